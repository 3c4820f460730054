/*
 * Bottom sheet that introduces a PDF tool on the home screen, built from the title, subtitle,
 * video and link values given at construction. Its injected fields (factory, prefs, binding, video
 * player) are public and are filled in after construction. BottomSheetClickListener,
 * PdfToolClickListener and DialogDismissListener read its activity, url and videoPlayer to act on
 * taps and on dismissal. getPdfToolIcon maps a tool code to the intro drawable shown for that
 * tool.
 */
package app.sheets;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import app.layouts.PdfToolSheetBinding;
import app.pdftools.PdfToolsViewModel;
import mironor.scanner.docs.core.ui.video.CustomVideoPlayer;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import pdftools.PdfToolType;
import mironor.scanner.docs.pdf.R;

public final class PdfToolBottomSheet extends BottomSheetDialog {
    /**
     * Must be set before getViewModel is called, because the provider is built from it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public PrefsStore sharedPrefs;
    public PdfToolSheetBinding binding;
    /**
     * Released by DialogDismissListener when the sheet closes; null means no player was created.
     */
    public CustomVideoPlayer videoPlayer;
    public final AppCompatActivity activity;
    public final AnalyticsTracker analyticsUtils;
    public final String titleText;
    public final String subtitleText;
    public final Boolean showVideo;
    public final String videoUrl;
    /**
     * Target of the sheet's link button; when it is null that button does nothing.
     */
    public final String url;

    /** Read by loadToolCards as a bare statement; it holds no value. */
    public static final int NO_VALUE = 0;

    /**
     * The activity's PDF tools view model, from viewModelFactory (the tool cards and the support
     * link read the tools and the plan through it).
     */
    public PdfToolsViewModel getViewModel() {
        // A new provider is built on each call, but it reads the activity's ViewModelStore, so
        // every call returns the same PdfToolsViewModel for as long as the activity lives.
        return new ViewModelProvider(activity, viewModelFactory).get(PdfToolsViewModel.class);
    }

    public PdfToolBottomSheet(HomeActivity activity, AnalyticsTracker analyticsTracker, String titleText, String subtitleText, Boolean showVideo, String videoUrl, String url) {
        super(activity, R.style.DocumentBottomSheetTheme);
        this.activity = activity;
        this.analyticsUtils = analyticsTracker;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.showVideo = showVideo;
        this.videoUrl = videoUrl;
        this.url = url;
    }

    public static int getPdfToolIcon(String str) {
        // Compares str with each of twenty PdfToolType codes in turn and returns the drawable of
        // the first match; for example the COMPRESS code yields ic_tool_intro_compress. A null or
        // unknown code matches nothing, because Objects.equals accepts null, and falls back to the
        // VIEW_PDF icon.
        return Objects.equals(str, PdfToolType.VIEW_PDF.getPdfToolCode()) ? R.drawable.ic_tool_intro_view_pdf : Objects.equals(str, PdfToolType.COMPRESS.getPdfToolCode()) ? R.drawable.ic_tool_intro_compress : Objects.equals(str, PdfToolType.DIGITAL_SIGNATURE.getPdfToolCode()) ? R.drawable.ic_tool_intro_signature : Objects.equals(str, PdfToolType.PDF_TO_IMAGE.getPdfToolCode()) ? R.drawable.ic_tool_intro_pdf_to_image : Objects.equals(str, PdfToolType.REMOVE_PASSWORD.getPdfToolCode()) ? R.drawable.ic_tool_intro_remove_password : Objects.equals(str, PdfToolType.REARRANGE_PDF.getPdfToolCode()) ? R.drawable.ic_tool_intro_rearrange : Objects.equals(str, PdfToolType.MERGE.getPdfToolCode()) ? R.drawable.ic_tool_intro_merge : Objects.equals(str, PdfToolType.ADD_PASSWORD.getPdfToolCode()) ? R.drawable.ic_tool_intro_add_password : Objects.equals(str, PdfToolType.SPLIT.getPdfToolCode()) ? R.drawable.ic_tool_intro_split : Objects.equals(str, PdfToolType.ENHANCE_IMAGES.getPdfToolCode()) ? R.drawable.ic_tool_intro_enhance_images : Objects.equals(str, PdfToolType.PDF_EDIT.getPdfToolCode()) ? R.drawable.ic_tool_intro_pdf_edit : Objects.equals(str, PdfToolType.PEN_TOOL.getPdfToolCode()) ? R.drawable.ic_tool_intro_pen : Objects.equals(str, PdfToolType.HIGHLIGHT_TOOL.getPdfToolCode()) ? R.drawable.ic_tool_intro_highlight : Objects.equals(str, PdfToolType.ADD_IMAGE_PDF.getPdfToolCode()) ? R.drawable.ic_tool_intro_add_image_pdf : Objects.equals(str, PdfToolType.ERASE_TEXT.getPdfToolCode()) ? R.drawable.ic_tool_intro_erase_text : Objects.equals(str, PdfToolType.JPG_TO_PDF.getPdfToolCode()) ? R.drawable.ic_tool_intro_jpg_to_pdf : Objects.equals(str, PdfToolType.COMPRESS_IMAGES.getPdfToolCode()) ? R.drawable.ic_tool_intro_compress_images : Objects.equals(str, PdfToolType.ENHANCE_PDF.getPdfToolCode()) ? R.drawable.ic_tool_intro_enhance_pdf : Objects.equals(str, PdfToolType.CROP_IMAGES.getPdfToolCode()) ? R.drawable.ic_tool_intro_crop_images : Objects.equals(str, PdfToolType.ADD_TEXT.getPdfToolCode()) ? R.drawable.ic_tool_intro_add_text : R.drawable.ic_tool_intro_view_pdf;
    }
}
