/*
 * Models one design template whose JSON fields are bound with Gson, and renders it into an Android
 * view tree scaled to fit a given box. The template holds four groups of Layout objects: free
 * layouts, bottom slices, top slices and frames; for frames only the first layout of each is used.
 * generateUi builds either a poster (LinearLayout) or a video (RelativeLayout with thumbnail and
 * PlayerView), and each build recomputes hasImage and hasLogo. selectedFrameIndex decides whether
 * the bottom-slice block or one frame's layout is rendered. The editing methods pass each
 * operation to the groups' layouts, and the watermark methods find the watermark view by tag, so
 * they need a view built by generateUi.
 */
package mironor.scanner.docs.creations.data.entities;

import com.google.gson.annotations.SerializedName;

import app.editor.dialogs.ElementType;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mironor.scanner.docs.creations.ui.common.TemplateCustomView;
import mironor.scanner.docs.creations.utils.Frame;

import editfield.EditableField;

import kotlinx.coroutines.CoroutineScope;

/**
 * Fields marked with SerializedName are filled from JSON keys of those names. The other fields are
 * set by setters, by the generate methods, or keep their initial values.
 */
public class Template {

    /**
     * Set as the tag of the inner RelativeLayout only by generateVideo, so callers can look that
     * container up with findViewWithTag.
     */
    public static final String TAG_RL_OUTER = "tag_rl_outer";
    /**
     * Background image URL. In the poster path a null value means no background view is added and
     * the slice containers get no BELOW rules; in the video path the background view is still
     * added, just left empty.
     */
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * Loaded into the video thumbnail by generateVideo only when it is non-null.
     */
    @SerializedName("previewUrl")
    private String previewUrl;
    @SerializedName("type")
    private String type;
    @SerializedName("index")
    private Integer index;
    /**
     * Read by getWm to choose between the two watermark URLs.
     */
    @SerializedName("premium")
    private Boolean premium;
    /**
     * Public and also exposed through the getter and setter below, so it can be written either
     * way.
     */
    @SerializedName("poster_trending_count")
    public String posterTrendingCount;

    public String getPosterTrendingCount() {
        return posterTrendingCount;
    }

    public void setPosterTrendingCount(String posterTrendingCount) {
        this.posterTrendingCount = posterTrendingCount;
    }

    @SerializedName("locked")
    private Boolean locked;

    /**
     * URL used by getWm when neither full watermark nor premium is set.
     */
    @SerializedName("wm")
    private String wm;

    /**
     * Alternative watermark URL, returned by getWm when isFullWatermark or premium is true;
     * written through setFwm.
     */
    @SerializedName("fm")
    private String fm;

    /**
     * Template width in design units; the scale factor for rendering is maxWidth divided by this,
     * so it must be set and non-zero before generateUi.
     */
    @SerializedName("width")
    private Integer width;
    /**
     * Template height in design units; it is scaled for the background and watermark heights and
     * compared against frame layouts in getBottomSliceHeight.
     */
    @SerializedName("height")
    private Integer height;
    /**
     * Any non-null value, even a blank one, makes generateUi take the video path.
     */
    @SerializedName("videoUrl")
    private String videoUrl;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("tags")
    private List<String> tags = null;
    /**
     * Bottom slices, stacked vertically in one LinearLayout. They are rendered only when no frame
     * is selected.
     */
    @SerializedName("slices")
    private List<Layout> slices = null;
    /**
     * Top slices, stacked vertically above the background. Their visible heights also offset every
     * free layout and the frame layout.
     */
    @SerializedName("topslices")
    private List<Layout> topSlices = null;
    /**
     * Each frame contributes only its first layout (getLayouts().get(0)) to rendering and to the
     * broadcast operations.
     */
    private List<Frame> frames = null;

    /**
     * Free layouts, split at render time by elevation: below BG_ELEVATION they sit under the
     * background image, otherwise above it. addExtraPhoto and addExtraText append here, so this
     * list must be non-null before those calls.
     */
    @SerializedName("layouts")
    private List<Layout> layouts = null;
    @SerializedName("radius")
    private Integer radius;
    /**
     * Both the elevation given to the background image and the threshold that splits layouts into
     * below and above it; a layout with elevation exactly 1000 counts as above.
     */
    private static final int BG_ELEVATION = 1000;
    /**
     * Elevation of the top-slice and bottom-slice containers, placing them over the background and
     * over any layout below 3000.
     */
    private static final int VIEW_ELEVATION = 3000;
    private static final String TAG_WATERMARK = "watermark";
    /**
     * Tags that let callers find the thumbnail and player created by generateVideo.
     */
    public static final String TAG_VIDEO_THUMBNAIL = "test_thumbnail_tag";
    public static final String TAG_PLAYER_VIEW = "test_playerview_tag";
    /**
     * Watermark elevation, above the slice containers and the background; only layouts with a
     * higher elevation draw over it.
     */
    private static final int WATERMARK_ELEVATION = 5000;

    /**
     * Both flags are reset to false at the start of each generate call and set true if any
     * rendered layout reports an image or logo, so they describe only the last render.
     */
    private Boolean hasImage = false;
    private Boolean hasLogo = false;

    /**
     * When true, getWm returns the full watermark URL even for non-premium templates.
     */
    public Boolean isFullWatermark = false;
    /**
     * Mapped to the JSON key "like".
     */
    @SerializedName("like")
    public Boolean isLiked = false;

