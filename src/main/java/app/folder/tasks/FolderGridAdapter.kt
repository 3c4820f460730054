/*
 * Adapts folders for a RecyclerView grid, with rows from the optional items list as headers
 * followed by paged CachedFolder rows held in differ. Any position below the header count is a
 * header, and a later position becomes a differ index by subtracting that count. In select mode
 * each binding resets a row's selectedIndex from positionsByName, and getSelectedFolders collects
 * rows in index order. Map payloads refresh only parts of a content row.
 */
package app.folder.tasks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import app.config.formatDate
import app.folder.cache.CachedFolder
import app.folder.cache.FolderRow
import app.home3.ClickActionListener
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.paging.AsyncPagedListDiffer
import mironor.scanner.docs.pdf.R
import app.pdf.tools.ToolActionClickListener
import app.lorbera.SelectPdfHolder
import app.search.filter.ItemClickListener
import com.bumptech.glide.Glide
import java.util.ArrayList
import java.util.HashMap

/**
 * A null items list means no header rows. currentFolderId marks the folder drawn at half opacity,
 * and selectMode decides the icon and click listener of each content row.
 */
class FolderGridAdapter(
    @JvmField
    val itemListener: SelectPdfHolder,
    @JvmField
    val items: ArrayList<FolderRow>?,
    @JvmField
    val context: Context,
    @JvmField
    val currentFolderId: Long,
    val selectMode: Boolean
) : PagedListAdapter<CachedFolder, RecyclerView.ViewHolder>(diffCallback as DiffUtil.ItemCallback<CachedFolder>) {

    @JvmField
    var selectedPosition = 0
    @JvmField
    var highlightedItem: CachedFolder? = null
    /**
     * Maps folder name to selection index. Binding copies the value into selectedIndex, and a name
     * missing here resets the row to -1.
     */
    @JvmField
    val positionsByName = HashMap<String, Int>()

    /** Whether the list still expects more rows; the PDF selector switches it off once loaded. */
    @JvmField
    var loadMore = true

    fun setLoadMore(enabled: Boolean) {
        loadMore = enabled
    }

    /**
     * Content rows come from this differ, not from the base adapter's own list, and item count,
     * binding and selection all read it. Its list updates pass through OffsetListUpdateCallback,
     * built with this adapter and 1, before AdapterListUpdateCallback.
     */
    val differ = AsyncPagedListDiffer(
        OffsetListUpdateCallback(AdapterListUpdateCallback(this), this, 1),
        AsyncDifferConfig.Builder(diffCallback as DiffUtil.ItemCallback<CachedFolder>).build()
    )

    /**
     * Header rows come first, so 2 headers and 10 paged folders give a count of 12.
     */
    override fun getItemCount() = getItemsSize() + differ.itemCount

    override fun getItemViewType(position: Int): Int {
        return if (position < (items?.size ?: 0)) {
            ROW_TYPE_HEADER
        } else {
            ROW_TYPE_CONTENT
        }
    }

    fun getItemsSize(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ROW_TYPE_HEADER -> {
                val folder = items?.get(position)
                holder as HeaderViewHolder
                holder.newFolderIcon.setImageResource(R.drawable.ic_add)
                val folderSorted = folder?.tag
                if (folderSorted != null) {
                    holder.nameText.text = folderSorted.name
                }
                holder.root.setOnClickListener(ItemClickListener(this, position, 12))

                holder.countText.text = (items?.get(position)?.itemCount).toString()
                holder.moreButton.visibility = View.INVISIBLE
            }

            ROW_TYPE_CONTENT -> {
                holder as FolderGridViewHolder
                // Shifts past the header rows, so with 2 headers position 5 reads differ index 3.
                // The result is null for a placeholder that has not loaded yet.
                val item = differ.getItem(position - getItemsSize())
                val binding = holder.binding
                binding.headerLayout.visibility = View.GONE
                if (item != null) {
                    val folder = item.folder
                    // Here nameText carries the formatted creation date and countText, below, the
                    // display name.
                    binding.nameText.text = folder.createDate?.formatDate()
                    // The preview is scaled to 200 by 300 and center cropped, and the payload bind
                    // below reloads it the same way.
                    Glide.with(context)
                        .load(item.previewName)
                        .override(
                            200,
                            300
                        )
                        .centerCrop()
                        .into(binding.thumbnail)

                    binding.countText.text = folder.displayName
                    item.label?.let {
                        binding.tagLayout.visibility = View.VISIBLE
                        binding.tagText.text = it
                    } ?: kotlin.run {
                        binding.tagLayout.visibility = View.GONE
                    }
                    binding.icon.visibility = View.VISIBLE
                    binding.moreButton.visibility = View.GONE
                    binding.checkIcon.visibility = View.GONE
                    binding.divider.visibility = View.GONE

                    val fid = folder.id
                    // Only the folder whose id equals currentFolderId is faded. The alpha, like
                    // the tag visibility above, is set in both branches so a recycled holder keeps
                    // nothing from another folder.
                    if (fid != null && fid == currentFolderId) {
                        binding.root.alpha = 0.5f
                    } else {
                        binding.root.alpha = 1f
                    }
                }
                // This is called even for a null item, and bindFolderClick then leaves the
                // holder's listener and icon as they were.
                bindFolderClick(holder, position, item)
            }
        }
    }

    /**
     * Scans only the loaded entries of the differ's current list, so placeholders and a null list
     * add nothing. Rows with selectedIndex of zero or more are returned in ascending order; for
     * example, indices 2, -1 and 0 give the rows with 0 then 2.
     */
    fun getSelectedFolders(): ArrayList<CachedFolder> {
        val res = ArrayList<CachedFolder>()
        for (imported in differ.currentList.orEmpty()) {
            if (imported != null) {
                if (imported.selectedIndex > -1) {
                    res.add(imported)
                }
            }
        }
        if (res.size > 1) {
            res.sortBy { it.selectedIndex }
        }

        return res
    }

    /**
     * In select mode, selectedIndex is reset from positionsByName before the icon is chosen, so
     * the check mark follows that map; an item with a null name keeps its current index. Outside
     * select mode the icon is hidden and clicks go to ToolActionClickListener instead of
     * ClickActionListener.
     */
    fun bindFolderClick(holder: FolderGridViewHolder, position: Int, item: CachedFolder?, ) {
        if (item != null) {
            val binding = holder.binding
            if (selectMode) {
                item.folder?.name?.let {
                    if (positionsByName.containsKey(it)) {
                        item.selectedIndex = positionsByName[it]!!
                    } else {
                        item.selectedIndex = -1
                    }
                }
                // The add icon is set first and replaced by the check icon only when selected, so
                // a recycled holder cannot keep a stale check.
                binding.icon.setImageDrawable(context.getDrawable(R.drawable.ic_add_small_circle))
                if (item.selectedIndex > -1) {
                    binding.icon.setImageDrawable(context.getDrawable(R.drawable.ic_check_small))
                }
                binding.root.setOnClickListener(
                    ClickActionListener(
                        item,
                        this,
                        position,
                        4
                    )
                )
            } else {
                binding.icon.visibility = View.GONE
                binding.root.setOnClickListener(
                    ToolActionClickListener(
                        position,
                        1,
                        item,
                        this,
                        holder
                    )
                )
            }

        }

    }

    /**
     * Header rows inflate add_folder_item and content rows inflate folder_item; any other view
     * type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ROW_TYPE_HEADER -> {
                val itemView = inflater.inflate(
                    R.layout.add_folder_item,
                    parent, false
                )
                HeaderViewHolder(itemView)
            }

            ROW_TYPE_CONTENT -> {
                val itemView = inflater.inflate(
                    R.layout.folder_item,
                    parent, false
                )
                FolderGridViewHolder(itemView)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * An empty payload list, or a first payload that is not a Map, falls back through super to the
     * full onBindViewHolder; later payloads are ignored. A Map is read as Boolean flags where a
     * missing key counts as false, so {imageUri=true} reloads only the thumbnail and rebinds the
     * click.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when (holder.itemViewType) {
            ROW_TYPE_CONTENT -> {
                if (holder is FolderGridViewHolder) {
                    // Header positions yield null here, so no selection state is touched for them;
                    // as in bindFolderClick, only select mode keeps it in positionsByName.
                    val item =
                        (if (position >= (items?.size ?: 0)) differ.getItem(position - (items?.size
                            ?: 0)) else null)
                    if (item != null && selectMode) {
                        item.folder.name?.let {
                            if (positionsByName.containsKey(it)) {
                                item.selectedIndex = positionsByName[it]!!
                            } else {
                                item.selectedIndex = -1
                            }
                        }
                    }

                    if (payloads.isEmpty()) {
                        super.onBindViewHolder(holder, position, payloads)
                    } else {
                        if (payloads[0] !is Map<*, *>) {
                            super.onBindViewHolder(holder, position, payloads)
                        } else {
                            val map = payloads[0] as Map<*, *>
                            // The row is looked up again in currentList. If that list or the entry
                            // is null, nothing below runs, not even the click rebind.
                            val data =
                                differ.currentList?.get((position - (items?.size ?: 0)))

                            data?.apply {
                                // The folderName flag refreshes the tag label, not a name field.
                                if (if (map["folderName"] != null) {
                                        (map["folderName"] as Boolean)
                                    } else {
                                        false
                                    }
                                ) {
                                    label?.let {
                                        val binding = holder.binding
                                        binding.tagLayout.visibility = View.VISIBLE
                                        binding.tagText.text = it
                                    } ?: run {
                                        holder.binding.tagLayout.visibility = View.GONE
                                    }
                                }

                                if (if (map["imageUri"] != null) {
                                        (map["imageUri"] as Boolean)
                                    } else {
                                        false
                                    }
                                ) {
                                    Glide.with(context)
                                        .load(previewName)
                                        .override(
                                            200,
                                            300
                                        )
                                        .centerCrop()
                                        .into(holder.binding.thumbnail)
                                }

                                if (if (map["displayName"] != null) {
                                        (map["displayName"] as Boolean)
                                    } else {
                                        false
                                    }
                                ) {
                                    holder.binding.countText.text = folder.displayName
                                }
                                // After any Map payload, the select icon and click listener are
                                // rebuilt with the current position.
                                bindFolderClick(holder, position, this)
                            }
                        }
                    }
                }
            }
            ROW_TYPE_HEADER -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    /**
     * The two view types split headers from paged content. The one diffCallback instance is given
     * both to the base PagedListAdapter and to the differ's config.
     */
    companion object {
        const val ROW_TYPE_HEADER = 0
        const val ROW_TYPE_CONTENT = 1
        val diffCallback = StaticDiff(0)
    }
}
