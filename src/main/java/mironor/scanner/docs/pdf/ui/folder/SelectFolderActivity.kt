/*
 * Hosts a FolderViewFragment in chooser mode and closes itself once the view model reports a
 * created share, showing a toast for each non-empty share error in the meantime. onCreate adds the
 * fragment only on a fresh start. It then fills base-class fields from the app component and
 * obtains the view model from this activity's store through the injected factory.
 */
package mironor.scanner.docs.pdf.ui.folder

import adapters2.AppComponentProvider
import android.os.Bundle
import android.view.MenuItem
import app.business.CommonUtils
import app.document.actions.LambdaObserver
import app.home2.HomeViewModel as DocumentShareViewModel
import androidx.core.os.bundleOf
import kotlin.Pair as ApiResult
import androidx.lifecycle.ViewModelProvider
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.ui.home.fragments.folderview.FolderViewFragment
import mironor.scanner.docs.pdf.R
import utils.showToast

class SelectFolderActivity : BaseActivity() {

    lateinit var viewModel: DocumentShareViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_folder)
        // A restored state already contains the fragment, so adding it again would stack a second
        // copy.
        if (savedInstanceState == null) {
            val args = bundleOf(ApiResult("IS_CHOOSER", true))
            val folderViewFragment = FolderViewFragment()
            folderViewFragment.setArguments(args)
            val fragmentManager = getSupportFragmentManager()
            val commitFragment = CommonUtils.newTransaction(
                fragmentManager, fragmentManager
            )
            commitFragment.add(R.id.fragment_container, folderViewFragment, null)
            commitFragment.commit()
        }

        // Fills the base class's ad host and preferences fields from the app component.
        val appComponent = AppComponentProvider.getComponent()
        baseBlockerAdHostScreen = appComponent.baseBlockerAdHostScreen()
        sharedPreferences = appComponent.sharedPreferencesProvider.get()
        val viewModelFactory = appComponent.viewModelFactoryProvider.get()
        val viewModelProvider = ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)
        val modelClass = DocumentShareViewModel::class
        val className = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key matches ViewModelProvider's default key, so this returns the same instance a
        // plain get(class) call would.
        viewModel = viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass.java)
        inflateActionbar(getString(R.string.home))

        viewModel.shareCreatedState
            .observe(this, LambdaObserver(3) {
                finish()
            })

        viewModel.shareErrorMessage
            .observe(this, LambdaObserver(3) { message ->
                if (message!!.toString().isNotEmpty()) showToast(
                    message.toString(),
                    duration = 0
                )
            })
    }

    /**
     * The toolbar's up arrow acts like back, and true is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

}
