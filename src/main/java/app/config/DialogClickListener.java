/*
 * Runs one stored callback when a dialog button is pressed, ignoring which button it was; cancel
 * and OK handlers share this class, told apart only by the type code.
 */
package app.config;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Function0 onClickCallback;

    public final int type;

    /**
     * The callback is not checked here; a null one fails only at click time, inside
     * checkNotNullParameter.
     */
    public DialogClickListener(final Function0 onCancelled, final int type) {
        this.type = type;
        this.onClickCallback = onCancelled;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // All four branches invoke the same callback; the type changes nothing but the parameter
        // name reported if it is null.
        switch (this.type) {
            case 0: {
                Function0 onCancelled = this.onClickCallback;
                Intrinsics.checkNotNullParameter(onCancelled, "$onCancelled");
                onCancelled.invoke();
                break;
            }
            case 1: {
                Function0 onOkClick = this.onClickCallback;
                Intrinsics.checkNotNullParameter(onOkClick, "$onOkClick");
                onOkClick.invoke();
                break;
            }
            case 2: {
                Function0 onOkClick = this.onClickCallback;
                Intrinsics.checkNotNullParameter(onOkClick, "$onOkClick");
                onOkClick.invoke();
                break;
            }
            default: {
                Function0 onOkClick = this.onClickCallback;
                Intrinsics.checkNotNullParameter(onOkClick, "$onOkClick");
                onOkClick.invoke();
                break;
            }
        }
    }
}
