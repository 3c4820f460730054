/*
 * When a is called with a manager and a child fragment, it looks up the child's tag in the
 * handler's pendingTags set. If the tag is there, it removes the tag and passes the handler's
 * observer to the child lifecycle's a method.
 */
package app.navigation;

import app.transform.CollectionChecks;

import androidx.fragment.app.D_2;
import androidx.fragment.app.Z_2;
import androidx.fragment.app.e0_2;

import java.util.LinkedHashSet;

public final class ChildFragmentRemovalCallback implements e0_2 {

    public final ActivityResultHandler handler;

    public ChildFragmentRemovalCallback(ActivityResultHandler activityResultHandler) {
        this.handler = activityResultHandler;
    }

    @Override
    public final void a(Z_2 manager, D_2 childFragment) {
        ActivityResultHandler activityResultHandler = this.handler;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResultHandler, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childFragment, "childFragment");
        // The set is read from the handler on every call, so tags added to it later are still
        // matched.
        LinkedHashSet<String> linkedHashSet = activityResultHandler.pendingTags;
        String tag = childFragment.getTag();
        CollectionChecks.asMutable(linkedHashSet);
        // A pending tag is observed once, on its first attach.
        if (linkedHashSet.remove(tag)) {
            childFragment.getLifecycle().a(activityResultHandler.observer);
        }
    }
}
