package mironor.scanner.docs.pdf.data.entities;

import H6.b_2;

import java.util.List;

/**
 * Wraps a list of Help, which stays null until set.
 */
public class HelpL {
    @b_2("helpL")
    private List<Help> helpL;

    public List<Help> getHelpL() {
        return this.helpL;
    }

    public void setHelpL(List<Help> helpL) {
        this.helpL = helpL;
    }
}
