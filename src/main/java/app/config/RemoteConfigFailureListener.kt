package app.config

import com.google.android.gms.tasks.OnFailureListener

/**
 * The splash screen's failure listener of the remote-config fetch (RemoteConfigHelper's
 * fetchAndActivate task): the failure itself is dropped and [onFailure] runs. This is the project's
 * own case (kind 2) of app.scan2.MultiCallback, R8's merge of this listener with CameraX, Firebase
 * In-App Messaging and Vungle callbacks, which the program's start no longer reaches.
 */
class RemoteConfigFailureListener(
    private val onFailure: () -> Unit,
    private val kind: Int,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        onFailure()
    }
}
