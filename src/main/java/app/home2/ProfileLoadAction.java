/*
 * Continuation object for HomeActivity.loadFolder. It carries the values loadFolder needs across a
 * suspension. When it is resumed, it calls loadFolder again with itself so that work continues
 * from the saved label.
 */
package app.home2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;

public final class ProfileLoadAction extends ContinuationImpl {
    // State kept by HomeActivity.loadFolder between suspensions.
    public HomeActivity savedActivity;
    public double savedValue;
    public Object result;
    public int label;
    public final HomeActivity activity;

    public ProfileLoadAction(HomeActivity homeActivity, Continuation continuation) {
        super(continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Result delivered on resume, for loadFolder to read once it continues.
        this.result = obj;
        // Setting the top bit of label flags this object as a resumed continuation, so loadFolder
        // reuses it instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return HomeActivity.loadFolder(this.activity, 0.0d, this);
    }
}
