package fileview.actions;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

/**
 * The block that FileViewScrollListener launches on each scroll: it runs
 * {@code scrollVisibilityCoroutine} (ScrollVisibilityCoroutine.kt), which shows the scroll-to-top
 * button past the list's first rows and hides it near the top.
 */
public final class ScrollVisibilityCoroutine implements Function2<Object, Object, Object> {
    public final RecyclerView recyclerView;
    public final FileViewFragment fragment;

    public ScrollVisibilityCoroutine(RecyclerView recyclerView, FileViewFragment fragment, Continuation continuation) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ScrollVisibilityCoroutineKt.scrollVisibilityCoroutine(this.recyclerView, this.fragment);
        return Unit.INSTANCE;
    }
}
