package app.payment

import org.json.JSONObject

/**
 * The returned callback changes checkoutOptions in place, then passes that same object on.
 */
fun injectContactNumber(
    checkoutOptions: JSONObject,
    onContactSet: (JSONObject) -> Unit
): (String) -> Unit = { number ->
    checkoutOptions.put("contact", number)
    onContactSet(checkoutOptions)
}
