/*
 * One View.OnClickListener class serves many lists: actionType picks the branch, and target,
 * payload and position carry the adapter, item and row for that branch, each cast to the type that
 * branch expects. Branches either update selection state and ask their adapter to redraw the
 * touched rows, launch a coroutine on the IO dispatcher in a view model's scope, or open a link
 * from a transaction-history fragment. A listener built with a type whose branch expects different
 * classes fails with ClassCastException on click.
 */
package app.home3;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.folder.cache.CachedFolder;
import app.folder.tasks.FolderGridAdapter;
import app.folder.tasks.FileFolderListAdapter;
import app.folder.tasks.PrepareDocumentCoroutine;
import app.folders.FolderAdapter;
import app.folders.FolderDetailLoadJob;
import app.search.filter.TileAdapter;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import databinding.ActivityBinding;
import fileview.actions.ConfigSaveCoroutine;
import fileview.actions.DocumentListAdapter;
import helpers.JsonUtils;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.creations.data.entities.Tag;
import mironor.scanner.docs.creations.data.entities.Template;
import mironor.scanner.docs.passportphoto.ui.PassportPhotoActivity;
import mironor.scanner.docs.referral.ui.wallet.AllTransactionHistoryFragment;
import mironor.scanner.docs.referral.ui.wallet.PremiumTransactionHistoryFragment;
import mironor.scanner.docs.referral.ui.wallet.ReferralTransactionHistoryFragment;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import passportphoto.sheets.ColorViewHolder;
import java.util.HashMap;

