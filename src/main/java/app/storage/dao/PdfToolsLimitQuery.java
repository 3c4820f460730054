package app.storage.dao;

import N1.I_2;
import N1.O_2;

/**
 * Bind order for the update is usage, cyclestart, total, lastUsedDate, then code. Binding in
 * another order writes the wrong columns.
 */
public final class PdfToolsLimitQuery extends O_2 {

    // 0: delete every row, anything else: update one row by code
    public final int kind;

    public PdfToolsLimitQuery(I_2 roomDatabase,int kind) {
        super(roomDatabase);
        this.kind=kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind){
            case 0:
                return "delete from kaagazpdftoolslimit";
            default:
                return "UPDATE kaagazpdftoolslimit SET usage=?,cyclestart=? ,total=?, lastUsedDate=? WHERE code = ?";
        }
    }
}
