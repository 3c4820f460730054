/*
 * Forwards a click on a banner's Next or Close button to a callback, passing the banner position
 * captured when the listener was built.
 */
package app.home2;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles button clicks for the BannerViewHolder (Next and Close).
 */
public final class BannerClickListener implements View.OnClickListener {
    
    public final Function1<Integer, kotlin.Unit> action;
    /**
     * Fixed at construction, so a listener attached during one bind reports that bind's position,
     * not a later one.
     */
    public final int position;
    
    public final int actionType; // 0 = next, otherwise close
    
    public BannerClickListener(
            Function1<Integer, kotlin.Unit> action,
            int position, int actionType
    ) {
        this.actionType = actionType;
        this.action = action;
        this.position = position;
    }
    
    @Override
    public final void onClick(View v) {
        // Both branches do the same work: they invoke the stored callback with the position.
        // actionType only changes the name the null check reports, so the caller decides what a
        // click means by which callback it passes.
        switch (actionType) {
            case 0:
                // Next button
                Function1<Integer, kotlin.Unit> onNextClicked = this.action;
                Intrinsics.checkNotNullParameter(onNextClicked, "$onNextClicked");
                onNextClicked.invoke(position);
                break;
            default:
                // Close button
                Function1<Integer, kotlin.Unit> onCloseClicked = this.action;
                Intrinsics.checkNotNullParameter(onCloseClicked, "$onCloseClicked");
                onCloseClicked.invoke(position);
                break;
        }
    }
}
