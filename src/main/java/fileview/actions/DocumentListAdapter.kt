/*
 * Drives a home screen RecyclerView whose row 0 is a banner carousel in a ViewPager2 and whose
 * rows 1 to n are documents held by an AsyncListDiffer, so every document's adapter position is
 * its list index plus one. A full bind draws every part of a document row. A payload bind reads a
 * map of boolean flags from the first payload and redraws only the flagged parts, falling back to
 * a full bind for a missing, non-map or modifiedDate payload. Selection order is kept both on each
 * CachedFolder's selectedIndex and in selectionIndexes keyed by folder name, and the map is copied
 * back onto items at every document bind. onCreateViewHolder must run before anything that uses
 * context or carouselAdapter, since it assigns both, and clicks are reported by posting the item
 * to HomeViewModel LiveData fields.
 */
package fileview.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.config.AnalyticsTracker
import app.config.PrefsStore
import app.config.dpToPx
import app.config.formatDate
import app.folder.cache.CachedFolder
import app.home2.CardListAdapter
import app.home2.HomeViewModel
import androidx.recyclerview.widget.RecyclerView.Adapter as AdapterBase
import androidx.recyclerview.widget.AsyncListDiffer as AsyncDiffer
import app.document.actions.LambdaObserver
import app.util.CommonUtils.showToast
import com.bumptech.glide.Glide
import mironor.scanner.docs.auth.data.entities.BannerItem
import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.pdf.R
import kotlinx.coroutines.CoroutineScope

/**
 * itemListener receives plain card clicks; carouselListener, which may be null, is handed to every
 * footer shortcut click.
 */
