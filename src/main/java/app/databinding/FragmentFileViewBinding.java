package app.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mironor.scanner.docs.pdf.R;

/**
 * Binding of FileViewFragment's layout (fragment_file_view): the document list, the search, edit,
 * new-folder, import and scan buttons, the backup prompt and the scan and import FABs. The edit
 * button may be missing from a layout (the fragment checks it for null).
 */
public final class FragmentFileViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button backupButton;

    @Nullable
    public final ImageView editButton;

    @NonNull
    public final ImageView searchImage;

    @NonNull
    public final ImageView newFolderButton;

    @NonNull
    public final ImageView importButton;

    @NonNull
    public final ImageView scanButton;

    @NonNull
    public final FloatingActionButton importFab;

    @NonNull
    public final FloatingActionButton scanFab;

    private FragmentFileViewBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.backupButton = rootView.findViewById(R.id.backupButton);
        this.editButton = rootView.findViewById(R.id.editButton);
        this.searchImage = rootView.findViewById(R.id.searchImage);
        this.newFolderButton = rootView.findViewById(R.id.newFolderButton);
        this.importButton = rootView.findViewById(R.id.importButton);
        this.scanButton = rootView.findViewById(R.id.scanButton);
        this.importFab = rootView.findViewById(R.id.importFab);
        this.scanFab = rootView.findViewById(R.id.scanFab);
    }

    @NonNull
    public static FragmentFileViewBinding inflate(@NonNull LayoutInflater inflater) {
        return new FragmentFileViewBinding(
                (RelativeLayout) inflater.inflate(R.layout.fragment_file_view, null, false));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
