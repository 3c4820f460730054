/*
 * Display settings for a question: a randomize flag, optional left and right Labels, and a list of
 * Option choices. It is Parcelable, and nested Labels and Options are written and rebuilt through
 * their own writeToParcel methods and CREATORs. Read order in the Parcel constructor matches write
 * order: flag byte, labels, options.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Properties implements Parcelable {
@SerializedName("randomize")

    private boolean randomize;

    public Properties(Parcel in) {
        // A Parcel has no boolean slot here, so the flag travels as a byte; writeToParcel sends 1
        // or 0, and any nonzero byte reads as true.
        randomize = in.readByte() != 0;
        // The class loader lets readParcelable resolve the Labels class name that writeParcelable
        // recorded; labels written as null come back null.
        labels = in.readParcelable(Labels.class.getClassLoader());
        options = in.createTypedArrayList(Option.CREATOR);
    }

    public static final Creator<Properties> CREATOR = new Creator<Properties>() {
        @Override
        public Properties createFromParcel(Parcel in) {
            return new Properties(in);
        }

        @Override
        public Properties[] newArray(int size) {
            return new Properties[size];
        }
    };

    public Labels getLabels() {
        return labels;
    }

    @SerializedName("labels")
    private Labels labels;


    @SerializedName("options")

    private ArrayList<Option> options = null;

    public boolean isRandomize() {
        return randomize;
    }

    public ArrayList<Option> getOptions() {
        return options;
    }


    public void setRandomize(boolean randomize){
        this.randomize = randomize;
    }

    public void setLabels(Labels labels){
        this.labels = labels;
    }

    public void setOptions(ArrayList<Option> options){
        this.options = options;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (randomize ? 1 : 0));
        dest.writeParcelable(labels, flags);
        // A null options list is written as a marker that createTypedArrayList turns back into
        // null.
        dest.writeTypedList(options);
    }
}
