/*
 * Gson model holding the list of Help entries read from, or written to, the JSON key helpL.
 */
package mironor.scanner.docs.pdf.data.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HelpL {
    @SerializedName("helpL")
    private List<Help> helpL;

    public List<Help> getHelpL() {
        return this.helpL;
    }

    public void setHelpL(List<Help> helpL) {
        this.helpL = helpL;
    }
}
