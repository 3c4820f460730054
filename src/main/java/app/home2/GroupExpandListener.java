/*
 * Forwards each ExpandableListView group expand to a callback with the group position, so one
 * handler can serve both this listener and GroupCollapseListener.
 */
package app.home2;

import android.widget.ExpandableListView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles group expand events.
 */
public final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final Function1<Integer, kotlin.Unit> groupClick;

    public GroupExpandListener(Function1 groupClick) {
        this.groupClick = groupClick;
    }

    @Override
    public final void onGroupExpand(int groupPosition) {
        // A null callback fails here, naming it, rather than later inside invoke.
        Function1<Integer, kotlin.Unit> groupClick = this.groupClick;
        Intrinsics.checkNotNullParameter(groupClick, "$groupClick");
        groupClick.invoke(groupPosition);
    }
}
