package sharedlinks;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.J_2;
import androidx.lifecycle.L_2;

import kotlin.jvm.functions.Function2;

import common.AppUtils;

import base.ApiResult;
import kotlin.Unit;

import continuations.Continuation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import text.StringUtils;

public final class FilterLinksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $query;
    public final SharedLinksViewModel this$0;

    public FilterLinksCoroutine(SharedLinksViewModel viewModel, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = viewModel;
        this.$query = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new FilterLinksCoroutine(this.this$0, this.$query, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterLinksCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Never suspends. LOAD_LINKS with true is posted before filtering and with false after, so
     * observers see both states.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure that was passed in as the resume value.
        AppUtils.throwOnFailure(obj);
        SharedLinksViewModel sharedLinksViewModel = this.this$0;
        String str = this.$query;
        sharedLinksViewModel.searchQuery = str;
        L_2 loadState = sharedLinksViewModel.loadState;
        loadState.j(new ApiResult(LinkAction.LOAD_LINKS, Boolean.TRUE));
        // An empty query restores selectedLinks instead of filtering.
        if (str.length() == 0) {
            sharedLinksViewModel.sharedLinks.j(sharedLinksViewModel.selectedLinks);
        } else {
            J_2 j_2 = sharedLinksViewModel.sharedLinks;
            // Filters whatever list sharedLinks holds now, not selectedLinks.
            List list = (List) j_2.d();
            Object obj2 = null;
            if (list != null) {
                Iterable iterable = list;
                ArrayList arrayList = new ArrayList();
                for (Object obj3 : iterable) {
                    // Case-insensitive substring match on docTitle only.
                    if (StringUtils.containsIgnoreCase(((SharedLinkItem) obj3).docTitle, str, true)) {
                        arrayList.add(obj3);
                    }
                }
                obj2 = arrayList;
            }
            // If there is no current list, null is posted.
            j_2.j(obj2);
        }
        loadState.j(new ApiResult(LinkAction.LOAD_LINKS, Boolean.FALSE));
        return Unit.INSTANCE;
    }
}
