/*
 * Runs one-argument callbacks for many screens through a single function object: the constructor's
 * case number picks the behaviour, and the receiver supplies the activity, fragment, view model,
 * dialog or listener it acts on. invoke(Any?) is the entry point. It casts its argument for the
 * chosen case and then either acts directly or passes it on to the Int overload (landing options,
 * link validity), the Bitmap overload (background removal, passport photo) or search. search
 * returns a LiveData from DocumentRepository, and for the remaining ids it first counts full-text
 * index hits per document. Each case assumes the receiver and argument have the types it casts to;
 * a mismatch throws ClassCastException.
 */
package app.ui.actions

import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.auth.ShowCroppedBitmapCoroutine as RemoveBackgroundTask
import app.folder.tasks.FolderViewModel as DocumentListViewModel
import app.folder.tasks.SharedLinkViewModel as FolderSearchViewModel
import workers.StatusListAdapter as DesignsAdapter
import common.PhotoFlow
import app.pdftools.SortComparator as ListComparator
import androidx.lifecycle.lifecycleScope
import app.creations.ActivityLauncher as CreationCallback
import app.creations.CreationClickTask
import app.creations.CreationData as CreationItem
import app.creations.OpenBusinessSiteTask
import creations.PosterGate
import kotlinx.coroutines.Dispatchers
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as EventSourceImpl
import app.folder.cache.CachedFolder as FolderItem
import app.home.LuceneHolder as IndexSettings
import indexing.SearchHit
import indexing.SearchIndex
import java.net.URLEncoder
import java.util.Locale
import mironor.scanner.docs.auth.utils.BackgroundRemovalActivity
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import mironor.scanner.docs.cloud.ui.settings.signin.VerifyOtpActivity
import mironor.scanner.docs.core.data.entities.SharedLink
import mironor.scanner.docs.core.ui.common.WorkerStatusActivity
import mironor.scanner.docs.creations.ui.mydesigns.MyDesignsFragment
import mironor.scanner.docs.passportphoto.ui.PassportPhotoActivity
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.common.NewLandingActivity
import mironor.scanner.docs.pdf.ui.creationsscreen.CreationsMainScreenActivity
import mironor.scanner.docs.pdf.ui.home.HomeActivity
import mironor.scanner.docs.pdf.ui.home.fragments.folderview.FolderViewFragment
import kotlin.jvm.internal.Lambda
import landing.FolderText
import ads.compressLimitCheck as OpenCompressPdfTask
import ads.OpenPdfEditAction as OpenEditPdfTask
import ads.viewPdfLimitCheck as OpenPdfTask
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener as SourceListener
import app.events.LoadingEvent as Event
import app.home2.DocumentsViewModel as DocumentSearchViewModel
import kotlinx.coroutines.CoroutineScope
import app.ads.AdEventListener as LayoutState
import com.google.android.material.snackbar.Snackbar as Notice
import adapters.GamAdLoadListener as StateObserver
import adapters.GamUnifiedAdapter as StateTracker
import org.json.JSONObject
import passportphoto.sheets.PreviewBitmapCoroutine as SavePhotoTask
import androidx.preference.PreferenceManager as PreferenceAccess
import app.document.actions.DocumentViewModel as ProgressViewModel
import app.module.DocumentRepository
import androidx.activity.result.IntentSenderRequest as SenderRequest
import app.folders.IndexResultsTask
import app.folders.SearchUiState as SearchStatus
import app.folders.SearchViewModel as SuperSearchViewModel
import sharedlinks.SharedLinksScreen as LinkValidityDialog
import sharedlinks.SharedLinkItem
import sharedlinks.SharedLinksViewModel
import sharing.UpdateLinkValidityTask
import app.pdftools.SortComparator as CountComparator
import kotlinx.coroutines.launch
import org.apache.lucene.index.Term as WordTerm
import textquery.PhraseMatch
import app.config.PrefsStore as SharedPrefs
import workers.StatusListAdapter
import android.content.Context
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

