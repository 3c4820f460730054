/*
 * Renames a tag across documents. With the view model's loading flag raised, it asks the documents
 * repository to replace the tag held by the given FolderRow with the new string. It then posts a
 * LoadingEvent carrying TRUE to shareCreatedState and clears the flag. No step suspends, so all of
 * this runs in the single invokeSuspend call made by invoke.
 */
package app.home2;

import app.folder.cache.FolderRow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.events.LoadingEvent;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SetDocumentTagsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Replacement text for tagsItem.tag.
     */
    public final String tag;
    public final FolderRow tagsItem;
    public final HomeViewModel viewModel;

    public SetDocumentTagsAction(HomeViewModel documentShareViewModel, FolderRow folderRow, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = documentShareViewModel;
        this.tagsItem = folderRow;
        this.tag = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetDocumentTagsAction(this.viewModel, this.tagsItem, this.tag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetDocumentTagsAction setDocumentTagsAction = (SetDocumentTagsAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setDocumentTagsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeViewModel documentShareViewModel = this.viewModel;
        documentShareViewModel.loading.postValue(Boolean.TRUE);
        // The old tag is taken from the row and the new one from this action, so renameTag
        // receives them in the order old, new.
        documentShareViewModel.documentsRepository.renameTag(this.tagsItem.tag, this.tag);
        // Posted only after renameTag returns, so observers receive this event only when the
        // rename call did not throw.
        documentShareViewModel.shareCreatedState.postValue(new LoadingEvent(Boolean.TRUE));
        documentShareViewModel.loading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
