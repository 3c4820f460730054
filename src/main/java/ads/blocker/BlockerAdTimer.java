/*
 * One-shot countdown that, on finishing, shows the next queued blocker ad fragment on an activity.
 * It reads the LoadingEvent's content and the shared BlockerAdState, takes the head of the
 * manager's pendingAds queue, sets its adJob, and launches BlockerFragmentShower in the activity's
 * lifecycle scope. onTick does nothing, so all work happens in onFinish.
 */
package ads.blocker;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch.DispatchLambda;
import ads.BlockerAdManager;
import ads.BlockerFragmentShower;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import app.events.LoadingEvent;

import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedList;

import mironor.scanner.docs.core.ui.ad.BlockerAdBlankFragment;

public final class BlockerAdTimer extends CountDownTimer {

    public final LoadingEvent condition;
    public final AppCompatActivity activity;
    public final BlockerAdState state;

    public BlockerAdTimer(long millis, LoadingEvent condition, AppCompatActivity appCompatActivity, BlockerAdState blockerAdState) {
        // Duration and tick interval are both millis, so onFinish runs once after that delay; with
        // a delay of 0 it finishes almost at once.
        super(millis, millis);
        this.condition = condition;
        this.activity = appCompatActivity;
        this.state = blockerAdState;
    }

    @Override
    public final void onFinish() {
        LoadingEvent loadingEvent = this.condition;
        if (loadingEvent == null) {
            return;
        }

        // A null event or null content ends the timer without showing anything.
        Boolean bool = (Boolean) loadingEvent.content();
        if (bool == null) {
            return;
        }

        boolean shouldShow = bool;

        AppCompatActivity activity = this.activity;
        activity.getClass();

        BlockerAdState state = this.state;
        boolean blockerShown = state.blockerShown;

        // Nothing is shown when the event content is false or when a blocker has already been
        // shown for this state.
        if (!shouldShow || blockerShown) {
            return;
        }

        BlockerAdController controller = state.manager;
        // state.manager must be assigned before the timer finishes; otherwise this throws an
        // uninitialized-property exception.
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("blockerAdManager");
            throw null;
        }
        BlockerAdManager manager = (BlockerAdManager) controller;

        LinkedList linkedList = manager.pendingAds;
        // An empty queue leaves nothing to show.
        if (linkedList.isEmpty()) {
            return;
        }

        // A destroyed activity has a cancelled lifecycle scope; keep the ad queued for later.
        if (activity.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }

        BlockerAdBlankFragment fragment = (BlockerAdBlankFragment) linkedList.remove();
        if (fragment == null) {
            return;
        }

        // adJob is what BlockerAdClickListener runs after dismissing this fragment.
        fragment.adJob = new DispatchLambda(manager, 24);
        // Launching in the lifecycle scope ties the show to the activity, so it is cancelled if
        // the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> new BlockerFragmentShower(manager, fragment, activity).show(cont));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
