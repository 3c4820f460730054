/*
 * Holds an icon's settings as parsed by Gson from the JSON keys in the annotations, and builds a
 * view that shows it. `generateUi` creates an `ImageView` whose size is `width` and `height`
 * multiplied by `dimen`, then has Glide load `imageUrl` into it, center-cropped. `name`, `align`,
 * `color` and `iconPadding` are only stored and returned here.
 */
package mironor.scanner.docs.creations.data.entities;

import com.google.gson.annotations.SerializedName;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class Icon {

    @SerializedName("name")
    private String name;

    @SerializedName("align")
    private String align;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("height")
    private Integer height;

    @SerializedName("width")
    private Integer width;

    @SerializedName("color")
    private String color;

    @SerializedName("iconPadding")
    private Integer iconPadding;

    public String getName() {
        return name;
    }

    public String getAlign() {
        return align;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getWidth() {
        return width;
    }

    public String getColor() {
        return color;
    }

    public Integer getIconPadding() {
        return iconPadding;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setIconPadding(Integer iconPadding) {
        this.iconPadding = iconPadding;
    }

    /**
     * `width` and `height` are unboxed, so either being null throws `NullPointerException`. Each
     * product is truncated toward zero: width 33 at dimen 1.5 gives (int)49.5 = 49 pixels.
     */
    public ImageView generateUi(Context context, double dimen) {
        ImageView imageView = new ImageView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) (width * dimen),
                (int) (height * dimen));
        imageView.setLayoutParams(layoutParams);
        imageView.setAdjustViewBounds(true);
        // Glide loads asynchronously, so the returned view may still be blank and fills in once
        // the image arrives.
        RequestBuilder glide = (RequestBuilder) Glide.with(context).load(imageUrl).centerCrop();
        glide.into(imageView);
        return imageView;
    }
}