/**
 * Extends Lambda of arity 1 and implements Function1, so an instance can be passed wherever a
 * one-argument Kotlin function is expected, such as an observer or a click callback. caseId is a
 * val, so an instance keeps running the same case for its whole life.
 */
class ActionHandler(obj: Any?, caseType: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Selects which of the merged behaviours this handler runs.
    val caseId : Int = caseType
    /**
     * The object each case acts on; its real type depends on caseId and is checked only by the
     * casts inside each case.
     */
    val receiver : Any? = obj

    /**
     * Builds the LiveData for a search text. Cases 22 and 24 need a non-null text because text!!
     * throws on null. Case 23 falls back to the sorted listing when the text is null or blank.
     * Every other id takes the full-text path, which also updates the view model's hit counts and
     * status.
     */
    fun search(text: String?): LiveData<*>? {
        when (caseId) {
            22 ->
                return (receiver as FolderSearchViewModel).let{
                    // Limits the search to the view model's folderId through the tag query.
                    DocumentRepository.searchFoldersByTag(it.repository, text!!, it.folderId, it.viewModelScope) }
            23 ->
                return if (text != null && !text.isBlank()) (receiver as DocumentListViewModel).let{
                    // A folderId of -1 searches all folders by text with no id filter; any other
                    // id limits the search to that folder's tag.
                    if (it.folderId == -1L) {
                        DocumentRepository.searchFoldersByText(it.repository, text, it.viewModelScope, null)
                    }
                    else {
                        DocumentRepository.searchFoldersByTag(it.repository, text, it.folderId, it.viewModelScope)
                    }
                }
                else (receiver as DocumentListViewModel).let{
                    // With no text, outside a folder lists every folder and inside one lists only
                    // that folder's tag, both ordered by the view model's sort field and order.
                    if (!it.insideFolder) DocumentRepository.getFoldersSorted(it.repository, it.sortField, it.sortOrder, it.viewModelScope)
                    else DocumentRepository.getFoldersByTagSorted(it.repository, it.folderId, it.sortField, it.sortOrder, it.viewModelScope)
                }
            24 ->
                return (receiver as DocumentSearchViewModel).let{
                    DocumentRepository.searchFoldersByText(it.repository, text!!, it.viewModelScope, null) }
            else -> {
                // When superSearchEnabled is set, this path counts index hits per document;
                // otherwise hits stay null and only the plain text search runs.
                val h1 = receiver as SuperSearchViewModel
                val hits: MutableMap<Long, Int>?
                if (h1.superSearchEnabled) {
                    val settings = h1.indexSettings as IndexSettings
                    // The index is created lazily and kept in a shared static instance. Later
                    // searches reuse the first index directory even if the settings later name
                    // another one.
                    if (SearchIndex.instance == null) {
                        SearchIndex.instance = SearchIndex(settings.indexDir)
                    }
                    val index = SearchIndex.instance
                    // Phrase of the lowercase words of the text, all in the "contents" field.
                    val query = PhraseMatch()
                    // Starts with empty term and position lists, maxPosition 0 and slop 0 while
                    // words are added; slop is set only after the loop.
                    query.terms = ArrayList(4)
                    query.positions = ArrayList(4)
                    query.maxPosition = 0
                    query.slop = 0
                    // text must be non-null. The trim drops control characters and spaces at both
                    // ends. Splitting on a single space and dropping empty words means a double
                    // space inside the text adds no term. For example, "Tax Bill"
                    // gives the terms "tax" and "bill".
                    for (word in text!!.lowercase(Locale.getDefault()).trim { ch -> ch <= ' ' }.split(" ").filter { it.isNotEmpty() }) {
                        val term = WordTerm("contents", word)
                        val positions = query.positions
                        val position: Int
                        // Each word takes the position after the last one, so "tax bill" puts tax
                        // at 0 and bill at 1, and maxPosition ends at 1.
                        if (positions.size > 0) {
                            position = (positions[positions.size - 1] as Int) + 1
                        } else {
                            position = 0
                        }
                        val terms = query.terms
                        // The first term fixes the field name and later terms must match it. Every
                        // term here uses contents, so the exception cannot fire.
                        if (terms.size == 0) {
                            query.fieldName = term.field()
                        } else if (!term.field().equals(query.fieldName)) {
                            throw IllegalArgumentException("All phrase terms must be in the same field: $term")
                        }
                        terms.add(term)
                        positions.add(position)
                        if (position > query.maxPosition) {
                            query.maxPosition = position
                        }
                    }
                    // Slop, boost and the finishing step are set only after all terms and
                    // positions are in place, so finishSetup sees the complete phrase.
                    query.slop = 2
                    query.boost = 1.0f
                    query.finishSetup()
                    var results: Iterable<*> = ArrayList<Any?>()
                    // Any search failure is printed and leaves results as the empty list, so the
                    // method goes on with zero hits instead of throwing.
                    try {
                        val topDocs = index.searcher.search(query)
                        // hitsOf is called only when there is at least one hit.
                        if (topDocs.totalHits > 0) {
                            val scoreDocs = topDocs.scoreDocs
                            val lastScoreDoc = scoreDocs[scoreDocs.size - 1]
                            results = index.hitsOf(topDocs)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        e.toString()
                    }
                    results.toString()
                    // Number of hits per document, ordered by the comparator.
                    hits = results.groupBy { hit -> (hit as SearchHit).documentId }
                        .map { entry -> Pair(entry.key!!, entry.value.size) }
                        .sortedWith(CountComparator(1))
                        .toMap()
                        .toMutableMap()
                } else {
                    hits = null
                }
                // The counts are stored on the view model before the repository query, and the
                // code below reads them back from there.
                h1.documentHits = hits
                hits.toString()
                val d = h1.viewModelScope
                val map = h1.documentHits
                // When filterByHits is set and counts exist, the repository search is limited to
                // the ids of the documents that had hits; otherwise null means no id filter.
                // text!! throws on null.
                val res = DocumentRepository.searchFoldersByText(h1.repository, text!!, d, if (h1.filterByHits && map != null) {
                    map.keys.toList()
                } else {
                    null
                }
                    )
                val counts = h1.documentHits
                // Status code 3 with no message is set when counts are null or empty, or when
                // filtering by hits. Status code 2 with a message is set only when hits exist and
                // filtering is off.
                if (counts != null) {
                    if (!counts.keys.isEmpty()) {
                        if (h1.filterByHits) {
                            h1.status.setValue(SearchStatus(null, 3))
                        }
                        else {
                            // Resets each stored count to 0 and keeps the keys, so the message
                            // still reports how many documents had hits: hits in 4 documents give
                            // "is found inside 4 pdfs".
                            for (key in h1.documentHits!!.keys) {
                                val id = (key as Number).toLong()
                                h1.documentHits!!.put(id, 0)
                            }
                            val status = h1.status
                            val searched = h1.searchText.value
                            val size = h1.documentHits!!.size
                            status.setValue(
                                SearchStatus(
                                    "\"$searched\" is found inside $size pdfs", 2
                                )
                            )
                        }
                        // Launched in the view model scope after the status is set, whenever at
                        // least one document had hits.
                        h1.viewModelScope.launch(block = IndexResultsTask(h1, null) as suspend CoroutineScope.() -> Unit)
                        val analyticsUtils = h1.analyticsUtils
                        val sharedPrefs = analyticsUtils.sharedPrefs
                        // The select_item event is logged only when the flag read from the default
                        // shared preferences is unset; the flag is then written through
                        // sharedPrefs.
                        if (!PreferenceAccess.getDefaultSharedPreferences(sharedPrefs.context).getBoolean("super_search_access", false)) {
                            analyticsUtils.logEvent("select_item", "super_search_access", null, null)
                            sharedPrefs.putBoolean("super_search_access", true)
                        }
                    }
                    else {
                        h1.status.setValue(SearchStatus(null, 3))
                    }
                }
                else {
                    h1.status.setValue(SearchStatus(null, 3))
                }
                return res
            }
        }
    }

    /**
     * Cases 12 and 18 go to the bitmap overload. Cases 19 and
     * 27 go to the position overload, while 22 to 24 and unlisted ids go to search.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            // Cases 8 and 9 set or clear the receiver's event listener, since the argument may be
            // null.
            8 -> { (receiver as StateObserver).eventListener = p1 as LayoutState?; return Unit }
            9 -> { (receiver as StateTracker).eventListener = p1 as LayoutState?; return Unit }
            // Returns one URL-encoded key=value pair for the key p1 from the JSON object, or null
            // when the key is absent or encoding fails. Key a with value "1 b" gives a=1+b,
            // because URLEncoder encodes a space as a plus sign.
            10 -> return (p1 as String).let{
                var pair: String? = null
                val b = (receiver as JSONObject).opt(it)
                if (b != null) {
                    try {
                        pair = URLEncoder.encode(it, "UTF-8") + "=" + URLEncoder.encode(
                            b.toString(),
                            "UTF-8"
                        )
                    }catch(e : Exception){
                    }
                }
                pair
            }
            // Registers the receiver as a listener on the player passed in.
            11 -> {
                val listener = receiver as SourceListener
                (p1 as EventSourceImpl).addListener(listener)
                return Unit
            }
            12 -> { invoke(p1 as Bitmap?); return Unit }
            // Wraps the pending intent's sender in an IntentSenderRequest and launches it through
            // the sign-in activity's phone hint launcher; a SendIntentException is caught and
            // printed.
            13 -> {
                (p1 as PendingIntent).let{
                    try {
                        val intentSender = it.intentSender
                        val createRequest =
                            SenderRequest.Builder(intentSender).build()
                        (receiver as SignInActivity).phoneHintResultLauncher.launch(createRequest)
                    } catch (exception: IntentSender.SendIntentException) {
                        exception.printStackTrace()
                    }
                }
                return Unit
            }
            14 -> {
                (receiver as VerifyOtpActivity).localClassName
                return Unit
            }
            // Sets a StatusListAdapter over the list on the worker status activity's primary
            // RecyclerView; a null list leaves the screen unchanged.
            15 -> {
                (p1 as List<*>?).let{
                    when (caseId) {
                        15 ->
                            if (it != null) {
                                val activity = receiver as WorkerStatusActivity
                                val adapter = StatusListAdapter(it, 1)
                                (activity.binding.primaryView as RecyclerView).adapter = adapter
                            }
                        else ->
                            if (it != null) {
                                val fragment = receiver as MyDesignsFragment
                                if (!it.isEmpty()) {
                                    (fragment.binding!!.emptyView as LinearLayout).visibility = View.GONE
                                } else {
                                    (fragment.binding!!.emptyView as LinearLayout).visibility = View.VISIBLE
                                }
                                (fragment.binding!!.recyclerView as RecyclerView).adapter = DesignsAdapter(it, 0)
                            }
                    }
                }
                return Unit
            }
            18 -> { invoke(p1 as Bitmap?); return Unit }
            19 -> { invoke((p1 as Number).toInt()); return Unit }
            // Logs the click with the creation's title and then chooses a destination by its link.
            // One web link opens through a background task that gets the stored email or mobile.
            // Two deep links start the poster or passport photo flows. Any other link opens with
            // ACTION_VIEW.
            20 -> {
                val creation = p1 as CreationItem
                val thiscontext = receiver as CreationsMainScreenActivity
                thiscontext.analyticsUtils.logEvent("select_item", "creations_item_clicks", null, creation.title)
                when (creation.link) {
                    "https://business.docscan.example/?utm_medium=app&utm_source=creations-section" -> {
                        // The email is used when it is stored and non-blank. The mobile is used
                        // only when the email is missing or blank and the mobile is non-blank.
                        // Otherwise an empty string is passed.
                        var emailOrMobile: String? = ""
                        if (PreferenceAccess.getDefaultSharedPreferences(thiscontext.sharedPreferences.context).contains("userEmail") && SharedPrefs.getString(thiscontext.sharedPreferences, "userEmail").let { it != null && !it.isBlank() }) {
                            emailOrMobile = SharedPrefs.getString(thiscontext.sharedPreferences, "userEmail")
                        } else if (PreferenceAccess.getDefaultSharedPreferences(thiscontext.sharedPreferences.context).contains("userMobile")) {
                            val mobile = SharedPrefs.getString(thiscontext.sharedPreferences, "userMobile")
                            if (mobile != null && !mobile.isBlank()) {
                                emailOrMobile = SharedPrefs.getString(thiscontext.sharedPreferences, "userMobile")
                            }
                        }
                        thiscontext.lifecycleScope.launch(Dispatchers.IO, block =
                            OpenBusinessSiteTask(
                                thiscontext, emailOrMobile, null
                            ) as suspend CoroutineScope.() -> Unit
                        )
                    }
                    "kaagazscanner://deeplinks/poster_home" -> {
                        PosterGate.instance.open(thiscontext, CreationCallback(thiscontext, 2))
                    }
                    "kaagazscanner://deeplinks/passportphoto" -> {
                        PhotoFlow.start(thiscontext, thiscontext.analyticsUtils, CreationCallback(thiscontext, 0),
                            CreationCallback(thiscontext, 1))
                    }
                    else -> {
                        val browserIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(creation.link))
                        thiscontext.startActivity(browserIntent)
                    }
                }
                // Runs on every creation click, after the destination is opened, whatever the link
                // was.
                thiscontext.lifecycleScope.launch(Dispatchers.IO, block = CreationClickTask(thiscontext, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }

            // The Boolean is only cast, so a non-Boolean throws, and any Boolean value sets the
            // view model's completed flag to true.
            21 -> { p1 as Boolean
                (receiver as ProgressViewModel).completed.set(true)
                return Unit
            }
            22 -> return search(p1 as String?)
            23 -> return search(p1 as String?)
            24 -> return search(p1 as String?)
            // Shows a Snackbar with the reconnected text on the dialog window's decor view, and
            // nothing when the dialog has no window. A duration of 0 equals Snackbar.LENGTH_LONG.
            25 -> {
                p1 as View
                (receiver as Dialog).let {
                    it.window?.let { win ->
                        Notice.make(win.decorView, win.context.getString(R.string.reconnected), 0).show()
                    }
                }
                return Unit
            }
            // Consumes the event's payload and reloads the folder view only when it is true; a
            // null event or a null or false payload does nothing.
            26 -> {
                (p1 as Event?)?.let{ event ->
                    (event.consume() as Boolean?)?.let{
                        val fragment = receiver as FolderViewFragment
                        if (it)
                            fragment.reload()
                    }
                }
                return Unit
            }
            27 -> { invoke((p1 as Number).toInt()); return Unit }
            // Turns each shared link into a list row. The folder is looked up by id and its tag by
            // folder id, and the texts are read from the cached folder; a missing folder gives
            // empty strings. The full sorted list is stored on the view model, while the returned
            // list keeps only rows whose display name contains the current query, ignoring case,
            // so query "tax" keeps "My TAX file".
            28 -> {
                val viewModel = receiver as SharedLinksViewModel
                var items: List<SharedLinkItem> = (p1 as List<*>).map { entry ->
                    val link = entry as SharedLink
                    val folder = viewModel.repository.findFolder(link.folderId)
                    val folderAndTag = if (folder != null) {
                        val tags = viewModel.repository.findTag(folder.id)
                        FolderItem(
                            folder, viewModel.app, viewModel.repository,
                            tags?.name, viewModel.viewModelScope, 1)
                    } else {
                        null
                    }
                    val displayName = folderAndTag?.folder?.displayName ?: ""
                    val subtitle = folderAndTag?.subtitle ?: ""
                    // A link whose folder is not found gets an empty summary.
                    val summary = folderAndTag?.let { FolderText.summary(it) } ?: ""
                    val preview = folderAndTag?.preview ?: ""
                    SharedLinkItem(displayName, subtitle, summary, preview, link)
                }.sortedWith(ListComparator(23))
                viewModel.items = items
                if (viewModel.query.length > 0) {
                    items = items.filter { it.displayName.contains(viewModel.query, true) }
                }
                return items
            }
            else -> return search(p1 as String?)
        }
    }

    /**
     * Case 19 handles a landing screen option at position 0 to 3, each logging its own analytics
     * label; any other position throws. Every other id treats the position as the new validity of
     * a shared link.
     */
    fun invoke(position: Int) {
        when (caseId) {
            19 -> {
                when (position) {
                    0 -> {
                        // Position 0 opens HomeActivity with the IMPORT action, an image type and
                        // an empty URI list, clears pendingImport and finishes the landing screen
                        // so Back does not return to it.
                        val activity = receiver as NewLandingActivity
                        val intent = Intent(activity, HomeActivity::class.java)
                        intent.putStringArrayListExtra("IMPORT_URI", ArrayList())
                        intent.setType("image")
                        intent.setAction("IMPORT")
                        activity.startActivity(intent)
                        activity.pendingImport = null
                        activity.analyticsUtils.logEvent("select_item", "landing_screen_clicks", null, "scan")
                        activity.finish()
                    }
                    1 -> {
                        val activity = receiver as NewLandingActivity
                        // Positions 1 to 3 launch their open, edit or compress flow on the IO
                        // dispatcher and leave the landing screen open.
                        activity.lifecycleScope.launch(Dispatchers.IO) { OpenPdfTask(activity) }
                        activity.analyticsUtils.logEvent("select_item", "landing_screen_clicks", null, "open_pdf")
                    }
                    2 -> {
                        val activity = receiver as NewLandingActivity
                        activity.lifecycleScope.launch(Dispatchers.IO, block = OpenEditPdfTask(activity, null) as suspend CoroutineScope.() -> Unit)
                        activity.analyticsUtils.logEvent("select_item", "landing_screen_clicks", null, "edit_pdf")
                    }
                    3 -> {
                        val activity = receiver as NewLandingActivity
                        activity.lifecycleScope.launch(Dispatchers.IO) { OpenCompressPdfTask(activity) }
                        activity.analyticsUtils.logEvent("select_item", "landing_screen_clicks", null, "compress_pdf")
                    }
                    else -> throw IllegalArgumentException("unknown position value; applicable values range from 0..3")
                }
                receiver.sharedPrefs.putBoolean("newLandingPageSeen", true)
            }
            else -> {
                // Updates the row's validity in memory and dismisses the dialog before saving. The
                // save task is told only whether the position equals 1.
                val validityDialog = receiver as LinkValidityDialog
                validityDialog.row.sharedLink.validity = position
                validityDialog.dialog.dismiss()
                val sharedLink = validityDialog.row.sharedLink
                val isValidityOne = position == 1
                val viewModel = validityDialog.viewModel
                // Saves the link's new validity in the background.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = UpdateLinkValidityTask(viewModel, sharedLink, isValidityOne, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    fun invoke(bitmap: Bitmap?) {
        when (caseId) {
            // Case 12 needs a non-null bitmap, because the !! throws on null, and starts
            // background removal on the main dispatcher.
            12 -> {
                val image = bitmap!!
                val activity = receiver as BackgroundRemovalActivity
                val scope = activity.lifecycleScope
                scope.launch(Dispatchers.Main, block = RemoveBackgroundTask(activity, image, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                // Other ids pass the bitmap, which may be null, to the save task and keep it as
                // the current photo, but render it only when it is non-null, at the size for the
                // selected option.
                val activity = receiver as PassportPhotoActivity
                activity.lifecycleScope.launch(block = SavePhotoTask(activity, bitmap, null) as suspend CoroutineScope.() -> Unit)
                activity.photo = bitmap
                if (bitmap != null) {
                    activity.render(bitmap, activity.sizeFor(activity.selectedSize.toString()))
                }
            }
        }
    }
}
