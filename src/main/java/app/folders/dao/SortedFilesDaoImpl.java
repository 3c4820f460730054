package app.folders.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.TreeMap;

import app.bridge.AdLogEvent;
import app.cloud.signin.DateConverter;
import mironor.scanner.docs.core.data.entities.SortedFiles;

/**
 * Data access for the sortedfiles table. Each statement object is built once in the constructor
 * and reused on every call, so every adapter shares the one database passed in.
 */
public final class SortedFilesDaoImpl implements SortedFileDaoApi {
    public final N1.I_2 database;

    public final AdLogEvent insertionAdapter;

    public final SortedFilesAdapter insertAdapter;

    public final SortedFilesAdapter updateAdapter;

    public final SortedFilesStatement deleteAdapter;

    public final SortedFilesStatement deleteByFolderAdapter;

    public final SortedFilesStatement updateOcrAdapter;

    public final DateConverter dateConverter = new DateConverter(0, 0);

    public SortedFilesDaoImpl(N1.I_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new AdLogEvent(this, roomDatabase, 10);
        this.insertAdapter = new SortedFilesAdapter(this, roomDatabase, 0);
        this.updateAdapter = new SortedFilesAdapter(this, roomDatabase, 1);
        this.deleteAdapter = new SortedFilesStatement(roomDatabase, 0);
        this.deleteByFolderAdapter = new SortedFilesStatement(roomDatabase, 1);
        this.updateOcrAdapter = new SortedFilesStatement(roomDatabase, 2);
    }

    @Override
    
    public long insertFile(SortedFiles file) {
        // The insert runs inside try, so o() is reached only when insertAndReturnId returns
        // normally. A throwing insert skips o() but still reaches j() in the finally.
        this.database.b();
        this.database.c();
        try {
            long id = this.insertionAdapter.insertAndReturnId(file);
            this.database.o();
            return id;
        } finally {
            this.database.j();
        }
    }

    @Override
    
    public void updateFile(SortedFiles file) {
        // Same pattern as insertFile: o() runs only after the update returns, and j() runs on
        // every path.
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.a(file);
            this.database.o();
        } finally {
            this.database.j();
        }
    }

    @Override
    
    public ArrayList getFilesByFolderId(long folderId) {
        TreeMap queryPool = N1.K_2.i;
        // Rows are ordered by filessequence, and filesid breaks ties, so files that share a
        // sequence number still come back in a stable order.
        N1.K_2 query = Rd.D_2.h(1, "select * from sortedfiles where filesfolderid = ? order by filessequence asc, filesid asc");
        // SQL parameters are 1-based; folderId fills the single placeholder.
        query.f0(1, folderId);
        this.database.b();
        Cursor cursor = C.d_2.Y(this.database, query, false);
        try {
            int columnIndex = wd.F_2.q(cursor, "filesid");
            int columnIndex2 = wd.F_2.q(cursor, "filesfolderid");
            int columnIndex3 = wd.F_2.q(cursor, "filesname");
            int columnIndex4 = wd.F_2.q(cursor, "filescreatedate");
            int columnIndex5 = wd.F_2.q(cursor, "filessequence");
            int columnIndex6 = wd.F_2.q(cursor, "filebackupname");
            int columnIndex7 = wd.F_2.q(cursor, "fileisbackedup");
            int columnIndex8 = wd.F_2.q(cursor, "isindexed");
            int columnIndex9 = wd.F_2.q(cursor, "ocrbackup");
            // The list is sized from getCount up front. A folder with no files yields an empty
            // list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                SortedFiles sortedFiles = new SortedFiles();
                sortedFiles.setId(cursor.isNull(columnIndex) ? null : Long.valueOf(cursor.getLong(columnIndex)));
                sortedFiles.setFolderId(cursor.isNull(columnIndex2) ? null : Long.valueOf(cursor.getLong(columnIndex2)));
                sortedFiles.setName(cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3));
                // A NULL create date reaches toDate as null, not as 0.
                sortedFiles.setCreateDate(DateConverter.toDate(cursor.isNull(columnIndex4) ? null : Long.valueOf(cursor.getLong(columnIndex4))));
                sortedFiles.setSequence(cursor.isNull(columnIndex5) ? null : Integer.valueOf(cursor.getInt(columnIndex5)));
                sortedFiles.setBackupName(cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6));
                // These three flags are read with no null check. On an Android SQLite cursor a
                // NULL reads as 0, so it maps to false.
                sortedFiles.setBackedUp(cursor.getInt(columnIndex7) != 0);
                sortedFiles.setIndexed(cursor.getInt(columnIndex8) != 0);
                sortedFiles.setOcrBackup(cursor.getInt(columnIndex9) != 0);
                arrayList.add(sortedFiles);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released on every path, including an exception
            // thrown while mapping a row.
            cursor.close();
            query.release();
        }
    }

    @Override
    
    public int countFilesInFolder(long folderId) {
        TreeMap queryPool = N1.K_2.i;
        N1.K_2 query = Rd.D_2.h(1, "select count(0) from sortedfiles where filesfolderid = ?");
        query.f0(1, folderId);
        this.database.b();
        Cursor cursor = C.d_2.Y(this.database, query, false);
        try {
            // count(0) always yields exactly one row. The 0 fallback only covers a cursor with no
            // rows at all.
            int i = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            return i;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    
    public Object getOcrBackupFiles(boolean ocrBackup, ac.d_2 continuation) {
        TreeMap queryPool = N1.K_2.i;
        N1.K_2 query = Rd.D_2.h(1, "\n            select * from sortedfiles where ocrbackup = ?\n        ");
        // The boolean is bound as 1 or 0 to compare against the integer ocrbackup column.
        query.f0(1, ocrBackup ? 1L : 0L);
        return N1.f_2.b(this.database, new CancellationSignal(), new SortedFilesQuery(this, query, 3), continuation);
    }
}
