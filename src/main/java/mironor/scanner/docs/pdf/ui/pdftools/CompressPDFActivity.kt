/*
 * Sets up the screen for compressing one PDF, which arrives as a URI string extra. onCreate gets
 * shared prefs, analytics and the view-model factory from the app component. It then fetches
 * SelectPageViewModel, logs an open event and passes task objects to d.L0. CompressTask is always
 * passed, while CompressPageTask is passed only when the file behind the URI exists. The save,
 * download and share buttons, the seek bar and compressionResult each get a listener or observer
 * built around this activity, so the work they trigger is done in those classes.
 */
package mironor.scanner.docs.pdf.ui.pdftools

import a0.k.c.f.i.d
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import app.scanner.docs.core.files.FileUtils
import app.scanner.docs.pdf.di.component.AppComponent
import app.scanner.docs.pdf.ui.base.BaseActivity
import app.scanner.docs.pdf.ui.home.SelectPageViewModel
import app.scanner.docs.pdf.ui.pdftools.CompressPageTask
import app.scanner.docs.pdf.ui.pdftools.CompressSeekBarListener
import app.scanner.docs.pdf.ui.pdftools.CompressSelectionObserver
import app.scanner.docs.pdf.ui.pdftools.CompressTask
import app.scanner.docs.pdf.ui.pdftools.DownloadTask
import app.scanner.docs.pdf.ui.pdftools.SaveFileTask
import app.scanner.docs.pdf.ui.pdftools.ShareTask
import app.scanner.docs.pdf.utils.AnalyticsUtils
import app.scanner.docs.pdf.utils.AuthUtils
import app.scanner.docs.pdf.utils.SharedPrefs
import j0.a.a.m
import j0.a.h0
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import n0.s.c0
import n0.s.d0
import n0.s.e0
import n0.s.g0
import n0.s.n

class CompressPDFActivity : BaseActivity() {

    private lateinit var viewModelFactory: d0
    lateinit var dataStore: SharedPrefs
    lateinit var viewModel: SelectPageViewModel
    lateinit var analyticsUtils: AnalyticsUtils
    lateinit var fileUri: Uri

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compress_pdf)

        val dataComponent: AppComponent
        dataComponent = MironorApp.appComponent() as AppComponent

        // roomDatabaseRepository and dataStore both get sharedPrefs() from the same component.
        roomDatabaseRepository = dataComponent.sharedPrefs()
        viewModelFactory = dataComponent.viewModelFactoryProvider.get()
        dataStore = dataComponent.sharedPrefs()
        analyticsUtils = dataComponent.analyticsUtils()

        // reuse the view model kept in this activity's store, or create it through the factory
        val factory = viewModelFactory
        val store: g0 = t()
        val modelClass = SelectPageViewModel::class.java
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model: c0? = store.a[key]
        // If the store has no SelectPageViewModel under the key, a new one is made through the
        // factory and stored. Otherwise the stored one is reused.
        if (!modelClass.isInstance(model)) {
            model = if (factory is e0) factory.b(key, modelClass) else factory.a(modelClass)
            store.a.put(key, model)?.b()
        }
        viewModel = model as SelectPageViewModel

        analyticsUtils.logEvent("select_content","compressPDF", null)

        // CompressTask is handed over before fileUri is parsed, and whether or not the file
        // exists.
        d.L0(n.a(this), m.b, null, CompressTask(this, null), 2, null)

        // The launching intent must carry a "uri" string extra; FileUtils turns the parsed URI
        // into a File for the checks below.
        fileUri = Uri.parse(intent.getStringExtra("uri"))
        val file = FileUtils.uriToFile(fileUri, this)

        // When the file is missing, the title, the size label and CompressPageTask are skipped,
        // but the buttons, observer and seek bar below are still wired.
        if (file.exists()) {
            val fileName = file.name
            setToolbarTitle(fileName)

            var txtView: TextView = findViewById(R.id.file_size)
            // formatSize receives the raw byte count from file.length().
            txtView.text = AuthUtils.formatSize(file.length())

            d.L0(n.a(this), h0.b_3, null, CompressPageTask(this, file, null), 2, null)
        }

 
        val saveBtn = findViewById<Button>(R.id.save_to_mironor)
        saveBtn.setOnClickListener(SaveFileTask(this))

        val downBtn = findViewById<Button>(R.id.download)
        downBtn.setOnClickListener(DownloadTask(this))

        val shareBtn = findViewById<Button>(R.id.share)
        shareBtn.setOnClickListener(share@ ShareTask(this))

        // This must come after viewModel is assigned; the activity is the lifecycle owner for the
        // observer.
        viewModel.compressionResult.f(this, CompressSelectionObserver(this))
    
        val mSeekBar: SeekBar = findViewById(R.id.seekBar)
        mSeekBar.setOnSeekBarChangeListener(CompressSeekBarListener(this))

    }

    /**
     * Returns true for every item, so all items count as handled. Home goes to l.a(), and any
     * other id does nothing.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        when (item.getItemId()) {
            android.R.id.home -> {
                l.a()
            }
        }
        return true
    }
}
