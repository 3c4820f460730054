/*
 * Coroutine body that opens VerifyOtpActivity for a mobile number and passes along the sign-in
 * activity's own options. It puts the number under MOBILE_NUMBER. It also copies a backup document
 * id, a backup-all flag and four boolean settings keyed by string resources, each only when the
 * incoming intent has it. It then starts the verifier for a result. create carries both the
 * activity and the number into each new instance.
 */
package app.cloud.signin;

import android.content.Intent;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import mironor.scanner.docs.cloud.R;
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;
import mironor.scanner.docs.cloud.ui.settings.signin.VerifyOtpActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SendOtpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInActivity activity;
    public final String mobileNumber;

    public SendOtpCoroutine(SignInActivity signInActivity, String mobileNumber, Continuation continuation) {
        super(2, continuation);
        this.activity = signInActivity;
        this.mobileNumber = mobileNumber;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new SendOtpCoroutine(this.activity, this.mobileNumber, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        SendOtpCoroutine sendOtpCoroutine = (SendOtpCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        sendOtpCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Object invokeSuspend(Object state) {
        ResultKt.throwOnFailure(state);
        Intent intent = new Intent(this.activity, VerifyOtpActivity.class);
        intent.putExtra("MOBILE_NUMBER", this.mobileNumber);
        // Each extra is forwarded only if present, so an absent extra stays absent in the new
        // intent instead of arriving as the read default (-1 or false).
        if (this.activity.getIntent().hasExtra("backUpDocId")) {
            this.activity.getIntent().getLongExtra("backUpDocId", -1L);
            intent.putExtra("backUpDocId", this.activity.getIntent().getLongExtra("backUpDocId", -1L));
        }
        if (this.activity.getIntent().hasExtra("backUpAllDocs")) {
            intent.putExtra("backUpAllDocs", this.activity.getIntent().getBooleanExtra("backUpAllDocs", false));
        }
        // These four keys are string resources looked up again for the check, the key and the
        // read, so all three always use the same name.
        if (this.activity.getIntent().hasExtra(this.activity.getString(R.string.save_images_key))) {
            intent.putExtra(this.activity.getString(R.string.save_images_key), this.activity.getIntent().getBooleanExtra(this.activity.getString(R.string.save_images_key), false));
        }
        if (this.activity.getIntent().hasExtra(this.activity.getString(R.string.save_pdf_key))) {
            intent.putExtra(this.activity.getString(R.string.save_pdf_key), this.activity.getIntent().getBooleanExtra(this.activity.getString(R.string.save_pdf_key), false));
        }
        if (this.activity.getIntent().hasExtra(this.activity.getString(R.string.page_border_key))) {
            intent.putExtra(this.activity.getString(R.string.page_border_key), this.activity.getIntent().getBooleanExtra(this.activity.getString(R.string.page_border_key), false));
        }
        if (this.activity.getIntent().hasExtra(this.activity.getString(R.string.page_number_key))) {
            intent.putExtra(this.activity.getString(R.string.page_number_key), this.activity.getIntent().getBooleanExtra(this.activity.getString(R.string.page_number_key), false));
        }
        // The outcome returns to the sign-in activity's onActivityResult tagged with request code
        // 1234.
        this.activity.startActivityForResult(intent, 1234);
        return Unit.INSTANCE;
    }
}
