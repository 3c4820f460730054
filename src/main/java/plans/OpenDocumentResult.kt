package plans

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import mironor.scanner.docs.purchase.ui.plansintl.PlansInternationalFragment

/**
 * The result callback that PlansInternationalFragment registers with its document launcher
 * (`OpenDocumentResult(this, 28)`): the launcher is registered only, as the app's other screens register theirs
 * with an empty block (checkout goes through the activity's startActivityForResult); a picked
 * document is not used.
 */
class OpenDocumentResult(private val fragment: PlansInternationalFragment, private val kind: Int) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {}
}
