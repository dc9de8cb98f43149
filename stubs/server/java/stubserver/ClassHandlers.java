package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.find;
import static stubserver.StubServer.list;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.okMsg;
import static stubserver.StubServer.where;

/**
 * The stand-in server's calls for classes, programs, enrolment and orders.
 */
class ClassHandlers {

    static final String WX_APP_ID = "wx0a1b2c3d4e5f6a7b";

    static void register(Map<String, StubServer.Handler> routes) {
        routes.put("myClassDetail", ClassHandlers::classDetail);
        routes.put("myClassCourse", ClassHandlers::classCourse);
        routes.put("programDetail", ClassHandlers::programDetail);
        routes.put("programClassList", p -> ok(classes(p, false)));
        routes.put("projectClass", p -> ok(classes(p, true)));
        routes.put("programCourseList", ClassHandlers::programCourses);
        routes.put("projectEnroll", ClassHandlers::projectEnroll);
        routes.put("changeClass", ClassHandlers::changeClass);
        routes.put("aliPayOrder", p -> order(p, "ali"));
        routes.put("wxPayOrder", p -> order(p, "wx"));
        routes.put("unionPayOrder", p -> order(p, "union"));
        routes.put("paySuccessForClient", ClassHandlers::paid);
    }

    static double num(JsonObject o, String key) {
        return o.get(key).getAsDouble();
    }

    static double progress(String userId, String courseId) {
        JsonObject r = find("courseProgress", "userId", userId, "courseId", courseId);
        return r == null ? 0 : num(r, "progress");
    }

    /** Whether the user has the course: taken through a class, chosen, or bought. */
    static boolean enrolled(String userId, String courseId) {
        return find("enrolments", "userId", userId, "courseId", courseId) != null;
    }

    /** The class's required courses, or the electives the user chose. */
    static JsonArray courses(JsonObject clazz, String userId, boolean must) {
        JsonArray out = new JsonArray();
        for (JsonElement id : clazz.getAsJsonArray(must ? "mustCourses" : "selectCourses")) {
            if (must || enrolled(userId, id.getAsString())) {
                out.add(find("courses", "courseId", id.getAsString()));
            }
        }
        return out;
    }

    /** {courses, finished, score, finished score, progress sum} of a user in a class. */
    static double[] stats(JsonObject clazz, String userId) {
        double[] s = new double[5];
        JsonArray all = courses(clazz, userId, true);
        all.addAll(courses(clazz, userId, false));
        for (JsonElement e : all) {
            double pr = progress(userId, e.getAsJsonObject().get("courseId").getAsString());
            double score = num(e.getAsJsonObject(), "score");
            s[0]++;
            s[2] += score;
            s[4] += pr;
            if (pr >= 100) {
                s[1]++;
                s[3] += score;
            }
        }
        return s;
    }

