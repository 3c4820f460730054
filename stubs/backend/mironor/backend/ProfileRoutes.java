/* Stand-in for the app's own backend (see Backend): the user's profile as the app last saved it (the data file's form at first). */
package mironor.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ProfileRoutes {

    static JsonObject profile(Store.User user) {
        if (user.profile == null) {
            JsonObject made = Backend.data.getAsJsonObject("profile").deepCopy();
            made.addProperty("mobile", Long.parseLong(user.mobile));
            user.profile = made;
        }
        return user.profile;
    }

    static void register() {
        Backend.Handler get = call -> {
            Store.User user = call.user();
            JsonObject profile = profile(user);
            // the home's profile-type sheet sends the category chosen
            if (call.query("cat") != null && !call.query("cat").isEmpty()) {
                user.kept.put("cat", call.query("cat"));
                user.kept.put("subcat", String.valueOf(call.query("subcat")));
            }
            call.ok(profile);
        };
        Backend.route("GET", "/v2/getuserprofile", get);
        Backend.route("GET", "/v0/getuserprofile", get);
        // the profile as sent; its name is the "name" element's text
        Backend.route("POST", "/v0/editprofile", call -> {
            Store.User user = call.user();
            JsonObject profile = call.body(JsonObject.class);
            for (JsonElement group : profile.getAsJsonArray("elements")) {
                for (JsonElement element : group.getAsJsonObject().getAsJsonArray("elements")) {
                    JsonObject field = element.getAsJsonObject();
                    if ("name".equals(field.get("name").getAsString()) && field.has("text")) profile.add("name", field.get("text"));
                }
            }
            user.profile = profile;
            call.ok(new JsonObject());
        });
        Backend.route("POST", "/v0/update-photo", call -> {
            call.user().photoKey = call.body(JsonObject.class).get("key").getAsString();
            call.ok(new JsonObject());
        });
        Backend.route("POST", "/v0/update-logo", call -> {
            call.user().logoKey = call.body(JsonObject.class).get("key").getAsString();
            call.ok(new JsonObject());
        });
    }
}
