/*
 * Scroll listener that requests the next For You page by starting a coroutine on the fragment's
 * lifecycle scope, using a page token fixed when the listener is built.
 */
package app.home3;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import mironor.scanner.docs.creations.ui.home.ForYouFragment;

import kotlin.jvm.internal.Intrinsics;

// Loads the next page once the list has been scrolled to the bottom and stopped.
public final class ForYouScrollListener extends RecyclerView.OnScrollListener {
    public final String nextPageToken;
    public final ForYouFragment fragment;

    public ForYouScrollListener(String str, ForYouFragment forYouFragment) {
        this.nextPageToken = str;
        this.fragment = forYouFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // canScrollVertically(1) is false at the bottom, and state 0 is SCROLL_STATE_IDLE, so
        // loading waits until scrolling has stopped there.
        if (!recyclerView.canScrollVertically(1) && newState == 0) {
            String str = this.nextPageToken;
            // A null or blank token means there is no further page, so nothing is launched.
            if (str == null || StringsKt.isBlank(str)) {
                return;
            }
            ForYouFragment forYouFragment = this.fragment;
            // Each idle-at-bottom event launches a new ForYouAdapterCoroutine with the same stored
            // token.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(forYouFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForYouAdapterCoroutine(forYouFragment, str, null));
        }
    }
}
