/*
 * Coroutine body that moves a ViewPager2 to a given page with a smooth scroll, doing nothing when
 * the pager is null. invoke creates a fresh copy through create and runs the body at once with
 * Unit.
 */
package fileview.actions;

import androidx.viewpager2.widget.ViewPager2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ScrollToPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ViewPager2 pager;
    public final int page;

    public ScrollToPageCoroutine(ViewPager2 $receiver, int $page, Continuation continuation) {
        super(2, continuation);
        this.pager = $receiver;
        this.page = $page;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollToPageCoroutine(pager, page, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ScrollToPageCoroutine coroutine = (ScrollToPageCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ViewPager2 viewPager = this.pager;
        // A null pager, such as one a layout lookup did not find, makes the call a no-op instead
        // of throwing.
        if (viewPager != null) {
            // true requests an animated scroll. As a view call this must run on the main thread.
            viewPager.setCurrentItem(this.page, true);
        }
        return Unit.INSTANCE;
    }
}
