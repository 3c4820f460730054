/*
 * Holds the state of `ProfileLogoUploadBaseActivity.uploadLogo` while it is suspended: the
 * activity, plus the upload's key, target and path. On resume it hands control back to
 * `uploadLogo` with itself.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import mironor.scanner.docs.auth.utils.ProfileLogoUploadBaseActivity;

import kotlin.coroutines.Continuation;

public final class LogoUploadContinuation extends ContinuationImpl {
    public ProfileLogoUploadBaseActivity uploadActivity;
    public Object result;
    public int state;

    public String uploadKey;
    public ImageType uploadTarget;
    public String uploadPath;
    public final ProfileLogoUploadBaseActivity activity;

    public LogoUploadContinuation(ProfileLogoUploadBaseActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of `state` marks this call as a resume. `uploadLogo` then reads its
        // saved fields from this object instead of its arguments, which is why nulls are passed.
        this.state |= Integer.MIN_VALUE;
        return ProfileLogoUploadBaseActivity.uploadLogo(this.activity, null, null, this);
    }
}
