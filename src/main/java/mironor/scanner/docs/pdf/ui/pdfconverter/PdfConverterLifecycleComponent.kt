/*
 * Connects a Context to PdfConverterService by binding to it, passing the PDFs to convert as
 * intent extras and exposing the service's results once bound. startConversion packs the sources
 * into an intent, binds with BIND_AUTO_CREATE, and stores a callback. The connection runs that
 * callback after the service field is set. getStatusLiveData returns null until then.
 * unbindAndStop unbinds and asks the bound service to stop itself.
 */
package mironor.scanner.docs.pdf.ui.pdfconverter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.IBinder
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

class PdfConverterLifecycleComponent(val context: Context) : LifecycleObserver {
    lateinit var callback: () -> Unit
    /**
     * Set to true on connect and to false on an unexpected disconnect. postValue allows either to
     * come from any thread.
     */
    var isConnected = MutableLiveData<Boolean>()
    var service: PdfConverterService? = null

    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, iBinder: IBinder) {
            // This cast holds only while the service's onBind returns its LocalBinder.
            val binder = iBinder as PdfConverterService.LocalBinder
            service = binder.service
            isConnected.postValue(true)
            callback()
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            isConnected.postValue(false)
        }
    }

    fun startConversion(
        pdfSources: List<Triple<Uri, Boolean, String>>,
        message: String,
        title: String,
        eventName: String,
        callback: () -> Unit
    ) {
        val intent = buildConverterIntent(pdfSources, message, title, eventName)

        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)

        // The callback is assigned after bindService, which still works because onServiceConnected
        // is delivered later on the main thread, not inside bindService.
        this.callback = callback
    }

    fun getStatusLiveData(): MutableLiveData<List<List<String>>>? = service?.importResults

    fun buildConverterIntent(
        pdfSources: List<Triple<Uri, Boolean, String>>,
        message: String,
        title: String,
        eventName: String
    ): Intent {
        // Builds three parallel arrays in source order. For sources (u1, false, "a") and (u2,
        // true, "b") the intent carries PDF_URI [u1, u2], PDF_HAS_PASSWORDS [false, true] and
        // PDF_PASSWORDS ["a", "b"].
        val pdfUrisStringArray = mutableListOf<String>()
        val pdfHasPasswordsBooleanArray = BooleanArray(pdfSources.size)
        val pdfPasswordsStringArray = mutableListOf<String>()

        for ((index, pdfSource) in pdfSources.withIndex()) {
            pdfUrisStringArray.add(pdfSource.first.toString())
            pdfHasPasswordsBooleanArray[index] = pdfSource.second
            pdfPasswordsStringArray.add(pdfSource.third)
        }

        return Intent(context, PdfConverterService::class.java).apply {
            putExtra("MESSAGE", message)
            putExtra("TITLE", title)
            putExtra("PDF_URI", pdfUrisStringArray.toTypedArray())
            putExtra("EVENT_NAME", eventName)
            // toTypedArray turns the BooleanArray into Array<Boolean>, so this extra is stored as
            // a Serializable rather than as a boolean[].
            putExtra("PDF_HAS_PASSWORDS", pdfHasPasswordsBooleanArray.toTypedArray())
            putExtra("PDF_PASSWORDS", pdfPasswordsStringArray.toTypedArray())
        }
    }

    fun unbindAndStop() {
        val stopIntent = Intent(context, PdfConverterService::class.java)

        // unbindService throws IllegalArgumentException if nothing is bound, so startConversion
        // must come first. stopSelf runs only if the connection has already delivered the service.
        context.unbindService(serviceConnection)
        service?.stopSelf()
    }
}
