/*
 * Bottom sheet with three action rows (add, scan, import) and a close button, each row running a
 * callback supplied by the caller. initialize inflates the layout and checks that every required
 * child exists. It wraps the used views in an AddPagesBinding, shows them and attaches a
 * BottomSheetClickListener with indices 0 to 3. A click runs the matching callback and then
 * dismiss, which clears the binding, so binding is non-null only between initialize and dismissal.
 */
package app.folder.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.databinding.AddPagesBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import mironor.scanner.docs.pdf.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AddPagesDialog extends BottomSheetDialog {

    /**
     * Invoked by the listener with index 0 before the sheet dismisses itself.
     */
    public final Function0 onAddPages;

    /**
     * Invoked by the listener with index 1, then the sheet dismisses.
     */
    public final Function0 onScanPages;

    /**
     * Invoked by the listener with index 2, then the sheet dismisses.
     */
    public final Function0 onImport;

    /**
     * When true, initialize overwrites the add and scan labels with the fixed texts "Add Pages"
     * and "Scan Pages"; when false the labels from the layout stay as they are.
     */
    public final boolean hasPages;
    /**
     * Null before initialize runs and again after dismiss.
     */
    public AddPagesBinding binding;

    /**
     * The three callbacks are stored without a null check, so a null one only fails, with a
     * NullPointerException, when its row is clicked.
     */
    public AddPagesDialog(Function0 onAddPages, Function0 onScanPages, Function0 onImport, ComponentActivity mContext, boolean hasPages) {
        super(mContext, R.style.DocumentBottomSheetTheme);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.onAddPages = onAddPages;
        this.onScanPages = onScanPages;
        this.onImport = onImport;
        this.hasPages = hasPages;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Cleared after super.dismiss so the dialog no longer holds the inflated views; anything
        // that needs the binding afterwards has to run initialize again.
        this.binding = null;
    }

    public final void initialize() {
        // Inflated with no parent, so the root's own layout parameters only matter once
        // setContentView attaches it.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.add_pages_dialog, null, false);

        LinearLayout ll = (LinearLayout) v;
        // id always names the view currently being checked; if any lookup below returns null,
        // control falls out of the nested ifs to the throw, which reports that id. Example: if
        // importIcon is missing, id holds R.id.importIcon when the checks stop, so the message
        // ends with importIcon's resource name.
        int id = R.id.closeButton;
        ImageButton btn = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.closeButton);
        if (btn != null) {
            id = R.id.cameraIcon;
            // The three icons, and later pages_hint and pages_text, only have to exist; none of
            // them is kept in the binding.
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.cameraIcon) != null) {
                id = R.id.importIcon;
                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.importIcon) != null) {
                    id = R.id.scanIcon;
                    if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.scanIcon) != null) {
                        id = R.id.addPagesLayout;
                        RelativeLayout addLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.addPagesLayout);
                        if (addLayout != null) {
                            id = R.id.scanPagesLayout;
                            RelativeLayout scanLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.scanPagesLayout);
                            if (scanLayout != null) {
                                id = R.id.importLayout;
                                RelativeLayout importLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.importLayout);
                                if (importLayout != null) {
                                    id = R.id.pages_hint;
                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.pages_hint) != null) {
                                        id = R.id.pages_text;
                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.pages_text) != null) {
                                            id = R.id.addPagesText;
                                            TextView addText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.addPagesText);
                                            if (addText != null) {
                                                id = R.id.scanPagesText;
                                                TextView scanText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.scanPagesText);
                                                if (scanText != null)  {
                                                    this.binding = new AddPagesBinding(ll, btn, addLayout, scanLayout, importLayout, addText, scanText);

                                                    this.setContentView(ll);
                                                    if (hasPages) {
                                                        AddPagesBinding b = this.binding;
                                                        Intrinsics.checkNotNull(b);
                                                        b.addPagesText.setText("Add Pages");
                                                        AddPagesBinding binding2 = this.binding;
                                                        Intrinsics.checkNotNull(binding2);
                                                        binding2.scanPagesText.setText("Scan Pages");
                                                    }
                                                    AddPagesBinding binding3 = this.binding;
                                                    Intrinsics.checkNotNull(binding3);
                                                    // The indices must match BottomSheetClickListener's
                                                    // switch: 0 add, 1 scan, 2 import, 3 close, which
                                                    // only dismisses.
                                                    BottomSheetClickListener addListener = new BottomSheetClickListener(this, 0);
                                                    binding3.addPagesLayout.setOnClickListener(addListener);

                                                    AddPagesBinding binding4 = this.binding;
                                                    Intrinsics.checkNotNull(binding4);
                                                    BottomSheetClickListener scanListener = new BottomSheetClickListener(this, 1);
                                                    binding4.scanPagesLayout.setOnClickListener(scanListener);

                                                    AddPagesBinding binding5 = this.binding;
                                                    Intrinsics.checkNotNull(binding5);
                                                    BottomSheetClickListener importListener = new BottomSheetClickListener(this, 2);
                                                    binding5.importLayout.setOnClickListener(importListener);

                                                    AddPagesBinding binding6 = this.binding;
                                                    Intrinsics.checkNotNull(binding6);
                                                    BottomSheetClickListener closeListener = new BottomSheetClickListener(this, 3);
                                                    binding6.closeButton.setOnClickListener(closeListener);

                                                    // This return is the only way out of initialize that
                                                    // skips the throw below.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the package, type and entry name of the id; it throws
        // Resources.NotFoundException if the id is not a known resource.
        String id_str = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(id_str));
    }
}
