/*
 * Holds one template element read from JSON by Gson and turns it into an Android view, with every
 * size, margin and padding multiplied by a scale factor. generateUi chooses a builder from the
 * type string. IMAGE loads through Glide into an ImageView. LOGO, PROFILE and IMAGE_TEMP load a
 * bitmap and hand it to a LogoBoxController task. TEXT_EXTRA_TEMP hands layout to an
 * ExtraTextOverlay task, and any other type becomes a styled TextView. generateUi then applies the
 * layout weight, padding and visibility that all kinds share. When a Frame is attached, the
 * conditional getters and setters send the size and position of PROFILE and LOGO elements to the
 * frame instead of this object's own fields.
 */
package mironor.scanner.docs.creations.data.entities;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import com.google.gson.annotations.SerializedName;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import app.crop.CropSide;
import app.crop.ExtraTextBinderTask;
import app.crop.HideContinuation;
import app.crop.ExtraTextOverlay;
import app.crop.LogoBoxSide;
import app.crop.LogoBoxLaunchTask;
import app.crop.LogoBoxController;
import app.crop.ResetBackgroundAction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.editor.dialogs.ElementType;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Objects;

import mironor.scanner.docs.creations.utils.Frame;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import fonts.FontLoader;
import fonts.FontTarget;

import app.business.CommonUtils;

import androidx.core.widget.AutoSizeableTextView;
import androidx.core.widget.TextViewCompat;

/**
 * Unannotated fields are matched under their own names by Gson defaults, and the two transient
 * helpers are skipped when serializing. The public frame field is serialized too.
 */
public class View {

    /**
     * Primitive, so a missing JSON key leaves 0.
     */
    @SerializedName("elevation")
    private int elevation;
    @SerializedName("firebaseKey")
    private String firebaseKey;
    @SerializedName("font")
    private String font;
    @SerializedName("fontWeight")
    private int fontWeight;
    /**
     * Unboxed in the scaling arithmetic of the image builder and of fixed-size text boxes, so
     * those elements need it set.
     */
    @SerializedName("height")
    private Integer height;
    @SerializedName("icon")
    private Icon icon;
    @SerializedName("isBold")
    private Boolean isBold;
    @SerializedName("isItalic")
    private Boolean isItalic;
    @SerializedName("label")
    private String label;
    /**
     * Read only when width or height is -1. "match_parent" gives MATCH_PARENT, and any other
     * non-null value gives WRAP_CONTENT.
     */
    @SerializedName("layoutHeight")
    private String layoutHeight;
    @SerializedName("layoutOrientation")
    private String layoutOrientation;
    /**
     * Kept as a string and parsed with Float.parseFloat in generateUi, and only for the "linear"
     * layout type. A non-numeric value throws NumberFormatException there.
     */
    @SerializedName("layoutWeight")
    private String layoutWeight;
    @SerializedName("layoutWidth")
    private String layoutWidth;
    @SerializedName("lineNumber")
    private Integer lineNumber;
    @SerializedName("locked")
    private Boolean locked;
    @SerializedName("marginBottom")
    private Integer marginBottom;
    @SerializedName("marginLeft")
    private Integer marginLeft;
    @SerializedName("marginRight")
    private Integer marginRight;
    @SerializedName("marginTop")
    private Integer marginTop;
    @SerializedName("maxlength")
    private Integer maxlength;
    /**
     * Fallback text, shown only when text is null.
     */
    @SerializedName("origText")
    private String origText;
    /**
     * Uniform padding for all four sides. Any non-null per-side field below overrides its own
     * side.
     */
    @SerializedName("padding")
    private Integer padding;
    @SerializedName("paddingBottom")
    private Integer paddingBottom;
    @SerializedName("paddingLeft")
    private Integer paddingLeft;
    @SerializedName("paddingRight")
    private Integer paddingRight;
    @SerializedName("paddingTop")
    private Integer paddingTop;
    @SerializedName("parent")
    private String parent;
    @SerializedName("rank")
    private Integer rank;
    @SerializedName("text")
    private String text;
    @SerializedName("textAlignment")
    private String textAlignment;
    /**
     * Parsed with Color.parseColor. A null or empty value keeps the TextView's default color.
     */
    @SerializedName("textColor")
    private String textColor;
    /**
     * Scaled to pixels for the explicit text size, and also used as the upper bound of
     * auto-sizing.
     */
    @SerializedName("textSize")
    private Float textSize;
    @SerializedName("title")
    private String title;
    /**
     * Compared with the ElementType type strings to pick a builder and to route frame geometry.
     * Every comparison calls equals on it, so it must be non-null.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("uid")
    private Long uid;
    @SerializedName("url")
    private String url;
    @SerializedName("viewGravity")
    private String viewGravity;
    /**
     * JSON key "tagName" is read into this field.
     */
    @SerializedName("tagName")
    private String visibilityToggleLabel;
    /**
     * Null counts as visible. Only an explicit false hides the view, and it does so with
     * INVISIBLE, which keeps its space.
     */
    @SerializedName("visible")
    private Boolean visible;
    /**
     * A value of -1 in either width or height makes the text builder size from layoutWidth and
     * layoutHeight instead.
     */
    @SerializedName("width")
    private Integer width;

