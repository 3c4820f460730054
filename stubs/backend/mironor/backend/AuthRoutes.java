/* Stand-in for the app's own backend (see Backend): sign-in by OTP, the session's tokens, the user's plan and usage. */
package mironor.backend;

import com.google.gson.JsonObject;

import java.util.UUID;

final class AuthRoutes {

    static void register() {
        // the code goes to the server's output (no SMS here)
        Backend.route("GET", "/v0/sendotp", call -> {
            String number = call.query("number");
            System.out.println("Backend: OTP for " + number + ": " + Backend.store.newCode(number));
            call.ok(true);
        });
        // only the code sent to that number; the tokens in the headers the app reads
        Backend.route("GET", "/v1/verifyotp", call -> {
            String number = call.query("number");
            if (!Backend.store.useCode(number, call.query("otp"))) {
                call.reply(400, null);
                return;
            }
            boolean known = Backend.store.known(number);
            Store.User user = Backend.store.signIn(number);
            if (!known) ReferralRoutes.referred(user, call.query("referral"));
            call.header("Authorization", user.tempToken).header("LongAuthorization", user.longToken)
                    .header("smsAuthToken", UUID.randomUUID().toString())
                    .header("authIdentityId", "ap-south-1:" + UUID.nameUUIDFromBytes(user.id.getBytes()))
                    .header("userType", known ? "old" : "new");
            JsonObject body = new JsonObject();
            body.addProperty("newUser", !known);
            body.addProperty("spaceAlloted", Backend.data.getAsJsonObject("cloudoffer").get("space").getAsLong());
            body.addProperty("authorization", user.tempToken);
            call.ok(body);
        });
        // a fresh temp token for a known long token
        Backend.route("GET", "/v0/gettemptoken", call -> {
            Store.User user = Backend.store.byLongToken(String.valueOf(call.header("LongAuthorization")));
            if (user == null) {
                call.reply(401, null);
                return;
            }
            call.header("Authorization", Backend.store.newTempToken(user)).ok(new JsonObject());
        });
        // the plan, limits and cloud space: the data file's, with the user's own figures
        Backend.route("GET", "/v0/usermeta", call -> {
            Store.User user = call.userOrNull();
            JsonObject meta = Backend.data.getAsJsonObject("usermeta").deepCopy();
            if (user != null) {
                meta.addProperty("id", Long.parseLong(user.id));
                meta.addProperty("exists", true);
                meta.addProperty("obfuscatedId", user.referralCode());
                meta.addProperty("aiConsent", user.aiConsent);
                meta.addProperty("numOfDocs", CloudRoutes.documents(user).size());
                meta.getAsJsonObject("userPlan").addProperty("totalPoints", user.coins);
                // the profile-type sheet is offered until the user has chosen a category
                meta.getAsJsonObject("userPlan").addProperty("showBottomSheet", !user.kept.containsKey("cat"));
            }
            call.ok(meta);
        });
        Backend.route("GET", "/v0/cloudoffer", call -> call.ok(Backend.data.getAsJsonObject("cloudoffer")));
        Backend.route("POST", "/v0/record-usage", call -> {
            Store.User user = call.userOrNull();
            if (user != null) user.used.addAll(call.body(JsonObject.class).getAsJsonObject("records").keySet());
            call.ok(new JsonObject());
        });
        Backend.route("POST", "/v0/log-usage", call -> {
            call.user().kept.put("yearUsage", call.body(JsonObject.class));
            call.ok(new JsonObject());
        });
    }
}
