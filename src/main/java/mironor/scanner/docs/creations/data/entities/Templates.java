/*
 * Holds the root of the template data as parsed by Gson: a bottom banner, frames, a price string,
 * a share message and the template list. Only `frames` and `templates` can be replaced after
 * parsing; the other fields are read-only here.
 */
package mironor.scanner.docs.creations.data.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mironor.scanner.docs.creations.utils.Frame;

public class Templates {

    @SerializedName("bottomBanner")
    private BottomBanner bottomBanner;
    @SerializedName("frames")
    private List<Frame> frames;
    @SerializedName("price")
    private String price;
    /**
     * The JSON key "shareMsg" differs from the field name.
     */
    @SerializedName("shareMsg")
    private String shareMessage;
    @SerializedName("templates")
    private List<Template> templates;

    public BottomBanner getBottomBanner() {
        return bottomBanner;
    }

    public List<Frame> getFrames() {
        return frames;
    }

    public String getPrice() {
        return price;
    }

    public String getShareMessage() {
        return shareMessage;
    }

    public List<Template> getTemplates() {
        return templates;
    }

    public void setFrames(List<Frame> frames) {
        this.frames = frames;
    }

    public void setTemplates(List<Template> templates) {
        this.templates = templates;
    }
}
