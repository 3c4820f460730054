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

/**
 * The callback of the contact-number dialog that a payment's data waits on when it carries no
 * contact (the payment sheet, kind 0; RazorPayActivity, kind 1): the number entered goes into the
 * payment data as "contact", then the data goes on to [onContactSet].
 */
class ContactNumberInjector(
    private val checkoutOptions: JSONObject,
    private val onContactSet: (JSONObject) -> Any?,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(number: String) {
        checkoutOptions.put("contact", number)
        onContactSet(checkoutOptions)
    }

    companion object {
        const val FLAGS = 0
    }
}

/** The payment sheet's name for the same callback. */
typealias ContactNumberCallback = ContactNumberInjector
