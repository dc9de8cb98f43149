package stubserver;

import java.util.Map;

/**
 * The stand-in server's calls for the study tab.
 */
class StudyHandlers {

    static void register(Map<String, StubServer.Handler> routes) {
        routes.put("userStudyinfo", p -> {
            com.google.gson.JsonObject user = StubServer.find("users", "userId", p.get("userId"));
            return user == null ? StubServer.fail("用户不存在") : StubServer.ok(user);
        });
    }
}
