/*
 * Single click handler for several controls on the file view screen, where the int given at
 * construction picks the action in onClick. Codes 0 to 7 open sign-in, post false to the view
 * model's isOcrRunning, scroll the list to the top, launch FileViewLoadCoroutine,
 * LoadAdapterItemsTask or LoadFileListCoroutine, show a merge popup, or open the folder picker for
 * the sorted items. Any other code opens an in-app web page. Every branch acts through the
 * FileViewFragment held in fragment, and the coroutine branches run in that fragment's lifecycle
 * scope.
 */
package fileview.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import androidx.lifecycle.LifecycleCoroutineScope;
import app.folder.cache.CachedFolder;
import app.databinding.FragmentFileViewBinding;
import app.home2.HomeViewModel;
import ads.PopupMenuClickListener;
import java.util.ArrayList;
import java.util.Iterator;
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;
import mironor.scanner.docs.core.ui.common.InAppWebViewActivity;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;
import mironor.scanner.docs.pdf.R;

public final class FileViewClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; selects the branch in onClick, with any value outside 0 to 7 falling
     * to the default branch.
     */
    public final int actionId;
    public final FileViewFragment fragment;

    public FileViewClickListener(FileViewFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        FileViewFragment fileViewFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = FileViewFragment.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileViewFragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is detached when the
                // click arrives.
                fileViewFragment.startActivity(new Intent(fileViewFragment.requireContext(), SignInActivity.class));
                return;
            case 1:
                int i3 = FileViewFragment.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileViewFragment, "this$0");
                HomeViewModel documentShareViewModel = fileViewFragment.viewModel;
                if (documentShareViewModel != null) {
                    // postValue may be called from any thread and delivers on the main thread; an
                    // unset viewModel throws UninitializedPropertyAccessException instead.
                    documentShareViewModel.isOcrRunning.postValue(Boolean.FALSE);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 2:
                int i4 = FileViewFragment.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileViewFragment, "this$0");
                FragmentFileViewBinding fragmentFileViewBinding = fileViewFragment.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentFileViewBinding);
                // checkNotNull throws if getBinding yields null, so this branch relies on the
                // fragment's view still existing.
                fragmentFileViewBinding.recyclerView.smoothScrollToPosition(0);
                return;
            case 3:
                int i5 = FileViewFragment.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileViewFragment, "this$0");
                // Runs FileViewLoadCoroutine on the IO dispatcher inside the fragment's lifecycle
                // scope, so it is cancelled when that lifecycle is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fileViewFragment), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FileViewLoadCoroutine(fileViewFragment, null));
                return;
            case 4:
                int i6 = FileViewFragment.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileViewFragment, "this$0");
                DocumentListAdapter documentListAdapter = fileViewFragment.fileListAdapter;
                if (documentListAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fileListAdapter");
                    throw null;
                }
                // The sorted list is read before the count check, and both menu handlers receive
                // this same sortedItems object as it stood at click time.
                ArrayList sortedItems = documentListAdapter.getSortedItems();
                // Nothing happens unless checkSelectionCount(2) returns true.
                if (fileViewFragment.checkSelectionCount(2)) {
                    Context requireContext = fileViewFragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    MenuActionHandler menuActionHandler = new MenuActionHandler(fileViewFragment, sortedItems, 4);
                    MenuActionHandler menuActionHandler2 = new MenuActionHandler(fileViewFragment, sortedItems, 5);
                    PopupMenu popupMenu = new PopupMenu(requireContext, view);
                    popupMenu.getMenuInflater().inflate(R.menu.merge_menu, popupMenu.getMenu());
                    // Items from merge_menu are routed to the two handlers, built with codes 4 and
                    // 5, through PopupMenuClickListener with code 0; the popup is anchored to the
                    // clicked view.
                    popupMenu.setOnMenuItemClickListener(new PopupMenuClickListener(menuActionHandler, menuActionHandler2, 0));
                    popupMenu.show();
                    return;
                }
                return;
            case 5:
                int i7 = FileViewFragment.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileViewFragment, "this$0");
                LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fileViewFragment);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // Runs LoadAdapterItemsTask with the clicked view on the main dispatcher, in the
                // fragment's lifecycle scope.
                kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadAdapterItemsTask(fileViewFragment, view, null));
                return;
            case 6:
                int i8 = FileViewFragment.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileViewFragment, "this$0");
                // Runs only when checkSelectionCount(1) returns true; the sorted items are also
                // stored in the fragment's fileList.
                if (fileViewFragment.checkSelectionCount(1)) {
                    DocumentListAdapter documentListAdapter2 = fileViewFragment.fileListAdapter;
                    if (documentListAdapter2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fileListAdapter");
                        throw null;
                    }
                    ArrayList sortedItems2 = documentListAdapter2.getSortedItems();
                    fileViewFragment.fileList = sortedItems2;
                    // collectionSizeOrDefault returns the list size for a collection, so each
                    // result list is sized to the item count.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedItems2, 10));
                    Iterator it = sortedItems2.iterator();
                    while (it.hasNext()) {
                        Long id = ((CachedFolder) it.next()).folder.getId();
                        if (id == null) {
                            // A single item with no id aborts the whole branch before
                            // openFolderPicker is called, so the picker never receives a partial
                            // list.
                            throw new IllegalArgumentException("document Id does not exist");
                        }
                        arrayList.add(id);
                    }
                    // fileList was just set to the same sorted list, so ids and labels come out in
                    // one order.
                    ArrayList arrayList2 = fileViewFragment.fileList;
                    ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        String str = ((CachedFolder) it2.next()).label;
                        if (str == null) {
                            throw new IllegalArgumentException("folder name does not exist");
                        }
                        arrayList3.add(str);
                    }
                    // Index i of both arrays describes the same item; for two items with ids 7 and
                    // 9 and labels A and B, the picker gets {7, 9} and {A, B}.
                    fileViewFragment.openFolderPicker(kotlin.collections.CollectionsKt.toLongArray(arrayList), (String[]) arrayList3.toArray(new String[0]));
                    return;
                }
                return;
            case 7:
                int i9 = FileViewFragment.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileViewFragment, "this$0");
                LifecycleCoroutineScope lifecycleScope2 = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fileViewFragment);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher2 = kotlinx.coroutines.Dispatchers.getDefault();
                // Same pattern as code 5, but with LoadFileListCoroutine.
                kotlinx.coroutines.BuildersKt.launch(lifecycleScope2, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadFileListCoroutine(fileViewFragment, view, null));
                return;
            default:
                int i10 = FileViewFragment.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileViewFragment, "this$0");
                // Any code other than 0 to 7 opens InAppWebViewActivity, with the upgrade string
                // as its title and a fixed page address as the web view URL extra.
                Intent intent = new Intent(fileViewFragment.getContext(), InAppWebViewActivity.class);
                intent.putExtra("KEY_TITLE", fileViewFragment.getString(R.string.upgrade));
                intent.putExtra("KEY_WEBVIEW_URL", "https://vendor.example/upgrade");
                fileViewFragment.startActivity(intent);
                fileViewFragment.getActivity();
                return;
        }
    }
}
