/*
 * A themed bottom sheet that carries a text string and one callback for the page screen.
 * SheetButtonListener runs the callback in any mode other than 0.
 */
package app.documents;

import app.databinding.TextSheetBinding;
import app.dispatch2.DispatchLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import mironor.scanner.docs.pdf.ui.document.page.PageActivity;
import mironor.scanner.docs.pdf.R;

public final class TextSheet extends BottomSheetDialog {
    public static final int DEFAULT_FLAGS;
    public TextSheetBinding binding;
    public final String textContent;
    public final Function0 onAction;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Only the text is null-checked. The DispatchLambda is kept as the Function0 callback, and
     * nothing in this class assigns binding.
     */
    public TextSheet(PageActivity pageActivity, String str, DispatchLambda dispatchLambda) {
        super(pageActivity, R.style.DocumentBottomSheetTheme);
        Intrinsics.checkNotNullParameter(str, "textContent");
        this.textContent = str;
        this.onAction = dispatchLambda;
    }
}
