/*
 * One question read by Gson from JSON: its text, image, id, type, description, order,
 * call-to-action link and text, mandatory flag, nested Properties and a list of RuleSet entries.
 * It is Parcelable so it can travel in an Android Parcel. The Parcel constructor must read fields
 * in exactly the order writeToParcel writes them, and nested Properties and RuleSet objects parcel
 * themselves through their own CREATORs.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public  class Datum  implements Parcelable {

    @SerializedName("cta_link")
    private String ctaLink;

    @SerializedName("cta_text")
    private String ctaText;

    /**
     * Boxed rather than boolean, so getIs_mandatory can return null, and the parcel byte encoding
     * keeps null apart from false.
     */
    @SerializedName("is_mandatory")
    private Boolean is_mandatory = false;

    @SerializedName("properties")
    private Properties properties;

    @SerializedName("question_text")
    private String questionText;

    @SerializedName("question_img")
    private String questionImg;

    public String getQuestionImg() {
        return questionImg;
    }

    @SerializedName("question_id")
    private String questionId;

    /**
     * Mirrors writeToParcel step by step: properties, then five strings, then order, then the two
     * CTA strings, then rule sets, then the mandatory byte. Changing or reordering one side
     * without the other makes every later field read the wrong bytes.
     */
    public Datum(Parcel in) {
        properties = in.readParcelable(Properties.class.getClassLoader());
        questionText = in.readString();
        questionImg = in.readString();
        questionId = in.readString();
        questionType = in.readString();
        questionDesc = in.readString();
        questionOrder = in.readInt();
        ctaLink = in.readString();
        ctaText = in.readString();
        // If writeTypedList was given a null list, this returns null, so ruleSets can come back
        // null after a round trip.
        ruleSets = in.createTypedArrayList(RuleSet.CREATOR);
        byte tmpIs_mandatory = in.readByte();
        // Decodes the byte written below: 0 gives null and 1 gives true, while 2, or any other
        // nonzero value, gives false.
        is_mandatory = tmpIs_mandatory == 0 ? null : tmpIs_mandatory == 1;
    }

    public static final Creator<Datum> CREATOR = new Creator<Datum>() {
        @Override
        public Datum createFromParcel(Parcel in) {
            return new Datum(in);
        }

        @Override
        public Datum[] newArray(int size) {
            return new Datum[size];
        }
    };

    public Boolean getIs_mandatory() {
        return is_mandatory;
    }

    public void setIs_mandatory(Boolean is_mandatory){
        this.is_mandatory = is_mandatory;
    }

    public String getCtaLink() {
        return ctaLink;
    }

    public String getCtaText() {
        return ctaText;
    }

    @SerializedName("question_type")

    private String questionType;

    @SerializedName("question_desc")

    private String questionDesc;

    @SerializedName("question_order")

    private int questionOrder;

    @SerializedName("rule_sets")

    private ArrayList<RuleSet> ruleSets = null;

    public Properties getProperties() {
        return properties;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionOrder() {
        return questionOrder;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getQuestionType() {
        return questionType;
    }

    public ArrayList<RuleSet> getRuleSets() {
        return ruleSets;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the class name, which is why the reader passes Properties'
        // class loader to readParcelable.
        dest.writeParcelable(properties, flags);
        dest.writeString(questionText);
        dest.writeString(questionImg);
        dest.writeString(questionId);
        dest.writeString(questionType);
        dest.writeString(questionDesc);
        dest.writeInt(questionOrder);
        dest.writeString(ctaLink);
        dest.writeString(ctaText);
        dest.writeTypedList(ruleSets);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (is_mandatory == null ? 0 : is_mandatory ? 1 : 2));
    }
}
