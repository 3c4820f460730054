/*
 * Describes one block of a template as parsed by Gson and turns it into Android views.
 * `generateUi` switches on `type`: "linear" builds a `RelativeLayout` wrapping a `LinearLayout` of
 * children, and "relative" adds the children straight into a `RelativeLayout`. Both scale sizes by
 * `dimen`, add `heightOffset` to the top margin and recompute `hasLogo`/`hasImage`, so those flags
 * reflect the last build. The other public methods change the shared `views` list in place:
 * filling text, applying visibility from `EditableField` lists, swapping image URLs, appending
 * extra text or image views and hiding their controls. They therefore take effect on the next
 * build.
 */
package mironor.scanner.docs.creations.data.entities;

import com.google.gson.annotations.SerializedName;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import app.editor.dialogs.ElementType;

import editfield.EditableField;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.core.graphics.ColorUtils;

import mironor.scanner.docs.creations.utils.Frame;

import kotlinx.coroutines.CoroutineScope;

public class Layout {
    /**
     * These values match the cases `generateUi` switches on, and each child receives one of them
     * so it knows which parent it is placed in.
     */
    public static final String LAYOUT_TYPE_LINEAR = "linear";
    public static final String LAYOUT_TYPE_RELATIVE = "relative";
    /**
     * This value is the z-order given to a background image among the outer layout's children;
     * added first at elevation 0, it draws beneath the content added after it at its own elevation.
     */
    private static final int BG_ELEVATION = 0;
    /**
     * Only "linear" and "relative" produce a view. Any other value makes `generateUi` return null,
     * and a null value throws from the string switch.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("orientation")
    private String orientation;
    /**
     * Kept as text and parsed with `Float.parseFloat` only by the linear builder, so a non-numeric
     * value throws `NumberFormatException` there.
     */
    @SerializedName("weightSum")
    private String weightSum;
    /**
     * Consulted only when `height` is not positive. "match_parent" gives `MATCH_PARENT`, and any
     * other string gives `WRAP_CONTENT`. A null value throws when it is read.
     */
    @SerializedName("layoutHeight")
    private String layoutHeight;
    /**
     * Always read by both builders, with the same mapping as `layoutHeight`, so it must be
     * non-null before building.
     */
    @SerializedName("layoutWidth")
    private String layoutWidth;
    /**
     * The four margins are design units scaled by `dimen` and unboxed, so they must all be set
     * before building.
     */
    @SerializedName("marginTop")
    private Integer marginTop;
    @SerializedName("marginBottom")
    private Integer marginBottom;
    @SerializedName("marginLeft")
    private Integer marginLeft;
    @SerializedName("marginRight")
    private Integer marginRight;
    /**
     * Only the linear builder reads this.
     */
    @SerializedName("gravity")
    private String gravity;
    @SerializedName("views")
    private List<View> views;
    /**
     * Parsed by `Color.parseColor` and combined with `alpha`, so `alpha` must be set whenever this
     * is.
     */
    @SerializedName("bgColor")
    private String bgColor;
    @SerializedName("bgImageUrl")
    private String bgImageUrl;
    /**
     * A primitive that is 0 when the JSON omits it. A positive value fixes the height at `height`
     * times `dimen`; otherwise `layoutHeight` decides.
     */
    @SerializedName("height")
    private double height;
    /**
     * Null counts as visible. Only an explicit false makes the built container `GONE`.
     */
    @SerializedName("visibility")
    private Boolean visibility;
    /**
     * Unboxed into `setElevation` on the outer container.
     */
    @SerializedName("elevation")
    private Integer elevation;
    /**
     * A fraction converted to 0–255 by multiplying and truncating: 0.5 becomes 127.
     */
    @SerializedName("alpha")
    private Float alpha;
    /**
     * Both flags start false, are reset and recomputed by each build that has a non-null `views`,
     * and can also be set by `createLayoutForAddingExtraText`.
     */
    private Boolean hasLogo = false;
    private Boolean hasImage = false;

