/*
 * Shows a two-entry popup menu under a given view, with each entry labelled by the combined size
 * of the selected pages. It runs as a coroutine body that does not suspend. invokeSuspend sums the
 * sizes, formats them in megabytes, builds icon-and-label pairs and attaches them to a
 * ListPopupWindow. Clicks on the popup go through ListItemClickListener to a
 * FileSizeMenuChoiceHandler tied to the activity and its page adapter. Nothing is shown when the
 * activity has no page adapter or validateSelection returns false.
 */
package app.document.actions;

import android.view.View;
import android.widget.ListPopupWindow;

import java.text.DecimalFormat;
import java.util.Iterator;

import ads.ListItemClickListener;
import ads.ToolMenuAdapter;
import app.business.CommonUtils;
import app.folder.cache.FileEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.document.DocumentActivity;
import kotlin.Pair;
import kotlin.Unit;
import text.StringHelpers;

public final class ShowFileSizeMenuCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DocumentActivity activity;
    public final View anchor;

    public ShowFileSizeMenuCoroutine(DocumentActivity documentActivity, View view, Continuation continuation) {
        super(2, continuation);
        this.activity = documentActivity;
        this.anchor = view;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFileSizeMenuCoroutine(this.activity, this.anchor, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShowFileSizeMenuCoroutine showFileSizeMenuCoroutine = (ShowFileSizeMenuCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showFileSizeMenuCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        DocumentActivity documentActivity = this.activity;
        PageAdapter documentPagesAdapter = documentActivity.pageAdapter;
        // The null check comes first, so validateSelection is called only when a page adapter
        // exists.
        if (documentPagesAdapter != null && documentActivity.validateSelection()) {
            Iterator it = documentPagesAdapter.getSelectedPages().iterator();
            // The sum is kept in a long, so totals beyond the int range are not lost.
            long size = 0;
            while (it.hasNext()) {
                size += ((FileEntry) it.next()).getSize();
            }
            String str = "";
            // A zero total leaves the size empty, so both labels end in "()". Otherwise bytes are
            // divided by 1048576 (1024 times 1024): 3670016 bytes gives "3.5 MB", and because #.##
            // drops trailing zeros, 2097152 bytes gives "2 MB".
            if (size > 0) {
                str = CommonUtils.concatStrings(new DecimalFormat("#.##").format(size / 1048576.0d), " MB");
            }
            Pair[] actionMenuItemArr = new Pair[2];
            // Both labels carry the same total, for example the extract_file text followed by "
            // (3.5 MB)".
            String firstLabel = StringHelpers.concat(documentActivity.getString(R.string.extract_file), " (", str, ")");
            String secondLabel = StringHelpers.concat(documentActivity.getString(R.string.extract_text), " (", str, ")");
            actionMenuItemArr[0] = new Pair(Integer.valueOf(R.drawable.baseline_account_tree_24), firstLabel);
            actionMenuItemArr[1] = new Pair(Integer.valueOf(R.drawable.baseline_text_snippet_24), secondLabel);
            // The handler is built before the popup and is reached only through the click listener
            // attached below.
            FileSizeMenuChoiceHandler choiceHandler = new FileSizeMenuChoiceHandler(17, documentActivity, documentPagesAdapter);
            View view = this.anchor;
            Intrinsics.checkNotNullParameter(view, "anchor");
            ListPopupWindow listPopupWindow = new ListPopupWindow(documentActivity);
            ToolMenuAdapter toolMenuAdapter = new ToolMenuAdapter(documentActivity, actionMenuItemArr);
            listPopupWindow.setAdapter(toolMenuAdapter);
            listPopupWindow.setAnchorView(view);
            // Modal, so the popup receives all touch and key input and a touch outside it
            // dismisses it.
            listPopupWindow.setModal(true);
            listPopupWindow.setWidth(toolMenuAdapter.itemWidth);
            // Width comes from the adapter's itemWidth; -2 is WRAP_CONTENT, so the height fits the
            // two rows.
            listPopupWindow.setHeight(-2);
            // The click listener is given both the choice handler and this popup instance.
            listPopupWindow.setOnItemClickListener(new ListItemClickListener(choiceHandler, listPopupWindow));
            listPopupWindow.show();
        }
        return Unit.INSTANCE;
    }
}
