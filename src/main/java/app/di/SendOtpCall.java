/*
 * Asks the OTP API to send a code to a phone number and attaches the stored uuid in encoded form.
 * invokeSuspend reads "uuid" from the data source's preferences, encodes it when present, and
 * passes it with the phone number to sendOTP. invoke runs this on a copy bound to the
 * continuation.
 */
package app.di;

import kotlin.Unit;
import app.config.FileUtilsKt;
import app.config.PrefsStore;
import android.util.Base64;
import java.nio.charset.Charset;
import mironor.scanner.docs.auth.data.network.OtpApi;

public final class SendOtpCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final AuthDataSource dataSource;
    public final String phoneNumber;

    public SendOtpCall(AuthDataSource authDataSource, String phoneNumber, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.dataSource = authDataSource;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new SendOtpCall(this.dataSource, this.phoneNumber, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SendOtpCall) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        AuthDataSource authDataSource = this.dataSource;
        OtpApi otpApi = authDataSource.otpApi;
        kotlin.text.Regex pattern = FileUtilsKt.EMAIL_REGEX;
        // The uuid is read when the body runs, so a value saved after construction is still used.
        String uuid = PrefsStore.getStringOrNull(authDataSource.sharedPrefs, "uuid");
        // The uuid is Base64-encoded, wrapped in two parts and Base64-encoded again
        String encodedUuid;
        // With no stored uuid, sendOTP receives null in its place, and the phone number is still
        // sent.
        if (uuid != null) {
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] bytes = uuid.getBytes(charset);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // NO_WRAP keeps the Base64 text on one line with no line breaks. This matters because
            // the text is joined with other strings and encoded again.
            String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
            // The random parts are drawn fresh on each run, so two sends for the same uuid produce
            // different encoded values.
            byte[] wrappedBytes = (FileUtilsKt.randomString(9) + encoded + FileUtilsKt.randomString(11)).getBytes(charset);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wrappedBytes, "getBytes(...)");
            encodedUuid = Base64.encodeToString(wrappedBytes, Base64.NO_WRAP);
        } else {
            encodedUuid = null;
        }
        return otpApi.sendOTP(encodedUuid, this.phoneNumber);
    }
}
