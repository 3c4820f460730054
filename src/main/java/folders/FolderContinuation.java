/*
 * Holds resume state for CloudFileChecker.check. invokeSuspend stores the result, sets the top bit
 * of label, and calls owner.check(null, this) again with this continuation.
 */
package folders;

import app.util.kotlin.d_2;
import app.folder.cache.CachedFolder;
import kotlin.coroutines.Continuation;

public final class FolderContinuation extends d_2 {

    public CloudFileChecker handler;

    public CachedFolder flow;

    public Object result;

    public int label;

    public final CloudFileChecker owner;

    public FolderContinuation(CloudFileChecker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.check(null, this);
    }
}
