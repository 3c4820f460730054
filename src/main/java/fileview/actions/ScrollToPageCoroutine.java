package fileview.actions;

import androidx.viewpager2.widget.ViewPager2;

import app.util.coroutines.CoroutineScope;
import app.util.kotlin.SuspendLambda;
import app.util.kotlin.core.Unit;
import app.util.kotlin.coroutines.Continuation2;
import app.util.kotlin.functions.Function2;
import app.util.kotlin.intrinsics.CoroutineSingletons;
import app.util.kotlin.result.ResultKt;

public final class ScrollToPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ViewPager2 pager;
    public final int page;

    public ScrollToPageCoroutine(ViewPager2 $receiver, int $page, Continuation2 continuation) {
        super(2, continuation);
        this.pager = $receiver;
        this.page = $page;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ScrollToPageCoroutine(pager, page, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ScrollToPageCoroutine coroutine = (ScrollToPageCoroutine) create((CoroutineScope) p1, (Continuation2) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ViewPager2 viewPager = this.pager;
        if (viewPager != null) {
            viewPager.setCurrentItem(this.page, true);
        }
        return Unit.INSTANCE;
    }
}
