/*
 * Holds one JSON payload of counters, display text, an icon and link URLs, a dynamic link, update
 * data, a carousel list and a number, which Gson fills through the @SerializedName keys and
 * callers read through the getters. The setters let code change the object after parsing, and a
 * field stays null until it is parsed or set.
 */
package mironor.scanner.docs.auth.data.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Banner {
    /**
     * Counters are boxed Long, so a key missing from the JSON leaves null instead of 0, and
     * unboxing a getter result without a null check throws NullPointerException.
     */
    @SerializedName("scanCount")
    private Long scanCount;
    @SerializedName("signInCount")
    private Long signInCount;
    @SerializedName("ratingsCount")
    private Long ratingsCount;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("displayText")
    private String displayText;
    @SerializedName("dynamicLink")
    private DynamicLink dynamicLink;
    @SerializedName("update")
    private Update update;
    @SerializedName("url")
    private String url;
    /**
     * The JSON key homeCarousel differs from the field name, so renaming the field is harmless,
     * but changing this string stops the list from being read.
     */
    @SerializedName("homeCarousel")
    private List<BannerItem> banners;
    /**
     * Read from the JSON key number, not from a key that matches the field name.
     */
    @SerializedName("number")
    private Long whatsappNumber;

    public List<BannerItem> getBanners() {
        return banners;
    }

    public String getDisplayText() {
        return displayText;
    }

    /**
     * No setter exists for this field in the class, so apart from parsing it keeps whatever Gson
     * stored.
     */
    public DynamicLink getDynamicLink() {
        return dynamicLink;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Long getRatingsCount() {
        return ratingsCount;
    }

    public Long getScanCount() {
        return scanCount;
    }

    public Long getSignInCount() {
        return signInCount;
    }

    public Update getUpdate() {
        return update;
    }

    public String getUrl() {
        return url;
    }

    public Long getWhatsappNumber() {
        return whatsappNumber;
    }

    public void setBanners(List<BannerItem> banners) {
        this.banners = banners;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setRatingsCount(Long ratingsCount) {
        this.ratingsCount = ratingsCount;
    }

    public void setScanCount(Long scanCount) {
        this.scanCount = scanCount;
    }

    public void setSignInCount(Long signInCount) {
        this.signInCount = signInCount;
    }

    public void setUpdate(Update update) {
        this.update = update;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWhatsappNumber(Long whatsappNumber) {
        this.whatsappNumber = whatsappNumber;
    }
}
