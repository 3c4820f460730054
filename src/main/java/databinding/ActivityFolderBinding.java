/*
 * Binds the folder screen's layout. inflate builds activity_folder with no parent and passes its
 * top view to bind. bind looks up each child by id and hands them all to the private constructor,
 * so these two static methods are the only way to get an instance. The top view must be a
 * RelativeLayout for the cast in bind to succeed. The loading overlay is an included layout, so it
 * gets its own binding, MainContentLoadingBinding, built from the view with id loadingLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.pdf.R;

/**
 * View binding of activity_folder, the folder screen (FolderActivity): the list of the folder's
 * sub-folders and documents, the "move here" and "add folder" rows, the tags icon, the selection
 * bar with its buttons, the add button, the empty view and its prompt, the progress view and the
 * included loading overlay.
 */
public final class ActivityFolderBinding implements ViewBinding {
    /**
     * The top view of activity_folder; getRoot returns it typed as RelativeLayout, so callers need
     * no cast.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RecyclerView rvFileFolder;
    @NonNull
    public final LinearLayout layoutMoveHere;
    @NonNull
    public final LinearLayout layoutAddFolder;
    @NonNull
    public final TextView tvAddFolder;
    @NonNull
    public final ImageView ivTags;
    /**
     * The buttons and panels typed as plain View take whatever class the layout gives them; code
     * that needs a narrower type has to cast.
     */
    @NonNull
    public final View btnSelect;
    @NonNull
    public final LinearLayout selectionBar;
    @NonNull
    public final View btnSelectFiles;
    @NonNull
    public final View btnCancelSelection;
    @NonNull
    public final View btnDelete;
    @NonNull
    public final View btnShare;
    @NonNull
    public final View btnSelectAll;
    @NonNull
    public final View btnDeselectAll;
    @NonNull
    public final View addButton;
    @NonNull
    public final View emptyView;
    @NonNull
    public final View promptView;
    @NonNull
    public final View progressView;
    @NonNull
    public final MainContentLoadingBinding loadingLayout;

    /**
     * Private, so bind is the only way in; the arguments follow the field order.
     */
    private ActivityFolderBinding(@NonNull RelativeLayout root, @NonNull RecyclerView rvFileFolder,
            @NonNull LinearLayout layoutMoveHere, @NonNull LinearLayout layoutAddFolder,
            @NonNull TextView tvAddFolder, @NonNull ImageView ivTags, @NonNull View btnSelect,
            @NonNull LinearLayout selectionBar, @NonNull View btnSelectFiles,
            @NonNull View btnCancelSelection, @NonNull View btnDelete, @NonNull View btnShare,
            @NonNull View btnSelectAll, @NonNull View btnDeselectAll, @NonNull View addButton,
            @NonNull View emptyView, @NonNull View promptView, @NonNull View progressView,
            @NonNull MainContentLoadingBinding loadingLayout) {
        this.root = root;
        this.rvFileFolder = rvFileFolder;
        this.layoutMoveHere = layoutMoveHere;
        this.layoutAddFolder = layoutAddFolder;
        this.tvAddFolder = tvAddFolder;
        this.ivTags = ivTags;
        this.btnSelect = btnSelect;
        this.selectionBar = selectionBar;
        this.btnSelectFiles = btnSelectFiles;
        this.btnCancelSelection = btnCancelSelection;
        this.btnDelete = btnDelete;
        this.btnShare = btnShare;
        this.btnSelectAll = btnSelectAll;
        this.btnDeselectAll = btnDeselectAll;
        this.addButton = addButton;
        this.emptyView = emptyView;
        this.promptView = promptView;
        this.progressView = progressView;
        this.loadingLayout = loadingLayout;
    }

    /**
     * Narrows the interface's return type to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflating with a null parent means the root's layout_ attributes in the XML are not turned
     * into layout params, and the view stays detached until the caller adds it, for example with
     * setContentView.
     */
    @NonNull
    public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_folder, null, false));
    }

    /**
     * Each lookup is findViewById on rootView, which searches the whole tree, rootView itself
     * included. bind checks none of the results, so an id absent from the layout leaves its field
     * null, and for loadingLayout it passes that null on to MainContentLoadingBinding.bind. A root
     * that is not a RelativeLayout throws ClassCastException at the cast.
     */
    @NonNull
    public static ActivityFolderBinding bind(@NonNull View rootView) {
        return new ActivityFolderBinding((RelativeLayout) rootView,
                rootView.findViewById(R.id.rvFileFolder),
                rootView.findViewById(R.id.layoutMoveHere),
                rootView.findViewById(R.id.layoutAddFolder),
                rootView.findViewById(R.id.tvAddFolder),
                rootView.findViewById(R.id.ivTags),
                rootView.findViewById(R.id.btnSelect),
                rootView.findViewById(R.id.selectionBar),
                rootView.findViewById(R.id.btnSelectFiles),
                rootView.findViewById(R.id.btnCancelSelection),
                rootView.findViewById(R.id.btnDelete),
                rootView.findViewById(R.id.btnShare),
                rootView.findViewById(R.id.btnSelectAll),
                rootView.findViewById(R.id.btnDeselectAll),
                rootView.findViewById(R.id.addButton),
                rootView.findViewById(R.id.emptyView),
                rootView.findViewById(R.id.promptView),
                rootView.findViewById(R.id.progressView),
                MainContentLoadingBinding.bind(rootView.findViewById(R.id.loadingLayout)));
    }
}
