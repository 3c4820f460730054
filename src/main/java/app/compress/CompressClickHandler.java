/*
 * Turns clicks on the compress screen's views into one of four actions on a CompressPDFActivity,
 * picked by the integer given at construction: toggling the super-compress flag, launching a
 * background job, closing the screen, or opening the plans screen. One class serves several
 * buttons, so each listener instance carries its own activity and case number. CompressInfoDialog,
 * for example, creates case 3 for its plans button.
 */
package app.compress;

import android.content.Intent;
import android.view.View;

import app.databinding.CompressPdfBinding;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity;
import mironor.scanner.docs.purchase.ui.PlansActivity;

import kotlinx.coroutines.Dispatchers;

public final class CompressClickHandler implements View.OnClickListener {
    /**
     * Picks the onClick branch. 0, 1 and 2 have their own cases, and any other value, such as 3,
     * opens PlansActivity.
     */
    public final int $r8$classId;
    /**
     * The activity whose view model, binding and lifecycle every branch acts on.
     */
    public final CompressPDFActivity f$0;

    public CompressClickHandler(CompressPDFActivity compressPDFActivity, int classId) {
        this.$r8$classId = classId;
        this.f$0 = compressPDFActivity;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        CompressPDFActivity this$0 = this.f$0;
        switch (classId) {
            case 0: {
                int code = CompressPDFActivity.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The click is ignored unless loadingState is exactly FALSE, so a null value or a
                // running load also blocks the toggle.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this$0.viewModel.loadingState.getValue(), Boolean.FALSE)) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this$0.viewModel.compressing.getValue(), Boolean.FALSE)) {
                        // Turning super compress on: the flag becomes TRUE, the level label and
                        // action background are restyled, and the seek bar restarts at 0 out of a
                        // maximum of 7.
                        this$0.viewModel.compressing.setValue(Boolean.TRUE);
                        CompressPdfBinding binding = this$0.binding;
                        int color = androidx.core.content.ContextCompat.getColor(this$0, R.color.green_text);
                        binding.levelLabel.setTextColor(color);
                        binding.actionContainer.setBackground(androidx.core.content.ContextCompat.getDrawable(this$0, R.drawable.pdf_action_start_bg));
                        this$0.binding.levelSeekBar.setProgress(0);
                        this$0.binding.levelSeekBar.setMax(7);
                        return;
                    }
                    // Turning it off: the flag becomes FALSE, and updateProgressUi is called
                    // instead of the restyling above.
                    this$0.viewModel.compressing.setValue(Boolean.FALSE);
                    this$0.updateProgressUi();
                    return;
                }
                return;
            }
            case 1: {
                int code = CompressPDFActivity.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Runs CardOrientationViewModel on the IO dispatcher in the activity's lifecycle
                // scope, so the job is cancelled when that lifecycle is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this$0), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CardOrientationViewModel(this$0, null));
                return;
            }
            case 2: {
                int code = CompressPDFActivity.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            }
            default: {
                int code = CompressPDFActivity.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Unlike case 2, this branch does not finish the activity, so the compress screen
                // stays on the back stack under PlansActivity.
                Intent intent = new Intent(this$0, PlansActivity.class);
                intent.putExtra("SOURCE", "super_compress");
                this$0.startActivity(intent);
                return;
            }
        }
    }
}
