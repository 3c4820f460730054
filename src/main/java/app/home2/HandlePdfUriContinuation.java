/*
 * Holds the state of a suspended HomeActivity.handlePdfUri call: the saved activity and Uri, the
 * step label and the last resumed value.
 */
package app.home2;

import android.net.Uri;

import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlePdfUriContinuation extends ContinuationImpl {

    public HomeActivity savedActivity;

    public Uri savedUri;

    public Object result;

    public final HomeActivity activity;

    public int label;

    public HandlePdfUriContinuation(HomeActivity homeActivity, Continuation continuation) {
        super(continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is stored and label's sign bit is set before handlePdfUri is
        // re-entered with this same object.
        this.label |= Integer.MIN_VALUE;
        return HomeActivity.handlePdfUri(null, this.activity, this);
    }
}
