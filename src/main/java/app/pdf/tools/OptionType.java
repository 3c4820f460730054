/*
 * Option kinds whose ordinals serve as TextEditAdapter's item view types.
 */
package app.pdf.tools;

public enum OptionType {
    ALIGNMENT,
    COLOR,
    FONT,
    SIZE
}
