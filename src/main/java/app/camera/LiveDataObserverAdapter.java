package app.camera;

import java.util.ArrayList;
import java.util.List;

import app.folderview.FolderAdapter;
import app.util.kotlin.NullChecks;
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
                ((SwitchableLiveData) owner).m(object);
                break;
            case 1:
                FolderViewFragment folderViewFragment = (FolderViewFragment) owner;
                List list = (List) object;
                int initialFlag = FolderViewFragment.initialFlag;
                NullChecks.checkParameter(folderViewFragment, "this$0");
                FolderAdapter folderAdapter = folderViewFragment.folderListAdapter;
                // The adapter must be assigned before the first emission. Otherwise
                // throwUninitialized is called before any folder data is touched.
                if (folderAdapter == null) {
                    NullChecks.throwUninitialized("folderListAdapter");
                    throw null;
                }
                NullChecks.checkExpression(list, "it");
                ArrayList arrayList = folderAdapter.folders;
                // Clearing before addAll replaces the contents completely, so an empty list
                // empties the adapter. notifyDataSetChanged then redraws every row.
                arrayList.clear();
                arrayList.addAll(list);
                folderAdapter.notifyDataSetChanged();
                break;
            default:
                ScanActivity scanActivity = (ScanActivity) owner;
                Boolean bool = (Boolean) object;
                int defaultFlag = ScanActivity.defaultFlag;
                NullChecks.checkParameter(scanActivity, "this$0");
                NullChecks.checkExpression(bool, "it");
                // 0 is View.VISIBLE and 8 is View.GONE, so true shows the loading view and false
                // removes it from layout.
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
}
