package sheet

import android.app.Activity
import app.contacts.injectContactNumber

/** RazorPayActivity's name for the contact-number dialog (app.contacts.injectContactNumber). */
fun Activity.showContactDialog(onNumber: (String) -> Unit) = injectContactNumber(onNumber)
