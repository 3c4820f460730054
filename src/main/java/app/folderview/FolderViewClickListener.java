/*
 * Handles two taps on the folder-view fragment, chosen by action code: 0 opens the sign-in screen,
 * and any other code shows the folder-name dialog to add a folder. The dialog runs in the
 * fragment's lifecycle scope and gets AddFolderTagContinuation to act on the entered name.
 */
package app.folderview;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.folder.tasks.FolderNameDialog;

import app.cloud.signin.DateConverter;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;
import mironor.scanner.docs.pdf.ui.home.fragments.folderview.FolderViewFragment;

public final class FolderViewClickListener implements View.OnClickListener {
    public final int action;
    public final FolderViewFragment fragment;

    public FolderViewClickListener(FolderViewFragment folderViewFragment, int i) {
        this.action = i;
        this.fragment = folderViewFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        FolderViewFragment folderViewFragment = this.fragment;
        switch (i) {
            case 0:
                int marker = FolderViewFragment.initMarker;
                Intrinsics.checkNotNullParameter(folderViewFragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the tap arrives.
                folderViewFragment.startActivity(new Intent(folderViewFragment.requireContext(), SignInActivity.class));
                return;
            default:
                int fragmentMarker = FolderViewFragment.initMarker;
                Intrinsics.checkNotNullParameter(folderViewFragment, "this$0");
                int dialogMarker = FolderViewFragment.initMarker;
                // The activity is cast to AppCompatActivity, so the fragment must be hosted in one
                // or the cast fails.
                FragmentActivity requireActivity = folderViewFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // Passing the lifecycle scope means the coroutines it starts are cancelled when
                // the fragment is destroyed.
                helpers.FolderNameDialogKt.showFolderNameDialog("Add", (androidx.appcompat.app.AppCompatActivity) requireActivity, new AddFolderTagContinuation(folderViewFragment, null), LifecycleOwnerKt.getLifecycleScope(folderViewFragment));
                return;
        }
    }
}
