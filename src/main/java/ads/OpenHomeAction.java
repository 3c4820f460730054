package ads;

import android.content.Intent;

import coroutine.Continuation2;
import helpers.ResultChecks;
import suspension.SuspendState;
import app.util.kotlin.ParamChecks;
import app.util.kotlin.SuspendBlock;
import functions.Action2;
import lang.UnitValue;
import mironor.scanner.docs.pdf.ui.common.NewLandingActivity;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import concurrency.TaskScope;

public final class OpenHomeAction extends SuspendBlock implements Action2 {
    public final NewLandingActivity activity;

    public OpenHomeAction(NewLandingActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // navigation must be initialized. If it is unset, this throws with the property name
        // before HomeActivity is opened.
        if (this.activity.navigation == null) {
            ParamChecks.throwUninitializedProperty("navigation");
            throw null;
        }
        this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
        // finish() runs after HomeActivity is started, which closes the landing screen.
        this.activity.finish();
        return UnitValue.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new OpenHomeAction(this.activity, completion);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Builds a fresh instance per call and runs it directly. The result is always Unit.
        OpenHomeAction action = (OpenHomeAction) create((TaskScope) first, (Continuation2) second);
        UnitValue unit = UnitValue.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}
