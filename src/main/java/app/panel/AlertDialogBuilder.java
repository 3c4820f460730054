package app.panel;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert-dialog builder: AppCompat's AlertDialog.Builder, with the message reachable as
 * {@code params.message} and the two buttons also set through setPositiveAction and
 * setNegativeAction.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {

    /** {@code params.message}: the dialog's message, applied in create(). */
    public final Params params = new Params();

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    /** The dialog's title, given as a string resource. */
    public AlertDialogBuilder setTheme(int titleId) {
        setTitle(titleId);
        return this;
    }

    public AlertDialogBuilder setPositiveAction(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public AlertDialogBuilder setNegativeAction(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    /** The message set here is applied when the dialog is created. */
    @Override
    public AlertDialog create() {
        if (params.message != null) {
            setMessage(params.message);
        }
        return super.create();
    }

    public static final class Params {
        public CharSequence message;
    }
}
