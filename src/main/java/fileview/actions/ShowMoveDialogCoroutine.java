/*
 * Coroutine body that opens the ShareDialogs documents menu for a list of items in the file view
 * fragment. It builds two MenuActionHandler instances over the same fragment and items, told apart
 * by the codes 6 and 7. These are passed along with NoOpAction as the third action and false as
 * the last flag. invoke creates a fresh copy and runs the body immediately.
 */
package fileview.actions;

import android.content.Context;
import android.view.View;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import ads.ShareDialogs;

import java.util.ArrayList;

import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

public final class ShowMoveDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FileViewFragment fragment;
    public final View anchorView;
    public final ArrayList items;

    public ShowMoveDialogCoroutine(FileViewFragment $receiver, View $anchorView, ArrayList $items, Continuation continuation) {
        super(2, continuation);
        this.fragment = $receiver;
        this.anchorView = $anchorView;
        this.items = $items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        View anchorView = this.anchorView;
        ArrayList items = this.items;
        return new ShowMoveDialogCoroutine(fragment, anchorView, items, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ShowMoveDialogCoroutine coroutine = (ShowMoveDialogCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FileViewFragment fragment = this.fragment;
        // requireContext throws when the fragment is detached, so this must run while the fragment
        // is attached.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ArrayList items = this.items;
        MenuActionHandler firstHandler = new MenuActionHandler(fragment, items, 6);
        MenuActionHandler secondHandler = new MenuActionHandler(fragment, items, 7);
        // The shared NoOpAction instance fills the third action slot, so that choice does nothing.
        NoOpAction noOpAction = NoOpAction.INSTANCE;
        ShareDialogs.showDocumentsMenu(context, this.anchorView, items, firstHandler, secondHandler, noOpAction, false);
        return Unit.INSTANCE;
    }
}
