package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's course categories and filters, and the rule that narrows a class list
 * by them.
 */
class CategoryHandlers {

    static void register(Map<String, StubServer.Handler> routes) {
        routes.put("courseCategory", p -> StubServer.ok(StubServer.where("categories", "type", p.get("type"))));
        routes.put("courseFilter", p -> StubServer.ok(StubServer.where("filters", "type", p.get("type"))));
    }

    /**
     * Whether a class passes the chosen ids ("11,2": a sub-category or its category) and the
     * filter ("level,score&&&city,school_5,20": options of a choice, or a numeric range).
     */
    static boolean matches(JsonObject cls, Map<String, String> p) {
        String ids = p.getOrDefault("categoryIds", "");
        if (!ids.isEmpty()) {
            List<String> chosen = Arrays.asList(ids.split(","));
            String sub = cls.get("categoryId").getAsString();
            if (!chosen.contains(sub) && !chosen.contains(parentOf(sub))) {
                return false;
            }
        }
        String filter = p.getOrDefault("filter", "");
        if (filter.isEmpty()) {
            return true;
        }
        String[] codes = filter.split("&&&", -1)[0].split(",");
        String[] values = filter.split("&&&", -1)[1].split("_", -1);
        for (int i = 0; i < codes.length; i++) {
            String[] v = values[i].split(",", -1);
            JsonElement field = cls.get(codes[i]);
            if (field == null) {
                return false;
            }
            if (field.getAsJsonPrimitive().isNumber()) {
                double x = field.getAsDouble();
                if (!v[0].isEmpty() && x < Double.parseDouble(v[0]) || v.length > 1 && !v[1].isEmpty() && x > Double.parseDouble(v[1])) {
                    return false;
                }
            } else if (!Arrays.asList(v).contains(field.getAsString())) {
                return false;
            }
        }
        return true;
    }

    private static String parentOf(String sub) {
        for (JsonElement c : StubServer.list("categories")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("subs")) {
                if (s.getAsJsonObject().get("id").getAsString().equals(sub)) {
                    return c.getAsJsonObject().get("id").getAsString();
                }
            }
        }
        return null;
    }
}
