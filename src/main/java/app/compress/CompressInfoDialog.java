/*
 * Coroutine body that builds and shows the premium-compress info dialog over a
 * CompressPDFActivity. It inflates dialog_compress_info and gives the window full width,
 * wrap-content height and a transparent background. It then wires the buttons: cancel dismisses
 * the dialog, btn_ok gets a CompressClickHandler with case 3, and view_compress_free gets a
 * SwitchClickListener with case 3 and the dialog itself. It creates and shows views, so it must
 * run on the main thread.
 */
package app.compress;

import kotlin.Unit;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity;

import sharedlinks.SwitchClickListener;

import kotlinx.coroutines.CoroutineScope;
import mironor.scanner.docs.pdf.R;

public final class CompressInfoDialog extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CompressPDFActivity $activity;

    public CompressInfoDialog(CompressPDFActivity compressPDFActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$activity = compressPDFActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CompressInfoDialog(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CompressInfoDialog) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int code = CompressPDFActivity.DEFAULT_CODE;
        CompressPDFActivity activity = this.$activity;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_compress_info);
        // getWindow may return null, so each window setting is guarded separately.
        Window layoutWindow = dialog.getWindow();
        if (layoutWindow != null) {
            // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height layout constants.
            layoutWindow.setLayout(-1, -2);
        }
        Window resizedWindow = dialog.getWindow();
        if (resizedWindow != null) {
            resizedWindow.setLayout(-1, -2);
        }
        // Lets the back key cancel the dialog as well as the cancel button.
        dialog.setCancelable(true);
        Window backgroundWindow = dialog.getWindow();
        if (backgroundWindow != null) {
            // A ColorDrawable of 0 is fully transparent, so only what the layout itself draws is
            // visible.
            backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        // The casts carry no null check, so these four ids must exist in dialog_compress_info, or
        // the listener wiring below throws.
        ImageView optionImage = (ImageView) dialog.findViewById(R.id.btnCancel);
        ImageView iconImage = (ImageView) dialog.findViewById(R.id.imgLevelIcon);
        ConstraintLayout plansLayout = (ConstraintLayout) dialog.findViewById(R.id.btn_ok);
        ConstraintLayout actionLayout = (ConstraintLayout) dialog.findViewById(R.id.view_compress_free);
        optionImage.setOnClickListener(v -> dialog.dismiss());
        iconImage.setImageResource(R.drawable.img_premium_compress);
        // Opens the plans screen
        plansLayout.setOnClickListener(new CompressClickHandler(activity, 3));
        actionLayout.setOnClickListener(new SwitchClickListener(3, activity, dialog));
        dialog.show();
        return Unit.INSTANCE;
    }
}
