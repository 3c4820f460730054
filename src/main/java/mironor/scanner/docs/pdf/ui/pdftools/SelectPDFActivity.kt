/*
 * Lists documents for a PDF tool and acts on the user's choice according to an integer flag in the
 * launching intent. onCreate reads flag and multiSelect, builds SelectPDFAdapter, has
 * SelectPageViewModel load documents and observes them through DocumentsObserver. processSelection
 * offers a merge popup for flag 2000 and hands a single pick to MergeTask for 2009. For any other
 * flag it opens SelectPageActivity for one document, using the flag as the request code.
 * onActivityResult then finishes this screen and, for most successful results, forwards the
 * child's "id" and "msg" extras to the caller.
 */
package mironor.scanner.docs.pdf.ui.pdftools

import a0.k.c.f.i.d
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.RelativeLayout
import app.scanner.docs.pdf.di.component.AppComponent
import app.scanner.docs.pdf.ui.base.BaseActivity
import app.scanner.docs.pdf.ui.home.SelectPageViewModel
import app.scanner.docs.pdf.ui.home.menu.MergeMenuItemListener
import app.scanner.docs.pdf.ui.pdftools.DocumentsObserver
import app.scanner.docs.pdf.ui.pdftools.MergeDeleteAction
import app.scanner.docs.pdf.ui.pdftools.MergeKeepAction
import app.scanner.docs.pdf.ui.pdftools.MergeTask
import app.scanner.docs.pdf.ui.pdftools.SelectPDFAdapter
import com.google.android.material.snackbar.Snackbar
import j0.a.h0
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import n0.s.c0
import n0.s.d0
import n0.s.e0
import n0.s.g0
import n0.s.n
import q0.r.b.i

class SelectPDFActivity : BaseActivity() {

    /**
     * Defaults to 0 and is compared against 2000, 2001 and 2009. Any other value takes the generic
     * branch in processSelection.
     */
    private var flag = 0
    private var multiSelect : Boolean = false
    private lateinit var selectPDFAdapter: SelectPDFAdapter

    /**
     * An empty object, so the adapter gets no overridden callbacks from this activity.
     */
    private val adapterListener: SelectPDFAdapter.Listener =
        object : SelectPDFAdapter.Listener {
        }

