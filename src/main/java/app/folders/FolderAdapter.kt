/*
 * Binds paged CachedFolder items into document cards for a search screen, showing lock, date,
 * thumbnail, title, label, selection look, cloud upload state and a styled match count for the
 * current query. The item count and item data come from the adapter's own AsyncPagedListDiffer,
 * not from the PagedListAdapter's internal list. onCreateViewHolder stores the parent's context,
 * which the bind helpers then use for drawables, colors and Glide. A full bind sets every part of
 * the card. The payload bind first refreshes selectedIndex from the name map. For a Map payload it
 * then redoes only the parts whose Boolean keys are true, and any other payload goes through a
 * full bind.
 */
package app.folders

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.util.HashMap

import app.folder.cache.CachedFolder
import app.folders.DocumentViewHolder
import app.folders.DocumentMenuClickListener
import app.home3.ClickActionListener
import app.folders.SearchViewModel
import app.folders.SearchClickListener as FolderItemListener
import app.folders.SearchResultType
import app.folders.DocumentDiffCallback
import androidx.paging.PagedListAdapter
import androidx.paging.AsyncPagedListDiffer
import app.invalidation.DiffSnapshot
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import mironor.scanner.docs.pdf.R
import fileview.actions.ListUpdateForwarder
import mironor.scanner.docs.core.data.entities.SortedFolders
import app.config.dpToPx
import app.config.formatDate
import utils.MiscUtils

/**
 * DIFF_CALLBACK is cast to DiffUtil.ItemCallback<CachedFolder> here and again for differ, so both
 * diff through the same companion instance.
 */
