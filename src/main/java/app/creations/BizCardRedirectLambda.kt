/*
 * Requests a bizcard redirect URL from the creations repository and opens it, or runs SignIn when
 * the status is not SUCCESS; both outcomes switch to the main dispatcher to start UI.
 */
package app.creations

import android.content.Intent
import android.net.Uri
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.pdf.ui.creationsscreen.CreationsMainScreenActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the bizcard redirect URL and opens it, falling back to SignIn on failure. */
suspend fun redirectToBizCard(activity: CreationsMainScreenActivity, cardId: String?) {
    with(activity) {
        val repository = creationsRepository
        // A null cardId throws NullPointerException here, before any request is made.
        val id = cardId!!
        val redirectResult = repository.getResult { repository.getBizCardUrl(id) }
        if (redirectResult.status == Result.Status.SUCCESS) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(redirectResult.data?.redirectUrl)
            }
            withContext(Dispatchers.Main) { startActivity(intent) }
        } else {
            withContext(Dispatchers.Main) { SignIn(this@with).invoke() }
        }
    }
}
