/*
 * Imports a batch of PDFs named in an intent while running as a foreground service, showing a
 * progress notification with a cancel action. Both entry points, binding and a PROCESS_PDF start
 * command, go through startImport. startImport reads the intent extras into service fields, posts
 * the notification and runs ImportPdfCoroutine on the IO dispatcher. Bound clients get the page
 * lists through importResults. The PROCESS_PDF command also saves each non-empty result as a
 * document, records the outcome, posts a completion notification and sends a local broadcast. A
 * cancel command sets the shared cancelled flag, which the PROCESS_PDF job checks after the import
 * returns.
 */
package mironor.scanner.docs.pdf.ui.pdfconverter

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.lifecycle.ViewModelProvider
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager


import app.config.AnalyticsTracker as AnalyticsUtils
import app.config.PrefsStore as CloudAuthManager

import app.pdftools.PdfToolsViewModel as PdfImportViewModel

import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.home.HomeActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


class PdfConverterService : Service() {

    /**
     * Filled in onCreate from the app component, which Android runs before onBind or
     * onStartCommand.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var sharedPrefs: CloudAuthManager
    lateinit var analyticsUtils: AnalyticsUtils
    /**
     * Text appended to every progress line, taken from the MESSAGE extra.
     */
    private var message: String? = null
    private var title: String? = null
    /**
     * Total used as the progress bar maximum; it stays at its last value (0 at first) when PDF_URI
     * is missing.
     */
    private var pdfCount: Int = 0
    lateinit var viewModel: PdfImportViewModel
    /**
     * Kept so updateNotification can change the same builder; it is set only inside startImport,
     * so progress updates must come after that call.
     */
    lateinit var startNotificationBuilder: NotificationCompat.Builder
    /**
     * Set by the cancel command and read by the PROCESS_PDF job to skip saving and completion once
     * the import returns.
     */
    private var cancelled = false

    companion object {

        /**
         * Fills the service fields from the intent, then calls startForeground before the
         * long-running import starts. Returns whatever ImportPdfCoroutine produces for the URIs,
         * flags and passwords.
         */
        suspend fun startImport(service: PdfConverterService, intent: Intent): ArrayList<ArrayList<String>> {
            service.message = intent.getStringExtra("MESSAGE")
            service.title = intent.getStringExtra("TITLE")
            val pdf_pdfUri = intent.getStringArrayExtra("PDF_URI")
            if (pdf_pdfUri != null) {
                service.pdfCount = pdf_pdfUri.size
            }
            val pdf_pdfHasPassword = intent.extras?.get("PDF_HAS_PASSWORDS") as Array<Boolean>
            val pdf_pdfPassword = intent.getStringArrayExtra("PDF_PASSWORDS")
            val eventName = intent.getStringExtra("EVENT_NAME")

            // Notification channels exist only from API 26, so older devices skip this.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                val notificationChanel =
                    NotificationChannel("importing_pdf", "Importing PDF", NotificationManager.IMPORTANCE_DEFAULT)
                val mNotificationManager =
                    service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                mNotificationManager.createNotificationChannel(notificationChanel)
            }
            // Tapping cancel sends this intent back to the service through onStartCommand, which
            // matches it on the action extra. The event name gets the suffix Cancel, so "X" is
            // logged as "XCancel".
            val cancelIntent = Intent(service, PdfConverterService::class.java)
            cancelIntent.putExtra("action", "cancelPDFImport")
            cancelIntent.putExtra("cancelEventName", "${eventName}Cancel")
            val cancelIntentPending = PendingIntent.getService(service, 1, cancelIntent, PendingIntent.FLAG_IMMUTABLE)
            val cancelImportAction =
                NotificationCompat.Action(R.drawable.ic_close_grey, service.getString(R.string.cancel_text), cancelIntentPending)

            val notificationBuilder = NotificationCompat.Builder(service.baseContext, "importing_pdf")
            notificationBuilder.setContentTitle(service.title)
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_mironor_notification)
            notificationBuilder.setColor(service.resources.getColor(R.color.red))
            notificationBuilder.mActions.add(cancelImportAction)
            // high priority
            notificationBuilder.setPriority(1)
            // The bar starts at 0 of pdfCount; indeterminate is false, so the bar shows real
            // progress.
            notificationBuilder.setProgress(service.pdfCount, 0, false)
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText("Importing 1 of ${service.pdfCount} documents. ${service.message}")
            notificationBuilder.setStyle(bigTextStyle)
            service.startNotificationBuilder = notificationBuilder

            // Uses the same id as updateNotification, so each update replaces this foreground
            // notification.
            service.startForeground(123234, notificationBuilder.build())

