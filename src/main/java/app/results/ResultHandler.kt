package app.results

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The crop screen's answer from the next step (the filter screen): when it ends with RESULT_OK, the
 * crop screen passes the same result and data back and closes, like the scan screen's launchers.
 * The kind is the caller's tag (1 for the crop screen).
 */
class ResultHandler(val activity: Activity, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.setResult(result.resultCode, result.data)
            activity.finish()
        }
    }
}
