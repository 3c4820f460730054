/*
 * Stand-in for the app's own backend (see Backend): plans, coupons and orders from the data file.
 * Billing is not rebuilt: an order is made, but no payment is ever confirmed (payment-status never
 * answers "active", the payment updates are refused), so the premium checks stay in force.
 */
package mironor.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicInteger;

final class PlanRoutes {

    private static final AtomicInteger orders = new AtomicInteger(1000);

    /** The data file's plan of that name or subscription code (an order names the plan, a subscription its code). */
    static JsonObject plan(String name) {
        for (JsonElement plan : Backend.data.getAsJsonObject("plans").getAsJsonArray("plans")) {
            if (plan.getAsJsonObject().get("name").getAsString().equals(name)
                    || plan.getAsJsonObject().get("subscription_code").getAsString().equals(name)) return plan.getAsJsonObject();
        }
        return null;
    }

    /** The data file's coupon of that code (any case), its amount the price of the plan after its discount. */
    static JsonObject coupon(String code, String pack) {
        JsonObject plan = plan(pack);
        for (JsonElement each : Backend.data.getAsJsonArray("coupons")) {
            JsonObject coupon = each.getAsJsonObject().deepCopy();
            if (!coupon.get("code").getAsString().equalsIgnoreCase(code)) continue;
            int price = plan == null ? 0 : plan.get("price").getAsInt();
            coupon.addProperty("amount", price * (100 - coupon.get("discount").getAsInt()) / 100);
            return coupon;
        }
        return null;
    }

    static JsonObject order(Call call, String pack, String kind) {
        JsonObject plan = plan(pack);
        JsonObject coupon = call.query("coupon") == null ? null : coupon(call.query("coupon"), pack);
        int id = orders.incrementAndGet();
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "order_" + id);
        order.addProperty("subscriptionId", "sub_" + id);
        order.addProperty("amount", 100 * (coupon != null ? coupon.get("amount").getAsInt() : plan == null ? 0 : plan.get("price").getAsInt()));
        Store.User user = call.userOrNull();
        if (user != null) user.kept.put(kind + "_" + id, pack);
        return order;
    }

    static void register() {
        Backend.route("GET", "/v0/paymentkey", call -> call.header("paymentKey", "rzp_standin").ok(Backend.data.get("plans")));
        Backend.route("GET", "/v0/verify-coupon", call -> {
            JsonObject coupon = coupon(String.valueOf(call.query("code")), call.query("pack"));
            JsonObject answer = new JsonObject();
            answer.add("coupon", coupon);
            answer.addProperty("valid", coupon != null);
            if (coupon == null) answer.addProperty("error", "Invalid coupon code");
            call.ok(answer);
        });
        Backend.route("GET", "/v0/order", call -> call.ok(order(call, call.query("pack"), "order")));
        Backend.route("GET", "/v0/subscription", call -> call.ok(order(call, call.query("code"), "subscription")));
        Backend.route("GET", "/v0/subscription-phonepe", call -> {
            JsonObject order = order(call, call.query("code"), "phonepe");
            order.addProperty("customerId", "cust_" + order.get("orderId").getAsString());
            order.addProperty("callbackurl", "http://" + call.header("Host") + "/v0/payment-status?id=" + order.get("orderId").getAsString());
            call.ok(order);
        });
        // never paid
        Backend.route("GET", "/v0/payment-status", call -> {
            JsonObject status = new JsonObject();
            status.addProperty("status", "created");
            status.addProperty("image", "");
            call.ok(status);
        });
        Backend.route("POST", "/v0/updatepayment", call -> call.reply(402, null));
        Backend.route("POST", "/v0/updategpayment", call -> call.reply(402, null));
        // the plan the user holds ("plan", never set by a payment here) is cancelled and the reason kept
        Backend.route("GET", "/v0/cancelsubscription", call -> {
            Store.User user = call.userOrNull();
            boolean held = user != null && user.kept.remove("plan") != null;
            if (held && call.query("comment") != null) user.kept.put("cancelReason", call.query("comment"));
            JsonObject answer = new JsonObject();
            answer.addProperty("response", held ? "SUCCESS" : "NO_SUBSCRIPTION");
            answer.addProperty("exists", held);
            call.ok(answer);
        });
    }
}
