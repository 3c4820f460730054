/*
 * Runs one search over the shared links of a SharedLinksViewModel. It stores the query on the view
 * model and posts a LOAD_LINKS start flag to loadState. It then posts to sharedLinks either the
 * full item list or the items whose titles contain the query, ignoring case, and finally posts the
 * finish flag. invoke creates a fresh instance bound to the caller's continuation and runs the
 * body straight through, since the body has no suspension point.
 */
package sharedlinks;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.text.StringsKt;

public final class FilterLinksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $query;
    public final SharedLinksViewModel this$0;

    public FilterLinksCoroutine(SharedLinksViewModel viewModel, String str, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = viewModel;
        this.$query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FilterLinksCoroutine(this.this$0, this.$query, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterLinksCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state changes.
        ResultKt.throwOnFailure(obj);
        SharedLinksViewModel sharedLinksViewModel = this.this$0;
        String str = this.$query;
        sharedLinksViewModel.searchQuery = str;
        MutableLiveData loadState = sharedLinksViewModel.loadState;
        // postValue is used for every LiveData write because the body may run off the main thread.
        loadState.postValue(new Pair(LinkAction.LOAD_LINKS, Boolean.TRUE));
        // An empty query restores items instead of filtering.
        if (str.length() == 0) {
            sharedLinksViewModel.sharedLinks.postValue(sharedLinksViewModel.items);
        } else {
            MediatorLiveData sharedLinks = sharedLinksViewModel.sharedLinks;
            // Filters the full items list, not whatever sharedLinks holds now.
            List list = sharedLinksViewModel.items;
            Object obj2 = null;
            if (list != null) {
                Iterable iterable = list;
                ArrayList arrayList = new ArrayList();
                for (Object obj3 : iterable) {
                    // Matching ignores case, so the query tax keeps a row titled My TAX Form.
                    if (StringsKt.contains(((SharedLinkItem) obj3).docTitle, str, true)) {
                        arrayList.add(obj3);
                    }
                }
                obj2 = arrayList;
            }
            // If no list has been loaded yet, null is posted.
            sharedLinks.postValue(obj2);
        }
        // Both branches reach this line, so every start flag is followed by a finish flag.
        loadState.postValue(new Pair(LinkAction.LOAD_LINKS, Boolean.FALSE));
        return Unit.INSTANCE;
    }
}
