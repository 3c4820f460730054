/*
 * Creates a tag from a captured text through the view model's documents repository, reports
 * progress through its LiveData and returns the new id. The body posts loading TRUE, creates the
 * tag and refreshes the view model's data. It then posts a LoadingEvent to shareCreatedState and
 * finally loading FALSE, all without suspending.
 */
package app.home2;

import androidx.lifecycle.MutableLiveData;
import app.events.LoadingEvent;
import app.util.CommonUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SaveLinkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeViewModel repository;

    public final String text;

    public SaveLinkCoroutine(HomeViewModel documentShareViewModel, String str, Continuation continuation2) {
        super(2, continuation2);
        this.repository = documentShareViewModel;
        this.text = str;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object continuation2, @NotNull Continuation b) {
        return new SaveLinkCoroutine(this.repository, this.text, b);
    }

    @Override
    public final Object invoke(Object continuation2, Object continuation22) {
        return ((SaveLinkCoroutine) create((CoroutineScope) continuation2, (Continuation) continuation22)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        HomeViewModel viewModel = this.repository;
        MutableLiveData loadingState = viewModel.loading;
        Boolean isTrue = Boolean.TRUE;
        loadingState.postValue(isTrue);
        String text = this.text;
        // createTag gets null for its first two arguments and the text for the third. Its returned
        // id becomes the coroutine's result as a Long.
        long id = viewModel.documentsRepository.createTag(null, null, text);
        // The following posts run only when createTag and refreshData return normally. An
        // exception from either leaves loading at TRUE.
        viewModel.refreshData();
        viewModel.shareCreatedState.postValue(new LoadingEvent(isTrue));
        viewModel.loading.postValue(Boolean.FALSE);
        return new Long(id);
    }
}
