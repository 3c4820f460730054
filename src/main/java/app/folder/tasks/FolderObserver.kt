/*
 * Handles the LiveData values that FolderActivity observes, using one class whose kt code, fixed
 * at construction, chooses both how the incoming value is cast and what the screen does with it.
 * Diff snapshots go to the adapter's differ, loading events go to handleResult, and Boolean flags
 * go to the invoke(Boolean) overload, which switches on kt again. Other codes handle the search
 * query, the item count, a plain item list, a share-link result and a SharedLink to create. Some
 * branches register new FolderObserver instances (kt 0 or 4) wrapped in LambdaObserver, so
 * observers chain from one another.
 */
package app.folder.tasks

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.document.actions.LambdaObserver
import app.invalidation.DiffSnapshot
import app.events.LoadingEvent
import app.folder.cache.CachedFolder
import com.google.android.material.snackbar.Snackbar
import mironor.scanner.docs.core.data.entities.SharedLink
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * kt must match the LiveData this instance observes, because a value of any other type fails the
 * cast in invoke with a ClassCastException.
 */
class FolderObserver(private val activity: FolderActivity,
                     private val kt: Int) : Function1<Any?, Unit> {

    override fun invoke(o: Any?): Unit {
        when (kt) {
            0 -> submitItems(o as DiffSnapshot)
            1 -> handleResult(o as LoadingEvent?)
            // This is not recursion: the Boolean cast selects the invoke(Boolean) overload, and
            // that overload switches on kt again.
            2 -> invoke(o as Boolean)
            3 -> invoke(o as Boolean)
            4 -> submitItems(o as DiffSnapshot)
            5 -> {
                // A null or blank query restores the normal document list; any other query swaps
                // the document observer for one on searchResults.
                val str = o as String?
                with(activity.viewModel) {
                    // Removing first keeps repeated queries from stacking several searchResults
                    // observers on the activity.
                    searchResults.removeObservers(this@FolderObserver.activity)
                    if (str != null && !str.isBlank()) {
                        documents?.removeObservers(this@FolderObserver.activity)
                        // postValue clears the selection asynchronously, so a selection from the
                        // unfiltered list is not carried into the results.
                        selectedItems.postValue(ArrayList())
                        searchResults.observe(this@FolderObserver.activity, LambdaObserver(2, FolderObserver(this@FolderObserver.activity, 4)))
                    } else {
                        this@FolderObserver.activity.loadDocuments()
                    }
                }
            }

            6 -> handleResult(o as LoadingEvent?)
            7 -> {
                // A count of zero or below shows the prompt, for example o = 0; the prompt takes
                // clicks only when the folder is not read-only.
                if ((o as Int) <= 0) {
                    activity.binding.promptView.visibility = View.VISIBLE
                    if (!activity.viewModel.isReadOnly) {
                        activity.binding.promptView.setOnClickListener(FolderClickListener2(activity, 8))
                    } else {
                        activity.binding.promptView.setOnClickListener(null)
                    }
                } else {
                    activity.binding.promptView.visibility = View.GONE
                }
            }

            8 -> handleResult(o as LoadingEvent?)
            9 -> handleResult(o as LoadingEvent?)
            10 -> invoke(o as Boolean)
            11 -> {
                val list = o as List<ListItem2>
                // The copy is taken before items is cleared, so the data survives even if o is the
                // same list object as the adapter's items.
                val cloneList = list.toMutableList()
                if (list.isEmpty()) {
                    with(activity.viewModel) {
                        // The empty view appears only for an empty list, a folderId other than
                        // -666 and no search text; a search with no hits keeps it hidden.
                        if (folderId != -666L && searchQuery.value.isNullOrBlank()) {
                            activity.binding.emptyView.visibility = View.VISIBLE
                        } else {
                            activity.binding.emptyView.visibility = View.GONE
                        }
                    }
                    val view = activity.findViewById<ConstraintLayout>(R.id.empty_upgrade_shimmer)
                    val button = activity.findViewById<Button>(R.id.empty_upgrade_button)
                    // The !! calls throw if the current layout lacks either upgrade view.
                    button!!.setOnClickListener(FolderClickListener2(activity, 9))
                    view!!.setOnClickListener(FolderClickListener2(activity, 10))
                } else {
                    activity.binding.emptyView.visibility = View.GONE
                }
                with(activity.fileFolderListAdapter) {
                    this.items?.clear()
                    this.items?.addAll(cloneList)
                    // This branch redraws the whole list, unlike kt 0 and 4, which go through
                    // folderDiffer.
                    notifyDataSetChanged()
                }

            }

            12 -> invoke(o as Boolean)
            13 -> {
                // first is a message or the link, second is the failure flag: a failure with text
                // shows a snackbar, a failure with empty text shows a toast, and success shares
                // the link.
                val pair = o as Pair<String, Boolean>
                val failed = pair.second
                val str = pair.first
                if (failed) {
                    if (str.length > 0) {
                        val window = activity.window
                        if (window != null) {
                            // Duration 0 is Snackbar.LENGTH_LONG.
                            Snackbar.make(window.decorView, str, 0).show()
                        }
                    } else {
                        activity.showToast("Link Creation Failed. Network Error")
                    }
                } else {
                    val intent = Intent()
                    intent.setAction("android.intent.action.SEND")
                    intent.putExtra("android.intent.extra.TEXT", str)
                    intent.setType("text/plain")
                    activity.startActivity(Intent.createChooser(intent, "Share link"))
                }
            }

            14 -> invoke(o as Boolean)
            15 -> invoke(o as Boolean)
            16 -> invoke(o as Boolean)
            else -> {
                // Any kt not listed above expects a SharedLink and creates the link on the IO
                // dispatcher inside viewModelScope, so the work is tied to the ViewModel rather
                // than the activity.
                val link = o as SharedLink
                with(activity.viewModel) {
                    viewModelScope.launch(Dispatchers.IO) {
                        createShareLink(link)
                    }
                }
            }
        }
    }

    fun submitItems(snapshot: DiffSnapshot) {
        with(activity.fileFolderListAdapter) {
            // The !! requires folderDiffer to be set before a snapshot arrives.
            this.folderDiffer!!.submitList(snapshot)
        }
    }

    /**
     * Only kt 6 reads the event; kt 1 ignores it and re-attaches the documents observer, and every
     * other code just sets RESULT_OK (-1).
     */
    fun handleResult(event: LoadingEvent?) {
        when (kt) {
            1 -> with(activity.viewModel) {
                documents?.let {
                    // Observers are removed before observing again so each reload leaves a single
                    // kt 0 observer on documents.
                    it.removeObservers(this@FolderObserver.activity)
                    it.observe(this@FolderObserver.activity, LambdaObserver(2, FolderObserver(this@FolderObserver.activity, 0)))
                }
            }

            6 -> event?.let {
                (it.getContentIfNotHandled() as Boolean?)?.let { bn ->
                    if (bn) {
                        this.activity.loadDocuments()
                    }
                }
            }

            else -> {
                this.activity.setResult(-1)
            }
        }
    }

    fun invoke(b: Boolean) {
        when (kt) {
            2 ->{
                // Entering or leaving selection mode always forces list mode and refreshes the
                // options menu; a read-only folder never shows the add button.
                activity.isListMode = true
                activity.invalidateOptionsMenu()
                activity.fileFolderListAdapter.setSelectionMode(b)
                activity.binding.selectionBar.visibility = if(b)View.VISIBLE else View.GONE
                if (activity.viewModel.isReadOnly) {
                    activity.binding.addButton.visibility = View.GONE
                } else {
                    activity.binding.addButton.visibility = if(b)View.GONE else View.VISIBLE
                }
            }
            3 -> with(activity.fileFolderListAdapter) {
                // The loading flag is set on the calling thread before setAllSelected runs on the
                // IO dispatcher.
                viewModel.isLoading.value = true
                scope.launch(Dispatchers.IO) {
                    setAllSelected(b)
                }
            }
            10 ->{
                if (b) {
                    activity.binding.progressView.visibility = View.VISIBLE
                } else {
                    activity.binding.progressView.visibility = View.GONE
                }
            }

            12 ->{
                if (b) {
                    // Codes 12, 14 and 15 share one loading overlay and differ only in the text
                    // they set; !! throws if the text view is missing.
                    activity.binding.root.findViewById<TextView>(R.id.main_content_loading_text)!!.setText("Creating Shared Link")
                    activity.binding.loadingLayout.root.visibility = View.VISIBLE
                } else {
                    activity.binding.loadingLayout.root.visibility = View.GONE
                }
            }

            14 ->{
                if (b) {
                    activity.binding.root.findViewById<TextView>(R.id.main_content_loading_text)!!.setText("Updating Shared Link")
                    activity.binding.loadingLayout.root.visibility = View.VISIBLE
                } else {
                    activity.binding.loadingLayout.root.visibility = View.GONE
                }
            }

            15 ->{
                if (b) {
                    activity.binding.root.findViewById<TextView>(R.id.main_content_loading_text)!!.setText("Deleting Shared Link")
                    activity.binding.loadingLayout.root.visibility = View.VISIBLE
                } else {
                    activity.binding.loadingLayout.root.visibility = View.GONE
                }
            }

            else ->{
                // For the remaining code (16), true does nothing and false hides the overlay and
                // warns about the connection.
                if (!b) {
                    activity.binding.loadingLayout.root.visibility = View.GONE
                    activity.showToast("Please Check your internet connection")
                }
            }
        }
    }
}
