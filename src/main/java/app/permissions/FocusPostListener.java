/*
 * Each time its EditText gains or loses focus, this listener posts a CallbackTask to the field's
 * message queue. The task holds the activity and the field. Because it is posted, it runs only
 * after the current focus event has finished.
 */
package app.permissions;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.CallbackTask;

public final class FocusPostListener implements View.OnFocusChangeListener {
    public final EditText editText;
    public final Activity activity;

    /**
     * Keeps the activity under the general Activity type, which is all onFocusChange needs.
     */
    public FocusPostListener(AppCompatActivity activity, EditText editText) {
        this.editText = editText;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Activity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
        View target = this.editText;
        target.post(new CallbackTask(27, activity, target));
    }
}