    /**
     * When non-null, redirects the size and margins of PROFILE and LOGO elements through the
     * conditional getters and setters.
     */
    public Frame frame = null;
    /**
     * Passed with templateHeight to the extra-text task. Both are unboxed there, so extra-text
     * elements need them set.
     */
    private Integer templateWidth;
    private Integer templateHeight;
    /**
     * Filled lazily by getUrl on its first call, and never changed afterwards by setUrl.
     */
    private String originalImageUrl;

    private Float rotation;
    @SerializedName("pName")
    private String pName;
    /**
     * Each build of the matching view replaces these helpers. The hide methods act only on the
     * latest one and do nothing while it is null.
     */
    private transient ExtraTextOverlay extraTextViewUtils;
    private transient LogoBoxController logoViewUtils;

    /**
     * Once the hide methods set these to true, every later view build passes true into its
     * launched task.
     */
    private Boolean hideLogoControls;
    private Boolean hideExtraTextControls;

    {
        // Starts both flags at FALSE rather than null. generateLogoView unboxes the logo flag into
        // a boolean, and the extra-text builder does the same with its flag.
        hideExtraTextControls = hideLogoControls = Boolean.FALSE;
    }


    /**
     * Static accessors like this one take the instance explicitly. The Glide callback in
     * generateLogoView reads through them.
     */
    public static Boolean getHideLogoControls(View view) {
        return view.hideLogoControls;
    }

    public static LogoBoxController getLogoViewUtils(View view) {
        return view.logoViewUtils;
    }

    public static String getTypeOf(View view) {
        return view.type;
    }

    /**
     * Delegates to the private frame-aware getter. The three accessors below do the same for left
     * margin, top margin and width.
     */
    public static Integer getConditionalHeightOf(View view) {
        return view.getConditionalHeight();
    }

    public static Integer getConditionalMarginLeftOf(View view) {
        return view.getConditionalMarginLeft();
    }

    public static Integer getConditionalMarginTopOf(View view) {
        return view.getConditionalMarginTop();
    }

    public static Integer getConditionalWidthOf(View view) {
        return view.getConditionalWidth();
    }

