package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.Map;

/**
 * The stand-in server's calls for the study tab.
 */
class StudyHandlers {

    static void register(Map<String, StubServer.Handler> routes) {
        routes.put("userStudyinfo", p -> {
            JsonObject user = StubServer.find("users", "userId", p.get("userId"));
            return user == null ? StubServer.fail("用户不存在") : StubServer.ok(SignInHandlers.noPassword(user));
        });
        routes.put("userTuisong", p -> {
            JsonObject r = new JsonObject();
            r.addProperty("hasSign", signedToday(p.get("userId")));
            r.addProperty("signDesc", "已累计签到" + StubServer.where("signs", "userId", p.get("userId")).size() + "天");
            r.add("studyMessageList", StubServer.where("messages", "userId", p.get("userId")));
            r.add("newsList", StubServer.list("news"));
            return StubServer.ok(r);
        });
        routes.put("userSign", p -> {
            if (StubServer.find("users", "userId", p.get("userId")) == null) {
                return StubServer.fail("用户不存在");
            }
            if (signedToday(p.get("userId"))) {
                return StubServer.fail("今天已签到");
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("userId", p.get("userId"));
            sign.addProperty("signDate", LocalDate.now().toString());
            StubServer.list("signs").add(sign);
            return StubServer.okMsg("签到成功");
        });
        routes.put("myClassList", p -> {
            JsonArray rows = new JsonArray();
            // without a type (the training classes) every class of the user, by category and filter
            for (JsonElement e : p.containsKey("type") ? StubServer.where("classes", "type", p.get("type")) : StubServer.list("classes")) {
                JsonObject c = e.getAsJsonObject();
                if (c.getAsJsonArray("members").contains(new JsonPrimitive(p.getOrDefault("userId", ""))) && CategoryHandlers.matches(c, p)) {
                    JsonObject row = c.deepCopy();
                    row.add("programName", StubServer.find("programs", "programId", c.get("programId").getAsString()).get("name"));
                    rows.add(row);
                }
            }
            return StubServer.page(rows, p);
        });
        routes.put("enrollProgramList", p -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : StubServer.where("programs", "open", "true")) {
                JsonObject row = new JsonObject();
                row.add("programId", e.getAsJsonObject().get("programId"));
                row.add("programName", e.getAsJsonObject().get("name"));
                rows.add(row);
            }
            return StubServer.page(rows, p);
        });
        routes.put("userlearnScoreList", p -> StubServer.page(StubServer.where("scoreRecords", "userId", p.get("userId")), p));
    }

    private static boolean signedToday(String userId) {
        return StubServer.find("signs", "userId", userId, "signDate", LocalDate.now().toString()) != null;
    }
}
