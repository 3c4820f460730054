/*
 * Gives each kind of file section a fixed numeric code from 0 to 4 and maps a stored code back to
 * its constant.
 */
package app.profile;

import app.business.CommonUtils;

public enum FileSectionType {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);

    private final long mValue;

    FileSectionType(long value) {
        this.mValue = value;
    }

    public long getValue() {
        return mValue;
    }

    /**
     * Scans the constants linearly; an unknown code such as 7 throws IllegalArgumentException with
     * the code in its message.
     */
    public static FileSectionType fromValue(long value) {
        for (FileSectionType sectionType : values()) {
            if (sectionType.getValue() == value) {
                return sectionType;
            }
        }
        throw new IllegalArgumentException(
                CommonUtils.concatWithLong("Unsupported FileSection Type ", value));
    }
}
