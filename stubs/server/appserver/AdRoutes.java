// Part of the app's server replacement: the ad config (/api/adconfig, the config's cloudhost),
// computed from the "ads" section of data.json.
package appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class AdRoutes {

    static void register(AppServer s) {
        s.routes.put("/api/adconfig", q -> AppServer.ok(adConfig(s.data.getAsJsonObject("ads"))));
    }

    /** Every ad section of the data, switched on ("open") when it has an item with a code id. */
    static JsonObject adConfig(JsonObject ads) {
        JsonObject config = ads.deepCopy();
        for (Map.Entry<String, JsonElement> section : config.entrySet()) {
            JsonObject o = section.getValue().getAsJsonObject();
            boolean open = false;
            for (JsonElement item : o.getAsJsonArray("items")) {
                open |= !item.getAsJsonObject().get("codeid").getAsString().isEmpty();
            }
            o.addProperty("open", open);
        }
        return config;
    }
}
