/* Stand-in for the app's own backend (see Backend): referral codes, the coins wallet, action items and buying with coins (sale items, benefits and action items from the data file). */
package mironor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;

final class ReferralRoutes {

    static void history(Store.User user, String cat, String id, int points, String text) {
        JsonObject entry = new JsonObject();
        entry.addProperty("cat", cat);
        entry.addProperty("id", id);
        entry.addProperty("points", points);
        entry.addProperty("text", text);
        entry.addProperty("rewardType", "coins");
        entry.addProperty("rewardCreditTime", LocalDateTime.now().withNano(0).toString());
        synchronized (user.walletHistory) {
            user.walletHistory.add(entry);
        }
    }

    /** A new user who signed up with a referral code: its owner earns the data file's referral coins. */
    static void referred(Store.User user, String code) {
        Store.User owner = code == null ? null : Backend.store.byReferralCode(code);
        if (owner == null || owner == user) return;
        int points = Backend.data.get("referralPoints").getAsInt();
        owner.coins += points;
        owner.referred.add("User " + user.mobile.substring(Math.max(0, user.mobile.length() - 4)) + "|" + LocalDate.now());
        history(owner, "Referral", "ref_" + user.id, points, "Referral of a new user");
    }

    static String url(Store.User user) {
        return Backend.data.get("referralUrl").getAsString() + user.referralCode();
    }

    static void register() {
        Backend.route("GET", "/v0/getreferralcode", call -> {
            Store.User user = call.user();
            JsonObject info = Backend.data.getAsJsonObject("referralInfo").deepCopy();
            info.addProperty("code", user.referralCode());
            info.addProperty("url", url(user));
            info.addProperty("earned", String.valueOf(user.coins));
            JsonArray history = new JsonArray();
            for (String each : user.referred) {
                JsonObject past = new JsonObject();
                past.addProperty("userName", each.split("\\|")[0]);
                past.addProperty("date", each.split("\\|")[1]);
                history.add(past);
            }
            info.add("history", history);
            call.ok(info);
        });
        Backend.route("GET", "/v0/referral", call -> {
            Store.User user = call.user();
            JsonObject answer = new JsonObject();
            JsonArray history = new JsonArray();
            for (String each : user.referred) {
                JsonObject past = new JsonObject();
                past.addProperty("name", each.split("\\|")[0]);
                past.addProperty("points", Backend.data.get("referralPoints").getAsInt());
                past.addProperty("referralTime", each.split("\\|")[1]);
                history.add(past);
            }
            answer.add("history", history);
            answer.addProperty("totalPoints", user.coins);
            answer.addProperty("url", url(user));
            call.ok(answer);
        });
        Backend.route("GET", "/v0/referral-benefit", call -> {
            boolean known = Backend.store.byReferralCode(String.valueOf(call.query("referralCode"))) != null;
            JsonObject answer = Backend.data.getAsJsonObject("referralBenefit").deepCopy();
            answer.addProperty("response", known ? "SUCCESS" : "INVALID");
            call.ok(answer);
        });
        // EARN_NOW until the user used the tool, then CLAIM, then CLAIMED
        Backend.route("GET", "/v0/action-items", call -> {
            Store.User user = call.user();
            JsonArray items = new JsonArray();
            for (JsonElement each : Backend.data.getAsJsonArray("actionItems")) {
                JsonObject item = each.getAsJsonObject().deepCopy();
                String tool = item.get("toolName").getAsString();
                item.addProperty("status", user.claimed.contains(tool) ? "CLAIMED" : user.used.contains(tool) ? "CLAIM" : "EARN_NOW");
                items.add(item);
            }
            call.ok(items);
        });
        Backend.route("POST", "/v0/award-coins", call -> {
            Store.User user = call.user();
            String tool = String.valueOf(call.query("tool"));
            for (JsonElement each : Backend.data.getAsJsonArray("actionItems")) {
                JsonObject item = each.getAsJsonObject();
                if (!item.get("toolName").getAsString().equals(tool) || !user.used.contains(tool) || !user.claimed.add(tool)) continue;
                int points = item.get("points").getAsInt();
                user.coins += points;
                history(user, "Earned", "tool_" + tool, points, "Coins for " + tool);
                JsonObject answer = new JsonObject();
                answer.addProperty("response", "SUCCESS");
                answer.addProperty("points", points);
                call.ok(answer);
                return;
            }
            call.reply(400, null);
        });
        Backend.route("GET", "/v0/wallet", call -> {
            Store.User user = call.user();
            JsonObject wallet = new JsonObject();
            wallet.add("saleItems", Backend.data.get("saleItems"));
            wallet.addProperty("totalPoints", user.coins);
            synchronized (user.walletHistory) {
                wallet.add("walletHistory", user.walletHistory.deepCopy());
            }
            call.ok(wallet);
        });
        // refused (402) when the coins are short
        Backend.route("POST", "/v0/buy-with-points", call -> {
            Store.User user = call.user();
            String code = call.body(JsonObject.class).get("code").getAsString();
            for (JsonElement each : Backend.data.getAsJsonArray("saleItems")) {
                JsonObject item = each.getAsJsonObject();
                if (!item.get("code").getAsString().equals(code)) continue;
                int points = item.get("points").getAsInt();
                synchronized (user) {
                    if (user.coins < points) {
                        call.reply(402, null);
                        return;
                    }
                    user.coins -= points;
                }
                history(user, "Redeemed", "buy_" + code, -points, item.get("text").getAsString());
                JsonObject answer = new JsonObject();
                answer.addProperty("response", "SUCCESS");
                answer.addProperty("image", item.get("image").getAsString());
                call.ok(answer);
                return;
            }
            call.reply(404, null);
        });
    }
}
