/*
 * Supplies the SQL text for the kaagazplusplans statements held by PlansDao, chosen by kind when
 * SharedSQLiteStatement compiles it.
 */
package app.storage.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PlansQuery extends SharedSQLiteStatement {

    // 0: delete, 1: total points by code, 2: AI consent, anything else: recurring
    public final int kind;

    public PlansQuery(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 0:{
                return "delete from kaagazplusplans";
            }
            case 1:{
                // Two placeholders: the new total first, then the code of the row to change.
                return "update kaagazplusplans set totalPoints = ? WHERE code = ?";
            }
            case 2:{
                // With no WHERE clause, the consent value is written to every row.
                return "update kaagazplusplans set aiconsent = ?";
            }
            case 4:{
                // No WHERE clause: the show-ads flag of every row.
                return "update kaagazplusplans set showads = ?";
            }
            // Reached by kind 3, which PlansDao uses for recurring, and by any kind not listed
            // above. Like case 2, it changes every row.
            default:{
                return "update kaagazplusplans set recurring = ?";
            }
        }
    }
}
