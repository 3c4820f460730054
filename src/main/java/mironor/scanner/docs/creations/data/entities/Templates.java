package mironor.scanner.docs.creations.data.entities;

import json.JsonKeyName;

import java.util.List;

import mironor.scanner.docs.creations.utils.Frame;

/**
 * Templates is the root object read from JSON. The "shareMsg" key fills shareMessage, and any list
 * may be null when its key is absent.
 */
public class Templates {

    @JsonKeyName("bottomBanner")
    private BottomBanner bottomBanner;
    @JsonKeyName("frames")
    private List<Frame> frames;
    @JsonKeyName("price")
    private String price;
    @JsonKeyName("shareMsg")
    private String shareMessage;
    @JsonKeyName("templates")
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
