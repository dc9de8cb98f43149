package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The stand-in server's calls for sign-in: login, third-party binds and password change.
 */
class SignInHandlers {

    static void register(Map<String, StubServer.Handler> routes) {
        routes.put("login", p -> {
            JsonObject u = account(p.get("loginName"), p.get("password"));
            return u == null ? StubServer.fail("用户名或密码错误") : StubServer.ok(noPassword(u));
        });
        routes.put("isBindThird", p -> {
            JsonObject b = StubServer.find("thirdBinds", "thirdMark", p.get("thirdMark"), "thirdType", p.get("thirdType"));
            if (b != null) {
                return StubServer.ok(noPassword(StubServer.find("users", "userId", b.get("userId").getAsString())));
            }
            return StubServer.okMsg("未绑定账号");
        });
        routes.put("bindThird", p -> {
            JsonObject u = account(p.get("username"), p.get("password"));
            if (u == null) {
                return StubServer.fail("用户名或密码错误");
            }
            JsonObject b = new JsonObject();
            b.addProperty("thirdType", p.get("thirdType"));
            b.addProperty("thirdMark", p.get("thirdMark"));
            b.add("userId", u.get("userId"));
            StubServer.list("thirdBinds").add(b);
            return StubServer.ok(noPassword(u));
        });
        routes.put("forgetPass", p -> {
            JsonObject u = StubServer.find("users", "loginName", p.get("loginName"));
            if (u == null) {
                return StubServer.fail("账号不存在");
            }
            u.addProperty("password", p.get("password"));
            return StubServer.okMsg("密码修改成功");
        });
    }

    private static JsonObject account(String loginName, String password) {
        return StubServer.find("users", "loginName", loginName, "password", password);
    }

    static JsonObject noPassword(JsonObject u) {
        JsonObject c = u.deepCopy();
        c.remove("password");
        return c;
    }
}
