/*
 * Runs a foreground service that restores documents and stops itself when done. The platform calls
 * onCreate first, which fills the collaborator fields from the app component and initializes
 * awsUtil. onStartCommand then uses them: it sets up the notification, enters the foreground and
 * launches documentsRepository.restoreDocuments in a RestoreScope coroutine on the main
 * dispatcher. Binding is refused, so the service is driven only by start requests.
 */
package mironor.scanner.docs.pdf.ui.cloud

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.IBinder

import androidx.core.app.NotificationManagerCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.home.HomeActivity
import sharedlink.BackupRepository
import mironor.scanner.docs.pdf.data.repository.DocumentsRepository
import app.component.AppComponent
import mironor.scanner.docs.pdf.utils.SharedPrefs

import kotlin.coroutines.CoroutineContext

import n0.j.a.i
import n0.j.a.j

import r0.c0

class CloudRestoreService : Service() {

    /**
     * Set in onCreate; reading this or the other lateinit fields before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var awsUtil: AwsUtil

    lateinit var pdfRepository: BackupRepository

    lateinit var cloudPrefs: SharedPrefs

    lateinit var documentsRepository: DocumentsRepository

    lateinit var clock: c0

    lateinit var builder: j
    override fun onCreate() {
        super.onCreate()
        // The cast throws ClassCastException at creation if the app component is not an
        // AppComponent.
        val component = MironorApp.appComponent() as AppComponent
        component.awsUtil().also { awsUtil = it }
        component.backupRepository().also { pdfRepository = it }
        component.sharedPrefs().also { cloudPrefs = it }
        component.documentsRepository().also { documentsRepository = it }
        component.clockProvider.get().also { clock = it }
        awsUtil.initialize(this)
    }

    /**
     * Returning null refuses binding, so the service runs only through startService or
     * startForegroundService.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Each start re-enters the foreground and launches a new restore, so a second start while one
     * is running calls restoreDocuments again alongside the first.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val id = "CloudRestore"
        // Channels exist only from Android O; creating one again with the same id on later starts
        // does not add a duplicate.
        if (SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel =
                NotificationChannel(id, "Restoring Documents", NotificationManager.IMPORTANCE_DEFAULT)
            val mNotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.createNotificationChannel(mChannel)
        }

        // Tapping the notification opens HomeActivity; FLAG_IMMUTABLE keeps other apps from
        // filling in the intent.
        val pendingIntent: PendingIntent = Intent(this, HomeActivity::class.java)
            .let { notificationIntent ->
                PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            }

        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(this)
        builder = j(baseContext, id).apply {
            d(Notification.FLAG_ONGOING_EVENT, true)
            c("Restoring documents.")
            g(
                i().apply { d("Restoring your documents from Foliant Cloud") }
            )
            v.icon = R.drawable.ic_stat_mironor_notification
            r = resources.getColor(R.color.brandColor)
            j = Notification.PRIORITY_HIGH
            d(Notification.FLAG_ONLY_ALERT_ONCE, true)
            f(0, 0, true)
            g = pendingIntent
        }

        // After startForegroundService the service must call startForeground promptly or the
        // system stops the app; notification 1 stays shown until the service leaves the
        // foreground.
        startForeground(1, builder.a())

        // A fresh scope and Job per start keeps restores from separate starts as independent
        // coroutines.
        val restoreScope = RestoreScope()
        restoreScope.launch {
            documentsRepository.restoreDocuments()
            // The restore is over: unless the service was started again since, it stops, which also
            // takes it out of the foreground with its notification.
            stopSelf(startId)
        }

        // If the process is killed, START_STICKY asks the system to recreate the service and call
        // this again, possibly with a null intent, which this method never reads.
        return START_STICKY
    }

    // Scope for the restore work, running on the main dispatcher with its own job.
    inner class RestoreScope : CoroutineScope {
        /**
         * coroutineContext is a getter, so it always pairs Dispatchers.Main with whichever Job
         * this field holds at that moment.
         */
        var job: Job = Job()

        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + job
    }

    companion object {
        private const val NO_FLAGS = 0
    }
}
