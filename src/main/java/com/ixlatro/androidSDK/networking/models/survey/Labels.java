/*
 * Parcelable pair of label strings mapped from the JSON keys "left" and "right". The Parcel
 * constructor reads left and then right, the same order writeToParcel writes them, and setters
 * allow either label to be replaced after loading.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class Labels implements Parcelable{

    @SerializedName("left")
    private String left;

    @SerializedName("right")
    private String right;

    public Labels(Parcel in) {
        left = in.readString();
        right = in.readString();
    }

    public static final Creator<Labels> CREATOR = new Creator<Labels>() {
        @Override
        public Labels createFromParcel(Parcel in) {
            return new Labels(in);
        }

        @Override
        public Labels[] newArray(int size) {
            return new Labels[size];
        }
    };

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }

    public void setLeft(String left){
        this.left = left;
    }
    public void setRight(String right){
        this.right = right;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the Parcel constructor; swapping these lines would swap
        // the two labels on the receiving side.
        dest.writeString(left);
        dest.writeString(right);
    }
}
