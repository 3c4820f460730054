package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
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

    /**
     * The views the file view's observers (FileViewCallback) switch, under the names they use:
     * h the progress overlay (a its root, b its label), n the loading indicator, i the action row,
     * m the document list, j the empty state, l the selection bar, f the backup prompt.
     */
    public final Overlay h;
    public final View n;
    public final View i;
    public final View m;
    public final View j;
    public final View l;
    public final View f;
    /** The scroll-to-top button, shown once the list is scrolled past its first rows (ScrollVisibilityCoroutine). */
    public final View scrollToTopButton;

    /** The progress overlay shown while a shared link is created, updated or deleted. */
    public static final class Overlay {
        public final View a;
        public final TextView b;

        Overlay(View a, TextView b) {
            this.a = a;
            this.b = b;
        }
    }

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
        this.h = new Overlay(rootView.findViewById(R.id.fileViewProgressOverlay), rootView.findViewById(R.id.fileViewProgressLabel));
        this.n = rootView.findViewById(R.id.fileViewLoading);
        this.i = rootView.findViewById(R.id.fileViewActions);
        this.m = this.recyclerView;
        this.j = rootView.findViewById(R.id.fileViewEmpty);
        this.l = rootView.findViewById(R.id.fileViewSelectionBar);
        this.f = this.backupButton;
        this.scrollToTopButton = rootView.findViewById(R.id.fileViewScrollToTop);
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
