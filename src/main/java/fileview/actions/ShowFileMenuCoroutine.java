/*
 * Coroutine body that shows the per-file popup menu in the file view fragment, anchored to a view.
 * It inflates the menu resource and installs one click listener. That listener combines an
 * ActionTask, built from the fragment, anchor and items, with a MenuActionHandler built from the
 * fragment and folders. invoke makes a fresh instance via create and runs the body straight away.
 */
package fileview.actions;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import app.ads.ActionTask;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import ads.PopupMenuClickListener;

import java.util.ArrayList;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

public final class ShowFileMenuCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FileViewFragment fragment;
    public final View anchorView;
    public final ArrayList items;
    public final ArrayList folders;

    public ShowFileMenuCoroutine(View $anchorView, ArrayList $folders, ArrayList $items, FileViewFragment $receiver, Continuation continuation) {
        super(2, continuation);
        this.fragment = $receiver;
        this.anchorView = $anchorView;
        // The constructor stores its $folders argument in items and its $items argument in
        // folders. create passes them back in the same crossed order, so each copy keeps the same
        // two lists in the same fields.
        this.items = $folders;
        this.folders = $items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList items = this.items;
        ArrayList folders = this.folders;
        return new ShowFileMenuCoroutine(anchorView, items, folders, fragment, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ShowFileMenuCoroutine coroutine = (ShowFileMenuCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FileViewFragment fragment = this.fragment;
        // requireContext throws if the fragment is detached, so the menu can only be built while
        // the fragment is attached.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ArrayList items = this.items;
        View anchorView = this.anchorView;
        ActionTask actionTask = new ActionTask(6, fragment, anchorView, items);
        ArrayList folders = this.folders;
        MenuActionHandler menuActions = new MenuActionHandler(fragment, folders, 3);
        // PopupMenu is a UI object, so this coroutine must run on the main dispatcher.
        PopupMenu menu = new PopupMenu(context, anchorView);
        menu.getMenuInflater().inflate(R.menu.file_item_menu_pop, menu.getMenu());
        // The listener is installed before show, so the first click is already handled.
        menu.setOnMenuItemClickListener(new PopupMenuClickListener(actionTask, menuActions, 1));
        menu.show();
        return Unit.INSTANCE;
    }
}
