/*
 * Adapts one of several owners to a LiveData Observer, with kind choosing how each new value is
 * handled. Kind 0 forwards the value into a MutableLiveData, kind 1 refills a folder list adapter
 * and kind 7 passes it to a function. Every other kind toggles the scan screen's loading view.
 */
package app.camera;

import java.util.ArrayList;
import java.util.List;

import app.folderview.FolderAdapter;
import kotlin.jvm.internal.Intrinsics;
import mironor.scanner.docs.pdf.ui.home.fragments.folderview.FolderViewFragment;
import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

public final class LiveDataObserverAdapter implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object owner;

    @Override
    public final void onChanged(Object object) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ((androidx.lifecycle.MutableLiveData) owner).setValue(object);
                break;
            case 1:
                FolderViewFragment folderViewFragment = (FolderViewFragment) owner;
                List list = (List) object;
                int initialFlag = FolderViewFragment.initialFlag;
                Intrinsics.checkNotNullParameter(folderViewFragment, "this$0");
                FolderAdapter folderAdapter = folderViewFragment.folderListAdapter;
                // A value that arrives before folderListAdapter is set throws instead of being
                // dropped.
                if (folderAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("folderListAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // The adapter's list is replaced in place and fully redrawn, so an empty list
                // clears the view.
                ArrayList arrayList = folderAdapter.folders;
                arrayList.clear();
                arrayList.addAll(list);
                folderAdapter.notifyDataSetChanged();
                break;
            case 7:
                // An observe { } block of the scan screen: the value goes to its function.
                ((kotlin.jvm.functions.Function1) owner).invoke(object);
                break;
            // Any kind other than 0, 1 and 7 lands here, with owner cast to ScanActivity: true
            // makes the loading view VISIBLE (0) and false makes it GONE (8).
            default:
                ScanActivity scanActivity = (ScanActivity) owner;
                Boolean bool = (Boolean) object;
                int defaultFlag = ScanActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(scanActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    scanActivity.getBinding().loadingView.setVisibility(0);
                } else {
                    scanActivity.getBinding().loadingView.setVisibility(8);
                }
                break;
        }
    }

    public LiveDataObserverAdapter(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    public LiveDataObserverAdapter(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}
