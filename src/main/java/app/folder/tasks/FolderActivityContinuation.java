/*
 * Resumes a suspended importPdf call on the activity: invokeSuspend records the value it was
 * resumed with in result, sets the flag bit on updateCounter, then calls importPdf again with this
 * object as the continuation.
 */
package app.folder.tasks;

import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FolderActivityContinuation extends ContinuationImpl {
    public final FolderActivity activity;
    public FolderActivity activityRef;
    public Object result;
    public int updateCounter;

    public FolderActivityContinuation(FolderActivity folderActivity, Continuation completionHandler) {
        super(completionHandler);
        this.activity = folderActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks that the suspended call is being resumed
        this.updateCounter |= Integer.MIN_VALUE;
        return this.activity.importPdf(null, false, null, this);
    }
}