    public Boolean getLiked() {
        return isLiked;
    }

    public void setLiked(Boolean liked) {
        isLiked = liked;
    }

    /**
     * -1 means no frame is selected. Any index from 0 upward makes rendering use
     * frames.get(index), so it must stay below frames.size() while frames is non-null.
     */
    private int selectedFrameIndex = -1;

    /**
     * @param selectedFrameIndex index of the selected frame
     */
    public void setSelectedFrameIndex(int selectedFrameIndex) {
        this.selectedFrameIndex = selectedFrameIndex;
    }

    public int getSelectedFrameIndex() {
        return selectedFrameIndex;
    }

    /**
     * Returns the same value as getSelectedFrameIndex; the slice-height methods use this name.
     */
    public int getSelectedIndex() {
        return selectedFrameIndex;
    }

    public Boolean getLocked() {
        return locked;
    }

    /**
     * Reflects only the most recent generateUi call; before any call it is false.
     */
    public Boolean hasImage() {

        return hasImage;
    }

    public Boolean getHasLogo() {
        return hasLogo;
    }

    public List<Frame> getFrames() {
        return frames;
    }

    public void setFrames(List<Frame> frames) {
        this.frames = frames;
    }

    /**
     * Hides the extra logo utils of all images except the clicked one
     *
     * @param scope          scope passed on to the layouts
     * @param clickedViewUid uid of view
     */
    public void hideExtraLogoUtilForUnClickedImage(CoroutineScope scope, Long clickedViewUid) {
        if (layouts != null) {
            for (Layout layout : layouts) {
                layout.hideExtraLogoUtilForUnClickedImage(scope, clickedViewUid);
            }
        }

        if (slices != null) {
            for (Layout layout : slices) {
                layout.hideExtraLogoUtilForUnClickedImage(scope, clickedViewUid);
            }
        }
        if (topSlices != null) {
            for (Layout layout : topSlices) {
                layout.hideExtraLogoUtilForUnClickedImage(scope, clickedViewUid);
            }
        }
        if (frames != null) {
            for (Frame item : frames) {
                assert item != null;
                item.getLayouts().get(0).hideExtraLogoUtilForUnClickedImage(scope, clickedViewUid);
            }
        }
    }

    /**
     * Hides the extra text utils of all texts except the clicked one
     *
     * @param scope          scope passed on to the layouts
     * @param clickedViewUid uid of view
     */
    public void hideExtraTextUtilForUnClickedText(CoroutineScope scope, Long clickedViewUid) {
        if (layouts != null) {
            for (Layout layout : layouts) {
                layout.hideExtraTextUtilForUnClickedText(scope, clickedViewUid);
            }
        }

        if (slices != null) {
            for (Layout layout : slices) {
                layout.hideExtraTextUtilForUnClickedText(scope, clickedViewUid);
            }
        }
        if (topSlices != null) {
            for (Layout layout : topSlices) {
                layout.hideExtraTextUtilForUnClickedText(scope, clickedViewUid);
            }
        }
    }

    /**
     * Hides the extra text controls in all layouts
     *
     * @param scope scope passed on to the layouts
     */
    public void hideExtraTextControls(CoroutineScope scope) {
        if (layouts != null) {
            for (Layout layout : layouts) {
                layout.hideExtraTextControlControls(scope);
            }
        }

        if (slices != null) {
            for (Layout layout : slices) {
                layout.hideExtraTextControlControls(scope);
            }
        }
        if (topSlices != null) {
            for (Layout layout : topSlices) {
                layout.hideExtraTextControlControls(scope);
            }
        }
    }


    /**
     * Hides the logo controls in all layouts and frames
     */
    public void hideLogoControls(CoroutineScope scope) {
        if (layouts != null) {
            for (Layout layout : layouts) {
                layout.hideLogoControls(scope);
            }
        }

        if (slices != null) {
            for (Layout layout : slices) {
                layout.hideLogoControls(scope);
            }
        }
        if (topSlices != null) {
            for (Layout layout : topSlices) {
                layout.hideLogoControls(scope);
            }
        }
        if (frames != null) {
            for (Frame item : frames) {
                assert item != null;
                item.getLayouts().get(0).hideLogoControls(scope);
            }
        }
    }

    /**
     * Adds an extra photo layout to end of layouts,
     *
     * @param uid       of the added view
     * @param imagePath path of the image once the image has been added
     */
    public void addExtraPhoto(Long uid, String imagePath) {
        Layout layout = new Layout();
        // The layout must be prepared for extra images before addExtraImage is called on it.
        layout.createLayoutForAddingExtraImages();
        layout.addExtraImage(uid, imagePath);
        layouts.add(layout);
    }


    /**
     * Adds an extra text layout to end of layouts,
     *
     * @param uid       of the added view
     * @param extraText extra text that needs to be added
     */
    public void addExtraText(Long uid, ExtraText extraText) {

        Layout layout = new Layout();
        layout.createLayoutForAddingExtraText(
                "linear",
                "horizontal",
                null,
                "match_parent",
                "match_parent",
                0,
                0,
                0,
                0,
                extraText.getTextAlignment(),
                null,
                true,
                -1.0,
                3500,
                false, false
        );

        // The template's design width and height are passed so the text can be sized in the same
        // units as the rest of the template.
        layout.addExtraText(uid, extraText, width, height);

        layouts.add(layout);
    }

