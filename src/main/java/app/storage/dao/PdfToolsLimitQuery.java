/*
 * Supplies the SQL text for the two reusable kaagazpdftoolslimit statements, chosen by kind when
 * SharedSQLiteStatement asks createQuery for it.
 */
package app.storage.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PdfToolsLimitQuery extends SharedSQLiteStatement {

    // 0: delete every row, anything else: update one row by code
    public final int kind;

    public PdfToolsLimitQuery(RoomDatabase roomDatabase,int kind) {
        super(roomDatabase);
        this.kind=kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind){
            case 0:
                return "delete from kaagazpdftoolslimit";
            default:
                // Five placeholders, bound in order: usage, cyclestart, total, lastUsedDate, then
                // code.
                return "UPDATE kaagazpdftoolslimit SET usage=?,cyclestart=? ,total=?, lastUsedDate=? WHERE code = ?";
        }
    }
}
