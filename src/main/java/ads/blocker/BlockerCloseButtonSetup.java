/*
 * Coroutine body that reveals the blocker fragment's close button and wires it to close the
 * fragment. It looks up ibClose in the fragment's view, makes it visible, and attaches a
 * BlockerAdClickListener with action 1, which dismisses the fragment and runs adJob without
 * opening the deeplink.
 */
package ads.blocker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import android.view.View;
import android.widget.ImageButton;

import mironor.scanner.docs.core.R;
import mironor.scanner.docs.core.ui.ad.BlockerAdBlankFragment;

public final class BlockerCloseButtonSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockerAdBlankFragment fragment;

    public BlockerCloseButtonSetup(BlockerAdBlankFragment blockerAdBlankFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = blockerAdBlankFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Builds a new instance bound to the given continuation and keeps the same fragment.
        return new BlockerCloseButtonSetup(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlockerCloseButtonSetup) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        BlockerAdBlankFragment fragment = this.fragment;
        // getView is null before the fragment's view exists or after it is destroyed; then the
        // button is neither shown nor wired.
        View view = fragment.getView();
        ImageButton ibClose = view != null ? view.findViewById(R.id.ibClose) : null;
        if (ibClose != null) {
            ibClose.setVisibility(View.VISIBLE);
        }
        if (ibClose != null) {
            ibClose.setOnClickListener(new BlockerAdClickListener(fragment, 1));
        }

        return Unit.INSTANCE;
    }
}
