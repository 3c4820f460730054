/*
 * Shows a RecyclerView of folder rows followed by paged document entries. A plain list of
 * FolderRow items fills the first positions with view type 0, and an AsyncPagedListDiffer of
 * CachedFolder items fills the rest with view type 1, so each document position is mapped back by
 * subtracting the folder count. Selection is stored on the items themselves: selectedIndex -1
 * means unselected, and larger values record pick order, fed by the pendingCount counter and read
 * back by getSelectedFolders. The selectionActive flag switches document rows between the selector
 * and the cloud and menu controls on each bind.
 */
package app.folder.tasks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import androidx.paging.PagedListAdapter;
import androidx.paging.AsyncPagedListDiffer;
import app.folder.cache.CachedFolder;
import app.folder.cache.FolderRow;
import app.home3.ClickActionListener;
import app.config.FileUtilsKt;
import app.util2.AppHelpers;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.pdf.R;

public final class FileFolderListAdapter extends PagedListAdapter {

    public final FolderItemListener itemListener;
    /**
     * Shared view model: setAllSelected lowers its loading flag, and getViewModel returns it.
     */
    public final SharedLinkViewModel menuListener;
    /**
     * Read on every document bind: true shows the selector icon and hides the cloud and more
     * controls.
     */
    public boolean selectionActive;
    /**
     * Used for Glide requests and drawable lookups while binding document rows.
     */
    public final Context context;
    /**
     * When true, folder rows keep the space of their more button and count but hide them.
     */
    public final boolean hideItemDetails;
    /**
     * Returned by getScope; the constructor takes a LifecycleCoroutineScope for it.
     */
    public final kotlinx.coroutines.CoroutineScope lifecycleOwner;
    /**
     * Last number handed out as a selectedIndex by setAllSelected; each newly picked document gets
     * the next value.
     */
    public int pendingCount;
    /**
     * Header rows placed before the documents; may be null, which the counting and binding code
     * treats as zero rows.
     */
    public final List<FolderRow> folders;

    public FileFolderListAdapter(FolderItemListener itemListener,SharedLinkViewModel menuListener,
                                 ArrayList documentHolders, Context context,
                                 androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner, boolean hideItemDetails, boolean selectionActive) {
        // The static diffCallback is initialized when the class loads, so it is ready before this
        // super call.
        super(diffCallback);
        this.itemListener=itemListener;
        this.menuListener=menuListener;
        // Kept by reference, so later changes to the caller's list show up on the next count or
        // bind.
        this.folders = documentHolders;
        this.context=context;
        this.lifecycleOwner=lifecycleOwner;
        this.hideItemDetails=hideItemDetails;
        this.selectionActive=selectionActive;
        AdapterListUpdateCallback adapterCallback = new AdapterListUpdateCallback(this);
        // Differ positions are shifted past the folder rows
        OffsetListUpdateCallback offsetListUpdateCallback = new OffsetListUpdateCallback(adapterCallback, this, 0);
        // This differ, not the base adapter's, supplies the document count and items; its
        // list-change notifications reach this adapter through the offset callback.
        this.folderDiffer = new AsyncPagedListDiffer(offsetListUpdateCallback, (new AsyncDifferConfig.Builder(diffCallback)).build());
    }

    public final AsyncPagedListDiffer folderDiffer;

    /**
     * Sets both the width and the height of the icon to the given dp converted to pixels, with the
     * fraction truncated. The view must already carry layout params, as inflated row views do.
     */
    public static void setIconSizeDp(ImageView ivIcon, int dp) {
        ViewGroup.LayoutParams params = ivIcon.getLayoutParams();
        float sizeInPx = FileUtilsKt.dpToPx(ivIcon.getContext(), dp);
        params.width = (int) sizeInPx;
        params.height = (int) sizeInPx;
        ivIcon.setLayoutParams(params);
    }

    /**
     * Number of leading folder rows; 0 when the list is null.
     */
    public final int getFolderCount() {
        List<FolderRow> folders = this.folders;
        return folders != null ? folders.size() : 0;
    }