    /**
     * The outer `RelativeLayout` wraps its content and carries margins, elevation and visibility.
     * An optional background image goes in first and the `LinearLayout` last, so content sits
     * above the image. With marginTop 10, heightOffset 20 and dimen 1.5, the top margin is
     * (int)(30 × 1.5) = 45.
     */
    private ViewGroup generateLinearLayout(Context context, double dimen, int heightOffset, CoroutineScope coroutineScope) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        ViewGroup.MarginLayoutParams relativeParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeParam.setMargins((int) (marginLeft * dimen), (int) ((marginTop + heightOffset) * dimen), (int) (marginRight * dimen), ((int) (marginBottom * dimen)));
        relativeLayout.setLayoutParams(relativeParam);
        relativeLayout.setElevation(elevation);
        LinearLayout linearLayout = new LinearLayout(context);
        if (weightSum != null) {
            linearLayout.setWeightSum(Float.parseFloat(weightSum));
        }
        // A fixed `height` wins over `layoutHeight`. Height 50 at dimen 2 gives 100 pixels; height
        // 0 with "match_parent" gives `MATCH_PARENT`.
        int height = this.height > 0 ? (int) (this.height * dimen) : layoutHeight.equals("match_parent") ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        int width = layoutWidth.equals("match_parent") ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        if (orientation == null) {
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        } else {
            // Any value other than "vertical" gives a horizontal layout.
            linearLayout.setOrientation(orientation.equals("vertical") ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        }
        // Here the colour goes on the inner `LinearLayout`. For example, alpha 0.5 replaces the
        // colour's alpha with 127.
        if (getBgColor() != null) {
            int bgColor = Color.parseColor(this.bgColor);
            float alpha = getAlpha();
            int alpha255 = (int) ((alpha) * 255.0f);
            linearLayout.setBackgroundColor(ColorUtils.setAlphaComponent(bgColor, alpha255));
        }
        if (getBgImageUrl() != null) {
            // Given the same width and height as the content layout so the image covers the same
            // area.
            ImageView backgroundImageView = new ImageView(context);
            ViewGroup.LayoutParams backgroundImageParam = new RelativeLayout.LayoutParams(width, height);
            backgroundImageView.setLayoutParams(backgroundImageParam);

            Glide.with(context)
                    .load(getBgImageUrl())
                    .into(backgroundImageView);
            backgroundImageView.setElevation(BG_ELEVATION);
            relativeLayout.addView(backgroundImageView);
        }

        if (views != null) {
            hasLogo = false;
            hasImage = false;
            // Each child is built with `LAYOUT_TYPE_LINEAR` in list order. An IMAGE child sets
            // `hasImage` whatever its visibility, while a LOGO sets `hasLogo` only when its
            // visible flag is exactly TRUE.
            for (View view : views) {
                linearLayout.addView(view.generateUi(context, dimen, coroutineScope, LAYOUT_TYPE_LINEAR));
                if (view.getType().equals(ElementType.IMAGE.getType())) {
                    hasImage = true;
                }
                if ((view.getType().equals(ElementType.LOGO.getType()) && Boolean.TRUE.equals(view.getVisible()))) {
                    hasLogo = true;
                }
            }
        }
        if (gravity != null) {
            // "center" and "central_horizontal" both centre the children. Any other non-null value
            // clears gravity, and a null value leaves the platform default.
            switch (gravity) {
                case "center":
                case "central_horizontal":
                    linearLayout.setGravity(Gravity.CENTER);
                    break;
                default:
                    linearLayout.setGravity(Gravity.NO_GRAVITY);
                    break;
            }
        }
        if (getVisibility() != null && !getVisibility()) {
            relativeLayout.setVisibility(android.view.View.GONE);
        } else {
            relativeLayout.setVisibility(android.view.View.VISIBLE);
        }
        // Added after the background image so it is the last child of the outer container.
        relativeLayout.addView(linearLayout);
        return relativeLayout;
    }

