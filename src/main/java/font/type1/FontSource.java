/*
 * Single getter, getFont, returning an R7.b_2 font object.
 */
package font.type1;

public interface FontSource {
    R7.b_2 getFont();
}
