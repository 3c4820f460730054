package extensions

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The navigation controller of the host that shows this fragment (the referral screen's back). */
fun Fragment.navController(): NavController = NavHostFragment.findNavController(this)

/** Shows a short toast with [text] (the referral screen's "WhatsApp is not installed"). */
fun Context.showToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
