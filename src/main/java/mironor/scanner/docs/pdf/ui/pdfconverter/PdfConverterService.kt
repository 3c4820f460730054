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
import androidx.lifecycle.b0_2

import bk.AppComponent

import cj.AnalyticsUtils
import cj.CloudAuthManager

import jk.PdfImportViewModel

import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.home.HomeActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pk.ImportPdfCoroutine

import y.m_2
import y.o_2
import y.p_2

class PdfConverterService : Service() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var sharedPrefs: CloudAuthManager
    lateinit var analyticsUtils: AnalyticsUtils
    private var message: String? = null
    private var title: String? = null
    private var pdfCount: Int = 0
    lateinit var viewModel: PdfImportViewModel
    lateinit var startNotificationBuilder: p_2
    private var cancelled = false

    companion object {

        suspend fun startImport(service: PdfConverterService, intent: Intent): ArrayList<ArrayList<String>> {
            service.message = intent.getStringExtra("MESSAGE")
            service.title = intent.getStringExtra("TITLE")
            val pdf_pdfUri = intent.getStringArrayExtra("PDF_URI")
            // Without PDF_URI, pdfCount keeps its previous value, which starts at 0.
            if (pdf_pdfUri != null) {
                service.pdfCount = pdf_pdfUri.size
            }
            // PDF_HAS_PASSWORDS is required; the non-null cast throws when the extra is absent.
            val pdf_pdfHasPassword = intent.extras?.get("PDF_HAS_PASSWORDS") as Array<Boolean>
            val pdf_pdfPassword = intent.getStringArrayExtra("PDF_PASSWORDS")
            val eventName = intent.getStringExtra("EVENT_NAME")

            // Notification channels exist only from API 26. Creating one whose id already exists
            // does not add a second channel.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                val notificationChanel =
                    NotificationChannel("importing_pdf", "Importing PDF", NotificationManager.IMPORTANCE_DEFAULT)
                val mNotificationManager =
                    service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                mNotificationManager.createNotificationChannel(notificationChanel)
            }
            val cancelIntent = Intent(service, PdfConverterService::class.java)
            cancelIntent.putExtra("action", "cancelPDFImport")
            // The event name gets "Cancel" appended, so "scanEvent" becomes "scanEventCancel". A
            // missing EVENT_NAME gives "nullCancel".
            cancelIntent.putExtra("cancelEventName", "${eventName}Cancel")
            // Tapping this action sends the intent back to this service. onStartCommand picks it
            // up through the "cancelPDFImport" action.
            val cancelIntentPending = PendingIntent.getService(service, 1, cancelIntent, PendingIntent.FLAG_IMMUTABLE)
            val cancelImportAction =
                m_2(R.drawable.ic_close_grey, service.getString(R.string.cancel_text), cancelIntentPending)

            val notificationBuilder = p_2(service.baseContext, "importing_pdf")
            notificationBuilder.d(service.title)
            notificationBuilder.v.icon = R.drawable.ic_stat_mironor_notification
            notificationBuilder.r = service.resources.getColor(R.color.red)
            notificationBuilder.b.add(cancelImportAction)
            // high priority
            notificationBuilder.j = 1
            notificationBuilder.g(service.pdfCount, 0, false)
            val bigTextStyle = o_2()
            bigTextStyle.d("Importing 1 of ${service.pdfCount} documents. ${service.message}")
            notificationBuilder.h(bigTextStyle)
            service.startNotificationBuilder = notificationBuilder

            // The progress notification uses id 123234, and updateNotification and the cancel
            // action reuse it. Posting under that id replaces the progress notification, and
            // cancel(123234) removes it.
            service.startForeground(123234, notificationBuilder.a())

            return withContext(Dispatchers.IO){
                ImportPdfCoroutine(pdf_pdfUri, service, pdf_pdfHasPassword, pdf_pdfPassword)
            }
        }

        suspend fun importWhatsAppPdfs(service: PdfConverterService, pages: ArrayList<ArrayList<String>>, fileNames: Array<String>, folderId: Long){
            // The index advances only for non-empty page lists. For example, pages [[a], [], [b]]
            // are saved as fileNames[0] and fileNames[1], so fileNames needs one entry per
            // non-empty list, in order.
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
            service.sharedPrefs.setBoolean("whatsAppImportSuccess", true)
            service.analyticsUtils.logEvent("select_item", "whatsappImportFinished")
        }

        /**
         * This must run after startImport, because startNotificationBuilder is lateinit and is
         * only assigned there.
         */
        fun updateNotification(service: PdfConverterService, progress: Int) {
            val notificationBuilder = service.startNotificationBuilder
            val bigTextStyle = o_2()
            // Progress is shown one-based against the total. The first notification already reads
            // "1 of N".
            bigTextStyle.d("Importing $progress of ${service.pdfCount} documents. ${service.message}")
            notificationBuilder.h(bigTextStyle)
            notificationBuilder.g(service.pdfCount, progress, false)
            androidx.core.app.c_2(service).b(123234, service.startNotificationBuilder.a())
        }
    }

    private val binder = LocalBinder()

    inner class LocalBinder : Binder()

    var importResults = b0_2<List<List<String>>>()

    /**
     * Binding starts an import immediately on the IO dispatcher. The binder is returned before the
     * import finishes.
     */
    override fun onBind(intent: Intent?): IBinder {
        CoroutineScope(Dispatchers.IO).launch {
            if (intent != null) {
                // This resets the flag so a cancel from an earlier import does not block this run.
                cancelled = false
                val results: ArrayList<ArrayList<String>> = startImport(this@PdfConverterService, intent)
                importResults.j(results)
            }
        }
        return binder
    }

    /**
     * Dependencies are taken from the app component here, before any command or bind can use them.
     */
    override fun onCreate() {
        super.onCreate()
        val appComponent = (MironorApp.getAppComponent() as AppComponent)
        viewModelFactory = appComponent.viewModelFactoryProvider.get()
        sharedPrefs = appComponent.sharedPrefsProvider.get()
        analyticsUtils = appComponent.analyticsUtils()
        viewModel = viewModelFactory.create(PdfImportViewModel::class.java)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.getStringExtra("action")

        // The nullable String equals extension accepts a null action, which then matches neither
        // branch.
        if (action.equals("cancelPDFImport")) {
            val mNotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.cancel(123234)
            CoroutineScope(Dispatchers.IO).launch {
                importResults.j(null)
                importResults = b0_2()
            }

            intent?.getStringExtra("cancelEventName")?.let {
                analyticsUtils.logEvent("select_item", it)
            }
            cancelled = true
            stopSelf()
        }
        else if (action.equals("PROCESS_PDF")) {
            CoroutineScope(Dispatchers.IO).launch {
                intent?.let {
                    // This resets the flag so a cancel from an earlier import does not block
                    // saving this one.
                    cancelled = false
                    val results = startImport(this@PdfConverterService, it)
                    // FILE_NAMES is required on the PROCESS_PDF path; the `!!` throws when it is
                    // absent.
                    val fileNames = it.getStringArrayExtra("FILE_NAMES")!!
                    // When FOLDER_ID is absent, folderId becomes -1.
                    val folderId = it.getLongExtra("FOLDER_ID", -1)
                    // A cancel that arrives while startImport runs sets cancelled, so the returned
                    // pages are not saved.
                    if (!cancelled) {
                        importWhatsAppPdfs(
                            this@PdfConverterService,
                            results,
                            fileNames,
                            folderId
                        )
                    }

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        val notificationChanel =
                            NotificationChannel("importing_pdf", "Importing PDF", NotificationManager.IMPORTANCE_DEFAULT)
                        val mNotificationManager =
                            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        mNotificationManager.createNotificationChannel(notificationChanel)
                    }

                    val activityIntent = Intent(this@PdfConverterService, HomeActivity::class.java)
                    val pendingIntent =
                        PendingIntent.getActivity(
                            this@PdfConverterService,
                            0,
                            activityIntent,
                            PendingIntent.FLAG_IMMUTABLE
                        )

                    val notificationBuilder =
                        p_2(baseContext, "importing_pdf")
                    notificationBuilder.d(getString(R.string.import_complete_heading))
                    notificationBuilder.v.icon = R.drawable.ic_stat_mironor_notification
                    notificationBuilder.g = pendingIntent
                    notificationBuilder.r = resources.getColor(R.color.red)
                    // auto-cancel when tapped
                    notificationBuilder.e(16, true)
                    val bigTextStyle = o_2()
                    bigTextStyle.d(getString(R.string.import_whatsapp_completed))
                    notificationBuilder.h(bigTextStyle)
                    val completeNotification = notificationBuilder.a()

                    // The completion notification uses its own id, 12323, so it does not replace
                    // the progress notification's slot.
                    androidx.core.app.c_2(this@PdfConverterService)
                        .b(12323, completeNotification)
                    val broadcastIntent = Intent("dataDownloaded")
                    f1.a_2.a(applicationContext)
                        .c(broadcastIntent)
                    stopSelf()
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