    /**
     * Unlike the linear builder, children go directly into the outer layout. The computed width
     * and height are used only for `innerRelative` and the background image. There is no gravity,
     * orientation or `weightSum` handling.
     */
    private ViewGroup generateRelativeLayout(Context context, double dimen,
                                             int heightOffset, CoroutineScope coroutineScope) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        ViewGroup.MarginLayoutParams relativeParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeParam.setMargins((int) (marginLeft * dimen), (int) ((marginTop + heightOffset) * dimen), (int) (marginRight * dimen), (int) (marginBottom * dimen));
        relativeLayout.setLayoutParams(relativeParam);
        relativeLayout.setElevation(elevation);
        RelativeLayout innerRelative = new RelativeLayout(context);
        int height = this.height > 0 ? (int) (this.height * dimen) : layoutHeight.equals("match_parent") ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        int width = layoutWidth.equals("match_parent") ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        innerRelative.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        // The colour is set on the outer container here, not the inner one.
        if (getBgColor() != null) {
            int bgColor = Color.parseColor(this.bgColor);
            int alpha = (int) ((getAlpha()) * 255.0f);
            relativeLayout.setBackgroundColor(ColorUtils.setAlphaComponent(bgColor, alpha));
        }
        if (getBgImageUrl() != null) {
            ImageView backgroundImageView = new ImageView(context);
            ViewGroup.LayoutParams backgroundImageParam = new RelativeLayout.LayoutParams(width, height);
            backgroundImageView.setLayoutParams(backgroundImageParam);
            Glide.with(context)
                    .load(getBgImageUrl())
                    .into(backgroundImageView);
            backgroundImageView.setElevation(BG_ELEVATION);
            relativeLayout.addView(backgroundImageView);
        }
        if (views != null) {
            hasLogo = false;
            hasImage = false;
            for (View view : views) {
                // Each child is built with `LAYOUT_TYPE_RELATIVE`. The flag rules match the linear
                // builder.
                relativeLayout.addView(view.generateUi(context, dimen, coroutineScope, LAYOUT_TYPE_RELATIVE));

                if (view.getType().equals(ElementType.IMAGE.getType())) {
                    hasImage = true;
                }
                if ((view.getType().equals(ElementType.LOGO.getType()) && Boolean.TRUE.equals(view.getVisible()))) {
                    hasLogo = true;
                }
            }
        }

        if (getVisibility() != null && !getVisibility()) {
            relativeLayout.setVisibility(android.view.View.GONE);
        } else {
            relativeLayout.setVisibility(android.view.View.VISIBLE);
        }
        // `innerRelative` is added after all children, so it is the last child.
        relativeLayout.addView(innerRelative);

