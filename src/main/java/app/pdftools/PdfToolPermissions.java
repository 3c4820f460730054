/*
 * Gates the start of a PDF tool on storage permissions. Below API 29 it collects whichever of the
 * write and read external storage permissions is not yet granted. If any are missing it requests
 * them; otherwise it records the tool as the activity's selectedTool and launches
 * PdfToolsPromptCoroutine on the main dispatcher.
 */
package app.pdftools;

import java.util.ArrayList;

import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import kotlin.jvm.internal.Intrinsics;
import pdftools.PdfToolType;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.app.ActivityCompat;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.CoroutineStart;

public final class PdfToolPermissions {
    public final PDFToolsMenuActivity activity;

    public PdfToolPermissions(PDFToolsMenuActivity pDFToolsMenuActivity) {
        this.activity = pDFToolsMenuActivity;
    }

    /** A tool tapped in the tools list (PdfToolClickListener): it starts once its permissions are granted. */
    public final void onToolSelected(PdfToolType pdfToolType) {
        requestPermissionsAndRun(pdfToolType);
    }

    public final void requestPermissionsAndRun(PdfToolType pdfToolType) {
        Intrinsics.checkNotNullParameter(pdfToolType, "code");
        int i = PDFToolsMenuActivity.DEFAULT_TOOL_INDEX;
        PDFToolsMenuActivity pDFToolsMenuActivity = this.activity;
        pDFToolsMenuActivity.getClass();
        ArrayList arrayList = new ArrayList();
        // From API 29 on, no storage permission is checked, so the list stays empty and the tool
        // starts directly.
        if (!(android.os.Build.VERSION.SDK_INT >= 29)) {
            // A result of 0 means PERMISSION_GRANTED, so any other result adds the permission to
            // the request.
            if (ContextCompat.checkSelfPermission(pDFToolsMenuActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            if (ContextCompat.checkSelfPermission(pDFToolsMenuActivity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
            }
        }
        // While a request is pending, the tool is not started and selectedTool is left as it was,
        // so only the request code identifies the tool.
        if (!arrayList.isEmpty()) {
            // The tool's ordinal doubles as the permission request code.
            ActivityCompat.requestPermissions(pDFToolsMenuActivity, (String[]) arrayList.toArray(new String[0]), pdfToolType.ordinal());
        } else {
            pDFToolsMenuActivity.selectedTool = pdfToolType;
            // Because the coroutine runs in the activity's lifecycle scope, it is cancelled when
            // the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pDFToolsMenuActivity), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new PdfToolsPromptCoroutine(pDFToolsMenuActivity, pdfToolType, null));
        }
    }
}
