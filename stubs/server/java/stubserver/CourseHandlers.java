package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;

/**
 * The stand-in server's calls for course study: detail with the user's breakpoints, course choice,
 * study time, comments and tests.
 */
class CourseHandlers {

    static void register(Map<String, StubServer.Handler> routes) {
        routes.put("courseDetail", p -> {
            JsonObject course = StubServer.find("courses", "courseId", p.get("courseId"));
            if (course == null) {
                return StubServer.fail("课程不存在");
            }
            JsonObject d = course.deepCopy();
            d.addProperty("learnFlag", chosen(p));
            d.addProperty("commentNum", comments(p.get("courseId"), "course").size());
            int learnTime = 0;
            JsonObject latest = null;
            for (JsonElement e : StubServer.where("learnRecords", "userId", p.get("userId"), "courseId", p.get("courseId"))) {
                JsonObject r = e.getAsJsonObject();
                learnTime += r.get("learnTime").getAsInt();
                latest = r;
                for (JsonElement c : d.getAsJsonArray("chapters")) {
                    if (c.getAsJsonObject().get("chapterId").equals(r.get("chapterId"))) {
                        c.getAsJsonObject().add("breakPoint", r.get("breakPoint"));
                        c.getAsJsonObject().add("learnCoverRate", r.get("learnCoverRate"));
                    }
                }
            }
            d.addProperty("totalLearnTime", learnTime / 60);
            if (latest != null) {
                JsonObject l = new JsonObject();
                l.add("chapterId", latest.get("chapterId"));
                d.add("latestLearnChapter", l);
            }
            return StubServer.ok(d);
        });
        routes.put("chooseCourse", p -> {
            JsonObject course = StubServer.find("courses", "courseId", p.get("courseId"));
            if (course == null || course.get("coursePrice").getAsDouble() > 0) {
                return StubServer.fail("该课程需要购买");
            }
            if (chosen(p)) {
                return StubServer.fail("已选过该课程");
            }
            JsonObject c = new JsonObject();
            c.addProperty("userId", p.get("userId"));
            c.addProperty("courseId", p.get("courseId"));
            c.addProperty("clazzId", p.get("clazzId"));
            StubServer.list("enrolments").add(c);
            return StubServer.okMsg("选课成功");
        });
        routes.put("saveLearnTime", p -> {
            if (!chosen(p)) {
                return StubServer.fail("未选该课程");
            }
            JsonObject r = record(p, p.get("chapterId"));
            if (r == null) {
                r = new JsonObject();
                r.addProperty("userId", p.get("userId"));
                r.addProperty("courseId", p.get("courseId"));
                r.addProperty("chapterId", p.get("chapterId"));
                r.addProperty("learnTime", 0);
                r.addProperty("learnCoverRate", 0);
            }
            // the latest record goes last
            StubServer.list("learnRecords").remove(r);
            StubServer.list("learnRecords").add(r);
            int breakPoint = Integer.parseInt(p.get("breakPoint"));
            int videoLen = Integer.parseInt(p.get("videoLen"));
            int cover = videoLen > 0 ? Math.min(100, breakPoint * 100 / videoLen) : 100;
            r.addProperty("breakPoint", breakPoint);
            r.addProperty("videoLen", videoLen);
            r.addProperty("learnTime", r.get("learnTime").getAsInt() + Integer.parseInt(p.get("timerInterval")));
            r.addProperty("learnCoverRate", Math.max(cover, r.get("learnCoverRate").getAsInt()));
            return StubServer.okMsg("");
        });
        routes.put("commentList", p -> {
            JsonArray rows = comments(p.get("objectId"), p.get("objectType"));
            JsonArray newest = new JsonArray();
            for (int i = rows.size() - 1; i >= 0; i--) {
                newest.add(rows.get(i));
            }
            return StubServer.page(newest, p);
        });
        routes.put("commitComment", p -> {
            String content;
            try {
                content = new String(Base64.getDecoder().decode(p.get("content")), StandardCharsets.UTF_8).trim();
            } catch (IllegalArgumentException e) {
                return StubServer.fail("评论内容格式错误");
            }
            if (content.isEmpty()) {
                return StubServer.fail("评论内容不能为空");
            }
            JsonObject user = StubServer.find("users", "userId", p.get("userId"));
            JsonObject c = new JsonObject();
            c.addProperty("commentId", "c" + (StubServer.list("comments").size() + 1));
            c.addProperty("objectType", p.get("objectType"));
            c.addProperty("objectId", p.get("objectId"));
            c.addProperty("userId", p.get("userId"));
            c.addProperty("nickName", user == null ? "匿名" : user.get("nickName").getAsString());
            c.addProperty("content", content);
            c.addProperty("score", p.get("score"));
            c.addProperty("parentId", p.getOrDefault("parentId", ""));
            c.addProperty("replyId", p.getOrDefault("replyId", ""));
            c.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            StubServer.list("comments").add(c);
            return StubServer.okMsg("评论成功");
        });
        routes.put("courseTestList", p -> {
            return StubServer.ok(StubServer.where("tests", "objectId", p.get("objectId"), "objectType", p.get("type")));
        });
    }

    private static boolean chosen(Map<String, String> p) {
        return ClassHandlers.enrolled(p.get("userId"), p.get("courseId"));
    }

    private static JsonObject record(Map<String, String> p, String chapterId) {
        return StubServer.find("learnRecords", "userId", p.get("userId"), "courseId", p.get("courseId"), "chapterId", chapterId);
    }

    private static JsonArray comments(String objectId, String objectType) {
        return StubServer.where("comments", "objectId", objectId, "objectType", objectType);
    }
}