    /**
     * Applies the edited extra text to all layouts
     */
    public void editExtraText(Long uid, ExtraText extraText) {

        if (layouts != null) {
            for (Layout layout : layouts) {
                layout.editExtraText(uid, extraText, width, height);
            }
        }
        if (slices != null) {
            for (Layout layout : slices) {
                layout.editExtraText(uid, extraText, width, height);
            }
        }
        if (topSlices != null) {
            for (Layout layout : topSlices) {
                layout.editExtraText(uid, extraText, width, height);
            }
        }
    }


    /**
     * Shows or hides the watermark of the given poster
     *
     * @param isWatermarkVisible when true the watermark is visible, else it is hidden
     */

    public void changeWatermarkVisibility(TemplateCustomView poster, Boolean isWatermarkVisible) {
        ImageView watermarkView = poster.findViewWithTag(TAG_WATERMARK);
        if (isWatermarkVisible) {
            watermarkView.setVisibility(android.view.View.VISIBLE);
        } else {
            watermarkView.setVisibility(android.view.View.INVISIBLE);
        }
    }

    /**
     * Chooses the builder only by whether videoUrl is null; both builders return a container sized
     * to fit within maxWidth by maxHeight.
     */
    public ViewGroup generateUi(Context context, double maxWidth, double maxHeight, CoroutineScope scope) {
        if (videoUrl == null) {
            return generatePoster(context, maxWidth, maxHeight, scope);
        }
        return generateVideo(context, maxWidth, maxHeight, scope);
    }

