/*
 * Forwards each ExpandableListView group collapse to a callback with the group position. The
 * callback type matches the one GroupExpandListener uses for expands.
 */
package app.home2;

import android.widget.ExpandableListView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles group collapse events.
 */
public final class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    public final Function1<Integer, kotlin.Unit> groupClick;

    public GroupCollapseListener(Function1 groupClick) {
        this.groupClick = groupClick;
    }

    @Override
    public final void onGroupCollapse(int groupPosition) {
        // If the listener was built with a null callback, this check fails and names it.
        Function1<Integer, kotlin.Unit> groupClick = this.groupClick;
        Intrinsics.checkNotNullParameter(groupClick, "$groupClick");
        groupClick.invoke(groupPosition);
    }
}
