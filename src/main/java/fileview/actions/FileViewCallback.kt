/*
 * Turns one value into a UI update on a FileViewFragment, choosing the handling by the integer
 * kind given at construction. Each branch casts the untyped value to the type it expects, so a
 * wrong value type throws ClassCastException. Several branches create new FileViewCallback
 * instances of other kinds and register them as LiveData observers, so one instance can chain to
 * another: kind 10 registers kind 9 for documents, and kind 14 registers kind 13 for
 * shareLinkMediator. Other branches start coroutines on Dispatchers.IO in the fragment's,
 * adapter's or view model's scope.
 */
package fileview.actions

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.document.actions.LambdaObserver
import app.events.LoadingEvent
import app.folder.cache.CachedFolder
import app.home2.deleteSharedLinkSuspend
import app.folder.cache.FolderRow
import kotlinx.coroutines.CoroutineScope
import app.sheets2.MultiModeBottomSheet
import app.ui.Messages
import com.google.android.material.snackbar.Snackbar
import mironor.scanner.docs.core.data.entities.HomeCarouselCards
import mironor.scanner.docs.core.data.entities.SharedLink
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A single Function1 whose behaviour is fixed by kind, so the same class can be passed wherever a
 * (Any?) -> Unit observer lambda is expected; kinds 0 to 17 have their own branches and every
 * other kind falls through to shared-link deletion.
 */
