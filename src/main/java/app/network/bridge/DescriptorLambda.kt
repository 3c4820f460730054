package app.network.bridge

import androidx.lifecycle.lifecycleScope
import java.io.File
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureScanActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Called with the password of a protected PDF; loads its pages in the background.
internal class DescriptorLambda(
    private val activity: SignatureScanActivity,
    private val file: File
) : (String) -> Unit {
    override fun invoke(password: String) {
        // Runs on Dispatchers.IO in the activity's lifecycle scope, so loading stops when the
        // activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            FileListBitmapLoader(activity, file, password).load()
        }
    }
}
