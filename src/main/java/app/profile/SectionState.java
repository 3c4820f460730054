/*
 * Plain unsynchronized flags and a counter, defaulting to false and 0.
 */
package app.profile;

public final class SectionState {
    public boolean loaded;
    public boolean failed;
    public boolean dirty;
    public int count;
}
