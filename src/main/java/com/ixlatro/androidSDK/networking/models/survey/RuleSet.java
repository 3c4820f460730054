/*
 * Rule attached to a question, holding a rule type string, a single int option, a list of option
 * strings and an int skipTo value, all read by Gson from JSON. It is Parcelable so a Datum can
 * carry its list of rules through a Parcel.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RuleSet implements Parcelable {

    /**
     * Both "option" (an int) and "options" (a string list) are mapped separately; option reads 0
     * when the key is missing.
     */
    @SerializedName("option")

    private int option;

    @SerializedName("options")

    private ArrayList<String> options = null;

    @SerializedName("rule_type")

    private String ruleType;

    @SerializedName("skip_to")

    private int skipTo;

    /**
     * Read order is options, ruleType, option, skipTo. This is not the declaration order, but
     * writeToParcel uses the same sequence, and both must change together.
     */
    public RuleSet(Parcel in) {
        // Returns null when the writer passed a null list, so options may be null after
        // unparceling.
        options = in.createStringArrayList();
        ruleType = in.readString();
        option = in.readInt();
        skipTo = in.readInt();
    }

    public static final Creator<RuleSet> CREATOR = new Creator<RuleSet>() {
        @Override
        public RuleSet createFromParcel(Parcel in) {
            return new RuleSet(in);
        }

        @Override
        public RuleSet[] newArray(int size) {
            return new RuleSet[size];
        }
    };

    public int getOption() {
        return option;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public String getRuleType() {
        return ruleType;
    }


    public int getSkipTo() {
        return skipTo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setOption(int option){
        this.option = option;
    }
    public void setOptions(ArrayList<String> options){
        this.options = options;
    }
    public void setRuleType(String ruleType){
        this.ruleType = ruleType;
    }
    public void setSkipTo(int skipTo){
        this.skipTo = skipTo;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two ints follow one string here; swapping the two writeInt calls would silently swap
        // option and skipTo on the reading side.
        dest.writeStringList(options);
        dest.writeString(ruleType);
        dest.writeInt(option);
        dest.writeInt(skipTo);
    }
}