    private lateinit var viewModelFactory: d0
    lateinit var viewModel: SelectPageViewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With request code 100 and RESULT_OK the activity finishes without setting any result.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            finish()
        } else if (resultCode == Activity.RESULT_OK) {
            // When data is null the activity still finishes, but no result is set.
            if (data != null) {
                if (data.hasExtra("id")) {
                    // Extras are copied into this activity's own launching intent, so the returned
                    // result holds the original extras plus these. A child returning id 42 sends
                    // 42 back under "id".
                    intent.putExtra("id", data.getLongExtra("id", -1))
                }
                if (data.hasExtra("msg")) {
                    intent.putExtra("msg", data.getStringExtra("msg"))
                }
                val mIntent: Intent? = intent
                setResult(Activity.RESULT_OK, mIntent)
            }
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_p_d_f)

        val dataComponent: AppComponent
        dataComponent = MironorApp.appComponent() as AppComponent

        roomDatabaseRepository = dataComponent.sharedPrefs()
        viewModelFactory = dataComponent.viewModelFactoryProvider.get()
        dataComponent.analyticsUtils()

        // reuse the view model kept in this activity's store, or create it through the factory
        val factory = viewModelFactory
        val store: g0 = t()
        val modelClass = SelectPageViewModel::class.java
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model: c0? = store.a[key]
        if (!modelClass.isInstance(model)) {
            model = if (factory is e0) factory.b(key, modelClass) else factory.a(modelClass)
            store.a.put(key, model)?.b()
        }
        viewModel = model as SelectPageViewModel

        // The launching intent must have extras, or this throws; "flag" falls back to 0 and
        // "multiSelect" to false.
        val bundle = intent.extras!!
        flag = bundle.getInt("flag", 0)
        multiSelect = bundle.getBoolean("multiSelect", false)

        selectPDFAdapter = SelectPDFAdapter(this, adapterListener, multiSelect)

        // Loading is requested before the documents observer is attached in the last line.
        viewModel.loadDocuments()
        val title = getString(R.string.pdf_tools)
        setToolbarTitle(title)

        viewModel.documents.f(this, DocumentsObserver(this))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The done item is inflated only when flag is 2000; true is returned in every case so the
        // menu is shown.
        if (flag == 2000) {
            menuInflater.inflate(R.menu.menu_done, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        when (item.getItemId()) {
            android.R.id.home -> {
                l.a()
            }
            R.id.done -> {
                processSelection()
            }
        }
        return true
    }

    fun processSelection () {
        if (flag == 2000) {
            val selectedDocuments = selectPDFAdapter.selectedDocuments()
            // A merge needs at least two documents: 3 selected opens the popup, and 1 selected
            // shows the minimum-documents snackbar.
            if (selectedDocuments.size > 1) {
                val viewAnchor = findViewById<View>(R.id.viewAnchor)

                // Both actions get the same selection list, and MergeMenuItemListener receives
                // both for the popup's items.
                val mergeDeleteAction = MergeDeleteAction(this, selectedDocuments)
                val mergeKeepAction = MergeKeepAction(this, selectedDocuments)
                val popup = PopupMenu(this, viewAnchor)
                popup.getMenuInflater().inflate(R.menu.merge_menu, popup.getMenu())

                popup.setOnMenuItemClickListener(MergeMenuItemListener(mergeDeleteAction, mergeKeepAction))
                popup.show()

            } else {
                val snackBarMsg = getString(R.string.error_min_docs_selected)
                showSnackbar(snackBarMsg)
            }
        }

        else if (flag == 2001) {

            val selectedDocuments = selectPDFAdapter.selectedDocuments()
            // Sizes 0 and 1 both fall to the else branch, which reads selectedDocuments[0], so it
            // relies on at least one selection.
            if (selectedDocuments.size > 1) {
                val snackBarMsg = getString(R.string.error_max_docs_selected)
                showSnackbar(snackBarMsg)

            } else {
                val intent = Intent(this, SelectPageActivity::class.java)
                val b = Bundle()
                intent.putExtra("DOCUMENT_ID", selectedDocuments[0].documentId())
                b.putInt("flag", 2001)
                intent.putExtras(b)
                // Request code 2001 is not 100, so a RESULT_OK from this child comes back through
                // the forwarding branch of onActivityResult.
                startActivityForResult(intent, 2001)
            }
        }

        else if (flag == 2009) {

            val selectedDocuments = selectPDFAdapter.selectedDocuments()
            if (selectedDocuments.size > 1) {
                val snackBarMsg = getString(R.string.error_max_docs_selected)
                showSnackbar(snackBarMsg)
            } else {
                // For 2009 the list, holding at most one document, is given to MergeTask through
                // d.L0 instead of opening a page screen.
                d.L0(n.a(this), h0.b_3, null, MergeTask(this, selectedDocuments, null), 2, null)
            }
        }

        else {

            // Covers every other flag, including the default 0.
            val selectedDocuments = selectPDFAdapter.selectedDocuments()
            if (selectedDocuments.size > 1) {
                val snackBarMsg = getString(R.string.error_max_docs_selected)
                showSnackbar(snackBarMsg)
            } else {
                val intent = Intent(this, SelectPageActivity::class.java)
                val b = Bundle()
                intent.putExtra("DOCUMENT_ID", selectedDocuments[0].documentId())
                b.putInt("flag", flag)
                intent.putExtras(b)
                // The flag is both the extra and the request code. Flag 2005 starts request 2005,
                // while a flag of 100 would make an OK result finish without forwarding extras.
                startActivityForResult(intent, flag)
            }
        }
    }

    fun showSnackbar(snackBarMsg: String) {
        var snackbar: Snackbar? = null
        // The holder is created first because the click listener has to exist before d.T returns
        // the snackbar. The snackbar is set into the holder's g field afterwards.
        val snackbarDismissListener: i<Snackbar> = i()
        snackbar = d.T(
            this@SelectPDFActivity,
            snackBarMsg,
            getString(R.string.ok),
            SnackbarDismissListener(snackbarDismissListener),
            findViewById<RelativeLayout>(R.id.rl_outer_select_pdf)
        )
        // The listener reads the holder only when clicked, so assigning g after construction still
        // reaches it.
        snackbarDismissListener.g = snackbar
        snackbar.l()
    }
}