class FolderAdapter(
    private val itemListener: FolderItemListener,
    @JvmField val viewModel: SearchViewModel,
    lifecycleOwner: LifecycleCoroutineScope
) : PagedListAdapter<CachedFolder, RecyclerView.ViewHolder>(DIFF_CALLBACK as DiffUtil.ItemCallback<CachedFolder>) {

    /**
     * Set in onCreateViewHolder from the parent. Reading it before any holder exists throws
     * UninitializedPropertyAccessException, which RecyclerView's create-before-bind order avoids.
     */
    lateinit var context: Context

    /**
     * getItemCount and both bind methods read from this differ rather than the superclass's list,
     * so the rows shown are whatever is submitted here. Its list updates reach this adapter
     * through ListUpdateForwarder wrapping an AdapterListUpdateCallback.
     */
    val differ : AsyncPagedListDiffer<CachedFolder> =
        AsyncPagedListDiffer(
            ListUpdateForwarder(AdapterListUpdateCallback(this), 1),
            AsyncDifferConfig.Builder<CachedFolder>(DIFF_CALLBACK as DiffUtil.ItemCallback<CachedFolder>).build()
        )

    /**
     * Maps a folder name to the index copied into CachedFolder.selectedIndex during the payload
     * bind. When the map is non-empty, a name that is not in it resets the item to -1.
     */
    private val selectionIndexByName = HashMap<String, Int>()

    /**
     * Runs when the superclass's own list changes, not differ's. With more than one item it sends
     * a hideBanner payload to position 1. The payload bind matches none of its keys for that map,
     * so only the selection refresh and the click-listener rebind run there.
     */
    override fun onCurrentListChanged(snapshot: PagedList<CachedFolder>?) {
        if (snapshot != null && snapshot.size > 1){
            notifyItemChanged(1, mapOf("hideBanner" to true))
        }
    }

    /**
     * Counts the differ's list, which can include paged placeholders; onBindViewHolder leaves
     * those rows unbound because their item is null.
     */
    override fun getItemCount(): Int {
        return differ.itemCount
    }

    /**
     * Every row is a document row, and the payload bind checks this ordinal before it touches the
     * holder.
     */
    override fun getItemViewType(position: Int): Int {
        return SearchResultType.DOCUMENTS.ordinal
    }

    /**
     * Any selectedIndex above -1 (0, 1, ...) counts as selected and gets the selected background;
     * -1 gets the curved one. The selector image still receives the matching drawable even though
     * it stays GONE.
     */
    private fun bindSelectionState(viewHolder: DocumentViewHolder, panelData: CachedFolder) {
        val selectedLayout = viewHolder.binding.selectorImage
        val cardView = viewHolder.binding.cardView

        // ✅ Hide checkmark icon
        selectedLayout.visibility = GONE

        // ✅ Ensure drop-down 3-dot button is always visible
        viewHolder.binding.cloudRootLayout.visibility = VISIBLE
        viewHolder.binding.moreButton.visibility = VISIBLE

        // ✅ Update background based on selection state
        if (panelData.selectedIndex > -1) {
            // Selected → highlighted background
            selectedLayout.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.verify_document_outline)
            )
            cardView.setBackgroundResource(R.drawable.selected_background)
        } else {
            // Not selected → outlined background
            selectedLayout.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.un_select_icon)
            )
            cardView.setBackgroundResource(R.drawable.bg_curved)
        }
    }


    /**
     * Fresh listeners are built on each bind so they hold the current folder object. The menu and
     * cloud buttons share DocumentMenuClickListener and differ only by the int passed (0 or 1).
     * The row click also receives the bind-time position.
     */
    private fun bindClickListeners(viewHolder: DocumentViewHolder, position: Int, folder: CachedFolder) {
        viewHolder.binding.moreButton.setOnClickListener(
            DocumentMenuClickListener(this,
                folder,
                0
            )
        )
        viewHolder.binding.rootLayout.setOnClickListener(ClickActionListener(this, folder, position, 6))
        viewHolder.binding.cloudLayout.setOnClickListener(
            DocumentMenuClickListener(this,
                folder,
                1
            )
        )
    }

    /**
     * Resting state: outline cloud icon at 25 dp with the save-to-cloud text, and the progress
     * indicator reset to 0 and hidden so earlier progress does not carry over to a recycled card.
     */
    private fun bindPendingState(viewHolder: DocumentViewHolder) {
        with(viewHolder.binding) {
            cloudBackupIcon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.cloud_outline)
            )
            saveToCloudText.visibility = VISIBLE
            cloudBackupIcon.setSizeDp(25)
            cloudBackupIcon.visibility = VISIBLE
            cloudProgress.setProgressCompat(0, false)
            cloudProgress.visibility = GONE
        }
    }

    /**
     * Like the pending state, but with the cloud25 icon and the text hidden.
     */
    private fun bindUploadedState(viewHolder: DocumentViewHolder) {
        with(viewHolder.binding) {
            saveToCloudText.visibility = GONE
            cloudBackupIcon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.cloud25)
            )
            cloudBackupIcon.setSizeDp(25)
            cloudBackupIcon.visibility = VISIBLE
            cloudProgress.setProgressCompat(0, false)
            cloudProgress.visibility = GONE

        }
    }

    /**
     * Shows the close icon shrunk to 15 dp with a visible progress indicator. At 0 pages, or with
     * every page sent, the indicator is indeterminate, and 0 of 0 also lands there, so no division
     * happens. Otherwise the percentage is truncated: 3 of 8 gives 37.5, shown as 37. The icon's
     * visibility is left as an earlier state set it.
     */
    private fun bindUploadingState(viewHolder: DocumentViewHolder, pagesUploaded: Int, totalPages: Int) {
        with(viewHolder.binding) {
            saveToCloudText.visibility = GONE
            cloudBackupIcon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.close24)
            )
            cloudBackupIcon.setSizeDp(15)
            cloudProgress.visibility = VISIBLE
            if (pagesUploaded == 0 || pagesUploaded == totalPages) {
                cloudProgress.isIndeterminate = true
            } else {
                val percentUploaded = (pagesUploaded.toFloat() / totalPages * 100).toInt()
                cloudProgress.setProgressCompat(percentUploaded, true)
            }

        }
    }

    /**
     * Full bind. A null item, which a paged placeholder returns, leaves the holder showing
     * whatever it last displayed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DocumentViewHolder -> {
                val folder = differ.getItem(position)
                if(folder != null) {
                    val viewHolder = holder
                    val panelData = folder.folder
                    val folderPassword = panelData.folderPassword
                    with(viewHolder.binding) {
                        // A null or whitespace-only password hides the lock.
                        if (folderPassword != null && !folderPassword.isBlank()) {
                            lockIcon.visibility = VISIBLE
                        } else {
                            lockIcon.visibility = GONE
                        }
                        // A null createDate sets null text, which clears a recycled card's earlier
                        // date.
                        dateText.text = panelData.createDate?.formatDate()
                        val url = folder.previewName
                        url.let {
                            // Requests the preview at 200 by 300 pixels, center-cropped, through
                            // the context stored in onCreateViewHolder.
                            Glide.with(context)
                                .load(it)
                                .override(200, 300)
                                .centerCrop()
                                .into(thumbnailImage)
                        }

                        titleText.text=  panelData.displayName
                        val labelText= folder.label
                        // Both branches set visibility, so a recycled card never keeps another
                        // folder's label.
                        if (labelText != null) {
                            folderLayout.visibility=VISIBLE
                            folderNameText.text=labelText
                        }else{
                            folderLayout.visibility=GONE
                        }
                        bindSelectionState(viewHolder, folder)
                    }
                    // filesUploaded comes from the folder and fileCount from the cached item;
                    // together they feed the percentage. Any state other than UPLOADED or
                    // UPLOADING gets the pending look.
                    val uploadState = panelData.uploadState
                    when (uploadState) {
                        SortedFolders.UploadState.UPLOADED -> {
                            bindUploadedState(viewHolder)
                        }
                        SortedFolders.UploadState.UPLOADING -> {
                            bindUploadingState(viewHolder, panelData.filesUploaded, folder.fileCount)
                        }

                        else -> {
                            bindPendingState(viewHolder)
                        }
                    }
                    val id = panelData.id
                    // Match count for this folder id from labelMap. A null map, a missing id or a
                    // null value all give 0, which hides the count row below.
                    val countResult = if(viewModel.labelMap?.keys?.contains(id) == true) {
                        viewModel.labelMap!![id] ?: 0
                    } else 0
                    // Read at bind time, so the count row only changes when the item is bound
                    // again.
                    val searchQuery = viewModel.searchQuery.value
                    with(viewHolder.binding.resultCountLayout){
                        when {
                            // The row is shown only for a non-blank query with at least one match;
                            // a blank query or 0 matches hides it.
                            !searchQuery.isNullOrBlank() -> {
                                if (countResult > 0) {
                                    MiscUtils.show(this)
                                    val countText = viewHolder.binding.resultCountText
                                    val page = when {
                                        // Only a count of exactly 1 uses the singular.
                                        countResult == 1 -> "page"
                                        else -> "pages"
                                    }

                                    val quote1 = "\""
                                    val quote2 = "\" found in "

                                    val part1 = quote1 + searchQuery + quote2
                                    val part2 = (countResult.toString())
                                    val part3 = " $page"

                                    // Worked case: query tax with 3 matches gives "tax" found in 3
                                    // pages. part1 is 15 chars; searchStart 5 covers both quotes
                                    // and the query; countStart 15 to countEnd 16 covers the 3;
                                    // the word pages runs from 17 to 22.
                                    val fullText =
                                        part1 + part2 + part3
                                    val searchStart = searchQuery.length + 2
                                    val countStart = part1.length
                                    val countEnd = countStart + part2.length
                                    // The search for found starts after the quoted query, so a
                                    // query that itself contains found does not move the red span.
                                    // For the query found, the match is at 8, not 1. foundEnd adds
                                    // the word's 5 letters.
                                    val foundStart =
                                        fullText.indexOf("found", searchStart)
                                    val foundEnd = foundStart + 5
                                    // part3 is a space plus the word, so indexOf gives 1 and the
                                    // word starts one char after the count.
                                    val pageStart: Int = part3.indexOf(page) + countEnd
                                    val pageEnd: Int = pageStart + page.length
                                    val spannable: Spannable = SpannableStringBuilder(fullText)

                                    // The quoted query, including its quotes, is bold here and
                                    // grey710 in the next span.
                                    spannable.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        0,
                                        searchStart,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    spannable.setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                countText.context,
                                                R.color.grey710
                                            )
                                        ),
                                        0,
                                        searchStart,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )


                                    // Only the word found is red_800; the connecting in keeps the
                                    // default color.
                                    spannable.setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                countText.context,
                                                R.color.red_800
                                            )
                                        ),
                                        foundStart,
                                        foundEnd,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )

                                    // The count gets bold here and grey770 below, while the page
                                    // word gets bold only.
                                    spannable.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        countStart,
                                        countEnd,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )

                                    spannable.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        pageStart,
                                        pageEnd,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )

                                    spannable.setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                countText.context,
                                                R.color.grey770
                                            )
                                        ),
                                        countStart,
                                        countEnd,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    // The SPANNABLE buffer type keeps the spans attached to the
                                    // shown text.
                                    countText.setText(spannable, TextView.BufferType.SPANNABLE)
                                }else{ MiscUtils.hide(this) }
                            }else -> { MiscUtils.hide(this) }
                        }
                    }

                    // Listeners are rebuilt last, after all views, with this bind's position.
                    bindClickListeners(viewHolder,position,folder)
                }
            }
        }
    }

    /**
     * Each call overwrites context, so every holder's binds use the most recent parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.context = parent.context
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view =  LayoutInflater.from(parent.context).inflate(
            R.layout.schedule_item, parent, false
        )
        return DocumentViewHolder(view)
    }

    /**
     * The partial bind refreshes selectedIndex from selectionIndexByName before anything else, so
     * the paths below see the current value. A null folder name or an empty map leaves
     * selectedIndex as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // getItemViewType always returns DOCUMENTS, so this check and the holder type check only
        // pass over other holders, leaving them unbound.
        when (holder.itemViewType) {
            SearchResultType.DOCUMENTS.ordinal -> {

                when (holder) {
                    is DocumentViewHolder -> {
                        val panelData = differ.getItem(position)
                        if(panelData != null) {
                            val name = panelData.folder.name
                            // -1 is the unselected value that bindSelectionState checks for.
                            if (name != null && selectionIndexByName.isNotEmpty()) {
                                if (selectionIndexByName.containsKey(name)) {
                                    panelData.selectedIndex = selectionIndexByName[name]!!
                                } else {
                                    panelData.selectedIndex = -1
                                }
                            }

                            when {
                                // With no payload, or a first payload that is not a Map,
                                // RecyclerView.Adapter's default partial bind calls the full
                                // onBindViewHolder above. Entries after payloads[0] are never
                                // read.
                                payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
                                payloads[0] !is Map<*, *> -> super.onBindViewHolder(holder, position, payloads)
                                else -> {
                                    // Keys are read as Boolean?, so a missing key or null value
                                    // gives no update, and a non-Boolean value throws
                                    // ClassCastException. A map that matches no key still reaches
                                    // the click-listener rebind at the end.
                                    val map = payloads[0] as Map<*, *>
                                    val modelPosition = position
                                    val viewHolder = holder
                                    val panelData = differ.getItem(position)
                                    if(panelData != null) {
                                        when {
                                            // modifiedDate set to true outranks every other key
                                            // and redoes the whole card through the full-bind
                                            // path.
                                            map["modifiedDate"] as Boolean? == true -> super.onBindViewHolder(viewHolder, modelPosition, payloads)
                                            else -> {
                                                // Uses the selectedIndex value just refreshed from
                                                // selectionIndexByName above.
                                                if (map["selectionIndex"] as Boolean? == true) {
                                                    bindSelectionState(viewHolder, panelData)
                                                }

                                                // Either key reruns the same upload-state choice as
                                                // the full bind, so a progress tick needs only
                                                // pagesUploaded set to true.
                                                if (map["uploadState"] as Boolean? == true || map["pagesUploaded"] as Boolean? == true) {
                                                    when (panelData.folder.uploadState) {
                                                        SortedFolders.UploadState.UPLOADED -> bindUploadedState(viewHolder)
                                                        SortedFolders.UploadState.UPLOADING -> bindUploadingState(viewHolder, panelData.folder.filesUploaded, panelData.fileCount)
                                                        else -> bindPendingState(viewHolder)
                                                    }
                                                }

                                                if (map["createdDate"] as Boolean? == true) {
                                                    with(viewHolder.binding) {
                                                        dateText.text = panelData.folder.createDate?.formatDate()
                                                    }
                                                }
                                                // This key shows the cached label, not the folder
                                                // name, and hides the row when label is null.
                                                if (map["folderName"] as Boolean? == true) {
                                                    val labelText= panelData.label
                                                    if (labelText != null) {
                                                        viewHolder.binding.folderLayout.visibility= VISIBLE
                                                        viewHolder.binding.folderNameText.text=labelText
                                                    }else{
                                                        viewHolder.binding.folderLayout.visibility= GONE
                                                    }
                                                }

                                                // Reloads previewName with the same size and crop as
                                                // the full bind.
                                                if (map["imageUri"] as Boolean? == true) {
                                                    val url = panelData.previewName
                                                    url.let {
                                                        Glide.with(context)
                                                            .load(it)
                                                            .override(200, 300)
                                                            .centerCrop()
                                                            .into(viewHolder.binding.thumbnailImage)
                                                    }
                                                }
                                                // Updates only the title text.
                                                if (map["displayName"] as Boolean? == true) {
                                                    with(viewHolder.binding) {
                                                        titleText.text = panelData.folder.displayName

                                                    }
                                                }

                                                // Recreated for every Map payload so the listeners
                                                // hold the current position and item.
                                                bindClickListeners(viewHolder,position,panelData)
                                            }
                                        }
                                    }
                                }
                            }


                        }

                    }
                }
            }
        }
    }

    companion object {

        /**
         * One DocumentDiffCallback serves every adapter instance, both in the superclass and in
         * differ.
         */
        private val DIFF_CALLBACK = DocumentDiffCallback()

        /**
         * Makes the view square: width is dpToPx of the requested size and height copies it. The
         * params are then assigned back, which makes the view lay out again.
         */
        fun ImageView.setSizeDp(requestedSize: Int) {
            val layoutParams = layoutParams
            layoutParams.width = this.context.dpToPx(requestedSize.toFloat()).toInt()
            layoutParams.height = layoutParams.width
            this.layoutParams = layoutParams

        }

    }
}
