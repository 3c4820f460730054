/*
 * Completion listener for a Play In-App Review info request started by HomeActivity. It reads and
 * checks the result only when the task succeeded, and it keeps no state besides the activity it
 * was built with.
 */
package app.home2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HomeTaskListener implements OnCompleteListener<com.google.android.play.core.review.ReviewInfo> {

    public final HomeActivity activity;

    public HomeTaskListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onComplete(Task<com.google.android.play.core.review.ReviewInfo> task) {
        HomeActivity homeActivity = this.activity;
        // Both checks throw if the activity or the task is null.
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "request");
        // A failed task is ignored. On success the result must be non-null and is cast to ReviewInfo.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "request.result");
            com.google.android.play.core.review.ReviewInfo resultInfo = (com.google.android.play.core.review.ReviewInfo) result;
        }
    }
}
