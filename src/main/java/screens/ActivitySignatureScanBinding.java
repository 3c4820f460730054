/*
 * Holds the signature-scan screen's views in fixed public fields that the constructor fills from
 * its arguments. Callers then reach each view through its field. The class looks nothing up
 * itself, so every view must already exist when it is built. getRoot hands root to ViewBinding,
 * and getCameraPreview is a second route to the camera preview.
 */
package screens;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of activity_signature_scan, built by SignatureScanActivity's own lookups: the
 * camera preview, its controls, and the strip of captured signature images.
 */
public final class ActivitySignatureScanBinding implements ViewBinding {
    /**
     * This is the view getRoot returns, and the binding does nothing else with it.
     */
    public final CoordinatorLayout root;
    public final Button btnCamera;
    public final Button btnCancel;
    public final Button btnPdf;
    public final Button btnProceed;
    public final Button btnSelect;
    public final PreviewView cameraX;
    /**
     * A second CoordinatorLayout, stored from its own argument; nothing here ties it to root.
     */
    public final CoordinatorLayout rootView;
    public final FrameLayout flHdSwitch;
    public final FrameLayout flImageContainer;
    public final ImageButton flashlight;
    public final LinearLayout llControls;
    public final RelativeLayout pbCamera;
    public final RelativeLayout rlFlashLight;
    public final RecyclerView rvImages;
    public final SwitchMaterial switchHdScan;
    public final TextView tvCount;
    public final TextView tvInfo;
    public final TextView tvTrials;

    /**
     * Arguments are positional and several share a type: five Buttons, two CoordinatorLayouts, two
     * FrameLayouts, two RelativeLayouts and three TextViews. Swapping two of the same type still
     * compiles but binds the wrong view, so the caller's order must match this list. No argument
     * is checked for null.
     */
    public ActivitySignatureScanBinding(CoordinatorLayout root, Button btnCamera, Button btnCancel, Button btnPdf, Button btnProceed, Button btnSelect, PreviewView cameraX, CoordinatorLayout rootView, FrameLayout flHdSwitch, FrameLayout flImageContainer, ImageButton flashlight, LinearLayout llControls, RelativeLayout pbCamera, RelativeLayout rlFlashLight, RecyclerView rvImages, SwitchMaterial switchHdScan, TextView tvCount, TextView tvInfo, TextView tvTrials) {
        this.root = root;
        this.btnCamera = btnCamera;
        this.btnCancel = btnCancel;
        this.btnPdf = btnPdf;
        this.btnProceed = btnProceed;
        this.btnSelect = btnSelect;
        this.cameraX = cameraX;
        this.rootView = rootView;
        this.flHdSwitch = flHdSwitch;
        this.flImageContainer = flImageContainer;
        this.flashlight = flashlight;
        this.llControls = llControls;
        this.pbCamera = pbCamera;
        this.rlFlashLight = rlFlashLight;
        this.rvImages = rvImages;
        this.switchHdScan = switchHdScan;
        this.tvCount = tvCount;
        this.tvInfo = tvInfo;
        this.tvTrials = tvTrials;
    }

    @Override
    public View getRoot() {
        // This returns root, never rootView.
        return root;
    }

    // CallbackTask's name for the camera preview.
    public PreviewView getCameraPreview() {
        // This is the same object as the cameraX field, so both names reach one preview.
        return cameraX;
    }
}