    // generate extra text view
    private android.view.View generateExtraTextView(Context context, double scale, CropSide cropSide, CoroutineScope scope) {
        // A new overlay is created on every call, so hideExtraTextControls affects only the view
        // built most recently.
        extraTextViewUtils = new ExtraTextOverlay(context, this, scale, cropSide);
        RelativeLayout parentView = new RelativeLayout(context);
        ExtraTextOverlay overlay = extraTextViewUtils;
        // Fields are copied into locals before the launch. Unboxing here needs templateWidth,
        // templateHeight, marginTop and marginLeft to be non-null.
        int templateWidthValue = templateWidth;
        int templateHeightValue = templateHeight;
        int topMargin = marginTop;
        int leftMargin = marginLeft;
        boolean hideExtraTextControls = View.this.hideExtraTextControls;
        // Runs the binder on the IO dispatcher. The container is returned at once, before the
        // launched task has run, and the task receives it along with the copied values.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new ExtraTextBinderTask(context, overlay, templateHeightValue, scale, templateWidthValue, leftMargin,
                        topMargin, parentView, hideExtraTextControls, null));
        return parentView;
    }

    // generate image view
    private android.view.View generateImageView(Context context, double scale) {
        // Unlike the logo builder, this one uses the element's own width, height and margins
        // directly, so an attached frame has no effect here.
        ImageView imageView = new ImageView(context);
        imageView.setElevation(this.getElevation());
        // Example: width 400, height 300 at scale 0.5 gives a 200 by 150 pixel box. The int cast
        // truncates, so 401 × 0.75 = 300.75 becomes 300.
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams((int) (width * scale), (int) (height * scale));
        // Margins scale the same way: marginLeft 30 at scale 0.5 becomes 15 px. All four margins
        // are unboxed, so all must be set.
        layoutParam.setMargins((int) (scale * marginLeft), (int) (scale * marginTop), (int) (scale * marginRight), (int) (scale * marginBottom));

        // getUrl also records originalImageUrl on its first call.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(this.getUrl());
        // centerCrop fills the whole box and crops whatever overflows, so the image's aspect ratio
        // never changes the box.
        requestBuilder = requestBuilder.centerCrop();
        requestBuilder.into(imageView);

        imageView.setLayoutParams(layoutParam);
        return imageView;
    }

    // generate logo view
    private android.view.View generateLogoView(final Context context, final double scale, LogoBoxSide cropSide, final CoroutineScope scope) {
        // The crop side comes from generateUi: BOTTOM for LOGO, TOP for PROFILE and IMAGE_TEMP.
        logoViewUtils = new LogoBoxController(context, this, scale, cropSide);
        final RelativeLayout rl = new RelativeLayout(context);
        rl.setElevation(elevation);
        // The container fills its parent. The bitmap's own box comes later from the conditional
        // getters, not from these params.
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Glide's disk cache and memory cache are both skipped, so each build loads the URL again
        // rather than reusing a cached bitmap.
        RequestBuilder<Bitmap> glideRequest = Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE);
        RequestBuilder<Bitmap> gRequest = glideRequest.load(getUrl()).skipMemoryCache(true);
        // Glide delivers the bitmap to this target after loading. If loading fails, the target's
        // default failure handling does nothing, so the container stays empty. onLoadCleared also
        // does nothing here.
        gRequest.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onResourceReady(final Bitmap bit, Transition<? super Bitmap> transition) {
                if (bit != null) {
                    int startSpace = 0;
                    int topSpace = 0;
                    int width = 0;
                    int height = 0;

                    // PROFILE takes its whole box from the conditional getters. Other types take
                    // their size and position through them too, so a LOGO with a frame gets the
                    // frame's size and position.
                    if (Objects.equals(getTypeOf(View.this), ElementType.PROFILE.getType())) {
                        // With no frame, a LOGO with marginLeft 40, marginTop 60, width 200 and
                        // height 100 gets exactly those four values. With a frame, the frame's
                        // logo values are used instead. The results are unboxed into ints, so a
                        // null source value throws here.
                        startSpace = View.getConditionalMarginLeftOf(View.this);
                        topSpace = View.getConditionalMarginTopOf(View.this);
                        width = View.getConditionalWidthOf(View.this);
                        height = View.getConditionalHeightOf(View.this);
                    } else {
                        startSpace = View.getConditionalMarginLeftOf(View.this);
                        topSpace = View.getConditionalMarginTopOf(View.this);
                        width = View.getConditionalWidthOf(View.this);
                        height = View.getConditionalHeightOf(View.this);
                    }


                    // Final copies are taken so the launched task receives fixed values.
                    final int left = startSpace;
                    final int top = topSpace;
                    final int viewWidth = width;
                    final int viewHeight = height;
                    // Read when the bitmap arrives. If generateLogoView ran again before then,
                    // this is the newer controller, not the one created at the top of this call.
                    final LogoBoxController controller = View.getLogoViewUtils(View.this);
                    final Context viewContext = context;
                    final RelativeLayout parentView = rl;
                    final double viewScale = scale;
                    // Also read at arrival time, so a hideLogoControls call made while the image
                    // was loading is already reflected.
                    final boolean logoControlsHidden = View.getHideLogoControls(View.this);
                    final CoroutineScope viewScope = scope;

                    // The bitmap's monitor is held only while launch is called, not while the task
                    // runs. EmptyCoroutineContext leaves the task on the scope's own dispatcher.
                    synchronized (bit) {
                        BuildersKt.launch(viewScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new LogoBoxLaunchTask(controller, bit, viewScope, viewContext, viewHeight, viewScale,
                                        viewWidth, left, top, parentView, logoControlsHidden, null));
                    }
                }
            }
        });
        rl.setLayoutParams(layoutParam);
        return rl;
    }

    // generate text view
    private android.view.View generateTextView(Context context, double scale, String layoutType) {
        // llInner gets children and is attached to rl only when an icon is present. Without one,
        // it stays detached, though its visibility is still toggled below.
        LinearLayout llInner = new LinearLayout(context);
        RelativeLayout rl = new RelativeLayout(context);
        TextView textView = new TextView(context);

        ViewGroup.LayoutParams layoutParam = null;
        LinearLayout.LayoutParams llParam = null;
        RelativeLayout.LayoutParams rlParam = null;
        // layoutType must be non-null because switching on a null String throws. Any value other
        // than "linear" gets RelativeLayout params for the outer container.
        switch (layoutType) {
            case "linear":
                // The outer container's params must match the parent's layout kind. Margins scale
                // as in the image builder.
                ViewGroup.MarginLayoutParams mp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mp2.setMargins((int) (scale * marginLeft), (int) (scale * marginTop), (int) (scale * marginRight), (int) (scale * marginBottom));
                layoutParam = mp2;
                break;
            case "relative":
            default:
                ViewGroup.MarginLayoutParams mp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mp.setMargins((int) (scale * marginLeft), (int) (scale * marginTop), (int) (scale * marginRight), (int) (scale * marginBottom));
                layoutParam = mp;
                break;
        }


        // If either dimension is -1, both sizes come from the layout strings. For example, width
        // -1 with height 50 ignores the 50. layoutWidth and layoutHeight must then be non-null.
        if (this.getWidth() == -1 || this.getHeight() == -1) {
            rlParam = new RelativeLayout.LayoutParams(layoutWidth.equals("match_parent") ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, layoutHeight.equals("match_parent") ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
            llParam = new LinearLayout.LayoutParams(layoutWidth.equals("match_parent") ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, layoutHeight.equals("match_parent") ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // Example: width 300, height 80 at scale 2 gives 600 by 160 px. rlParam sizes the
            // child inside rl, and llParam sizes the text inside llInner.
            rlParam = new RelativeLayout.LayoutParams((int) (this.getWidth() * scale), (int) (this.getHeight() * scale));
            llParam = new LinearLayout.LayoutParams((int) (this.getWidth() * scale), (int) (this.getHeight() * scale));
        }
        // Starts loading the font before any text is set.
        setTextStyle(context, textView);
        // Any non-null text wins, even an empty one. An empty string then hides the view in the
        // visibility check below.
        if (getText() != null) {
            textView.setText(text);
        } else {
            textView.setText(origText);
        }

        // Auto-sizing is enabled only for fixed-size boxes. Sizes range from 8 px up to textSize ×
        // scale in 1 px steps; unit 0 is TypedValue.COMPLEX_UNIT_PX. Example: textSize 24 at scale
        // 1.5 gives a 36 px maximum.
        if (this.getWidth() != -1 && this.getHeight() != -1) {

            int granularity = 1;
            int minTextSize = 8;
            int maxTextSize = (int) (textSize * scale);
            // API 27 and above go through TextViewCompat. Below that, only views implementing
            // AutoSizeableTextView are configured, and a plain TextView like this one does not
            // implement it.
            if (Build.VERSION.SDK_INT >= 27) {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minTextSize, maxTextSize, granularity, 0);
            } else if (textView instanceof AutoSizeableTextView) {
                ((AutoSizeableTextView) textView).setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, granularity, 0);
            }

        }
        // The explicit pixel size uses the same scaling as the auto-size maximum. textSize must be
        // non-null, since it is unboxed here and above.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (textSize * scale));
        // The uid tag is set on the inner TextView, not on the returned container.
        textView.setTag(uid);

        if (textColor != null && !textColor.isEmpty()) {
            textView.setTextColor(Color.parseColor(textColor));
        }

        // The listener is added after the text is set, so it reacts only to later edits. Clearing
        // the text makes both the text and its icon row GONE, which frees their space; typing
        // shows them again.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() < 1) {
                    textView.setVisibility(android.view.View.GONE);
                    llInner.setVisibility(android.view.View.GONE);
                } else {
                    textView.setVisibility(android.view.View.VISIBLE);
                    llInner.setVisibility(android.view.View.VISIBLE);
                }
            }
        });


        // The icon's view is built by the Icon itself. The order of the two addView calls decides
        // which side of the text the icon sits on.
        if (icon != null) {
            ImageView imageView = this.getIcon().generateUi(context, scale);
            // An align value other than these four adds neither view, so llInner is attached with
            // no children.
            switch (icon.getAlign()) {
                case "left":
                    llInner.setOrientation(LinearLayout.HORIZONTAL);
                    llInner.addView(imageView);
                    llInner.addView(textView);
                    // The gap sits on the text side that faces the icon. Example: iconPadding 10
                    // at scale 1.5 gives 15 px.
                    textView.setPadding((int) (scale * getIcon().getIconPadding()), 0, 0, 0);
                    llInner.setGravity(Gravity.CENTER_VERTICAL);
                    break;
                case "right":
                    llInner.setOrientation(LinearLayout.HORIZONTAL);
                    llInner.addView(textView);
                    llInner.addView(imageView);
                    textView.setPadding(0, 0, (int) (scale * getIcon().getIconPadding()), 0);
                    llInner.setGravity(Gravity.CENTER_VERTICAL);
                    break;
                case "top":
                    llInner.setOrientation(LinearLayout.VERTICAL);
                    llInner.addView(imageView);
                    llInner.addView(textView);
                    textView.setPadding(0, (int) (scale * getIcon().getIconPadding()), 0, 0);
                    llInner.setGravity(Gravity.CENTER_HORIZONTAL);
                    break;
                case "bottom":
                    llInner.setOrientation(LinearLayout.VERTICAL);
                    llInner.addView(textView);
                    llInner.addView(imageView);
                    textView.setPadding(0, 0, 0, (int) (scale * getIcon().getIconPadding()));
                    llInner.setGravity(Gravity.CENTER_HORIZONTAL);
                    break;
            }
            // With an icon, the text takes llParam inside llInner, and llInner takes rlParam
            // inside rl.
            textView.setLayoutParams(llParam);
            llInner.setLayoutParams(rlParam);
            rl.addView(llInner);
            // Alignment here positions the whole icon-and-text row. viewStart adds no rule because
            // RelativeLayout children already sit at the top left.
            if (textAlignment != null) {
                switch (textAlignment) {
                    case "center":
                        ((RelativeLayout.LayoutParams) llInner.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
                        break;
                    case "viewStart":
                        break;
                    case "viewEnd":
                        ((RelativeLayout.LayoutParams) llInner.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        break;
                }
            }

        } else {
            // viewGravity applies only without an icon. Unrecognized values keep the TextView's
            // default gravity.
            if (viewGravity != null) {
                switch (viewGravity) {
                    case "center":
                        textView.setGravity(Gravity.CENTER);
                        break;
                    case "center_vertical":
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                        break;
                    case "center_horizontal":
                        textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        break;
                }
            }
            textView.setLayoutParams(rlParam);
            rl.addView(textView);
            // Without an icon, each alignment sets both the view's position in rl and the
            // alignment of the text within it.
            if (textAlignment != null) {
                switch (textAlignment) {
                    case "center":
                        ((RelativeLayout.LayoutParams) textView.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
                        textView.setTextAlignment(android.view.View.TEXT_ALIGNMENT_CENTER);
                        break;
                    case "viewStart":
                        ((RelativeLayout.LayoutParams) textView.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        textView.setTextAlignment(android.view.View.TEXT_ALIGNMENT_TEXT_START);
                        break;
                    case "viewEnd":
                        ((RelativeLayout.LayoutParams) textView.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        textView.setTextAlignment(android.view.View.TEXT_ALIGNMENT_TEXT_END);
                        break;
                }
            }
        }
        // Applies the same rule as the watcher to the initial text. The watcher was attached after
        // setText, so it never saw that first value.
        if (textView.getText() == null || textView.getText().length() < 1) {
            textView.setVisibility(android.view.View.GONE);
            llInner.setVisibility(android.view.View.GONE);
        } else {
            textView.setVisibility(android.view.View.VISIBLE);
            llInner.setVisibility(android.view.View.VISIBLE);
        }

        // The returned container carries the elevation and the outer params chosen in the first
        // switch.
        rl.setElevation(elevation);
        rl.setLayoutParams(layoutParam);

        return rl;
    }

    //function to get profile and logo view Heights
    private Integer getConditionalHeight() {

        // Returns the frame's photo height for PROFILE or its logo height for LOGO when a frame is
        // set. Otherwise it returns the element's own height. For example, any other type returns
        // height even with a frame present. The three getters below follow the same rule.
        if (frame != null) {
            if (this.type.equals(ElementType.PROFILE.getType())) {
                return frame.getPhotoHeight();
            } else if (this.type.equals(ElementType.LOGO.getType())) {
                return frame.getLogoHeight();
            } else {
                return height;
            }
        } else {
            return height;
        }
    }

    //function to get profile and logo view MarginLefts
    private Integer getConditionalMarginLeft() {

        // Same routing as getConditionalHeight, for the left margin: photo, logo or own value.
        if (frame != null) {
            if (this.type.equals(ElementType.PROFILE.getType())) {
                return frame.getPhotoMarginLeft();
            } else if (this.type.equals(ElementType.LOGO.getType())) {
                return frame.getLogoMarginLeft();
            } else {
                return marginLeft;
            }
        } else {
            return marginLeft;
        }

    }

    //function to get profile and logo view MarginTops
    private Integer getConditionalMarginTop() {

        // Same routing as getConditionalHeight, for the top margin.
        if (frame != null) {
            if (this.type.equals(ElementType.PROFILE.getType())) {
                return frame.getPhotoMarginTop();
            } else if (this.type.equals(ElementType.LOGO.getType())) {
                return frame.getLogoMarginTop();

            } else {
                return marginTop;
            }

        } else {
            return marginTop;
        }

    }

    //function to get profile and logo view Widths
    private Integer getConditionalWidth() {
        // Same routing as getConditionalHeight, for the width.
        if (frame != null) {
            if (this.type.equals(ElementType.PROFILE.getType())) {
                return frame.getPhotoWidth();
            } else if (this.type.equals(ElementType.LOGO.getType())) {
                return frame.getLogoWidth();
            } else {
                return width;
            }
        } else {
            return width;
        }
    }

    // set text style
    private void setTextStyle(final Context context, TextView textView) {

        // Example: font "A", weight 500 and italic gives "name=A&weight=500&italic=1". A null font
        // becomes the literal text "null" through string concatenation. fontWeight is a primitive,
        // so a missing value gives 0.
        String query = "name=" + this.getFont() + "&weight=" + this.getFontWeight();

        // getItalic maps null to false, so this test cannot fail on unboxing.
        if (this.getItalic()) {
            query = CommonUtils.concatStrings(query, "&italic=1");
        }
        FontLoader.loadFont(context, query, textView, FontTarget.TEXT_VIEW);
    }

    /**
     * Prepares an IMAGE_TEMP element that generateUi builds through generateLogoView with crop
     * side TOP. Without a frame, its task receives width 800, height 800, left 100 and top 100,
     * plus the scale.
     */
    public void createViewForExtraImages(Long uid, String url) {
        this.uid = uid;
        this.type = ElementType.IMAGE_TEMP.getType();
        this.layoutWidth = "wrap_content";
        this.layoutHeight = "wrap_content";
        this.layoutOrientation = "horizontal";
        this.pName = "image_temp";
        this.locked = false;
        this.url = url;
        this.marginTop = 100;
        this.marginBottom = 100;
        this.marginLeft = 100;
        this.marginRight = 100;
        this.label = "More Photo";
        this.maxlength = 10;
        this.rank = 0;
        this.isBold = false;
        this.isItalic = false;
        this.title = "title";
        this.fontWeight = -1;
        this.visible = true;
        this.visibilityToggleLabel = "visibility_toggle_label";
        this.width = 800;
        this.height = 800;
        this.rotation = 0f;
    }

    /**
     * Prepares a runtime text element. The type comes from the caller; when it matches
     * TEXT_EXTRA_TEMP, generateUi uses the extra-text builder. That builder unboxes the
     * templateWidth and templateHeight stored here and the 150 margins set below.
     */
    public void createViewForExtraText(String text, Long uid, String type, Float textSize, String textColor, String font, String textAlignment, String label, Integer templateWidth, Integer templateHeight) {
        this.text = text;
        this.uid = uid;
        this.type = type;
        this.layoutWidth = "wrap_content";
        this.layoutHeight = "wrap_content";
        this.layoutOrientation = "horizontal";
        this.viewGravity = "center";
        this.pName = "extra_text";
        this.locked = false;
        this.textSize = textSize;
        this.textColor = textColor;
        // Every padding field is cleared, so generateUi sets zero padding on all sides.
        this.paddingTop = null;
        this.paddingBottom = null;
        this.paddingLeft = null;
        this.paddingRight = null;
        this.padding = null;
        this.marginTop = 150;
        this.marginBottom = 0;
        this.marginLeft = 150;
        this.marginRight = 0;
        this.font = font;
        this.layoutWeight = null;
        this.textAlignment = textAlignment;
        this.icon = null;
        this.label = label;
        this.lineNumber = null;
        this.maxlength = 100;
        this.rank = 0;
        this.firebaseKey = null;
        this.isBold = false;
        this.isItalic = false;
        this.title = "title";
        this.fontWeight = 500;
        this.visible = true;
        this.visibilityToggleLabel = "some label";
        this.width = -100;
        this.height = -100;
        this.parent = null;
        this.templateWidth = templateWidth;
        this.templateHeight = templateHeight;

        this.rotation = 0f;
    }

    /**
     * Each branch returns a view that already carries its own LayoutParams, and the weight step
     * below reads those params. type must be non-null.
     */
    public android.view.View generateUi(Context context, double scale, CoroutineScope scope, String layoutType) {
        android.view.View view = null;
        if (this.type.equals(ElementType.IMAGE.getType())) {
            view = generateImageView(context, scale);
        } else if (this.type.equals(ElementType.LOGO.getType())) {

            view = generateLogoView(context, scale, LogoBoxSide.BOTTOM, scope);
        } else if (this.type.equals(ElementType.PROFILE.getType())) {

            view = generateLogoView(context, scale, LogoBoxSide.TOP, scope);
        } else if (this.type.equals(ElementType.IMAGE_TEMP.getType())) {

            view = generateLogoView(context, scale, LogoBoxSide.TOP, scope);
        } else if (this.type.equals(ElementType.TEXT_EXTRA_TEMP.getType())) {

            view = generateExtraTextView(context, scale, CropSide.TOP, scope);
        } else {
            view = generateTextView(context, scale, layoutType);
        }
        // Example: layoutWeight "1" in a vertical layout sets weight 1 and height 0, so the
        // LinearLayout shares out height by weight. Any other orientation, including null, zeroes
        // the width instead.
        if ("linear".equals(layoutType)) {
            if (layoutWeight != null) {
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) view.getLayoutParams();
                param.weight = Float.parseFloat(layoutWeight);
                if (layoutOrientation != null && layoutOrientation.equals("vertical")) {
                    view.getLayoutParams().height = 0;
                } else {
                    view.getLayoutParams().width = 0;
                }
            }

        }
        // The uniform value applies first, then each non-null side overrides it. Example: padding
        // 10 and paddingLeft 4 at scale 2 give left 8 and 20 on the other three sides.
        int paddleft = 0;
        int paddTop = 0;
        int paddRight = 0;
        int paddBottom = 0;
        if (padding != null) {
            paddleft = (int) (padding * scale);
            paddTop = (int) (padding * scale);
            paddRight = (int) (padding * scale);
            paddBottom = (int) (padding * scale);
        }
        if (paddingLeft != null) {
            paddleft = (int) (paddingLeft * scale);
        }
        if (paddingTop != null) {
            paddTop = (int) (paddingTop * scale);
        }
        if (paddingRight != null) {
            paddRight = (int) (paddingRight * scale);
        }
        if (paddingBottom != null) {
            paddBottom = (int) (paddingBottom * scale);
        }
        view.setPadding(paddleft, paddTop, paddRight, paddBottom);

        // Visibility is always set, so a view built again after the element becomes visible starts
        // VISIBLE.
        if (this.getVisible() != null && !this.getVisible()) {
            view.setVisibility(android.view.View.INVISIBLE);
        } else {
            view.setVisibility(android.view.View.VISIBLE);
        }

        return view;
    }


    public Boolean getBold() {
        // A missing JSON value reads as false.
        return isBold == null ? false : isBold;
    }

    public int getElevation() {
        return elevation;
    }

    public String getFirebaseKey() {
        return firebaseKey;
    }

    public String getFont() {
        return font;
    }

    public int getFontWeight() {
        return fontWeight;
    }

    public Integer getHeight() {
        return height;
    }

    public Icon getIcon() {
        return icon;
    }

    public Boolean getItalic() {
        // Maps a null value to false; setTextStyle relies on this.
        return isItalic == null ? false : isItalic;
    }

    public String getLabel() {
        return label;
    }

    public String getLayoutHeight() {
        return layoutHeight;
    }

    public String getLayoutOrientation() {
        return layoutOrientation;
    }

    public String getLayoutWeight() {
        return layoutWeight;
    }

    public String getLayoutWidth() {
        return layoutWidth;
    }

    public Integer getLineNumber() {
        return lineNumber;
    }

    public Boolean getLocked() {
        return locked;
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

    public Integer getMarginTop() {
        return marginTop;
    }

    public Integer getMaxlength() {
        return maxlength;
    }

    public String getOrigText() {
        return origText;
    }

    public String getOriginalImageUrl() {
        return originalImageUrl;
    }

    public Integer getPadding() {
        return padding;
    }

    public Integer getPaddingBottom() {
        return paddingBottom;
    }

    public Integer getPaddingLeft() {
        return paddingLeft;
    }

    public Integer getPaddingRight() {
        return paddingRight;
    }

    public Integer getPaddingTop() {
        return paddingTop;
    }

    public String getParent() {
        return parent;
    }

    public Integer getRank() {
        return rank;
    }

    public Float getRotation() {
        return rotation;
    }

    public String getText() {
        return text;
    }

    public String getTextAlignment() {
        return textAlignment;
    }

    public String getTextColor() {
        return textColor;
    }

    public Float getTextSize() {
        return textSize;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public Long getUid() {
        return uid;
    }

    // remembers the first url read as the original one (" " if there is none)
    public String getUrl() {
        if (originalImageUrl == null) {
            // Records only once. For example, with url "a" the first call stores "a"; after
            // setUrl("b"), getUrl returns "b" but the original stays "a".
            originalImageUrl = url == null ? " " : url;
        }
        return url;
    }

    public String getViewGravity() {
        return viewGravity;
    }

    public String getVisibilityToggleLabel() {
        return visibilityToggleLabel;
    }

    public Boolean getVisible() {
        return visible;
    }

    public Integer getWidth() {
        return width;
    }

    public String getpName() {
        return pName;
    }

    /**
     * Does nothing until the extra-text view has been built. Otherwise it records the flag for
     * later builds and launches the hide task on the main dispatcher against the current overlay.
     */
    public void hideExtraTextControls(CoroutineScope scope) {
        ExtraTextOverlay extraTextViewUtilsLocal = extraTextViewUtils;
        if (extraTextViewUtilsLocal != null) {
            hideExtraTextControls = true;

            BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new HideContinuation(extraTextViewUtilsLocal, null));
        }
    }

    /**
     * Works the same way for the logo controller, launching ResetBackgroundAction on the main
     * dispatcher.
     */
    public void hideLogoControls(CoroutineScope scope) {
        LogoBoxController logoViewUtilsLocal = logoViewUtils;
        if (logoViewUtilsLocal != null) {
            hideLogoControls = true;

            BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ResetBackgroundAction(logoViewUtilsLocal, null));
        }
    }

    public void setBold(Boolean bold) {
        isBold = bold;
    }

    /**
     * Mirrors getConditionalHeight, so a later get returns what was set. For example, with a frame
     * and type PROFILE, the frame's photo height changes and the own height does not.
     */
    public void setConditionalHeight(int height) {

        if (frame != null) {

            if (this.type.equals(ElementType.PROFILE.getType())) {
                frame.setPhotoHeight(height);
            } else if (this.type.equals(ElementType.LOGO.getType())) {
                frame.setLogoHeight(height);
            } else {
                this.height = height;
            }

        } else {
            this.height = height;
        }

    }

    /**
     * Writes the left margin to the frame for PROFILE or LOGO when a frame is set, and to the own
     * field otherwise.
     */
    public void setConditionalMarginLeft(int marginLeft1) {

        if (frame != null) {
            if (this.type.equals(ElementType.PROFILE.getType())) {
                frame.setPhotoMarginLeft(marginLeft1);
            } else if (this.type.equals(ElementType.LOGO.getType())) {
                frame.setLogoMarginLeft(marginLeft1);
            } else {
                marginLeft = marginLeft1;
            }

        } else {
            marginLeft = marginLeft1;
        }

    }

    /**
     * Writes the top margin using the same routing as setConditionalMarginLeft.
     */
    public void setConditionalMarginTop(int marginTop1) {

        if (frame != null) {

            if (this.type.equals(ElementType.PROFILE.getType())) {
                frame.setPhotoMarginTop(marginTop1);
            } else if (this.type.equals(ElementType.LOGO.getType())) {
                frame.setLogoMarginTop(marginTop1);
            } else {
                marginTop = marginTop1;
            }

        } else {
            marginTop = marginTop1;
        }

    }

    /**
     * Writes the width using the same routing; type must be non-null.
     */
    public void setConditionalWidth(int width) {

        if (frame != null) {
            if (this.type.equals(ElementType.PROFILE.getType())) {
                frame.setPhotoWidth(width);
            } else if (this.type.equals(ElementType.LOGO.getType())) {
                frame.setLogoWidth(width);
            } else {
                this.width = width;
            }
        } else {
            this.width = width;
        }

    }

    public void setElevation(int elevation) {
        this.elevation = elevation;
    }


    public void setFirebaseKey(String firebaseKey) {
        this.firebaseKey = firebaseKey;
    }


    public void setFont(String font) {
        this.font = font;
    }


    /**
     * Writes the own field directly, bypassing any frame, unlike setConditionalHeight.
     */
    public void setHeight(Integer height) {
        this.height = height;
    }


    public void setIcon(Icon icon) {
        this.icon = icon;
    }


    public void setItalic(Boolean italic) {
        isItalic = italic;
    }


    public void setLabel(String label) {
        this.label = label;
    }


    public void setLayoutHeight(String layoutHeight) {
        this.layoutHeight = layoutHeight;
    }

    public void setLayoutOrientation(String layoutOrientation) {
        this.layoutOrientation = layoutOrientation;
    }


    public void setLayoutWeight(String layoutWeight) {
        this.layoutWeight = layoutWeight;
    }


    public void setLayoutWidth(String layoutWidth) {
        this.layoutWidth = layoutWidth;
    }


    public void setLineNumber(Integer lineNumber) {
        this.lineNumber = lineNumber;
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


    public void setMarginTop(Integer marginTop) {
        this.marginTop = marginTop;
    }


    public void setMaxlength(Integer maxlength) {
        this.maxlength = maxlength;
    }


    public void setOrigText(String origText) {
        this.origText = origText;
    }


    /**
     * Any per-side padding that is non-null overrides this value on its side.
     */
    public void setPadding(Integer padding) {
        this.padding = padding;
    }


    public void setPaddingBottom(Integer paddingBottom) {
        this.paddingBottom = paddingBottom;
    }


    public void setPaddingLeft(Integer paddingLeft) {
        this.paddingLeft = paddingLeft;
    }


    public void setPaddingRight(Integer paddingRight) {
        this.paddingRight = paddingRight;
    }


    public void setPaddingTop(Integer paddingTop) {
        this.paddingTop = paddingTop;
    }


    public void setParent(String parent) {
        this.parent = parent;
    }


    public void setRank(Integer rank) {
        this.rank = rank;
    }


    public void setRotation(Float rotation) {
        this.rotation = rotation;
    }


    public void setText(String text) {
        this.text = text;
    }


    public void setTextAlignment(String textAlignment) {
        this.textAlignment = textAlignment;
    }


    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }


    /**
     * generateTextView unboxes this value, so text elements need it non-null.
     */
    public void setTextSize(Float textSize) {
        this.textSize = textSize;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Changes which builder generateUi picks and where the conditional getters and setters route.
     */
    public void setType(String type) {
        this.type = type;
    }


    public void setUid(Long uid) {
        this.uid = uid;
    }


    /**
     * Leaves originalImageUrl unchanged once getUrl has recorded it.
     */
    public void setUrl(String url) {
        this.url = url;
    }


    public void setViewGravity(String viewGravity) {
        this.viewGravity = viewGravity;
    }


    public void setVisibilityToggleLabel(String visibilityToggleLabel) {
        this.visibilityToggleLabel = visibilityToggleLabel;
    }


    /**
     * Null is treated as visible by generateUi; only false hides the view.
     */
    public void setVisible(Boolean visible) {
        this.visible = visible;
    }


    /**
     * A value of -1 makes the text builder size from the layout strings.
     */
    public void setWidth(Integer width) {
        this.width = width;
    }


    public void setpName(String pName) {
        this.pName = pName;
    }
}
