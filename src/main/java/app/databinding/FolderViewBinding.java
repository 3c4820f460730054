package app.databinding;

import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the folder view layout: its RelativeLayout root, the download and premium buttons and
 * the folder list. FolderViewFragment finds the views itself and builds this binding from them.
 */
public final class FolderViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btnDownload;

    @NonNull
    public final Button btnGoPremium;

    @NonNull
    public final RecyclerView rvFolders;

    public FolderViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDownload,
            @NonNull Button btnGoPremium, @NonNull RecyclerView rvFolders) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.btnGoPremium = btnGoPremium;
        this.rvFolders = rvFolders;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
