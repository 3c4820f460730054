/*
 * Runs one of three small jobs, chosen by `kind` and the interface it is called through, against a
 * `payload` whose type depends on that kind. Through `apply` with kind 1 it upserts the
 * `next_request_ms` row of a transport context in SQLite. With any other kind it reports
 * per-transport counts of events older than `timestampMs` to the event store, then deletes those
 * events. Through `q` it treats the payload as a camera session and schedules an update that
 * carries `timestampMs` and the completer.
 */
package app.camera;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.concurrent.futures.CallbackToFutureAdapter$Resolver;
import androidx.concurrent.futures.k_2;

import callbacks.Callback;
import consumers.Consumer;
import eventstore.CountConsumer;
import eventstore.EventStore;
import eventstore.Transaction;
import priority.PriorityMapper;
import transport.TransportContext;
import transportbase.Logger;
import transportbase.Priority;

final public class DatabaseTask implements CallbackToFutureAdapter$Resolver, Transaction, Consumer {
   public final int kind;
   public final long timestampMs;
   public final Object payload;

   /**
    * Fixes kind to 1, so `apply` takes the upsert branch and casts the payload to
    * TransportContext.
    */
   public DatabaseTask(long timestampMs, TransportContext payload) {
	   this.kind = 1;
	   this.timestampMs = timestampMs;
	   this.payload = payload;
   }

   /**
    * Any kind other than 1 makes `apply` cast the payload to EventStore; `q` casts it to
    * Camera2Session whatever the kind.
    */
   public DatabaseTask(Object payload, long timestampMs, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.timestampMs = timestampMs;
   }

   @Override
   public final Object apply(Object value) {
	  int kind = this.kind;
      long timestampMs = this.timestampMs;
      Object holder = this.payload;

      switch (kind) {

		case 1: {
			String[] selectionArgs = new String[2];
			TransportContext transportContext = (TransportContext)holder;
			SQLiteDatabase database = (SQLiteDatabase)value;
			Logger logger = EventStore.logger;
			ContentValues values = new ContentValues();
			// An update is tried first and its row count picks the path; for example, with no row
			// for this backend and priority, updatedRows is 0 and a row is inserted.
			values.put("next_request_ms", Long.valueOf(timestampMs));
			selectionArgs[0] = transportContext.backendName;
			Priority priority = transportContext.priority;
			// The priority is matched by the string form of its mapped integer, the same integer
			// that the insert below stores.
			selectionArgs[1] = String.valueOf(PriorityMapper.priorityValue(priority));
			int updatedRows = database.update("transport_contexts", values, "backend_name = ? and priority = ?", selectionArgs);
			if (updatedRows < 1) {
				// `values` already holds next_request_ms, so the inserted row gets all three
				// columns.
				values.put("backend_name", transportContext.backendName);
				values.put("priority", Integer.valueOf(PriorityMapper.priorityValue(priority)));
				database.insert("transport_contexts", (String)null, values);
			}

			return null;
		}
		default: {
			EventStore eventStore = (EventStore)holder;
			SQLiteDatabase database = (SQLiteDatabase)value;
			Logger logger = EventStore.logger;
			eventStore.getClass();
			String[] selectionArgs = new String[1];
			selectionArgs[0] = String.valueOf(timestampMs);
			// Counting runs before deleting and reuses the same selectionArgs, so the counts cover
			// exactly the rows removed; with timestampMs 1000, a row at 999 is counted and
			// deleted, while one at 1000 is kept.
			Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs);
			EventStore.processCounts(cursor, new CountConsumer(eventStore, 2));
			// The number of deleted rows is returned, boxed as an Integer.
			return database.delete("events", "timestamp_ms < ?", selectionArgs);
		}
	   }
   }

   @Override
   public final void invoke(Object value) {
      ((Callback)value).getClass();
   }

   @Override
   public final Object q(k_2 completer) {
      Camera2Session cameraSession = (Camera2Session)payload;
      cameraSession.getClass();
      NativeAdListenerWrapper updateTask = new NativeAdListenerWrapper(timestampMs, completer);
      cameraSession.scheduleUpdate(updateTask);
      // The returned tag carries timestampMs, which tells apart pending updates.
      return "waitForSessionUpdateId:" + timestampMs;
   }
}
