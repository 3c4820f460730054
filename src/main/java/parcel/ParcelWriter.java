/*
 * Writes fields into an Android Parcel as length-prefixed records. writeField starts each record
 * with a placeholder size and the field id, and the next writeField call seeks back to fill in the
 * previous record's size. findFieldId walks record headers from position up to parcelEnd.
 * createSubWriter starts a nested writer at the parcel's current data position with a deeper
 * indent, sharing the reader, writer and size maps.
 */
package parcel;

import collection.ClassMap;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelWriter extends ParcelWriterBase {
    public final Parcel parcel;
    public final int parcelStart;
    public final int parcelEnd;
    public int position;
    public final String indent;
    /**
     * Data position of each field's header, keyed by field id, so writeField can patch the size
     * later.
     */
    public final SparseIntArray fieldPositions = new SparseIntArray();
    /**
     * -1 means no record has been opened yet, so the first writeField has nothing to patch.
     */
    public int currentFieldId = -1;
    public int nextFieldId = -1;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ClassMap(), new ClassMap(),
                new ClassMap());
    }

    public ParcelWriter(Parcel parcel, int position, int parcelEnd, String indent, ClassMap readers, ClassMap writers,
                        ClassMap sizes) {
        super(readers, writers, sizes);
        this.parcel = parcel;
        this.position = this.parcelStart = position;
        this.parcelEnd = parcelEnd;
        this.indent = indent;
    }

    @Override
    public ParcelWriter createSubWriter() {
        int dataPosition = parcel.dataPosition();
        // The nested writer ends at this writer's position once findFieldId has advanced it,
        // otherwise at this writer's own end.
        int newParcelEnd = (position == parcelStart) ? parcelEnd : position;
        return new ParcelWriter(parcel, dataPosition, newParcelEnd, indent + "  ", readers, writers, sizes);
    }

    @Override
    public boolean findFieldId(int findFieldId) {
        // Assumes ids ascend, returning false once a larger id is read. Each step reads a
        // size-then-id header and advances by that size. For example, at position 100 with size 24
        // the next header is read at 124.
        while (this.position < parcelEnd) {
            if (this.nextFieldId == findFieldId) {
                return true;
            } else if (nextFieldId > findFieldId) {
                return false;
            } else {
                parcel.setDataPosition(position);
                int sizeWithoutHeader = parcel.readInt();
                int currentNextFieldId = parcel.readInt();
                this.nextFieldId = currentNextFieldId;
                this.position += sizeWithoutHeader;
            }
        }
        return this.nextFieldId == findFieldId;
    }

    @Override
    public void writeField(int fieldId) {
        // Closes the open record by storing the byte count from its header to the cursor, then
        // restores the cursor. For example, a header at 40 with the cursor at 64 stores 24.
        if (this.currentFieldId >= 0) {
            int currentFieldPosition = fieldPositions.get(currentFieldId);
            int currentPosition = parcel.dataPosition();
            parcel.setDataPosition(currentFieldPosition);
            parcel.writeInt(currentPosition - currentFieldPosition);
            parcel.setDataPosition(currentPosition);
        }
        currentFieldId = fieldId;
        fieldPositions.put(currentFieldId, parcel.dataPosition());
        // Writes 0 as a placeholder size, which the next writeField call overwrites.
        parcel.writeInt(0);
        parcel.writeInt(currentFieldId);
    }
}
