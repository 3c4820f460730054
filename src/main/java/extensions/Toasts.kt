package extensions

import android.content.Context
import android.widget.Toast

/** Shows [text] in a short toast (the restore screen's "allow the permission"). */
fun Context.toast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
