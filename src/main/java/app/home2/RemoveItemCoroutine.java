/*
 * Removes the item at a captured position from a CardListAdapter's list and notifies the
 * RecyclerView, as a coroutine body that never suspends. invoke copies the adapter and position
 * into a fresh instance through create and runs that copy.
 */
package app.home2;

import app.util.CommonUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoveItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CardListAdapter adapter;

    public final int position;

    public RemoveItemCoroutine(CardListAdapter cardListAdapter, int i2, Continuation continuation2) {
        super(2, continuation2);
        this.adapter = cardListAdapter;
        this.position = i2;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object continuation2, @NotNull Continuation b) {
        return new RemoveItemCoroutine(this.adapter, this.position, b);
    }

    @Override
    public final Object invoke(Object continuation2, Object continuation22) {
        return ((RemoveItemCoroutine) create((CoroutineScope) continuation2, (Continuation) continuation22)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        // The list change comes before notifyItemRemoved, so the adapter's count already matches
        // when the RecyclerView reacts. RecyclerView expects this notification on the main thread,
        // so the coroutine should run there.
        this.adapter.items.remove(this.position);
        this.adapter.notifyItemRemoved(this.position);
        return Unit.INSTANCE;
    }
}
