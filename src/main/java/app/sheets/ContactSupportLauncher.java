package app.sheets;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block that BottomSheetClickListener launches for "contact support": it runs
 * {@code launchContactSupport} (ContactSupportLauncher.kt) on the sheet, which opens the support
 * link with the user's plan name.
 */
public final class ContactSupportLauncher implements Function2<Object, Object, Object> {
    public final PdfToolBottomSheet sheet;

    public ContactSupportLauncher(PdfToolBottomSheet sheet, Continuation continuation) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ContactSupportLauncherKt.launchContactSupport(this.sheet, (Continuation) continuation);
    }
}
