/*
 * Named image filter presets, each with an explicit integer index returned by getIndex; in every
 * constant shown, the index equals its declaration position.
 */
package document.model;

public enum FilterPreset {
    ORIGINAL(0),
    MAGIC1(1),
    MAGIC2(2),
    WHITEMAGIC(3),
    B_W(4),
    GREYSCALE(5),
    REMOVE_SHADOW(6),
    STOCK1(7),
    STOCK2(8),
    STOCK3(9),
    STOCK4(10),
    STOCK5(11),
    STOCK6(12),
    STOCK7(13),
    STOCK8(14);
    
    private final int index;

    private FilterPreset(int index2) {
        this.index = index2;
    }

    public final int getIndex() {
        return this.index;
    }
}