class FileViewCallback(
    private val fragment: FileViewFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            // Kinds 0, 2 and 3 share one pattern and differ only in the label text: true sets the
            // label and shows the progress views, false hides them without touching the label.
            0 -> {
                val flag = value as Boolean
                if (flag) {
                    fragment.binding!!.h.b.text = "Creating Shared Link"
                    fragment.binding!!.h.a.visibility = View.VISIBLE
                } else {
                    fragment.binding!!.h.a.visibility = View.GONE
                }
            }
            1 -> {
                // The pair is read as (payload, isError): on error the payload is a message,
                // otherwise it is the link text to share.
                val result = value as Pair<*, *>
                val isError = result.second as Boolean
                val data = result.first
                if (isError) {
                    val message = data as CharSequence
                    // A non-empty message is shown as a Snackbar with duration 0, which is
                    // Snackbar.LENGTH_LONG; it is silently dropped if the fragment has no view. An
                    // empty message falls back to a fixed network-error message on the activity.
                    if (message.isNotEmpty()) {
                        val view = fragment.view
                        if (view != null) {
                            Snackbar.make(view, message, 0).show()
                        }
                    } else {
                        val activity = fragment.requireActivity()
                        Messages.show(activity, "Link Creation Failed. Network Error", null, 1)
                    }
                } else {
                    // Wraps the link in a plain-text ACTION_SEND intent inside a chooser, so the
                    // user picks the app that receives it.
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, data as String)
                        type = "text/plain"
                    }
                    fragment.startActivity(Intent.createChooser(intent, "Share link"))
                }
            }
            2 -> {
                val flag = value as Boolean
                if (flag) {
                    fragment.binding!!.h.b.text = "Updating Shared Link"
                    fragment.binding!!.h.a.visibility = View.VISIBLE
                } else {
                    fragment.binding!!.h.a.visibility = View.GONE
                }
            }
            3 -> {
                val flag = value as Boolean
                if (flag) {
                    fragment.binding!!.h.b.text = "Deleting Shared Link"
                    fragment.binding!!.h.a.visibility = View.VISIBLE
                } else {
                    fragment.binding!!.h.a.visibility = View.GONE
                }
            }
            4 -> {
                val flag = value as Boolean
                // Only false is acted on; true leaves the current progress state unchanged.
                if (!flag) {
                    fragment.binding!!.h.a.visibility = View.GONE
                    val activity = fragment.requireActivity()
                    Messages.show(activity, "Please Check your internet connection", null, 1)
                }
            }
            5 -> {
                val flag = value as Boolean
                if (flag) {
                    fragment.binding!!.n.visibility = View.VISIBLE
                } else {
                    fragment.binding!!.n.visibility = View.GONE
                }
            }
            6 -> {
                val folder = value as CachedFolder
                val adapter = fragment.fileListAdapter
                val items = adapter.differ!!.getCurrentList() ?: emptyList()
                val iterator = items.iterator()
                // Position of the changed item; null entries are skipped without being counted
                var position = 0
                // Linear search by folder id; if the changed folder's id is null, no item can
                // match and the loop ends with position -1.
                while (true) {
                    if (!iterator.hasNext()) {
                        position = -1
                        break
                    }
                    val item = iterator.next() ?: continue
                    val itemId = item.folder.id
                    val id = folder.folder.id
                    if (id != null && itemId == id) {
                        break
                    }
                    position++
                }
                adapter.notifyItemChanged(position)
            }
            7 -> {
                val folder = value as CachedFolder
                fragment.lifecycleScope.launch(Dispatchers.IO, block = ScrollToTopAction(fragment, null) as suspend CoroutineScope.() -> Unit)
            }
            8 -> {
                val folderCount = value as Long
                // Any positive count shows one set of views and hides the empty-state view; zero
                // or a negative count also calls showTooltip before switching to the empty state.
                if (folderCount > 0) {
                    fragment.binding!!.i.visibility = View.VISIBLE
                    fragment.binding!!.m.visibility = View.VISIBLE
                    fragment.binding!!.j.visibility = View.GONE
                } else {
                    fragment.showTooltip()
                    fragment.binding!!.i.visibility = View.GONE
                    fragment.binding!!.m.visibility = View.GONE
                    fragment.binding!!.j.visibility = View.VISIBLE
                }
            }
            9 -> {
                val list = value as List<CachedFolder>?
                if (list != null && !list.isEmpty()) {
                    fragment.showTooltip()
                } else if (!fragment.tooltipDismissed && fragment.isAdded && !fragment.isDetached) {
                    try {
                        fragment.tooltip.dismiss()
                    } catch (e: Exception) {
                    }
                }
                val adapter = fragment.fileListAdapter
                // hasMore is cleared before submitList, unlike kind 13, which sets it to true for
                // the same kind of list.
                adapter.hasMore = false
                adapter.differ!!.submitList(list)
                fragment.updateEmptyState()
            }
            10 -> {
                val event = value as LoadingEvent?
                if (event?.content() != null) {
                    // Every non-null event registers a new observer instance, so repeated events
                    // add further observers on documents rather than replacing the earlier one.
                    fragment.viewModel.documents.observe(fragment.viewLifecycleOwner, LambdaObserver(9, FileViewCallback(fragment, 9)))
                }
            }
            11 -> {
                val isSelectionMode = value as Boolean
                val adapter = fragment.fileListAdapter
                // Leaving selection mode resets every non-null item's selectedIndex to -1 and
                // empties selectionIndexes, so no earlier selection survives into the next
                // selection session.
                if (!isSelectionMode) {
                    val items = adapter.differ!!.getCurrentList() ?: emptyList()
                    for (item in items) {
                        if (item != null) {
                            item.selectedIndex = -1
                        }
                    }
                    adapter.selectionIndexes.clear()
                }
                val currentList = adapter.differ!!.getCurrentList()
                if (currentList != null) {
                    // The refresh range starts at position 1 and covers currentList.size items.
                    adapter.notifyItemRangeChanged(1, currentList.size)
                }
                adapter.isSelectionMode = isSelectionMode
                fragment.binding!!.l.visibility = if (isSelectionMode) View.VISIBLE else View.GONE
                fragment.binding!!.i.visibility = if (isSelectionMode) View.GONE else View.VISIBLE
                if (isSelectionMode) {
                    fragment.binding!!.f.visibility = View.GONE
                } else {
                    fragment.updateEmptyState()
                }
            }
            12 -> {
                val flag = value as Boolean
                val adapter = fragment.fileListAdapter
                // loading is set to true on the caller's thread before the IO job starts.
                adapter.viewModel.loading.setValue(true)
                adapter.scope.launch(Dispatchers.IO, block = FolderIndexer(adapter, flag, null) as suspend CoroutineScope.() -> Unit)
            }
            13 -> {
                val list = value as List<CachedFolder>?
                val adapter = fragment.fileListAdapter
                adapter.hasMore = true
                adapter.differ!!.submitList(list)
            }
            14 -> {
                val searchText = value as String?
                if (searchText == null || searchText.isBlank()) {
                    // Observers are removed in both branches first, so switching between search
                    // and normal listing never leaves two observers feeding the adapter.
                    fragment.viewModel.shareLinkMediator.removeObservers(fragment.viewLifecycleOwner)
                    fragment.setupList()
                } else {
                    fragment.viewModel.shareLinkMediator.removeObservers(fragment.viewLifecycleOwner)
                    // While the search text is not blank, results arrive through the kind 13
                    // callback, which marks the adapter as having more items.
                    fragment.viewModel.shareLinkMediator.observe(fragment.viewLifecycleOwner, LambdaObserver(9, FileViewCallback(fragment, 13)))
                }
            }
            15 -> {
                val event = value as LoadingEvent?
                if (event != null) {
                    // Only content that is exactly true reloads the list; null, false or a null
                    // event are ignored.
                    val isRefreshing = event.content() as Boolean?
                    if (isRefreshing == true) {
                        fragment.setupList()
                    }
                }
            }
            16 -> {
                val bucketModels = value as ArrayList<*>?
                if (bucketModels != null) {
                    fragment.lifecycleScope.launch(Dispatchers.IO) { LoadFileViewCoroutine(bucketModels as ArrayList<Any?>, fragment)() }
                }
            }
            17 -> {
                val videoCards = value as Array<HomeCarouselCards>?
                if (videoCards != null) {
                    var videoId: String? = null
                    // The last card with a non-null videoId wins; for cards with ids "a", null,
                    // "c" the sheet gets "c".
                    for (card in videoCards) {
                        if (card.videoId != null) {
                            videoId = card.videoId
                        }
                    }
                    // No sheet is created when no card carries a videoId.
                    if (videoId != null) {
                        val context = fragment.requireContext()
                        MultiModeBottomSheet(context, videoId)
                    }
                }
            }
            else -> {
                val sharedLink = value as SharedLink
                val viewModel = fragment.viewModel
                // Deletion runs on Dispatchers.IO in the view model's scope rather than the
                // fragment's.
                viewModel.viewModelScope.launch(Dispatchers.IO) { deleteSharedLinkSuspend(viewModel, sharedLink) }
            }
        }
    }
}