            return withContext(Dispatchers.IO){
                ImportPdfCoroutine(pdf_pdfUri, service, pdf_pdfHasPassword, pdf_pdfPassword)
            }
        }

        /**
         * The index moves on only for non-empty page lists. So fileNames must list names only for
         * those, in order. With results [[a], [], [b]], "a" is saved under fileNames[0] and "b"
         * under fileNames[1]. Each page list is passed twice to saveDocument.
         */
        suspend fun importWhatsAppPdfs(service: PdfConverterService, pages: ArrayList<ArrayList<String>>, fileNames: Array<String>, folderId: Long){
            var index = 0
            pages.forEach { page ->
                if (page.size > 0) {
                    service.viewModel.saveDocument(
                        page,
                        page,
                        fileNames[index++],
                        folderId
                    )
                }
            }
            // The flag and event are recorded once the loop ends, even if every page list was
            // empty.
            service.sharedPrefs.putBoolean("whatsAppImportSuccess", true)
            service.analyticsUtils.logEvent("select_item", "whatsappImportFinished")
        }

        /**
         * Rebuilds the text and bar on the stored builder. With pdfCount 3 and progress 2, it
         * shows "Importing 2 of 3 documents." and a bar at 2/3.
         */
        fun updateNotification(service: PdfConverterService, progress: Int) {
            val notificationBuilder = service.startNotificationBuilder
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText("Importing $progress of ${service.pdfCount} documents. ${service.message}")
            notificationBuilder.setStyle(bigTextStyle)
            notificationBuilder.setProgress(service.pdfCount, progress, false)
            NotificationManagerCompat.from(service).notify(123234, service.startNotificationBuilder.build())
        }
    }

    /**
     * Clients that bind get the service instance directly through LocalBinder.service.
     */
    private val binder = LocalBinder()

    inner class LocalBinder : Binder() {
        val service: PdfConverterService get() = this@PdfConverterService
    }

    /**
     * Re-created on cancel, so clients should read it again after a cancel.
     */
    var importResults = MutableLiveData<List<List<String>>>()

    /**
     * Each bind starts a new import right away with the bind intent's extras. The binder is
     * returned without waiting for it, and results arrive later through importResults.
     */
    override fun onBind(intent: Intent?): IBinder {
        CoroutineScope(Dispatchers.IO).launch {
            if (intent != null) {
                cancelled = false
                val results: ArrayList<ArrayList<String>> = startImport(this@PdfConverterService, intent)
                importResults.postValue(results)
            }
        }
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        val appComponent = MironorApp.appComponent
        viewModelFactory = appComponent.viewModelFactoryProvider.get()
        sharedPrefs = appComponent.sharedPrefsProvider.get()
        analyticsUtils = appComponent.analyticsUtils()
        viewModel = viewModelFactory.create(PdfImportViewModel::class.java)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.getStringExtra("action")

        // String?.equals is null-safe, so a null intent or missing action matches neither branch
        // and falls through to the default return.
        if (action.equals("cancelPDFImport")) {
            val mNotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.cancel(123234)
            // Observers of the current LiveData get null. Later results are posted to a fresh
            // instance that the old observers don't see.
            CoroutineScope(Dispatchers.IO).launch {
                importResults.postValue(null)
                importResults = MutableLiveData()
            }

            intent?.getStringExtra("cancelEventName")?.let {
                analyticsUtils.logEvent("select_item", it)
            }
            // Set after the launch, so the running PROCESS_PDF job sees it when startImport
            // returns and skips saving and completion.
            cancelled = true
            stopSelf()
        }
        else if (action.equals("PROCESS_PDF")) {
            // The whole flow runs in one coroutine, so saving starts only after startImport has
            // returned every page list.
            CoroutineScope(Dispatchers.IO).launch {
                intent?.let {
                    cancelled = false
                    val results = startImport(this@PdfConverterService, it)
                    // A missing FILE_NAMES extra throws here, after the import has already run.
                    val fileNames = it.getStringArrayExtra("FILE_NAMES")!!
                    // The value -1 is used when FOLDER_ID is absent.
                    val folderId = it.getLongExtra("FOLDER_ID", -1)
                    if (!cancelled) {
                        importWhatsAppPdfs(
                            this@PdfConverterService,
                            results,
                            fileNames,
                            folderId
                        )
                    }
                    // Checked again because a cancel can arrive while the saving runs; if it does,
                    // no completion notification or broadcast follows.
                    if (cancelled) return@let

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        val notificationChanel =
                            NotificationChannel("importing_pdf", "Importing PDF", NotificationManager.IMPORTANCE_DEFAULT)
                        val mNotificationManager =
                            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        mNotificationManager.createNotificationChannel(notificationChanel)
                    }

                    // Tapping the completion notification opens HomeActivity, and auto-cancel then
                    // removes it.
                    val activityIntent = Intent(this@PdfConverterService, HomeActivity::class.java)
                    val pendingIntent =
                        PendingIntent.getActivity(
                            this@PdfConverterService,
                            0,
                            activityIntent,
                            PendingIntent.FLAG_IMMUTABLE
                        )

                    val notificationBuilder =
                        NotificationCompat.Builder(baseContext, "importing_pdf")
                    notificationBuilder.setContentTitle(getString(R.string.import_complete_heading))
                    notificationBuilder.setSmallIcon(R.drawable.ic_stat_mironor_notification)
                    notificationBuilder.setContentIntent(pendingIntent)
                    notificationBuilder.setColor(resources.getColor(R.color.red))
                    // auto-cancel when tapped
                    notificationBuilder.setAutoCancel(true)
                    val bigTextStyle = NotificationCompat.BigTextStyle()
                    bigTextStyle.bigText(getString(R.string.import_whatsapp_completed))
                    notificationBuilder.setStyle(bigTextStyle)
                    val completeNotification = notificationBuilder.build()

                    // A different id from the progress notification, so this one stays after the
                    // foreground notification is removed.
                    NotificationManagerCompat.from(this@PdfConverterService)
                        .notify(12323, completeNotification)
                    // Local broadcast so in-app receivers listening for "dataDownloaded" can
                    // refresh.
                    val broadcastIntent = Intent("dataDownloaded")
                    LocalBroadcastManager.getInstance(applicationContext)
                        .sendBroadcast(broadcastIntent)
                    stopSelf()
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
