/*
 * One editor-action listener shared by several screens: kind picks the behavior and target holds
 * the object that behavior acts on. Kinds 1, 5 and 6 respond only to actionId 6, which is
 * EditorInfo.IME_ACTION_DONE. The return value reports whether the action was consumed. Kinds 2
 * and 3 delegate to PdfViewActivity, and any kind without its own case treats target as a callback
 * and runs it.
 */
package editor;

import binding2.SearchBinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.TextView;

import app.coupon.CouponsBottomSheetDialog;

import mironor.scanner.docs.creations.ui.home.PosterSearchFragment;
import mironor.scanner.docs.pdf.ui.document.pdfviewer.PdfViewActivity;
import mironor.scanner.docs.pdf.ui.search.SearchActivity;
import mironor.scanner.docs.pdf.ui.settings.apppassword.CreatePasswordActivity;
import mironor.scanner.docs.pdf.ui.settings.apppassword.EnterPasswordActivity;

import app.databinding.CreatePasswordBinding;
import app.databinding.EnterPasswordBinding;

import kotlin.jvm.functions.Function0;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    /**
     * 0 to 6 select fixed screen branches; any other value runs target as a Function0.
     */
    public final int kind;

    public final Object target;

    public EditorActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean z = false;
        switch (kind) {
            case 0:
                java.util.Objects.requireNonNull(target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
                
            case 1: {
                PosterSearchFragment this$0 = (PosterSearchFragment) target;
                int searchId = PosterSearchFragment.SEARCH_ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (actionId == 6) {
                        SearchBinding binding = this$0.binding;
                        // binding is set later than construction; reading it before it is set
                        // throws instead of returning null.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CharSequence query = binding.searchField.getText();
                        Intrinsics.checkNotNullExpressionValue(query, "binding.searchBox.text");
                        if (query.length() > 0) {
                            Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
                            throw null;
                        }
                    }
                // Any action that reaches this line is reported as consumed, whether or not it was
                // Done.
                return true;
            }
                
            case 2:   
                // Kinds 2 and 3 share the same PdfViewActivity handler, which decides the return
                // value.
                return PdfViewActivity.onSearchEditorAction((PdfViewActivity) target, textView, actionId, keyEvent);
                
            case 3:
                return PdfViewActivity.onSearchEditorAction((PdfViewActivity) target, textView, actionId, keyEvent);
            
            case 4: {
                SearchActivity this$02 = (SearchActivity) target;
                int DEFAULT_SEARCH = SearchActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Searches on whatever actionId arrives and reports the action consumed.
                this$02.performSearch();
                return true;
            }
                
            case 5: {
                CreatePasswordActivity this$03 = (CreatePasswordActivity) target;
                int requestCode = CreatePasswordActivity.RESULT_CODE_NONE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                if (actionId == 6) {
                    CreatePasswordBinding binding = this$03.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Done is routed to the same click handling as tapping the button.
                    binding.button.performClick();
                    z = true;
                }
                // Returning false for other actions lets the editor's default handling run.
                return z;
            }
                
            case 6: {
                EnterPasswordActivity this$04 = (EnterPasswordActivity) target;
                int requestCode = EnterPasswordActivity.RESULT_CODE_NONE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                if (actionId == 6) {
                    EnterPasswordBinding binding = this$04.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.button.performClick();
                    z = true;
                }
                // Same contract as kind 5: only Done clicks the button and returns true.
                return z;
            }
                
           default: {
                // The cast fails with ClassCastException if a kind outside 0–6 was paired with a
                // target that is not a Function0.
                Function0 action = (Function0) target;
                int DEFAULT = CouponsBottomSheetDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(action, "$applyCouponAction");
                // Runs the callback for every actionId and reports the action consumed.
                action.invoke();
                return true;
           }
        }
    }
}
