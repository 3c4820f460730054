package sheets;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import adapters2.AppComponentProvider;
import app.config.AnalyticsTracker;
import app.di.PlanRepository;
import app.document.actions.ShareLinkSheet;
import app.document.actions.ToolSheetDialog;
import app.folder.cache.CachedFolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import mironor.scanner.docs.core.ui.BaseActivity;

/**
 * The document screen's sheets as its click listener opens them (DocumentActionClickListener): the
 * shared-link sheet (AppComponentProvider.showShareLinkDialog) and the PDF tools sheet, each shown
 * at once.
 */
public final class DocumentSheets {
    private DocumentSheets() {}

    public static ShareLinkSheet showShareSheet(BaseActivity activity, boolean canShare, boolean canDelete,
            boolean isPremium, boolean canCreateLink, Dialog dialog, Function1 onShare, CachedFolder folder,
            Function1 onUpgrade, Function2 onValidityChange, Function1 onCopy, AnalyticsTracker analytics) {
        return AppComponentProvider.showShareLinkDialog(activity, canShare, canDelete, isPremium, canCreateLink, dialog,
                onShare, folder, onUpgrade, onValidityChange, onCopy, analytics);
    }

    /** The PDF tools sheet for the document: a picked tool goes to onToolPicked. */
    public static ToolSheetDialog showToolsSheet(FragmentActivity activity, Function1 onToolPicked, Function0 onCancel,
            PlanRepository planRepository, CachedFolder folder) {
        ToolSheetDialog sheet = new ToolSheetDialog(activity, onToolPicked, onCancel, planRepository, folder);
        sheet.show();
        return sheet;
    }
}
