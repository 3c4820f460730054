/*
 * Runs a foreground service that shows an ongoing notification with an indeterminate progress bar
 * while a restore task runs in a main-thread coroutine, and lets the user cancel that task from
 * the notification. onCreate fetches its collaborators from the application's cloud component. It
 * then builds the notification with a Cancel action that sends an intent back to this same
 * service, and launches the task in the service scope. The cancel branch of onStartCommand and
 * onDestroy both end in broadcastCompletionAndStop, which sends a local "dataDownloaded" broadcast
 * and stops the service.
 */
package mironor.scanner.docs.cloud.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import auth.CloudAuthManager
import app.auth.AwsUtil
import di.CloudComponentProvider
import documents.DocumentsRepository
import injection.CloudAppComponent
import mironor.scanner.docs.cloud.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sync.CloudSyncManager
import transfer.TransferManager

class CloudRestoreService : Service() {
    var cancelled = false
    /**
     * One Job backs every coroutine launched here, so cancelling scope.job in onStartCommand or
     * onDestroy cancels the restore work with it.
     */
    val scope = ServiceScope()
    lateinit var builder: NotificationCompat.Builder
    lateinit var awsUtil: AwsUtil
    lateinit var transferManager: TransferManager
    lateinit var cloudAuthManager: CloudAuthManager
    lateinit var documentsRepository: DocumentsRepository
    lateinit var syncManager: CloudSyncManager
    lateinit var mainActivityClass: Class<*>

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        ((application as CloudComponentProvider).cloudComponent() as CloudAppComponent).apply {
            awsUtil = appComponent.awsUtilProvider.get()
            transferManager = appComponent.transferManagerProvider.get()
            cloudAuthManager = appComponent.cloudAuthManagerProvider.get()
            documentsRepository = appComponent.documentsRepositoryProvider.get()
            syncManager = appComponent.syncManagerProvider.get()
            mainActivityClass = appComponent.mainActivityClassProvider.get()
        }

        awsUtil.initialize(this)

        val notificationIntent = Intent(this, mainActivityClass)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0, notificationIntent, PendingIntent.FLAG_IMMUTABLE
        )

        // These extras are what onStartCommand matches on, so tapping Cancel restarts this service
        // with the cancel action instead of opening a screen.
        val cancelIntent = Intent(this, CloudRestoreService::class.java).apply {
            putExtra("action", "cancelCloudRestore")
            putExtra("cancelEventName", "cloudRestoreCancel")
        }

        // FLAG_IMMUTABLE keeps the extras set above from being altered by whoever fires the
        // PendingIntent.
        val cancelPendingIntent = PendingIntent.getService(
            this,
            11,
            cancelIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val cancelAction = NotificationCompat.Action(
            R.drawable.ic_close_grey,
            getString(R.string.cancel_text),
            cancelPendingIntent
        )

        // Notification channels exist only from API 26. Below that, the builder ignores the
        // "CloudRestore" id and uses the priority set on it instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(
                    "CloudRestore",
                    "Restoring Documents",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }

        NotificationManagerCompat.from(this)
        // setProgress(0, 0, true) shows an indeterminate bar because no total is known, and
        // setOngoing stops the user from swiping the notification away mid-restore.
        builder = NotificationCompat.Builder(baseContext, "CloudRestore")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(true)
            .setContentText("Restoring documents.")
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .setBigContentTitle("Restoring your documents from Papervault")
            )
            .setSmallIcon(R.drawable.ic_stat_mironor_notification)
            .setColor(resources.getColor(R.color.red))
            .setOnlyAlertOnce(true)
            .setProgress(0, 0, true)
            .setContentIntent(pendingIntent)
            .addAction(cancelAction)

        // Notification id 1 here is the same id that onStartCommand cancels when the user cancels.
        startForeground(1, builder.build())
        // The task runs on Dispatchers.Main under scope.job and is handed the same scope, so work
        // it launches there is cancelled along with it.
        scope.launch {
            RestoreDocumentsTask(
                scope
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // broadcastCompletionAndStop runs on every destroy, so after a user cancel the
        // "dataDownloaded" broadcast is sent a second time here.
        scope.job.cancel()
        broadcastCompletionAndStop()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra becomes "", so only the explicit cancel action takes
        // this branch. Every other start falls through to the default return value.
        val action = intent?.getStringExtra("action") ?: ""
        if (action == "cancelCloudRestore") {
            cancelled = true
            scope.job.cancel()

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(1)

            broadcastCompletionAndStop()
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Only receivers registered in-process through LocalBroadcastManager see this broadcast.
     * stopForeground(true) also removes the notification.
     */
    fun broadcastCompletionAndStop() {
        val completionIntent = Intent("dataDownloaded")
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(completionIntent)

        stopForeground(true)
        stopSelf()
    }

    inner class ServiceScope : CoroutineScope {
        var job: Job = Job()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + job
    }
}