    /**
     * Builds an outer vertical LinearLayout holding one RelativeLayout. Inside it, add order and
     * elevation stack, from the bottom up: layouts below the background, the background image, top
     * slices, then bottom slices or the selected frame layout, layouts above the background, and
     * the watermark.
     */
    private LinearLayout generatePoster(Context context, double maxWidth, double maxHeight, CoroutineScope scope) {

        // Layout dimensions are adjusted for the selected frame, or with null when none is
        // selected, before any sizes are read below, so the slice heights reflect the frame.
        if (frames != null) {
            if (getSelectedFrameIndex() > -1)
                changeDimenOfProfile(frames.get(getSelectedFrameIndex()));
            else
                changeDimenOfProfile(null);
        }
        LinearLayout actualOuter = new LinearLayout(context);
        RelativeLayout innerRL = new RelativeLayout(context);
        LinearLayout sliceOuterLayout = new LinearLayout(context);
        LinearLayout topSliceOuterLayout = new LinearLayout(context);

        // Fit to width first; the next block switches to fit to height when the scaled total
        // height would not fit.
        double scaleFactor = maxWidth / width;

        int bgHeight = 0;
        int bgWidth = 0;
        int outerWidth = 0;
        int outerHeight = 0;

        // Example: width 1000, height 1000, slices totalling 200, box 500 by 800. Scale is 0.5 and
        // 0.5 × 1200 = 600 < 800, so the background is 500 by 500 and the outer view 500 by 600.
        if (((scaleFactor) * (height + getTotalSliceHeight())) < maxHeight) {
            bgHeight = (int) (scaleFactor * height);
            bgWidth = (int) maxWidth;
            outerHeight = (int) ((scaleFactor) * (height + getTotalSliceHeight()));
            outerWidth = (int) maxWidth;
        } else {
            // Example: the same template in a 500 by 500 box gives 600, which does not fit. Scale
            // becomes 500 / 1200 ≈ 0.4167, the background height 500 − 200 × 0.4167 = 416 and
            // width 416, and the outer view 416 by 500.
            scaleFactor = maxHeight / (height + getTotalSliceHeight());
            bgHeight = (int) ((maxHeight - (getTotalSliceHeight() * scaleFactor)));
            bgWidth = (int) (scaleFactor * width);
            outerHeight = (int) maxHeight;
            outerWidth = (int) ((scaleFactor) * (width));
        }


        ViewGroup.LayoutParams outerLayoutParams = new ViewGroup.LayoutParams(
                outerWidth,
                outerHeight);

        ViewGroup.LayoutParams wrapContentMatchParam = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        RelativeLayout.LayoutParams sliceOuterLayoutParams = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        RelativeLayout.LayoutParams topSliceOuterLayoutParams = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        actualOuter.setOrientation(LinearLayout.VERTICAL);
        innerRL.setLayoutParams(wrapContentMatchParam);
        actualOuter.setLayoutParams(outerLayoutParams);
        actualOuter.addView(innerRL);


        // Reset before rendering so the flags describe only this build.
        hasImage = false;
        hasLogo = false;

        // Split by elevation so the layouts below the background are added before it and the rest
        // after it.
        ArrayList<Layout> belowFrameViews = new ArrayList<>();
        ArrayList<Layout> aboveFrameViews = new ArrayList<>();

        if (layouts != null) {
            for (Layout layout : layouts) {
                int elevation = layout.getElevation();
                if (elevation < BG_ELEVATION) {
                    belowFrameViews.add(layout);
                } else {
                    aboveFrameViews.add(layout);
                }
            }
        }

        // Slices are rendered at the scale factor without the top-slice offset, because they live
        // in their own vertical container.
        if (slices != null) {
            for (Layout layout : slices) {
                assert layout != null;
                sliceOuterLayout.addView(layout.generateUi(context, scaleFactor, scope));
                if (layout.hasLogo())
                    hasLogo = true;
                if (layout.hasImage()) {
                    hasImage = true;
                }
            }
        }

        if (topSlices != null) {
            for (Layout layout : topSlices) {
                topSliceOuterLayout.addView(layout.generateUi(context, scaleFactor, scope));
                if (layout.hasLogo())
                    hasLogo = true;
                if (layout.hasImage()) {
                    hasImage = true;
                }
            }
        }


        // Free layouts are positioned in the RelativeLayout, so each gets the visible top-slice
        // height as an offset and keeps its own elevation.
        for (Layout layout : belowFrameViews) {

            assert layout != null;
            android.view.View view = layout.generateUi(context, scaleFactor, getTopSliceHeight().intValue(), scope);
            view.setElevation(layout.getElevation());
            innerRL.addView(view);
            if (layout.hasLogo())
                hasLogo = true;
            if (layout.hasImage()) {
                hasImage = true;
            }
        }

        if (imageUrl != null) {
            ImageView bgImage = new ImageView(context);
            RelativeLayout.LayoutParams bgLayoutParams = new RelativeLayout.LayoutParams(
                    bgWidth,
                    bgHeight);

            bgImage.setLayoutParams(bgLayoutParams);
            bgImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            bgImage.setAdjustViewBounds(false);

            ((RequestBuilder) Glide.with(context).load(imageUrl)
                    .centerCrop())
                    .into(bgImage);

            bgImage.setElevation(BG_ELEVATION);
            innerRL.addView(bgImage);

            // IDs are generated so the RelativeLayout rules can stack the three parts: top slices,
            // then the background below them, then bottom slices below the background. Without a
            // background image none of these rules are set.
            bgImage.setId(android.view.View.generateViewId());
            topSliceOuterLayout.setId(android.view.View.generateViewId());
            sliceOuterLayoutParams.addRule(RelativeLayout.BELOW, bgImage.getId());
            bgLayoutParams.addRule(RelativeLayout.BELOW, topSliceOuterLayout.getId());
        }


        topSliceOuterLayout.setLayoutParams(topSliceOuterLayoutParams);
        topSliceOuterLayout.setOrientation(LinearLayout.VERTICAL);
        topSliceOuterLayout.setElevation(VIEW_ELEVATION);
        innerRL.addView(topSliceOuterLayout);


        // With no frame selected the bottom-slice container is shown. Otherwise only the selected
        // frame's first layout is rendered in its place, offset by the top-slice height.
        if (this.getSelectedFrameIndex() < 0) {

            sliceOuterLayout.setLayoutParams(sliceOuterLayoutParams);
            sliceOuterLayout.setOrientation(LinearLayout.VERTICAL);
            sliceOuterLayout.setElevation(VIEW_ELEVATION);
            innerRL.addView(sliceOuterLayout);
        } else {
            if (frames != null) {

                Layout layout = frames.get(this.getSelectedFrameIndex()).getLayouts().get(0);
                assert layout != null;
                android.view.View view = layout.generateUi(context, scaleFactor, getTopSliceHeight().intValue(), scope);
                view.setElevation(layout.getElevation());
                innerRL.addView(view);
                if (layout.hasLogo())
                    hasLogo = true;
                if (layout.hasImage()) {
                    hasImage = true;
                }
            }
        }

        for (Layout layout : aboveFrameViews) {
            assert layout != null;
            android.view.View view = layout.generateUi(context, scaleFactor, getTopSliceHeight().intValue(), scope);
            view.setElevation(layout.getElevation());
            innerRL.addView(view);
            if (layout.hasLogo())
                hasLogo = true;
            if (layout.hasImage()) {
                hasImage = true;
            }
        }

        // The watermark is as wide as the container and as tall as the scaled template height,
        // excluding slices. It starts empty and is filled by setWatermark.
        android.view.View watermarkView = new ImageView(context);
        watermarkView.setTag(TAG_WATERMARK);
        RelativeLayout.LayoutParams watermarkViewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                (int) (height * scaleFactor));
        watermarkView.setLayoutParams(watermarkViewParams);
        watermarkView.setElevation(WATERMARK_ELEVATION);
        innerRL.addView(watermarkView);

        // Must run after the watermark view is added, because setWatermark finds it by tag within
        // innerRL.
        setWatermark(context, innerRL);