// Shared click listener; actionType selects which item the click belongs to.
public final class ClickActionListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;
    public final int position;
    public final Object payload;

    /**
     * The two constructors differ only in the order of position and payload, so callers can pass
     * either order; both set the same fields.
     */
    public ClickActionListener(Object target, int position, Object payload, int type) {
        this.actionType = type;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    public ClickActionListener(Object target, Object payload, int position, int type) {
        this.actionType = type;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.actionType;
        int pos = this.position;
        Object extra = this.payload;

        switch (type) {

            // Template like toggle
            case 0: {
                Intrinsics.checkNotNull(target);
                Template template = (Template) extra;
                Intrinsics.checkNotNullParameter(null, "this$0");
                Intrinsics.checkNotNullParameter(template, "$currentTemplate");
                Intrinsics.checkNotNullExpressionValue(template.isLiked, "currentTemplate.isLiked");
                throw null;
            }

            // Tag chip selection
            case 1: {
                // Here target is the tag and payload the adapter, the reverse of most other
                // branches.
                Tag chip = (Tag) target;
                TagAdapter tagAdapter = (TagAdapter) payload;

                Intrinsics.checkNotNullParameter(chip, "$currentTag");
                Intrinsics.checkNotNullParameter(tagAdapter, "this$0");

                // A selected chip is cleared locally and the tag at this row is deselected through
                // the view model.
                if (chip.isSelected()) {
                    chip.setSelected(false);
                    ((TagViewModel) tagAdapter.tagListener).deselectTag((Tag) tagAdapter.tags.get(pos));
                    return;
                }
                // An unselected chip at row 0 selects the first tag; at any other row it only
                // deselects the first tag and does not select this row's tag here.
                if (pos == 0) {
                    ((TagViewModel) tagAdapter.tagListener).selectTag((Tag) tagAdapter.tags.get(0));
                    return;
                }
                ((TagViewModel) tagAdapter.tagListener).deselectTag((Tag) tagAdapter.tags.get(0));
                return;
            }

            // Color swatch click
            case 2: {
                // target is the tile adapter and payload the color hex string; the adapter's
                // communicator must be a PassportPhotoActivity.
                TileAdapter colorAdapter = (TileAdapter) target;
                String color = (String) payload;

                int defaultPosition = ColorViewHolder.defaultPosition;
                Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
                Intrinsics.checkNotNullParameter(color, "$color");
                PassportPhotoActivity passportPhotoActivity = (PassportPhotoActivity) colorAdapter.communicator;
                passportPhotoActivity.getClass();

                // The chosen hex is stored and its resolved color is painted onto the preview
                // before the swatch rows are redrawn.
                passportPhotoActivity.selectedColorHex = color;
                ActivityBinding viewBinding = passportPhotoActivity.binding;
                // A missing binding throws instead of skipping the color update.
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int backgroundColor = ContextCompat.getColor(passportPhotoActivity, passportPhotoActivity.getColorResId(color));
                viewBinding.imgView.setBackgroundColor(backgroundColor);

                // The old row is redrawn before selectedPosition changes so both swatches update;
                // with 2 selected, a click on 5 redraws 2 and then 5.
                colorAdapter.notifyItemChanged(colorAdapter.selectedPosition);
                colorAdapter.selectedPosition = pos;
                colorAdapter.notifyItemChanged(pos);
                return;
            }

            // Folder list: toggle selection, or open the document
            case 3: {
                FileFolderListAdapter folderListAdapter = (FileFolderListAdapter) target;
                CachedFolder accountManager = (CachedFolder) payload;

                Intrinsics.checkNotNullParameter(folderListAdapter, "this$0");
                if (folderListAdapter.selectionActive) {
                    // selectedIndex -1 means not selected; selecting advances the adapter counter
                    // first and stores the new value, so with the counter at 2 the item gets 3.
                    if (accountManager.selectedIndex == -1) {
                        folderListAdapter.pendingCount++;
                        accountManager.selectedIndex = folderListAdapter.pendingCount;
                    } else {
                        // Deselecting resets to -1 without lowering the counter, so later
                        // selections keep getting higher numbers.
                        accountManager.selectedIndex = -1;
                    }
                    folderListAdapter.notifyItemChanged(pos);
                } else {
                    // Outside selection mode the document is prepared on the IO dispatcher in the
                    // menu listener's view model scope, which cancels the work when that view
                    // model is cleared.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(folderListAdapter.menuListener), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new PrepareDocumentCoroutine(accountManager, folderListAdapter.itemListener).run(c));
                }
                return;
            }

            // Folder grid: toggle selection
            case 4: {
                // Here target is the folder and payload the grid adapter.
                CachedFolder cachedFolder = (CachedFolder) target;
                FolderGridAdapter folderGridAdapter = (FolderGridAdapter) payload;

                Intrinsics.checkNotNullParameter(folderGridAdapter, "this$0");
                int selIdx = cachedFolder.selectedIndex;
                HashMap positionsMap = folderGridAdapter.positionsByName;
                SortedFolders folder = cachedFolder.folder;

                if (selIdx == -1) {
                    folderGridAdapter.selectedPosition++;
                    cachedFolder.selectedIndex = folderGridAdapter.selectedPosition;
                    String folderName = folder.getName();
                    // A folder with a null name still gets a selection index but no entry in
                    // positionsByName; folders that share a name share one map entry.
                    if (folderName != null) {
                        positionsMap.put(folderName, Integer.valueOf(cachedFolder.selectedIndex));
                    }
                } else {
                    cachedFolder.selectedIndex = -1;
                    String folderName = folder.getName();
                    if (folderName != null) {
                        positionsMap.remove(folderName);
                    }
                }
                folderGridAdapter.notifyItemChanged(pos);
                return;
            }

            // Document list: toggle selection, or open the document
            case 5: {
                DocumentListAdapter documentListAdapter = (DocumentListAdapter) target;
                CachedFolder cachedFolder = (CachedFolder) payload;

                // Uses the same numbering scheme as the folder list, but records the indexes in
                // selectionIndexes by folder name.
                Intrinsics.checkNotNullParameter(documentListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(cachedFolder, "$document");
                if (documentListAdapter.isSelectionMode) {
                    int selIdx = cachedFolder.selectedIndex;
                    HashMap selectionMap = documentListAdapter.selectionIndexes;
                    SortedFolders folder = cachedFolder.folder;

                    if (selIdx == -1) {
                        documentListAdapter.position++;
                        cachedFolder.selectedIndex = documentListAdapter.position;
                        String localizedName = folder.getName();
                        if (localizedName != null) {
                            selectionMap.put(localizedName, Integer.valueOf(cachedFolder.selectedIndex));
                        }
                    } else {
                        cachedFolder.selectedIndex = -1;
                        String localizedName = folder.getName();
                        if (localizedName != null) {
                            selectionMap.remove(localizedName);
                        }
                    }
                    Boolean bool = Boolean.TRUE;
                    // Passing a payload lets onBindViewHolder receive it for a partial update of
                    // this row.
                    documentListAdapter.notifyItemChanged(pos, MapsKt.mapOf(new Pair<>("selectionIndex", bool)));
                } else {
                    // Outside selection mode ConfigSaveCoroutine runs on the IO dispatcher in the
                    // view model's scope.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(documentListAdapter.viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ConfigSaveCoroutine(cachedFolder, documentListAdapter, null));
                }
                return;
            }

            // Folder item click
            case 6: {
                FolderAdapter folderAdapter = (FolderAdapter) target;
                CachedFolder cachedFolder = (CachedFolder) payload;

                Intrinsics.checkNotNullParameter(folderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(cachedFolder, "$document");
                // Each tap launches its own FolderDetailLoadJob; repeated taps are not merged.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(folderAdapter.viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FolderDetailLoadJob(cachedFolder, folderAdapter, null));
                return;
            }

            case 7: {
                // In the three history branches target is the link string and payload the
                // fragment; only the fragment class differs.
                String transactionDate = (String) target;
                AllTransactionHistoryFragment viewModel = (AllTransactionHistoryFragment) payload;
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the tap arrives.
                FragmentActivity transactionId = viewModel.requireActivity();
                Intrinsics.checkNotNullExpressionValue(transactionId, "requireActivity()");
                JsonUtils.openLink(transactionDate, pos, transactionId);
                return;
            }

            case 8: {
                String transactionDate = (String) target;
                PremiumTransactionHistoryFragment viewModel = (PremiumTransactionHistoryFragment) payload;
                FragmentActivity transactionId = viewModel.requireActivity();
                Intrinsics.checkNotNullExpressionValue(transactionId, "requireActivity()");
                JsonUtils.openLink(transactionDate, pos, transactionId);
                return;
            }

            // Any actionType not matched above, including out-of-range values, lands here and
            // expects a referral fragment as payload.
            default: {
                String transactionDate = (String) target;
                ReferralTransactionHistoryFragment viewModel = (ReferralTransactionHistoryFragment) payload;
                FragmentActivity transactionId = viewModel.requireActivity();
                Intrinsics.checkNotNullExpressionValue(transactionId, "requireActivity()");
                JsonUtils.openLink(transactionDate, pos, transactionId);
                return;
            }
        }
    }
}
