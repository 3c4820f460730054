/*
 * Tells Room's EntityInsertionAdapter how to insert one entity. createQuery gives the INSERT for
 * the table picked by kind, and bind copies the entity's fields into its five placeholders in
 * column order. Kind 0 handles ExperimentEntity rows for experiment, and other kinds handle
 * PlacementViewEntity rows for adunit_vc. If the entity type does not match the kind, bind fails
 * with ClassCastException.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvador.sdk.mediation.database.ExperimentEntity;
import com.dorvador.sdk.mediation.database.PlacementViewEntity;

public final class ViewEntityInsertAdapter extends EntityInsertionAdapter {
    // 0 inserts into experiment, anything else into adunit_vc
    public final int kind;

    public ViewEntityInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery () {
        return switch (this.kind) {
            // nullif(?, 0) stores an id of 0 as NULL. OR ABORT makes a constraint clash fail this
            // insert.
            case 0 -> "INSERT OR ABORT INTO `experiment` (`id`,`placement`,`experiment_id`,`value`,`experiment_end_timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
            default -> "INSERT OR ABORT INTO `adunit_vc` (`id`,`adunit_id`,`placement_id`,`view_count`,`last_view_time`) VALUES (nullif(?, 0),?,?,?,?)";
        };
    }


    @Override
    public final void bind(SupportSQLiteStatement sqlite, Object element) {
        switch (this.kind) {
            case 0 -> {
                ExperimentEntity experiment = (ExperimentEntity) element;
                sqlite.bindLong(1, experiment.getId());
                // Nullable strings go through bindNull instead of bindString, so a missing field
                // is stored as SQL NULL.
                if (experiment.getPlacement() == null) {
                    sqlite.bindNull(2);
                } else {
                    sqlite.bindString(2, experiment.getPlacement());
                }
                if (experiment.getExperimentId() == null) {
                    sqlite.bindNull(3);
                } else {
                    sqlite.bindString(3, experiment.getExperimentId());
                }
                if (experiment.getValue() == null) {
                    sqlite.bindNull(4);
                } else {
                    sqlite.bindString(4, experiment.getValue());
                }
                sqlite.bindLong(5, experiment.getExperimentEndTimeStamp());
            }
            default -> {
                PlacementViewEntity view = (PlacementViewEntity) element;
                sqlite.bindLong(1, view.getId());
                if (view.getAdUnitId() == null) {
                    sqlite.bindNull(2);
                } else {
                    sqlite.bindString(2, view.getAdUnitId());
                }
                if (view.getPlacementId() == null) {
                    sqlite.bindNull(3);
                } else {
                    sqlite.bindString(3, view.getPlacementId());
                }
                // view_count is bound as a REAL, matching the double that PlacementQueryCallable
                // reads back.
                sqlite.bindDouble(4, view.getViewCount());
                sqlite.bindLong(5, view.getLastViewTime());
            }
        }

    }

}