        return relativeLayout;
    }

    private void setHeight(double height) {
        this.height = height;
    }

    /**
     * Collects LOGO, PROFILE and IMAGE views in list order; IMAGE_TEMP views are not included.
     * Iterating a null `views` throws `NullPointerException`.
     */
    public List<View> getAllViewsWithImages() {
        ArrayList<View> editables = new ArrayList<>();
        for (View view : views) {
            if (view.getType().equals(ElementType.LOGO.getType()) || view.getType().equals(ElementType.PROFILE.getType()) || view.getType().equals(ElementType.IMAGE.getType())) {
                editables.add(view);
            }
        }

        return editables;
    }

    //Functions to make Editables
    public List<View> getEditables() {
        // Returns a new list holding the same `View` objects. Adding to or removing from the
        // result leaves the layout's list unchanged, but edits to the views themselves are shared.
        ArrayList<View> editables = new ArrayList<>();
        for (View view : views) {
            editables.add(view);
        }

        return editables;
    }

    /**
     * Each view takes the visibility of every field with its uid, so a later match overrides an
     * earlier one. When the flag is true, the layout's `visibility` is recomputed: it is true if
     * any view ends up visible or unset. For example, views set to false and null make it true.
     * When the flag is false, the layout's `visibility` is left unchanged. A null flag throws on
     * unboxing.
     */
    public void setVisibility(List<EditableField> fields, Boolean setVisibilityTrue) {
        if (setVisibilityTrue) {
            visibility = false;
        }
        for (View view : views) {
            for (EditableField field : fields) {
                if (view.getUid().equals(field.uid)) {
                    view.setVisible(field.visibility);
                }
            }
            if (setVisibilityTrue) {
                if (view.getVisible() == null || view.getVisible()) {
                    visibility = true;
                }
            }
        }
    }

    /**
     * Only TEXT views take a value. A matching uid on any other type is ignored.
     */
    public void fillEditables(List<EditableField> fields) {
        for (View view : views) {
            for (EditableField field : fields) {
                if (view.getUid().equals(field.uid) && view.getType().equals(ElementType.TEXT.getType())) {
                    view.setText(field.value);
                }
            }
        }
    }

    /**
     * Every view with this uid gets the URI as its URL and is shown. The layout is forced visible
     * as well, so a previously hidden block appears on the next build.
     */
    public void updateImageView(Long uid, Uri uri) {
        for (View view : views) {
            if (view.getUid().equals(uid)) {
                view.setUrl(uri.toString());
                view.setVisible(true);
                visibility = true;
            }
        }
    }

    /**
     * Tolerates a null `views` list, unlike most methods here. It hides IMAGE_TEMP and
     * TEXT_EXTRA_TEMP views but leaves them in the list.
     */
    public void hideExtraImagesAndText() {
        if (views != null) {
            for (View view : views) {
                if (view.getType().equals(ElementType.IMAGE_TEMP.getType())) {
                    view.setVisible(false);
                }
                if (view.getType().equals(ElementType.TEXT_EXTRA_TEMP.getType())) {
                    view.setVisible(false);
                }
            }
        }
    }

    /**
     * Passes the scope to each TEXT_EXTRA_TEMP view; other types are untouched.
     */
    public void hideExtraTextControlControls(CoroutineScope coroutineScope) {
        for (View view : views) {
            if (view.getType().equals(ElementType.TEXT_EXTRA_TEMP.getType())) {
                view.hideExtraTextControls(coroutineScope);
            }
        }
    }

    /**
     * Covers LOGO, PROFILE and IMAGE_TEMP views.
     */
    public void hideLogoControls(CoroutineScope coroutineScope) {
        for (View view : views) {
            if (view.getType().equals(ElementType.LOGO.getType()) || view.getType().equals(ElementType.PROFILE.getType()) ||
                    view.getType().equals(ElementType.IMAGE_TEMP.getType())) {
                view.hideLogoControls(coroutineScope);
            }
        }
    }

    /**
     * Compares uids with `Objects.equals`, so a null id matches only views whose uid is null. It
     * copies text, colour, alignment, size and font onto each match.
     */
    public void editExtraText(Long id, ExtraText extraText, int height, int width) {

        if (views != null) {
            for (View view : views) {
                if (Objects.equals(view.getUid(), id)) {
                    view.setText(extraText.getText());
                    view.setTextColor(extraText.getTextColor());
                    view.setTextAlignment(extraText.getTextAlignment());
                    view.setTextSize(extraText.getFontSize());
                    view.setFont(extraText.getFont());
                }
            }

        }
    }

    /**
     * The new TEXT_EXTRA_TEMP view is appended at the end, so it is built after, and in a relative
     * layout drawn above, the existing children. `views` must be non-null, as
     * `createLayoutForAddingExtraText` ensures.
     */
    public void addExtraText(Long id, ExtraText extraText, int height, int width) {
        View newText = new View();
        newText.createViewForExtraText(extraText.getText(), id, ElementType.TEXT_EXTRA_TEMP.getType(),
                extraText.getFontSize(), extraText.getTextColor(), extraText.getFont(),
                extraText.getTextAlignment(), ElementType.TEXT_EXTRA_TEMP.getType(), height, width);
        views.add(newText);
    }

    /**
     * Appends to `views`, which must already exist, as `createLayoutForAddingExtraImages` ensures.
     */
    public void addExtraImage(Long id, String url) {
        View newImage = new View();
        newImage.createViewForExtraImages(id, url);
        views.add(newImage);
    }

    /**
     * Counts views whose type string equals that of `type`, and returns 0 when `views` is null.
     */
    public int getExtraTextCount(ElementType type) {
        int count = 0;
        if (views != null) {
            for (View view : views) {
                if (view.getType().equals(type.getType())) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Every view receives the same `Frame` reference, so later changes to that object are seen by
     * all of them.
     */
    public void changeDimenForFrame(Frame frame) {
        if (views != null) {
            for (View view : views) {
                view.frame = frame;
            }
        }
    }

    /**
     * Hides controls on every IMAGE_TEMP view except the one with `id`. A null `id` hides them on
     * every view whose uid is not null.
     */
    public void hideExtraLogoUtilForUnClickedImage(CoroutineScope scope, Long id) {

        for (View view : views) {
            if (view.getType().equals(ElementType.IMAGE_TEMP.getType()) && !Objects.equals(view.getUid(), id)) {
                view.hideLogoControls(scope);
            }
        }

    }

    /**
     * Same rule as above, applied to TEXT_EXTRA_TEMP views and their text controls.
     */
    public void hideExtraTextUtilForUnClickedText(CoroutineScope scope, Long id) {

        for (View view : views) {
            if (view.getType().equals(ElementType.TEXT_EXTRA_TEMP.getType()) && !Objects.equals(view.getUid(), id)) {
                view.hideExtraTextControls(scope);
            }
        }

    }

    /**
     * Fills the fields needed to build a layout created in code and starts an empty `views` list.
     * `bgImageUrl`, `alpha` and `weightSum` keep their current values.
     */
    public void createLayoutForAddingExtraText(String type, String orientation, String weightSum,
                                               String layoutWidth, String layoutHeight,
                                               Integer marginTop, Integer marginBottom,
                                               Integer marginLeft, Integer marginRight,
                                               String gravity,
                                               String bgColor,
                                               Boolean visibility,
                                               double height,
                                               Integer elevation,
                                               Boolean hasLogo,
                                               Boolean hasImage) {
        this.type = type;
        this.orientation = orientation;
        this.weightSum = weightSum;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.gravity = gravity;
        this.views = new ArrayList<>();
        this.bgColor = bgColor;
        this.visibility = visibility;
        this.height = height;
        this.elevation = elevation;
        this.hasLogo = hasLogo;
        this.hasImage = hasImage;
    }

    /**
     * Height -1 is not positive, so "match_parent" decides the height at build time. "viewEnd" is
     * not a handled gravity, so the linear builder clears gravity. `views` starts empty, ready for
     * `addExtraImage`.
     */
    public void createLayoutForAddingExtraImages() {
        this.type = LAYOUT_TYPE_LINEAR;
        this.orientation = "horizontal";
        this.layoutWidth = "match_parent";
        this.layoutHeight = "match_parent";
        this.marginTop = 0;
        this.marginBottom = 0;
        this.marginLeft = 0;
        this.marginRight = 0;
        this.gravity = "viewEnd";
        this.views = new ArrayList<>();
        this.visibility = true;
        this.height = -1;
        this.elevation = 3500;
        this.hasImage = false;
        this.hasLogo = false;
    }

    public String getType() {
        return type;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getWeightSum() {
        return weightSum;
    }

    public String getLayoutHeight() {
        return layoutHeight;
    }

    public String getLayoutWidth() {
        return layoutWidth;
    }

    public Integer getMarginTop() {
        return marginTop;
    }

    public Integer getMarginBottom() {
        return marginBottom;
    }

    public Integer getMarginLeft() {
        return marginLeft;
    }

    public Integer getMarginRight() {
        return marginRight;
    }

    public String getGravity() {
        return gravity;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setWeightSum(String weightSum) {
        this.weightSum = weightSum;
    }

    public void setLayoutHeight(String layoutHeight) {
        this.layoutHeight = layoutHeight;
    }

    public void setLayoutWidth(String layoutWidth) {
        this.layoutWidth = layoutWidth;
    }

    public void setMarginTop(Integer marginTop) {
        this.marginTop = marginTop;
    }

    public void setMarginBottom(Integer marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setMarginLeft(Integer marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(Integer marginRight) {
        this.marginRight = marginRight;
    }

    public void setGravity(String gravity) {
        this.gravity = gravity;
    }

    public List<View> getViews() {
        return views;
    }

    public void setViews(List<View> views) {
        this.views = views;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public double getHeight() {
        return height;
    }

    public Boolean getVisibility() {
        return visibility;
    }

    public void setVisibility(Boolean visibility) {
        this.visibility = visibility;
    }

    /**
     * Reflects the most recent build, or the value set in code.
     */
    public Boolean hasLogo() {
        return hasLogo;
    }

    public Boolean hasImage() {
        return hasImage;
    }

    public Integer getElevation() {
        return elevation;
    }

    public void setElevation(Integer elevation) {
        this.elevation = elevation;
    }

    public Float getAlpha() {
        return alpha;
    }

    public void setAlpha(Float alpha) {
        this.alpha = alpha;
    }

    /**
     * Same as the overload below with a `heightOffset` of 0.
     */
    public ViewGroup generateUi(Context context, double dimen, CoroutineScope coroutineScope) {
        switch (type) {
            case "linear":
                return generateLinearLayout(context, dimen, 0, coroutineScope);
            case "relative":
                return generateRelativeLayout(context, dimen, 0, coroutineScope);
            default:
                return null;
        }
    }

    /**
     * `heightOffset` is added to `marginTop` before scaling, which shifts the whole block down.
     * Returns null for an unrecognised `type`.
     */
    public ViewGroup generateUi(Context context, double dimen, int heightOffset, CoroutineScope coroutineScope) {
        switch (type) {
            case "linear":
                return generateLinearLayout(context, dimen, heightOffset, coroutineScope);
            case "relative":
                return generateRelativeLayout(context, dimen, heightOffset, coroutineScope);
            default:
                return null;
        }
    }
}
