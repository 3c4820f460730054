/*
 * Binds the scan screen's layout (activity_scan) to typed view fields so the activity and its
 * helpers can reach each view without looking it up again. inflate builds the view tree with no
 * parent, and the private constructor looks up each view once by id under that root. The progress
 * card is wrapped in the nested ProgressBinding, which holds the card and its one message view.
 * Several fields then store the same view objects again under a second name, so a change made
 * through either name reaches the same view.
 */
package app.camera;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.scanner.R;

/** View binding of activity_scan, the scan screen of ScanActivity. */
public final class ScanBinding implements ViewBinding {
    /** The progress card: its root and its message. */
    public static final class ProgressBinding implements ViewBinding {
        public final FrameLayout root;
        public final TextView tvProgress;
        /** tvProgress under the names the scan helpers use. */
        public final TextView loadingText;
        public final TextView progressText;
        public final TextView messageText;
        public final TextView message;

        /**
         * tvProgress is stored in all five text fields, so text set through any of them lands in
         * the one message view.
         */
        public ProgressBinding(FrameLayout root, TextView tvProgress) {
            this.root = root;
            this.tvProgress = tvProgress;
            this.loadingText = tvProgress;
            this.progressText = tvProgress;
            this.messageText = tvProgress;
            this.message = tvProgress;
        }

        @Override
        public FrameLayout getRoot() {
            return root;
        }
    }

    /**
     * The inflated layout's top view; each other field below is a view found beneath it, or an
     * alias of one.
     */
    public final ConstraintLayout root;
    public final PreviewView cameraX;
    public final ImageView hdGrid;
    public final ImageView btnCancel;
    public final ImageView flashlight;
    public final LinearLayout llHdScanBtn;
    public final TextView tvNormalScanLabel;
    public final FrameLayout flHdSwitch;
    public final ImageView ivHdScanSwitch;
    public final TextView tvHdScanLabel;
    public final TextView tvHdScanTrialCount;
    public final LinearLayout llIdCardSelector;
    public final TextView tvIdCard;
    public final RecyclerView rvImages;
    public final TextView btIdScanSide;
    public final ImageView btnSelect;
    public final ImageView btnPdf;
    public final ImageView btnCamera;
    public final TextView tvCount;
    public final ImageView btnProceed;
    public final LinearLayout llTabs;
    public final LinearLayout tabDoc;
    public final TextView tvDocScanTitle;
    public final View vDocHighlighter;
    public final LinearLayout tabIdScan;
    public final RelativeLayout rlIdScan;
    public final TextView tvIdScanTitle;
    public final TextView tvIdScanTrials;
    public final View vIdScanHighlighter;
    public final ProgressBinding cvProgressdialog;

    // The same views under the names the scan screen's helpers use.
    public final PreviewView previewView;
    public final ImageView overlayView;
    public final TextView hdCount;
    public final FrameLayout hdToggle;
    public final RelativeLayout btnIdScan;
    public final TextView hdLabel;
    public final TextView standardLabel;
    public final ImageView toggleIcon;
    public final ImageView captureButton;
    public final ImageView torchButton;
    public final ImageView importButton;
    public final ImageView proceedButton;
    public final RecyclerView pageList;
    public final FrameLayout loadingView;
    public final ProgressBinding loadingLayout;
    public final ProgressBinding progressLayout;

    /**
     * Private, so a binding is only made through inflate, which supplies a freshly inflated root.
     */
    private ScanBinding(ConstraintLayout root) {
        this.root = root;
        this.cameraX = root.findViewById(R.id.cameraX);
        this.hdGrid = root.findViewById(R.id.hdGrid);
        this.btnCancel = root.findViewById(R.id.btnCancel);
        this.flashlight = root.findViewById(R.id.flashlight);
        this.llHdScanBtn = root.findViewById(R.id.llHdScanBtn);
        this.tvNormalScanLabel = root.findViewById(R.id.tvNormalScanLabel);
        this.flHdSwitch = root.findViewById(R.id.flHdSwitch);
        this.ivHdScanSwitch = root.findViewById(R.id.ivHdScanSwitch);
        this.tvHdScanLabel = root.findViewById(R.id.tvHdScanLabel);
        this.tvHdScanTrialCount = root.findViewById(R.id.tvHdScanTrialCount);
        this.llIdCardSelector = root.findViewById(R.id.llIdCardSelector);
        this.tvIdCard = root.findViewById(R.id.tvIdCard);
        this.rvImages = root.findViewById(R.id.rvImages);
        this.btIdScanSide = root.findViewById(R.id.btIdScanSide);
        this.btnSelect = root.findViewById(R.id.btnSelect);
        this.btnPdf = root.findViewById(R.id.btnPdf);
        this.btnCamera = root.findViewById(R.id.btnCamera);
        this.tvCount = root.findViewById(R.id.tvCount);
        this.btnProceed = root.findViewById(R.id.btnProceed);
        this.llTabs = root.findViewById(R.id.llTabs);
        this.tabDoc = root.findViewById(R.id.tabDoc);
        this.tvDocScanTitle = root.findViewById(R.id.tvDocScanTitle);
        this.vDocHighlighter = root.findViewById(R.id.vDocHighlighter);
        this.tabIdScan = root.findViewById(R.id.tabIdScan);
        this.rlIdScan = root.findViewById(R.id.rlIdScan);
        this.tvIdScanTitle = root.findViewById(R.id.tvIdScanTitle);
        this.tvIdScanTrials = root.findViewById(R.id.tvIdScanTrials);
        this.vIdScanHighlighter = root.findViewById(R.id.vIdScanHighlighter);
        // The progress card is found first because it is both the ProgressBinding's root and the
        // parent searched for tvProgress. If the layout lacks cvProgressdialog, this is null and
        // the next line throws a NullPointerException.
        FrameLayout progress = root.findViewById(R.id.cvProgressdialog);
        this.cvProgressdialog = new ProgressBinding(progress, progress.findViewById(R.id.tvProgress));
        // These aliases read fields assigned above, so they must stay after those assignments;
        // Java rejects reading a blank final field before it is assigned. For example, previewView
        // and cameraX end up as the same PreviewView object.
        this.previewView = cameraX;
        this.overlayView = hdGrid;
        this.hdCount = tvHdScanTrialCount;
        this.hdToggle = flHdSwitch;
        this.btnIdScan = rlIdScan;
        this.hdLabel = tvHdScanLabel;
        this.standardLabel = tvNormalScanLabel;
        this.toggleIcon = ivHdScanSwitch;
        this.captureButton = btnCamera;
        this.torchButton = flashlight;
        this.importButton = btnSelect;
        this.proceedButton = btnProceed;
        this.pageList = rvImages;
        this.loadingView = progress;
        // loadingLayout and progressLayout point to the same ProgressBinding as cvProgressdialog,
        // not to copies of it.
        this.loadingLayout = cvProgressdialog;
        this.progressLayout = cvProgressdialog;
    }

    /**
     * Inflates with a null parent and without attaching, so the caller must place getRoot() into
     * the window, typically with setContentView. The cast requires the layout's top element to be
     * a ConstraintLayout; any other root type throws a ClassCastException here.
     */
    public static ScanBinding inflate(LayoutInflater inflater) {
        return new ScanBinding((ConstraintLayout) inflater.inflate(R.layout.activity_scan, null, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
