/*
 * A coroutine body that loads the locale for one activity through BaseActivity's
 * _access$loadLocale accessor. It is built on the app.util coroutine types rather than the Kotlin
 * library ones.
 */
package app.locale;

import app.util.continuation.Continuation;
import app.util.coroutine.CoroutineScope;
import app.util.function.Function2;
import app.util.intrinsics.CoroutineSingletons;
import app.util.kotlin.SuspendLambda;
import app.util.result.ResultKt;
import app.util.unit.Unit;
import mironor.scanner.docs.core.ui.BaseActivity;

public final class LocaleLoadJob extends SuspendLambda implements Function2 {
    public final BaseActivity $this_loadLocale;

    public LocaleLoadJob(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        this.$this_loadLocale = baseActivity;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new LocaleLoadJob(this.$this_loadLocale, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke ignores what invokeSuspend returns and always answers Unit, so callers never see
        // the suspended marker from here.
        LocaleLoadJob job = (LocaleLoadJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before the activity is touched.
        ResultKt.throwOnFailure($result);
        BaseActivity._access$loadLocale(this.$this_loadLocale);
        return Unit.INSTANCE;
    }
}