    /**
     * Total positions are the documents known to the differ plus the folder rows, e.g. 2 folders
     * and 5 documents give 7.
     */
    @Override
    public final int getItemCount() {
        AsyncPagedListDiffer differ= this.folderDiffer;
        int itemCount = differ.getItemCount();
        return itemCount + this.getFolderCount();
    }

    /**
     * Example with 2 folder rows: positions 0 and 1 return 0, and position 2 onward returns 1.
     */
    @Override
    public final int getItemViewType(int position) {
        // Folder rows come first, followed by the differ's items
        List<FolderRow> folders = this.folders;
        if (position < (folders != null ? folders.size() : 0)) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Builds a new list of the documents whose selectedIndex is above -1, skipping null
     * placeholders, in pick order; e.g. indices 5, 2 and 7 come back as 2, 5, 7. A differ with no
     * list gives an empty result.
     */
    public final ArrayList<CachedFolder> getSelectedFolders() {
        List<CachedFolder> cachedList=null;
        ArrayList selectedItems = new ArrayList();
        AsyncPagedListDiffer differ=this.folderDiffer;
        List<CachedFolder> items=differ.getCurrentList();
        if (items!=null) {
            cachedList=items;
        }
        if (cachedList==null) {
            cachedList=CollectionsKt.emptyList();
        }
        for(CachedFolder item: cachedList){
            if(item!=null){
                if (item.selectedIndex > -1){
                    selectedItems.add(item);
                }
            }
        }
        if (selectedItems.size() > 1) {
            // Sort ascending by selectedIndex
            CollectionsKt.sortWith(selectedItems, Comparator.comparingInt(cf -> ((CachedFolder) cf).selectedIndex));
        }
        return selectedItems;
    }

    /**
     * Select all (true) or none (false), run off the main thread by the folder screen: selecting
     * numbers the documents in list order after the picks made so far, as single taps do; clearing
     * unmarks them all. The rows are rebound on the main thread, and the view model's loading flag
     * set before the call is lowered.
     */
    public final void setAllSelected(boolean selected) {
        List<CachedFolder> items = this.folderDiffer.getCurrentList();
        if (items != null) {
            for (CachedFolder folder : items) {
                if (folder != null) {
                    if (!selected) {
                        folder.selectedIndex = -1;
                    } else if (folder.selectedIndex == -1) {
                        this.pendingCount++;
                        folder.selectedIndex = this.pendingCount;
                    }
                }
            }
        }
        // Posted to the main looper because adapter notifications must run on the UI thread, and
        // this method is called from another thread.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(this::notifyDataSetChanged);
        this.menuListener.isLoading().postValue(Boolean.FALSE);
    }

    /** The folder screen's names for the selection list, the sub-folder rows, the view model and the scope. */
    public final ArrayList<CachedFolder> getSelectedItems() {
        return getSelectedFolders();
    }

    public final List<FolderRow> getItems() {
        return this.folders;
    }

    public final SharedLinkViewModel getViewModel() {
        return this.menuListener;
    }

    public final kotlinx.coroutines.CoroutineScope getScope() {
        return this.lifecycleOwner;
    }

    public final void setSelectionMode(boolean enabled) {
        setSelectionEnabled(enabled);
    }

    /**
     * Turning selection off clears every loaded document's selectedIndex; turning it on keeps
     * existing picks. Either way, all rows are asked to rebind so they show the new
     * selectionActive value.
     */
    public final void setSelectionEnabled(boolean enabled) {
        if (!enabled) {
            AsyncPagedListDiffer differ=this.folderDiffer;
            List<CachedFolder> items=differ.getCurrentList();
            if (items==null) {
                items=CollectionsKt.emptyList();
            }
            for(CachedFolder folder: items){
                if(folder!=null){
                    folder.selectedIndex=-1;
                }
            }
        }
        notifyDataSetChanged();
        this.selectionActive=enabled;
    }

    /**
     * Binds by the holder's view type: type 0 fills a folder row from folders at this position,
     * and type 1 fills a document row from the differ at this position minus the folder count.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position){
        int viewType = viewHolder.getItemViewType();
        if (viewType == 0) {
            FolderViewHolder holder = (FolderViewHolder) viewHolder;
            FolderRow folder = this.folders != null ? folders.get(position) : null;
            holder.thumbnail.setImageResource(R.drawable.ic_folder_tag);
            if (folder != null) {
                String folderName = folder.tag.getName();
                holder.nameText.setText(folderName);
            }
            // Folder taps carry the adapter position and an action code: 0 for the more button, 1
            // for the whole row.
            View.OnClickListener moreClickListener = new FolderItemClickListener(this, position, 0);
            holder.moreButton.setOnClickListener(moreClickListener);
            View.OnClickListener listener = new FolderItemClickListener(this, position, 1);
            holder.rootLayout.setOnClickListener(listener);
            Object itemCount = null;
            if (folders != null) {
                FolderRow row = folders.get(position);
                if (row != null) {
                    itemCount = row.itemCount;
                }
            }
            String count = String.valueOf(itemCount);
            holder.countText.setText(count);
            // INVISIBLE rather than GONE keeps the row's layout the same whether the details show
            // or not.
            if (hideItemDetails) {
                holder.moreButton.setVisibility(View.INVISIBLE);
                holder.countText.setVisibility(View.INVISIBLE);
            } else {
                holder.moreButton.setVisibility(View.VISIBLE);
                holder.countText.setVisibility(View.VISIBLE);
            }
        } else if (viewType == 1) {
            FolderDocumentViewHolder holder = (FolderDocumentViewHolder) viewHolder;
            AsyncPagedListDiffer differ = this.folderDiffer;
            // Shift past the folder rows: with 2 folders, position 4 reads differ item 2.
            // AsyncPagedListDiffer.getItem also asks the paged list to load around that index, and
            // it can return null for a placeholder.
            CachedFolder documHolder = differ != null ? (CachedFolder) differ.getItem(position-getFolderCount()): null;
            DocumentItemHolder binding = holder.binding;
            // The banner is hidden on every document row.
            binding.bannerLayout.setVisibility(View.GONE);
            View cloudLayout = binding.cloudLayout;
            View moreButton  =binding.moreButton;
            if (documHolder != null) {
                SortedFolders folder = documHolder.folder;
                String passProtection = folder.getFolderPassword();
                ImageView lockIcon = binding.lockIcon;
                // The lock shows only for a non-blank password; a null, empty or whitespace-only
                // password hides it.
                if (passProtection != null && !StringsKt.isBlank(passProtection)) {
                    lockIcon.setVisibility(View.VISIBLE);
                } else {
                    lockIcon.setVisibility(View.GONE);
                }
                Date createDate=folder.getCreateDate();
                binding.dateText.setText(createDate!=null?FileUtilsKt.formatDate(createDate):null);

                // Loads the image named by previewName, sized to 200 by 300 pixels and
                // center-cropped, into the item image.
                Context context = this.context;
                ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(documHolder.previewName)
                        .override(200, 300))
                        .centerCrop()
                )
                        .into(binding.itemImage);
                String name = folder.getDisplayName();
                binding.itemText.setText(name);
                String folderName = documHolder.label;
                View folderLayout = binding.folderLayout;
                // The folder label strip appears only when the document has a label.
                if (folderName!=null) {
                    folderLayout.setVisibility(View.VISIBLE);
                    binding.folderName.setText(folderName);
                } else {
                    folderLayout.setVisibility(View.GONE);
                }
                // In selection mode the selector replaces the cloud and more controls, so those
                // buttons can't be tapped while picking.
                boolean selectionActive = this.selectionActive;
                ImageView selectorIcon = binding.selectorIcon;
                if (selectionActive) {
                    selectorIcon.setVisibility(View.VISIBLE);
                    cloudLayout.setVisibility(View.GONE);
                    moreButton.setVisibility(View.GONE);
                } else {
                    selectorIcon.setVisibility(View.GONE);
                    cloudLayout.setVisibility(View.VISIBLE);
                    moreButton.setVisibility(View.VISIBLE);
                }

                // A selected document, with selectedIndex above -1, gets both the selected
                // drawable and the selected card background.
                if (documHolder.selectedIndex > -1) {
                    selectorIcon.setImageDrawable(ContextCompat.getDrawable(context
                            , R.drawable.folder_doc_selected));
                    binding.cardView.setBackgroundResource(R.drawable.folder_doc_selected_bg);
                } else {
                    selectorIcon.setImageDrawable(ContextCompat.getDrawable(context
                            , R.drawable.folder_doc_unselected));
                    binding.cardView.setBackgroundResource(R.drawable.folder_doc_default_bg);
                }

                ImageView cloudIcon = binding.cloudBackupIcon;
                View localText = binding.saveToCloudText;
                CircularProgressIndicator progressIndicator=binding.cloudProgress;
                SortedFolders.UploadState uploadState = folder.getUploadState();
                // The switch goes by enum ordinal, so reordering the UploadState constants changes
                // which branch runs. Ordinal 3 shows the uploaded icon, 2 shows upload progress,
                // and any other ordinal shows the not-uploaded icon with the save-to-cloud text.
                switch (uploadState.ordinal()) {
                    case 3:
                        cloudIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.folder_doc_uploaded));
                        localText.setVisibility(View.GONE);
                        setIconSizeDp(cloudIcon, 25);
                        cloudIcon.setVisibility(View.VISIBLE);
                        progressIndicator.setProgressCompat(0,false);
                        progressIndicator.setVisibility(View.GONE);
                        String displayName = folder.getDisplayName();
                        break;
                    case 2:
                        int uploadedCount = folder.getFilesUploaded();
                        localText.setVisibility(View.GONE);
                        cloudIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.folder_doc_uploading));
                        // The uploading icon is drawn at 15 dp, smaller than the 25 dp used in the
                        // other states.
                        setIconSizeDp(cloudIcon, 15);
                        progressIndicator.setVisibility(View.VISIBLE);
                        // The ring is indeterminate when nothing or everything is uploaded, e.g. 0
                        // of 8 or 8 of 8. In between, 3 of 8 gives 37.5, truncated to 37 percent.
                        if (uploadedCount==0||uploadedCount==documHolder.fileCount) {
                            progressIndicator.setIndeterminate(true);
                        } else {
                            int percentage = (int) (((float) uploadedCount / (float) documHolder.fileCount) * 100);
                            progressIndicator.setProgressCompat(percentage,true);
                        }
                        displayName = folder.getDisplayName();
                        break;
                    default:
                        cloudIcon.setImageDrawable(  ContextCompat.getDrawable(context,R.drawable.folder_doc_not_uploaded));
                        localText.setVisibility(View.VISIBLE);
                        setIconSizeDp(cloudIcon, 25);
                        cloudIcon.setVisibility(View.VISIBLE);
                        progressIndicator.setProgressCompat(0,false);
                        progressIndicator.setVisibility(View.GONE);
                        displayName = folder.getDisplayName();
                        break;
                }
            }
            // Listeners are attached only for loaded documents: a long press, a row tap with
            // action code 3, and the more and cloud buttons with codes 0 and 1.
            if (documHolder!=null){
                View.OnLongClickListener longClickListener=new FolderLongClickListener(documHolder,this);
                View mainLayout=binding.mainLayout;
                mainLayout.setOnLongClickListener(longClickListener);
                mainLayout.setOnClickListener(new ClickActionListener(this, documHolder, position, 3));
                View.OnClickListener moreClickListener = new ActionClickListener(this, documHolder,0);
                moreButton.setOnClickListener(moreClickListener);
                View.OnClickListener cloudClickListener = new ActionClickListener(this, documHolder,1);
                cloudLayout.setOnClickListener(cloudClickListener);
            }
        }
    }

    /**
     * Inflates the folder row layout for type 0 and the document layout for type 1, without
     * attaching them to the parent, since RecyclerView adds them itself; any other type throws.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        LayoutInflater inflater = AppHelpers.inflaterFrom(parent, "parent");
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_folder_row, parent, false);
            holder = new FolderViewHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_folder_document, parent, false);
            holder = new FolderDocumentViewHolder(view);
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }
        return holder;
    }

    /**
     * Item comparator shared by the base adapter and folderDiffer; it is static so the constructor
     * can pass it to super.
     */
    public static final DocumentDiffCallback diffCallback = new DocumentDiffCallback();

}
