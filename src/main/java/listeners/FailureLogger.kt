package listeners

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/** Logs a failed ML Kit task (the kind tells the callers apart); nothing else happens. */
class FailureLogger(val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e("FailureLogger", "task $kind failed", e)
    }
}