class DocumentListAdapter(
    @JvmField
    val itemListener: FragmentRef,
    private val carouselListener: ShortcutHost?,
    @JvmField
    val viewModel: HomeViewModel,
    val sharedPrefs: PrefsStore,
    activity: FragmentActivity,
    scope: LifecycleCoroutineScope,
    val fileTypeHelper: AnalyticsTracker
) : AdapterBase<RecyclerView.ViewHolder>() {

    /**
     * Kept as the wider Activity and CoroutineScope types; the activity is given to each
     * CardListAdapter built for the carousel.
     */
    val activity: Activity = activity
    val scope: CoroutineScope = scope

    /**
     * Assigned from the parent in every onCreateViewHolder call; openLink, the state helpers and
     * Glide loads read it, so calling them before the first holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Replaced with a new CardListAdapter each time a carousel holder is created, and set on that
     * holder's ViewPager2 at full bind.
     */
    var carouselAdapter: CardListAdapter? = null
    /**
     * Declared nullable but always assigned here, which is why reads below use !! or ?.; after
     * each list commit the listener calls onCurrentListChanged with the new list.
     */
    @JvmField
    val asyncListDiffer: AsyncDiffer<CachedFolder>? = AsyncDiffer<CachedFolder>(
        ListUpdateForwarder(AdapterListUpdateCallback(this), 0),
        AsyncDifferConfig.Builder(diffCallback as androidx.recyclerview.widget.DiffUtil.ItemCallback<CachedFolder>).build()
    ).also { it.addListListener { _, current -> onCurrentListChanged(current) } }
    /** The same differ, under the name the fragment's callbacks use. */
    val differ: AsyncDiffer<CachedFolder>? get() = asyncListDiffer
    /**
     * Folder name to selection order, kept across list replacements; documents whose folder name
     * is null are never stored here.
     */
    @JvmField
    val selectionIndexes = HashMap<String, Int>()
    /**
     * Adapter position of the row last long-clicked or overlay-clicked, written just before the
     * matching LiveData value is posted.
     */
    @JvmField
    var position: Int = 0
    @JvmField
    var isSelectionMode = false
    /**
     * While false, the footer of shortcuts is drawn on the last row; while true, every row hides
     * it.
     */
    var hasMore = false

    init {
        // Each observer follows the activity's lifecycle; profileState gets two observers, with
        // FileListCallback codes 1 and 2, and the sub-category list gets code 0.
        viewModel.profileSubCategoryState.observe(
            activity,
            LambdaObserver(8, FileListCallback(0, this))
        )
        viewModel.profileState.observe(
            activity,
            LambdaObserver(8, FileListCallback(1, this))
        )
        viewModel.profileState.observe(
            activity,
            LambdaObserver(8, FileListCallback(2, this))
        )
    }

    /**
     * With more than one document, row 1 is the first document; its hideBanner payload matches
     * none of the flags read in the payload bind, so that bind only re-assigns click listeners and
     * the footer. A list of zero or one document sends nothing.
     */
    fun onCurrentListChanged(snapshot: List<CachedFolder>?) {
        if (snapshot != null && snapshot.size > 1) {
            // Send a hideBanner payload to the item at position 1
            notifyItemChanged(1, mapOf("hideBanner" to true))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the carousel; every other position, including ones past the list end,
        // reports the document type.
        return if (position == 0) HomeSection.CAROUSAL.ordinal else HomeSection.DOCUMENTS.ordinal
    }

    /**
     * One extra row for the carousel, so an empty list still gives a count of 1.
     */
    override fun getItemCount(): Int = asyncListDiffer!!.currentList.size + 1

    /**
     * Maps adapter position to list index by subtracting one; getOrNull turns an out-of-range
     * position into null, as position 0 is.
     */
    fun getItem(position: Int): CachedFolder? {
        return when (position) {
            0 -> null
            else -> asyncListDiffer?.currentList?.getOrNull(position - 1)
        }
    }

    /**
     * Walks the whole current list and returns only selected items (selectedIndex above -1),
     * sorted ascending by that index: for indexes 2, 0 and 1 the result comes back in order 0, 1,
     * 2. With nothing selected it returns an empty list. toggleSelection uses it to find the next
     * order number.
     */
    fun getSortedItems(): ArrayList<CachedFolder> {
        val selectedItems = ArrayList<CachedFolder>()

        // Gather all selected items
        val list = asyncListDiffer!!.currentList

        for (item in list ?: emptyList()) {
            val documents = item
            if ((documents != null) && documents.selectedIndex > -1) {
                selectedItems.add(documents)
                documents.folder.name
            }
        }

        if (selectedItems.size > 1) {
            selectedItems.sortWith(compareBy { it.selectedIndex })
        }
        return selectedItems
    }

    /**
     * Null or empty links do nothing; any exception from building or starting the ACTION_VIEW
     * intent, such as no app handling the URI, becomes a toast instead of a crash.
     */
    fun openLink(link: String?) {
        if (!link.isNullOrEmpty()) {
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(link)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                showToast(context, "Failed to open link - $link")
            }
        }
    }

    //region ViewHolder Layouts
    private fun showDefaultState(holder: ShortcutViewHolder) {
        // Neutral state: file icon at 25dp with the status text shown and the progress bar reset
        // to 0 and hidden, so a recycled row drops any earlier progress.
        holder.headerView.apply {
            placeholderIcon.setImageDrawable(
                androidx.core.content.ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_file
                )
            )
            statusText.visibility = View.VISIBLE
            setIconSizeDp(placeholderIcon, 25)
            placeholderIcon.visibility = View.VISIBLE
            progressIndicator.setProgressCompat(0, false)
            progressIndicator.visibility = View.GONE
        }
    }

    private fun showUploadedState(holder: ShortcutViewHolder) {
        // Finished state: a check icon at 25dp replaces the status text, and the progress bar is
        // reset and hidden as in the default state.
        holder.headerView.apply {
            statusText.visibility = View.GONE
            placeholderIcon.setImageDrawable(
                androidx.core.content.ContextCompat.getDrawable(
                    context,
                    R.drawable.check_fill
                )
            )
            setIconSizeDp(placeholderIcon, 25)
            placeholderIcon.visibility = View.VISIBLE
            progressIndicator.setProgressCompat(0, false)
            progressIndicator.visibility = View.GONE
        }
    }

    private fun showUploadingState(holder: ShortcutViewHolder, uploaded: Int, total: Int) {
        // Uploading state shrinks the icon to 15dp and shows the progress bar.
        holder.headerView.apply {
            statusText.visibility = View.GONE
            placeholderIcon.setImageDrawable(
                androidx.core.content.ContextCompat.getDrawable(
                    context,
                    R.drawable.arrow_uploading
                )
            )
            setIconSizeDp(placeholderIcon, 15)
            progressIndicator.visibility = View.VISIBLE
            if (uploaded != 0 && uploaded != total) {
                // Percentage by float division, truncated: 3 of 8 uploaded gives 37.5, shown as
                // 37.
                val progress = (uploaded.toFloat() / total * 100).toInt()
                progressIndicator.setProgressCompat(progress, true)
            } else {
                // Zero uploaded, or uploaded equal to total, gives an indeterminate bar instead of
                // a fixed 0% or 100%.
                progressIndicator.setIndeterminate(true)
            }
        }
    }

    /**
     * Update selection state for the item
     */
    private fun updateSelectionState(holder: ShortcutViewHolder, cached: CachedFolder) {
        // Set visibility based on selection mode
        if (isSelectionMode) {
            // Both branches set all three views, since a recycled holder may still show the other
            // mode; in selection mode the check icon takes the place of the overlay and the more
            // button.
            holder.headerView.checkIcon.visibility = View.VISIBLE
            holder.headerView.clickOverlay.visibility = View.GONE
            holder.headerView.moreButton.visibility = View.GONE
        } else {
            holder.headerView.checkIcon.visibility = View.GONE
            holder.headerView.clickOverlay.visibility = View.VISIBLE
            holder.headerView.moreButton.visibility = View.VISIBLE
        }

        // Update appearance based on selection status
        if (cached.selectedIndex > -1) {
            // Item is selected
            holder.headerView.checkIcon.setImageDrawable(
                androidx.core.content.ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_item_selected
                )
            )

            // Icon and card background follow selectedIndex alone, not isSelectionMode, so a
            // selected item keeps its highlight until its index is reset to -1 and the row is
            // rebound.
            holder.headerView.cardView.setBackgroundResource(R.drawable.selected_bg)
        } else {
            // Item is not selected
            holder.headerView.checkIcon.setImageDrawable(
                androidx.core.content.ContextCompat.getDrawable(
                    context,
                    R.drawable.uncheck
                )
            )

            holder.headerView.cardView.setBackgroundResource(R.drawable.default_bg)
        }
    }

    /**
     * Set click listeners for the item
     */
    private fun setItemClickListeners(
        holder: ShortcutViewHolder,
        position: Int,
        cached: CachedFolder,
    ) {
        // Setup menu button click
        holder.headerView.moreButton.setOnClickListener {
            // The menu button posts this item to selectedDocument (its sheet); the card click records it as the current one.
            viewModel.selectedDocument.setValue(cached)
        }

        // Setup card long press
        holder.headerView.container.setOnLongClickListener {
            // position is the bind-time adapter position (list index + 1) captured by this lambda;
            // observers of longClickState can read it from the adapter.
            this.position = position
            viewModel.longClickState.setValue(cached)
            // Returning true consumes the long press, so the container's click listener does not
            // also fire.
            true
        }

        // Setup card click
        holder.headerView.container.setOnClickListener {
            // The card click both posts the item to currentDocumentState and calls itemListener
            // directly, in that order.
            viewModel.currentDocumentState.setValue(cached)
            itemListener.onItemClick(cached)
        }

        // Setup overlay click for selection
        holder.headerView.clickOverlay.setOnClickListener {
            this.position = position
            // Same position bookkeeping as the long press, then clickState is posted.
            viewModel.clickState.setValue(cached)
        }
    }

    private fun bindFooter(position: Int, holder: ShortcutViewHolder) {
        // The footer sits on the last row only, and only while hasMore is false: with 5 documents
        // itemCount is 6, so position 5 gets it. Every other row hides it, which matters because
        // holders are recycled.
        if (position >= itemCount - 1 && !hasMore) {
            holder.shortcutViews.visibility = View.VISIBLE
            val shortcutViews = holder.shortcutViews
            val preferences = sharedPrefs
            // The !! lookups throw if the item layout lacks any of these ids.
            val root = shortcutViews.findViewById<RelativeLayout>(R.id.cardViewContainer)!!
            val gridLayout = shortcutViews.findViewById<GridLayout>(R.id.shortcutsBar)!!
            val whatsAppCard = shortcutViews.findViewById<CardView>(R.id.whatsAppCard)!!
            val shortcutImage = shortcutViews.findViewById<ImageView>(R.id.premiumImage)!!
            val shortcutText = shortcutViews.findViewById<TextView>(R.id.shortcutText)!!
            val shortcutView = shortcutViews.findViewById<CardView>(R.id.shortcutView)!!

            root.visibility = View.VISIBLE
            // The WhatsApp import card is offered only on API level 29 or lower and only until its
            // success flag is stored.
            if (!preferences.getBoolean("whatsAppImportSuccess") && Build.VERSION.SDK_INT <= 29) {
                whatsAppCard.setOnClickListener {
                    HomeShortcutClickListener(carouselListener, 0).onClick(it)
                }
            } else {
                // Hidden, not removed: the next bind of this row looks the card up again.
                whatsAppCard.visibility = View.GONE
            }
            // One shortcut slot, filled with the first task whose success flag is still false, in
            // the order open with, watermark, translate; once all three are set it shows repair.
            // Each choice passes its own code, 1 to 4, to HomeShortcutClickListener.
            if (!preferences.getBoolean("viewPdfSuccessSuccess")) {
                shortcutImage.setImageResource(R.drawable.file_extension)
                shortcutText.setText(R.string.open_with)
                shortcutView.setOnClickListener {
                    HomeShortcutClickListener(carouselListener, 1).onClick(it)
                }
            } else if (!preferences.getBoolean("watermarkSuccess")) {
                shortcutImage.setImageResource(R.drawable.watermark)
                shortcutText.setText(R.string.watermark)
                shortcutView.setOnClickListener {
                    HomeShortcutClickListener(carouselListener, 2).onClick(it)
                }
            } else if (!preferences.getBoolean("languageSuccess")) {
                shortcutImage.setImageResource(R.drawable.translate)
                shortcutText.setText(R.string.translate)
                shortcutView.setOnClickListener {
                    HomeShortcutClickListener(carouselListener, 3).onClick(it)
                }
            } else {
                shortcutImage.setImageResource(R.drawable.repair)
                shortcutText.setText(R.string.repair)
                shortcutView.setOnClickListener {
                    HomeShortcutClickListener(carouselListener, 4).onClick(it)
                }
            }
        } else {
            holder.shortcutViews.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // The carousel has no partial updates; the base implementation forwards to the
        // two-argument onBindViewHolder.
        if (holder.getItemViewType() == HomeSection.CAROUSAL.ordinal) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        if (holder.getItemViewType() == HomeSection.DOCUMENTS.ordinal && holder is ShortcutViewHolder) {
            // Always refresh the item from current list
            val cached = getItem(position)
            if (cached != null) {
                // Restore selection state before binding the view
                val name = cached.folder.name
                if (name != null) {
                    if (selectionIndexes.containsKey(name)) {
                        // Restored before both full and partial binds, so the name map wins over
                        // the item's own field: a new list instance whose item for folder a
                        // arrives with -1 is shown with the index stored when a was toggled. Names
                        // missing from the map are forced to -1; items with a null name keep their
                        // field.
                        val savedIndex = selectionIndexes[name]!!
                        cached.selectedIndex = savedIndex
                    } else {
                        cached.selectedIndex = -1
                    }
                }

                // Full bind when no payload or invalid payload
                if (payloads.isEmpty() || payloads[0] == null || payloads[0] !is Map<*, *>) {
                    super.onBindViewHolder(holder, position, payloads)
                    return
                }

                // Only the first payload is read; any later payloads merged into the same bind are
                // ignored.
                val payloadMap = payloads[0] as Map<*, *>

                val cached1 = getItem(position) ?: return

                // Full rebind when the modified date changed
                if (payloadMap.containsKey("modifiedDate") && payloadMap["modifiedDate"] == true) {
                    super.onBindViewHolder(holder, position, payloads)
                    return
                }

                // Update selection state if changed
                if (payloadMap.containsKey("selectionIndex") && payloadMap["selectionIndex"] == true) {
                    updateSelectionState(holder, cached1)
                }

                // Update upload state if changed
                if ((payloadMap.containsKey("uploadState") && payloadMap["uploadState"] == true)
                    || (payloadMap.containsKey("pagesUploaded") && payloadMap["pagesUploaded"] == true)
                ) {
                    // uploadState and pagesUploaded both redraw the whole upload area from the
                    // item's current state rather than from the flag.
                    when (cached1.folder.uploadState) {
                        SortedFolders.UploadState.UPLOADED -> showUploadedState(holder)
                        SortedFolders.UploadState.UPLOADING -> showUploadingState(
                            holder,
                            cached1.folder.filesUploaded,
                            cached1.fileCount
                        )

                        else -> showDefaultState(holder)
                    }
                }

                val headerHolder = holder.headerView

                // Update document date if changed
                if (payloadMap.containsKey("createdDate") && payloadMap["createdDate"] == true) {
                    // A null createDate clears the date text.
                    headerHolder.dateText.text = cached1.folder.createDate?.let { formatDate(it) }
                }

                // Update folder name if changed
                if (payloadMap.containsKey("folderName") && payloadMap["folderName"] == true) {
                    // A null label hides the folder info block instead of showing an empty one.
                    val folderName = cached1.label
                    if (folderName != null) {
                        headerHolder.folderInfo.visibility = View.VISIBLE
                        headerHolder.folderLabel.text = folderName
                    } else {
                        headerHolder.folderInfo.visibility = View.GONE
                    }
                }

                // Update image if changed
                if (payloadMap.containsKey("imageUri") && payloadMap["imageUri"] == true) {
                    // Same 200 by 300 centre-cropped Glide load as the full bind, so partial and
                    // full binds draw the same thumbnail.
                    Glide.with(context).load(cached1.previewName)
                        .override(200, 300)
                        .centerCrop()
                        .into(headerHolder.thumbnail)
                }

                // Update document name if changed
                if (payloadMap.containsKey("displayName") && payloadMap["displayName"] == true) {
                    headerHolder.nameText.text = cached1.folder.displayName
                }

                // Re-assign listeners
                setItemClickListeners(holder, position, cached1)

                // Update footer visibility
                bindFooter(position, holder)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is CarouselViewHolder -> {
                // Each full bind of the carousel re-attaches the current carouselAdapter; with
                // user input off, the pager moves only through setCurrentItem calls such as
                // removeBanner's.
                holder.viewPager.setAdapter(carouselAdapter)
                holder.viewPager.setUserInputEnabled(false)
            }

            else -> {
                // Any holder that is not a carousel must be a ShortcutViewHolder, or this cast
                // throws.
                holder as ShortcutViewHolder
                // The footer is bound before the null check, so it is drawn even when the position
                // has no document.
                bindFooter(position, holder)
                val item = getItem(position)

                if (item != null) {
                    val document = item.folder
                    val hasPassword = document.folderPassword
                    // Only a non-blank password shows the lock; a null, empty or whitespace-only
                    // one hides it.
                    val passwordProtected = hasPassword != null && !hasPassword.isBlank()

                    val uiHolder = holder.headerView
                    if (!passwordProtected) {
                        uiHolder.lockIcon.visibility = View.GONE
                    } else {
                        uiHolder.lockIcon.visibility = View.VISIBLE
                    }
                    // The full bind sets every field the payload bind can update one by one, plus
                    // the lock icon, which no payload flag touches.
                    uiHolder.dateText.text = item.folder.createDate?.let { formatDate(it) }
                    Glide.with(context).load(item.previewName)
                        .override(200, 300)
                        .centerCrop()
                        .into(uiHolder.thumbnail)

                    // Set document name
                    uiHolder.nameText.text = document.displayName

                    // Update folder name directly from the item if available
                    val folderName = item.label
                    if (folderName != null) {
                        uiHolder.folderInfo.visibility = View.VISIBLE
                        uiHolder.folderLabel.text = folderName
                    } else {
                        uiHolder.folderInfo.visibility = View.GONE
                    }

                    // Update selection state
                    updateSelectionState(holder, item)

                    // Apply upload state
                    when (item.folder.uploadState) {
                        SortedFolders.UploadState.UPLOADED -> {
                            showUploadedState(holder)
                            document.displayName
                        }

                        SortedFolders.UploadState.UPLOADING -> {
                            showUploadingState(
                                holder,
                                document.filesUploaded,
                                item.fileCount
                            )
                            document.displayName
                        }

                        else -> {
                            showDefaultState(holder)
                            document.displayName
                        }
                    }

                    // Set click listeners
                    setItemClickListeners(holder, position, item)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Refreshed from the parent on every call, so later uses of context get the RecyclerView's
        // context.
        context = parent.context

        return when (viewType) {
            HomeSection.CAROUSAL.ordinal -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.carousal_layout, parent, false)
                val carouselHolder = CarouselViewHolder(view)

                // A new CardListAdapter per carousel holder, with three CarouselClickHandlers tied
                // to this holder's ViewPager2: auto scroll, close, and action code 2.
                carouselAdapter = CardListAdapter(
                    activity,
                    fileTypeHelper,
                    CarouselClickHandler(this, carouselHolder.viewPager, CarouselClickHandler.ACTION_AUTO_SCROLL),
                    CarouselClickHandler(this, carouselHolder.viewPager, CarouselClickHandler.ACTION_CLOSE),
                    CarouselClickHandler(this, carouselHolder.viewPager, 2)
                )

                carouselHolder
            }

            HomeSection.DOCUMENTS.ordinal -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.item_file, parent, false)
                // Document rows inflate item_file; the holder also gets the context and the
                // AnalyticsTracker.
                ShortcutViewHolder(view, parent.context, fileTypeHelper)
            }

            else -> {
                // Unknown view types fall back to building a carousel holder, the same as
                // CAROUSAL.
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.carousal_layout, parent, false)
                val carouselHolder = CarouselViewHolder(view)

                carouselAdapter = CardListAdapter(
                    activity,
                    fileTypeHelper,
                    CarouselClickHandler(this, carouselHolder.viewPager, CarouselClickHandler.ACTION_AUTO_SCROLL),
                    CarouselClickHandler(this, carouselHolder.viewPager, CarouselClickHandler.ACTION_CLOSE),
                    CarouselClickHandler(this, carouselHolder.viewPager, 2)
                )
                carouselHolder
            }
        }
    }

    /** The same removal, on this adapter (CarouselClickHandler's close and card clicks). */
    fun removeBanner(items: List<BannerItem>, position: Int, viewPager: ViewPager2): BannerItem =
        removeBanner(this, items, position, viewPager)

    /** The selected documents, in the order they were selected. */
    fun getSelectedItems(): ArrayList<CachedFolder> = getSortedItems()

    /** Unselects every document (selectedIndex -1) and forgets the selection order. */
    fun clearSelection() {
        // Clears the item fields and the name map but notifies nothing; rows keep their drawn
        // selection until rebound, for example by setSelectionMode.
        asyncListDiffer?.currentList?.forEach { it?.selectedIndex = -1 }
        selectionIndexes.clear()
    }

    /** Switches selection mode and redraws the document rows (position 0 is the carousel). */
    fun setSelectionMode(enabled: Boolean) {
        isSelectionMode = enabled
        // The range starts at 1 to skip the carousel and spans itemCount - 1 rows, which is every
        // document; with no payload, each gets a full bind.
        notifyItemRangeChanged(1, itemCount - 1)
    }

    /** Selects a document (as the next one in order) or unselects it, and redraws its row. */
    fun toggleSelection(document: CachedFolder) {
        val name = document.folder.name
        if (document.selectedIndex > -1) {
            document.selectedIndex = -1
            if (name != null) selectionIndexes.remove(name)
        } else {
            // The next order number is the highest selected index plus one: with 0, 1 and 3
            // selected the new one gets 4, and with nothing selected it gets 0. Unselecting does
            // not renumber, so gaps can remain, but sorting still keeps selection order.
            document.selectedIndex = (getSortedItems().maxOfOrNull { it.selectedIndex } ?: -1) + 1
            if (name != null) selectionIndexes[name] = document.selectedIndex
        }
        // indexOf uses equals on the current list; a document not in it causes no redraw,
        // otherwise its row (index + 1) gets a full bind.
        val index = asyncListDiffer?.currentList?.indexOf(document) ?: -1
        if (index > -1) notifyItemChanged(index + 1)
    }

    companion object {
        /**
         * One shared DocumentDiffCallback for every adapter instance, cast to ItemCallback when
         * the differ is built.
         */
        val diffCallback = DocumentDiffCallback()

        fun setIconSizeDp(view: ImageView, sizeDp: Int) {
            val lp = view.layoutParams
            // Converts sizeDp to pixels with dpToPx, truncated to Int, and reassigns layoutParams
            // so the view is laid out again.
            lp.width = dpToPx(view.context, sizeDp.toFloat()).toInt()
            lp.height = lp.width // maintain square shape
            view.layoutParams = lp
        }

        fun removeBanner(
            adapter: DocumentListAdapter,
            items: List<BannerItem>,
            position: Int,
            viewPager: ViewPager2,
        ): BannerItem {
            // Works on a copy, so the caller's list is untouched; removeAt throws
            // IndexOutOfBoundsException for a position outside the list.
            val mutableList = items.toMutableList()
            val removedItem = mutableList.removeAt(position)

            // Update the state
            adapter.viewModel.profileSubCategoryState.setValue(mutableList)

            // Handle ViewPager position after update
            if (mutableList.isNotEmpty()) {
                // The shortened list posted to profileSubCategoryState reaches this adapter's own
                // observer from init. The pager then stays at position unless that ran off the
                // end: 3 banners with position 2 removed leave size 2, so 2 >= 2 moves to page 0,
                // while removing position 1 keeps page 1, now showing the former third banner. An
                // empty list leaves the pager alone.
                val targetPosition = if (position >= mutableList.size) {
                    0
                } else {
                    position
                }
                viewPager.setCurrentItem(targetPosition, true)
            }

            return removedItem
        }
    }
}
