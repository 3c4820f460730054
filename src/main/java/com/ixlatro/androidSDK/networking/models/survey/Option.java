/*
 * One selectable choice, with display text, an integer order and an id taken from the JSON key
 * "_id". It is Parcelable so it can be written inside Properties' typed option list.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class Option implements Parcelable {

    @SerializedName("option_text")

    private String optionText;

    /**
     * A primitive int, so it reads 0 when the JSON omits "order".
     */
    @SerializedName("order")

    private int order;

    @SerializedName("_id")

    private String id;


    /**
     * Reads id, text, then order. This differs from the field declaration order but matches
     * writeToParcel, and only that match matters for a correct round trip.
     */
    public Option(Parcel in) {
        id = in.readString();
        optionText = in.readString();
        order = in.readInt();
    }

    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getOptionText() {
        return optionText;
    }

    public int getOrder() {
        return order;
    }

    public void setId(String id){
        this.id = id;
    }
    public void setOptionText(String optionText){
        this.optionText = optionText;
    }
    public void setOrder(int order){
        this.order = order;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep in step with the Parcel constructor: string, string, int.
        dest.writeString(id);
        dest.writeString(optionText);
        dest.writeInt(order);
    }
}
