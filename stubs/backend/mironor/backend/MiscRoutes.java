/* Stand-in for the app's own backend (see Backend): feedback and ratings received (kept and printed), and the user's business site. */
package mironor.backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

final class MiscRoutes {

    static void register() {
        Backend.route("POST", "/papyrafeedback", call -> {
            String line = "feedback|" + call.header("uid") + "|" + call.query("email") + "|" + call.query("comment")
                    + "|" + call.query("make") + " " + call.query("model");
            Backend.store.feedback.add(line);
            System.out.println("Backend: " + line);
            call.ok(true);
        });
        Backend.route("POST", "/papyrarating", call -> {
            String line = "rating|" + call.header("uid") + "|" + call.query("email") + "|" + call.query("rating");
            Backend.store.feedback.add(line);
            System.out.println("Backend: " + line);
            call.ok(true);
        });
        // the site of the user's business card: the data file's site address with the user's name
        Backend.route("GET", "/mobile", call -> {
            Store.User user = call.user();
            String name = call.query("username") == null || call.query("username").isEmpty() ? user.referralCode() : call.query("username");
            com.google.gson.JsonObject answer = new com.google.gson.JsonObject();
            answer.addProperty("redirectUrl", Backend.data.get("businessSiteUrl").getAsString() + URLEncoder.encode(name, StandardCharsets.UTF_8));
            call.ok(answer);
        });
    }
}
