package app.folders2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Holds the suspension state for checkInAppRating. On resume it stores the result, sets the top
 * bit of label and re-enters checkInAppRating with this object.
 */
public final class SyncFoldersContinuation extends ContinuationImpl {

    public int label;
    public final StartupViewModel repo;
    public Object result;
    public StartupViewModel owner;

    public SyncFoldersContinuation(StartupViewModel foldersRepository, Continuation continuation) {
        super(continuation);
        this.repo = foldersRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.checkInAppRating$app(this);
    }

}
