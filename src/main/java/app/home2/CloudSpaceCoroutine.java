/*
 * Suspend block for HomeActivity that branches on whether the activity's cloudUtils reports cloud
 * space. With space, it schedules work through the activity's scheduler and sets the view model's
 * operation state to the converted in-progress-cancel value. Without space, it shows a cancelable
 * upgrade-storage dialog. It never suspends and finishes with Unit or an exception.
 */
package app.home2;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import app.cloud.signin.DateConverter;
import mironor.scanner.docs.cloud.service.CloudUtils;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.purchase.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import sharedlinks.SwitchClickListener;

public final class CloudSpaceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public CloudSpaceCoroutine(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CloudSpaceCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CloudSpaceCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        CloudUtils cloudUtils = homeActivity.cloudUtils;
        // cloudUtils is assigned late; reading it before assignment throws here instead of going
        // on with null.
        if (cloudUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cloudUtils");
            throw null;
        }
        if (cloudUtils.checkForCloudSpace()) {
            homeActivity.getWorkScheduler().schedule();
            homeActivity.getViewModel().getOperationState().setValue(DateConverter.convert(InProgressCancelState.IN_PROGRESS_CANCEL_STATE));
        } else {
            Dialog dialog = new Dialog(homeActivity);
            dialog.setContentView(R.layout.dialog_upgrade_storage);
            dialog.setCancelable(true);
            TextView textView = (TextView) dialog.findViewById(R.id.btn_ok);
            Button button = (Button) dialog.findViewById(R.id.btnCancel);
            // OK hands the activity and dialog to SwitchClickListener with tag 10, while Cancel
            // only dismisses the dialog.
            textView.setOnClickListener(new SwitchClickListener(10, homeActivity, dialog));
            button.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
