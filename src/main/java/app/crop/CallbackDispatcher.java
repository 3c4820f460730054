package app.crop;

import android.view.View;

import listener.PaymentMethod;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * The meaning of kind depends on the callback. In onSelect, 0 means an ExtraTextOverlay target; any
 * other kind means a LogoBoxController. The target must match whichever callbacks will be invoked.
 */
public final class CallbackDispatcher implements PaymentMethod {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onSelect(View view) {
        switch (kind) {
            case 0:
                ExtraTextOverlay cropOverlay = (ExtraTextOverlay) target;
                CropSide side = cropOverlay.crossButtonPosition;
                cropOverlay.notifyTextEdited(view);
                break;
            default:
                LogoBoxController mediaEventDispatcher = (LogoBoxController) target;
                mediaEventDispatcher.notifyTemplateTouch(view);
                break;
        }
    }

    @Override
    public void onDeselect(View view) {
        // Nothing to do when a view is deselected.
    }
}