    static JsonObject classDetail(Map<String, String> p) {
        JsonObject c = find("classes", "classId", p.get("classId"));
        if (c == null) {
            return fail("班级不存在");
        }
        String u = p.get("userId");
        double[] s = stats(c, u);
        int rank = 1;
        for (JsonElement m : c.getAsJsonArray("members")) {
            if (!m.getAsString().equals(u) && stats(c, m.getAsString())[3] > s[3]) {
                rank++;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("classId", c.get("classId").getAsString());
        d.addProperty("className", c.get("className").getAsString());
        d.addProperty("programId", c.get("programId").getAsString());
        d.addProperty("classStartTime", c.get("startTime").getAsString());
        d.addProperty("classEndTime", c.get("endTime").getAsString());
        d.addProperty("manager", c.get("manager").getAsString());
        d.addProperty("totalCourseNum", s[0]);
        d.addProperty("finishedCourseNum", s[1]);
        d.addProperty("totalScore", s[2]);
        d.addProperty("finishedScore", s[3]);
        d.addProperty("progress", s[0] == 0 ? 0 : Math.round(s[4] / s[0]));
        d.addProperty("rank", String.valueOf(rank));
        d.add("hotNotice", c.get("notices"));
        return ok(d);
    }

    static JsonObject classCourse(Map<String, String> p) {
        JsonObject c = find("classes", "classId", p.get("classId"));
        if (c == null) {
            return fail("班级不存在");
        }
        JsonObject d = new JsonObject();
        d.addProperty("clazzId", c.get("classId").getAsString());
        for (String group : new String[]{"must", "select"}) {
            JsonArray rows = new JsonArray();
            int score = 0;
            for (JsonElement e : courses(c, p.get("userId"), group.equals("must"))) {
                JsonObject course = e.getAsJsonObject();
                double pr = progress(p.get("userId"), course.get("courseId").getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("courseId", course.get("courseId").getAsInt());
                row.addProperty("courseName", course.get("courseName").getAsString());
                row.addProperty("courseScore", course.get("score").getAsInt());
                row.addProperty("progress", pr);
                row.addProperty("status", pr >= 100 ? 3 : pr > 0 ? 2 : 1);
                rows.add(row);
                score += course.get("score").getAsInt();
            }
            d.add(group + "CourseList", rows);
            d.addProperty(group + "CourseNum", rows.size());
            d.addProperty(group + "CourseScore", score);
        }
        return ok(d);
    }

    static JsonObject programDetail(Map<String, String> p) {
        JsonObject prog = find("programs", "programId", p.get("projectId"));
        if (prog == null) {
            return fail("专题不存在");
        }
        Set<String> joined = new HashSet<>();
        for (JsonElement c : where("classes", "programId", p.get("projectId"))) {
            for (JsonElement m : c.getAsJsonObject().getAsJsonArray("members")) {
                joined.add(m.getAsString());
            }
        }
        JsonObject d = prog.deepCopy();
        d.addProperty("joinNum", joined.size());
        return ok(d);
    }

    /** The classes of a program; with the user's join flag for the class change. */
    static JsonArray classes(Map<String, String> p, boolean joinFlag) {
        JsonArray out = new JsonArray();
        for (JsonElement e : where("classes", "programId", p.get("programId"))) {
            JsonObject c = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("classId", c.get("classId").getAsString());
            row.addProperty("className", c.get("className").getAsString());
            if (joinFlag) {
                row.addProperty("joinFlag", c.getAsJsonArray("members").contains(new JsonPrimitive(p.get("userId"))));
            }
            out.add(row);
        }
        return out;
    }

    static JsonObject programCourses(Map<String, String> p) {
        JsonObject c = find("classes", "classId", p.get("classId"));
        if (c == null) {
            return fail("班级不存在");
        }
        JsonObject d = new JsonObject();
        d.addProperty("programPrice", num(find("programs", "programId", c.get("programId").getAsString()), "price"));
        for (String group : new String[]{"must", "select"}) {
            JsonArray rows = new JsonArray();
            for (JsonElement id : c.getAsJsonArray(group + "Courses")) {
                JsonObject course = find("courses", "courseId", id.getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("courseId", id.getAsString());
                row.addProperty("courseName", course.get("courseName").getAsString());
                row.addProperty("score", num(course, "score"));
                row.addProperty("learnCurrency", num(course, "coursePrice"));
                rows.add(row);
            }
            d.add(group + "CourseList", rows);
        }
        return ok(d);
    }

    /** The program price when it has one, else the sum of the chosen courses' prices. */
    static double price(String clazzId, String courseStr) {
        JsonObject c = clazzId == null ? null : find("classes", "classId", clazzId);
        if (c != null) {
            double programPrice = num(find("programs", "programId", c.get("programId").getAsString()), "price");
            if (programPrice > 0) {
                return programPrice;
            }
        }
        double sum = 0;
        for (String id : courseStr.split(",")) {
            JsonObject course = find("courses", "courseId", id);
            sum += course == null ? 0 : num(course, "coursePrice");
        }
        return sum;
    }

    /** Puts the user into the class (when one is given) and onto each course of courseStr. */
    static void enrol(String userId, String clazzId, String courseStr) {
        JsonObject c = find("classes", "classId", clazzId);
        if (c != null && !c.getAsJsonArray("members").contains(new JsonPrimitive(userId))) {
            c.getAsJsonArray("members").add(userId);
        }
        for (String id : courseStr.split(",")) {
            if (!id.isEmpty() && !enrolled(userId, id)) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", userId);
                row.addProperty("courseId", id);
                row.addProperty("clazzId", clazzId);
                list("enrolments").add(row);
            }
        }
    }

    static JsonObject projectEnroll(Map<String, String> p) {
        if (find("classes", "classId", p.get("clazzId")) == null) {
            return fail("班级不存在");
        }
        if (price(p.get("clazzId"), p.get("courseStr")) > 0) {
            return fail("请先支付");
        }
        enrol(p.get("userId"), p.get("clazzId"), p.get("courseStr"));
        return okMsg("报名成功");
    }

    static JsonObject changeClass(Map<String, String> p) {
        JsonObject c = find("classes", "classId", p.get("clazzId"));
        if (c == null) {
            return fail("请选择班级");
        }
        JsonPrimitive u = new JsonPrimitive(p.get("userId"));
        JsonObject old = find("classes", "classId", p.get("oclazzId"), "programId", c.get("programId").getAsString());
        if (old == null || !old.getAsJsonArray("members").contains(u)) {
            return fail("未加入本项目的班级");
        }
        old.getAsJsonArray("members").remove(u);
        if (!c.getAsJsonArray("members").contains(u)) {
            c.getAsJsonArray("members").add(u);
        }
        return okMsg("更换班级成功");
    }

    /** An order (new, or the unpaid one of orderNo) for a course/class choice or a reward. */
    static JsonObject order(Map<String, String> p, String payType) {
        JsonObject user = find("users", "userId", p.get("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        boolean reward = p.containsKey("rewardmonery");
        double total = reward ? Double.parseDouble(p.get("rewardmonery")) : price(p.get("clazzId"), p.get("courseStr"));
        double rule = Double.parseDouble(find("config", "configCode", "coinrule").get("configValue").getAsString());
        double coinMoney = "1".equals(p.get("useCoin")) ? Math.min(num(user, "learnCurrency") / rule, total) : 0;
        JsonObject o = p.containsKey("orderNo") ? find("orders", "orderNum", p.get("orderNo")) : null;
        if (o == null || o.get("paid").getAsBoolean()) {
            o = new JsonObject();
            o.addProperty("orderNum", String.format("XS%06d", list("orders").size() + 1));
            list("orders").add(o);
        }
        String orderNum = o.get("orderNum").getAsString();
        o.addProperty("userId", p.get("userId"));
        o.addProperty("courseStr", p.get("courseStr"));
        o.addProperty("clazzId", p.get("clazzId"));
        o.addProperty("reward", reward);
        o.addProperty("payType", payType);
        o.addProperty("coin", coinMoney * rule);
        o.addProperty("onlineFee", total - coinMoney);
        o.addProperty("payTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        o.addProperty("paid", false);
        if (payType.equals("ali")) {
            // The order string is built locally as plain, unsigned fields. A real Alipay order
            // string for payV2 comes from the merchant server and carries app_id, the order fields
            // inside biz_content, sign_type and an RSA signature.
            o.addProperty("sign", "out_trade_no=" + orderNum + "&total_amount=" + (total - coinMoney) + "&subject=xishan");
        } else if (payType.equals("union")) {
            // The tn is derived from the order number here. With UnionPay, the tn is a transaction
            // number issued by UnionPay's gateway for each order.
            o.addProperty("sign", "TN" + orderNum);
        } else {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", WX_APP_ID);
            wx.addProperty("partnerid", "1900000109");
            wx.addProperty("prepayid", "wx" + orderNum);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", Integer.toHexString(orderNum.hashCode()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // This sign is a Java string hash of the JSON built so far. WeChat Pay instead expects
            // an MD5 or HMAC-SHA256 digest over the sorted parameters and the merchant key, so a
            // real WeChat client would reject it.
            wx.addProperty("sign", Integer.toHexString(wx.toString().hashCode()).toUpperCase());
            o.add("unifiedorder", wx);
        }
        return ok(o);
    }

    /** The client reports an order paid: the coins are taken, then the user is enrolled. */
    static JsonObject paid(Map<String, String> p) {
        JsonObject o = find("orders", "orderNum", p.get("orderNum"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (o.get("paid").getAsBoolean()) {
            return okMsg("订单已支付");
        }
        JsonObject user = find("users", "userId", o.get("userId").getAsString());
        if (num(user, "learnCurrency") < num(o, "coin")) {
            return fail("学币不足");
        }
        user.addProperty("learnCurrency", num(user, "learnCurrency") - num(o, "coin"));
        o.addProperty("paid", true);
        if (!o.get("reward").getAsBoolean()) {
            enrol(o.get("userId").getAsString(), o.get("clazzId").getAsString(), o.get("courseStr").getAsString());
        }
        return okMsg("支付成功");
    }
}
