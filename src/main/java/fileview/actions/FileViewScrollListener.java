/*
 * Starts a ScrollVisibilityCoroutine on the main dispatcher, in the fragment's lifecycle scope,
 * for every scroll callback. A single fling can therefore start many coroutines. They are
 * cancelled when the fragment's lifecycle is destroyed.
 */
package fileview.actions;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

/**
 * Launches a {@link ScrollVisibilityCoroutine} each time the list scrolls.
 */
public final class FileViewScrollListener extends RecyclerView.OnScrollListener {

    public final FileViewFragment fragment;    // Outer class reference

    public FileViewScrollListener(FileViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollVisibilityCoroutine(recyclerView, fragment, null));
    }
}