        return actualOuter;
    }

    /**
     * Collects editable views from all four groups, keyed by uid so the first view seen for a uid
     * wins. The order is free layouts, bottom slices, top slices, then frame layouts. The result
     * is ordered only by ViewRankFunction, since HashMap iteration order carries no meaning.
     */
    private List<View> getEditables() {
        Map<Long, View> hashMap = new HashMap<>();
        if (layouts != null) {
            for (Layout layout : layouts) {

                for (View element : layout.getEditables()) {
                    if (!hashMap.containsKey(element.getUid())) {
                        hashMap.put(element.getUid(), element);
                    }
                }
            }
        }

        if (slices != null) {
            for (Layout layout : slices) {
                for (View element : layout.getEditables()) {
                    if (!hashMap.containsKey(element.getUid())) {
                        hashMap.put(element.getUid(), element);
                    }
                }
            }
        }
        if (topSlices != null) {
            for (Layout layout : topSlices) {
                for (View element : layout.getEditables()) {
                    if (!hashMap.containsKey(element.getUid())) {
                        hashMap.put(element.getUid(), element);
                    }
                }
            }
        }
        if (frames != null) {
            for (Frame item : frames) {
                assert item != null;
                Layout layout = item.getLayouts().get(0);
                for (View element : layout.getEditables()) {
                    if (!hashMap.containsKey(element.getUid())) {
                        hashMap.put(element.getUid(), element);
                    }
                }
            }
        }

        List<View> editables = new ArrayList<>(hashMap.values());
        // The final order comes from the int each view maps to through ViewRankFunction; for views
        // with equal ranks the order is not fixed.
        editables.sort(Comparator.comparingInt(new ViewRankFunction()));
        return editables;

    }


    /**
     * Builds a RelativeLayout that holds a thumbnail and a PlayerView directly, then the same
     * inner stack as the poster. The fit check here uses only the template height, not the slice
     * heights.
     */
    private RelativeLayout generateVideo(Context context, double maxWidth, double maxHeight, CoroutineScope scope) {
        if (frames != null) {
            if (getSelectedFrameIndex() > -1)
                changeDimenOfProfile(frames.get(getSelectedFrameIndex()));
            else
                changeDimenOfProfile(null);
        }
        RelativeLayout actualOuter = new RelativeLayout(context);
        RelativeLayout innerRL = new RelativeLayout(context);
        innerRL.setTag(TAG_RL_OUTER);
        LinearLayout sliceOuterLayout = new LinearLayout(context);
        LinearLayout topSliceOuterLayout = new LinearLayout(context);

        double scaleFactor = maxWidth / width;

        int bgHeight = 0;
        int bgWidth = 0;
        int outerWidth = 0;
        int outerHeight = 0;

        // Example: width 1080, height 1920, box 540 by 800. Scale 0.5 gives 960, which is not
        // below 800, so scale becomes 800 / 1920 ≈ 0.4167. The outer view and background are then
        // 450 wide, and the background height is 800 minus the scaled total slice height.
        if ((scaleFactor) * (height) < maxHeight) {
            bgHeight = (int) (scaleFactor * height);
            bgWidth = (int) maxWidth;
            outerHeight = (int) ((scaleFactor) * (height));
            outerWidth = (int) maxWidth;
        } else {
            scaleFactor = maxHeight / (height);
            bgHeight = (int) ((maxHeight - (getTotalSliceHeight() * scaleFactor)));
            bgWidth = (int) (scaleFactor * width);
            outerHeight = (int) maxHeight;
            outerWidth = (int) ((scaleFactor) * (width));
        }


        ViewGroup.LayoutParams outerLayoutParams = new ViewGroup.LayoutParams(
                outerWidth,
                outerHeight);

        ViewGroup.LayoutParams wrapContentMatchParam = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        RelativeLayout.LayoutParams sliceOuterLayoutParams = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        RelativeLayout.LayoutParams topSliceOuterLayoutParams = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        innerRL.setLayoutParams(wrapContentMatchParam);
        actualOuter.setLayoutParams(outerLayoutParams);

        // When reached through generateUi this is always true, because generateUi calls this
        // method only for a non-null videoUrl.
        if (videoUrl != null) {
            ImageView videoThumbnailImage = new ImageView(context);
            videoThumbnailImage.setTag(TAG_VIDEO_THUMBNAIL);

            RelativeLayout.LayoutParams bgLayoutParams = new RelativeLayout.LayoutParams(
                    bgWidth,
                    bgHeight);

            videoThumbnailImage.setLayoutParams(bgLayoutParams);
            videoThumbnailImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            videoThumbnailImage.setAdjustViewBounds(false);

            if (previewUrl != null) {
                ((RequestBuilder) Glide.with(context).load(previewUrl)
                        .centerCrop())
                        .into(videoThumbnailImage);
            }

            // This elevation is far above every other elevation in the class, so the thumbnail
            // draws over the player and the inner stack within actualOuter.
            videoThumbnailImage.setElevation(100000);
            actualOuter.addView(videoThumbnailImage);
            videoThumbnailImage.setId(android.view.View.generateViewId());

            PlayerView playerView = new PlayerView(context, null);
            playerView.setTag(TAG_PLAYER_VIEW);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    bgWidth,
                    bgHeight);
            playerView.setLayoutParams(layoutParams);
            // Playback controls are turned off, so the player shows only the video surface.
            playerView.setUseController(false);
            playerView.setResizeMode(3);
            actualOuter.addView(playerView);
            playerView.setId(android.view.View.generateViewId());
            topSliceOuterLayout.setId(android.view.View.generateViewId());
            sliceOuterLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.BELOW, topSliceOuterLayout.getId());
        }
        // The inner stack is added after the thumbnail and player, so among equal elevations it
        // comes later in drawing order.
        actualOuter.addView(innerRL);
        hasImage = false;
        hasLogo = false;

        ArrayList<Layout> belowFrameViews = new ArrayList<>();
        ArrayList<Layout> aboveFrameViews = new ArrayList<>();

        if (layouts != null) {
            for (Layout layout : layouts) {
                int elevation = layout.getElevation();
                if (elevation < BG_ELEVATION) {
                    belowFrameViews.add(layout);
                } else {
                    aboveFrameViews.add(layout);
                }
            }
        }

        if (slices != null) {
            for (Layout layout : slices) {
                assert layout != null;
                sliceOuterLayout.addView(layout.generateUi(context, scaleFactor, scope));
                if (layout.hasLogo())
                    hasLogo = true;
                if (layout.hasImage()) {
                    hasImage = true;
                }
            }
        }

        if (topSlices != null) {
            for (Layout layout : topSlices) {
                topSliceOuterLayout.addView(layout.generateUi(context, scaleFactor, scope));
                if (layout.hasLogo())
                    hasLogo = true;
                if (layout.hasImage()) {
                    hasImage = true;
                }
            }
        }

        for (Layout layout : belowFrameViews) {

            assert layout != null;
            android.view.View view = layout.generateUi(context, scaleFactor, getTopSliceHeight().intValue(), scope);
            view.setElevation(layout.getElevation());
            innerRL.addView(view);
            if (layout.hasLogo())
                hasLogo = true;
            if (layout.hasImage()) {
                hasImage = true;
            }
        }

        // Unlike the poster path, the background view is always created and positioned; it stays
        // blank when imageUrl is null.
        ImageView bgImage = new ImageView(context);

        RelativeLayout.LayoutParams bgLayoutParams = new RelativeLayout.LayoutParams(
                bgWidth,
                bgHeight);

        bgImage.setLayoutParams(bgLayoutParams);
        bgImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bgImage.setAdjustViewBounds(false);

        if (imageUrl != null) {
            ((RequestBuilder) Glide.with(context).load(imageUrl)
                    .centerCrop())
                    .into(bgImage);
        }

        bgImage.setElevation(BG_ELEVATION);
        innerRL.addView(bgImage);

        bgImage.setId(android.view.View.generateViewId());

        topSliceOuterLayout.setId(android.view.View.generateViewId());
        // Bottom slices are pinned to the bottom of the inner container instead of being placed
        // below the background.
        sliceOuterLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bgLayoutParams.addRule(RelativeLayout.BELOW, topSliceOuterLayout.getId());


        topSliceOuterLayout.setLayoutParams(topSliceOuterLayoutParams);
        topSliceOuterLayout.setOrientation(LinearLayout.VERTICAL);
        topSliceOuterLayout.setElevation(VIEW_ELEVATION);
        innerRL.addView(topSliceOuterLayout);


        // Same choice as in the poster: bottom slices when no frame is selected, otherwise the
        // selected frame's first layout.
        if (this.getSelectedFrameIndex() < 0) {

            sliceOuterLayout.setLayoutParams(sliceOuterLayoutParams);
            sliceOuterLayout.setOrientation(LinearLayout.VERTICAL);
            sliceOuterLayout.setElevation(VIEW_ELEVATION);
            innerRL.addView(sliceOuterLayout);
        } else {
            if (frames != null) {

                Layout layout = frames.get(this.getSelectedFrameIndex()).getLayouts().get(0);
                assert layout != null;
                android.view.View view = layout.generateUi(context, scaleFactor, getTopSliceHeight().intValue(), scope);
                view.setElevation(layout.getElevation());
                innerRL.addView(view);
                if (layout.hasLogo())
                    hasLogo = true;
                if (layout.hasImage()) {
                    hasImage = true;
                }
            }
        }

        for (Layout layout : aboveFrameViews) {
            assert layout != null;
            android.view.View view = layout.generateUi(context, scaleFactor, getTopSliceHeight().intValue(), scope);
            view.setElevation(layout.getElevation());
            innerRL.addView(view);
            if (layout.hasLogo())
                hasLogo = true;
            if (layout.hasImage()) {
                hasImage = true;
            }
        }

        // The watermark covers the full width and the scaled template height. It is filled by
        // setWatermark, which searches innerRL by tag.
        android.view.View watermarkView = new ImageView(context);
        watermarkView.setTag(TAG_WATERMARK);
        RelativeLayout.LayoutParams watermarkViewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                (int) (height * scaleFactor));
        watermarkView.setLayoutParams(watermarkViewParams);
        watermarkView.setElevation(WATERMARK_ELEVATION);
        innerRL.addView(watermarkView);

        setWatermark(context, innerRL);

        return actualOuter;
    }

    /**
     * @param uid through uid get element and change the image path
     * @param uri image path
     */
    public void updateImageView(Long uid, Uri uri) {
        if (layouts != null) {
            for (Layout layout : layouts) {
                layout.updateImageView(uid, uri);
            }
        }

        if (slices != null) {
            for (Layout layout : slices) {
                layout.updateImageView(uid, uri);
            }
        }
        if (topSlices != null) {
            for (Layout layout : topSlices) {
                assert layout != null;
                layout.updateImageView(uid, uri);
            }
        }
    }

    /**
     * Changes the dimensions of the views in all layouts, slices and top slices
     * for the frame being applied
     *
     * @param frameBeingApplied due to this frame the dimension of the view changes
     */
    public void changeDimenOfProfile(Frame frameBeingApplied) {
        if (layouts != null) {
            for (Layout layout : layouts) {
                layout.changeDimenForFrame(frameBeingApplied);
            }
        }

        if (slices != null) {
            for (Layout layout : slices) {
                assert layout != null;
                layout.changeDimenForFrame(frameBeingApplied);
            }
        }
        if (topSlices != null) {
            for (Layout layout : topSlices) {
                layout.changeDimenForFrame(frameBeingApplied);
            }
        }
    }

    /**
     * This function is called when setting a watermark on a poster
     *
     * @param context      not null plz
     * @param posterLayout not null plz
     */
    public void setWatermark(Context context, ViewGroup posterLayout) {
        if (getWm() != null) {
            ImageView imageView = posterLayout.findViewWithTag(TAG_WATERMARK);
            Glide.with(context).load(getWm()).into(imageView);
        }
    }

    /**
     * This function is called when removing a watermark from poster
     *
     * @param posterLayout not null plz
     */
    private void removeWatermark(ViewGroup posterLayout) {
        ImageView imageView = posterLayout.findViewWithTag(TAG_WATERMARK);
        imageView.setImageDrawable(null);
    }

    /**
     * Passes the same field list to every free layout, bottom slice, top slice and the first
     * layout of every frame.
     */
    public void fillEditables(List<EditableField> fields) {
        if (layouts != null) {
            for (Layout layout : layouts) {
                layout.fillEditables(fields);
            }
        }
        if (slices != null) {
            for (Layout layout : slices) {
                layout.fillEditables(fields);
            }
        }
        if (topSlices != null) {
            for (Layout layout : topSlices) {
                assert layout != null;
                layout.fillEditables(fields);
            }
        }
        if (frames != null) {
            for (Frame item : frames) {
                assert item != null;
                item.getLayouts().get(0).fillEditables(fields);
            }
        }
    }

    /**
     * Turns the deduplicated, ranked editables into EditableField objects. When noSplits is true
     * every editable is included; otherwise only editables whose getParent() is non-null.
     */
    public List<EditableField> getFieldByTemplate(Boolean noSplits) {

        List<EditableField> editableFields = new ArrayList<>();
        if (noSplits == true) {
            for (View field : getEditables()) {
                // A null line number becomes 1; every other value is copied from the view field by
                // field.
                EditableField editableField = new EditableField(
                        field.getUid(),
                        field.getType(),
                        field.getText(),
                        field.getLabel(),
                        field.getTitle(),
                        field.getLineNumber() == null ? 1 : field.getLineNumber(),
                        field.getMaxlength(),
                        field.getFirebaseKey(),
                        field.getWidth(),
                        field.getHeight(),
                        field.getVisible(), field.getLocked()
                );
                editableFields.add(editableField);
            }
        } else {
            for (View field : getEditables()) {
                if (field.getParent() != null) {
                    EditableField editableField = new EditableField(
                            field.getUid(),
                            field.getType(),
                            field.getText(),
                            field.getLabel(),
                            field.getTitle(),
                            field.getLineNumber() == null ? 1 : field.getLineNumber(),
                            field.getMaxlength(),
                            field.getFirebaseKey(),
                            field.getWidth(),
                            field.getHeight(),
                            field.getVisible(), field.getLocked()
                    );
                    editableFields.add(editableField);
                }
            }
        }


        return editableFields;
    }

    /**
     * Marks the first layout of every frame visible. Other groups are untouched.
     */
    public void setFrame() {
        if (frames != null) {
            for (Frame item : frames) {
                assert item != null;
                item.getLayouts().get(0).setVisibility(true);
            }
        }

    }

    /**
     * Applies the fields with no exclusions, so every group is updated.
     */
    public void setVisibility(List<EditableField> fieldsBeingApplied) {
        setVisibility(fieldsBeingApplied, null);
    }

    /**
     * Applies the fields to each group unless that group is excluded. Free layouts and slices are
     * called with true, frame layouts with false.
     */
    public void setVisibility(List<EditableField> fieldsBeingApplied, HashMap<String, Boolean> excludesMap) {
        boolean excludesFrame = false;
        boolean excludesLayout = false;
        boolean excludesSlice = false;
        boolean excludesTopSlice = false;

        if (excludesMap != null) {
            // A missing key or a null value counts as not excluded. For example, a map holding
            // only excludesFrame=true skips frames and updates the other three groups.
            excludesFrame = excludesMap.get("excludesFrame") != null ? excludesMap.get("excludesFrame") : false;
            excludesLayout = excludesMap.get("excludesLayout") != null ? excludesMap.get("excludesLayout") : false;
            excludesSlice = excludesMap.get("excludesSlice") != null ? excludesMap.get("excludesSlice") : false;
            excludesTopSlice = excludesMap.get("excludesTopSlice") != null ? excludesMap.get("excludesTopSlice") : false;
        }
        if (layouts != null && !excludesLayout) {
            for (Layout layout : layouts) {
                layout.setVisibility(fieldsBeingApplied, true);
            }
        }
        if (slices != null && !excludesSlice) {
            for (Layout layout : slices) {
                assert layout != null;
                layout.setVisibility(fieldsBeingApplied, true);
            }
        }
        if (topSlices != null && !excludesTopSlice) {
            for (Layout layout : topSlices) {
                assert layout != null;
                layout.setVisibility(fieldsBeingApplied, true);
            }
        }
        if (frames != null && !excludesFrame) {
            for (Frame item : frames) {
                assert item != null;
                item.getLayouts().get(0).setVisibility(fieldsBeingApplied, false);
            }
        }
    }

    /**
     * Concatenates the image views from free layouts, bottom slices and top slices in that order,
     * without removing duplicates; frames are not included.
     */
    public List<View> getAllViewWithImage() {
        ArrayList<View> allViews = new ArrayList<>();
        if (layouts != null) {
            for (Layout layout : layouts) {
                allViews.addAll(layout.getAllViewsWithImages());
            }
        }
        if (slices != null) {
            for (Layout layout : slices) {
                allViews.addAll(layout.getAllViewsWithImages());
            }
        }
        if (topSlices != null) {
            for (Layout layout : topSlices) {
                allViews.addAll(layout.getAllViewsWithImages());
            }
        }
        return allViews;
    }

    /**
     * Builds fields for all editables, marks the locked ones invisible, hides extra images and
     * text in the free layouts, and then applies only the locked fields. Frames are excluded, so
     * frame layouts are left unchanged.
     */
    public void hideLockedViews() {
        List<EditableField> editableFields = getFieldByTemplate(true);
        List<EditableField> newLockedField = new ArrayList<>();
        for (EditableField uploadableField : editableFields) {
            if (uploadableField.isLocked) {
                uploadableField.visibility = false;
                newLockedField.add(uploadableField);
            }
        }

        if (layouts != null) {
            for (Layout layout : layouts) {
                assert layout != null;
                layout.hideExtraImagesAndText();
            }
        }
        HashMap<String, Boolean> hashMap = new HashMap<>();
        hashMap.put("excludesFrame", true);
        setVisibility(newLockedField, hashMap);
    }

    /**
     * With no frame selected, this is the sum of bottom-slice heights whose visibility is null or
     * true. With a frame selected, it is how far the frame layout's height plus top margin goes
     * past the template height, or zero. Example: height 1000 and a frame layout of height 900
     * with margin 200 gives 1100 − 1000 = 100.
     */
    public Double getBottomSliceHeight() {
        Double bottomSliceHeight = 0.0;
        if (getSelectedIndex() < 0) {
            if (slices != null) {
                for (Layout layout : slices) {
                    if (layout.getVisibility() == null || layout.getVisibility() == true) {
                        bottomSliceHeight += layout.getHeight();
                    }
                }
            }
        } else {
            if (frames != null) {
                Frame item = frames.get(getSelectedIndex());
                Layout frameLayout = item.getLayouts().get(0);
                if (height < (frameLayout.getHeight() + frameLayout.getMarginTop())) {
                    bottomSliceHeight += (frameLayout.getHeight() + frameLayout.getMarginTop()) - height;
                }
            }
        }
        return bottomSliceHeight;
    }

    /**
     * Sums the heights of top slices whose visibility is null or true, so a null visibility counts
     * as shown. Returns 0.0 when topSlices is null.
     */
    public Double getTopSliceHeight() {
        Double topSliceHeight = 0.0;
        if (topSlices != null) {
            for (Layout layout : topSlices) {
                if (layout.getVisibility() == null || layout.getVisibility() == true) {
                    topSliceHeight += layout.getHeight();
                }
            }
        }
        return topSliceHeight;
    }

    /**
     * Top plus bottom slice heights; the bottom part depends on the selected frame, so this
     * changes when the frame selection changes.
     */
    private Double getTotalSliceHeight() {
        Double totalSliceHeight = 0.0;
        Double topSliceHeight = getTopSliceHeight();
        Double bottomSliceHeight = getBottomSliceHeight();

        totalSliceHeight = topSliceHeight + bottomSliceHeight;
        return totalSliceHeight;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<Layout> getSlices() {
        return slices;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Layout> getTopSlices() {
        return topSlices;
    }

    public void setTopSlices(List<Layout> topSlices) {
        this.topSlices = topSlices;
    }

    public void setSlices(List<Layout> slices) {
        this.slices = slices;
    }

    public List<Layout> getLayouts() {
        return layouts;
    }

    public void setLayouts(List<Layout> layouts) {
        this.layouts = layouts;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getRadius() {
        return radius;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    public Boolean getPremium() {
        return premium;
    }

    public void setPremium(Boolean premium) {
        this.premium = premium;
    }

    /**
     * Same fit-to-width factor the builders start from, for example 540 / 1080 = 0.5. It does not
     * include the fit-to-height adjustment they may make.
     */
    public double getScaleFactor(double maxWidth) {
        return maxWidth / width;
    }

    /**
     * True only when videoUrl contains at least one non-whitespace code point. A value such as "
     * " returns false here, even though generateUi would still take the video path for it.
     */
    public Boolean isVideo() {
        if (videoUrl != null && !videoUrl.isEmpty()) {
            int j;
            // Steps by code point rather than by char, so surrogate pairs are checked as single
            // characters.
            for (int i = 0; i < videoUrl.length(); i += Character.charCount(j)) {
                j = videoUrl.codePointAt(i);
                if (!Character.isWhitespace(j)) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Returns wm only when both isFullWatermark and premium are false; otherwise returns fm.
     */
    public String getWm() {
        return !isFullWatermark && !premium ? wm : fm;
    }

    public void setWm(String wm) {
        this.wm = wm;
    }

    /**
     * Sets the field that getWm returns for full-watermark or premium templates.
     */
    public void setFwm(String fwm) {
        this.fm = fwm;
    }

    /**
     * @param type of element to count number in views
     * @return total number of views of that type
     */
    public int getViewTypeCount(ElementType type) {
        int count = 0;
        if (getLayouts() != null) {
            for (Layout layout : getLayouts()) {
                count += layout.getExtraTextCount(type);
            }
        }
        if (getSlices() != null) {
            for (Layout layout : getSlices()) {
                count += layout.getExtraTextCount(type);
            }
        }
        if (getTopSlices() != null) {
            for (Layout layout : getTopSlices()) {
                count += layout.getExtraTextCount(type);
            }
        }
        return count;
    }
}
