/*
 * Reads every row of the trackurl table into a list of TrackUrlEntry objects on a background task,
 * holding the owner's trackUrlStore as a lock while it reads. It then posts a runnable built from
 * this loader and the list to the main thread's looper.
 */
package app.track;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.j_2;

import db.TrackUrlDao;

import task.BaseTask;

import util.Logger;

import java.util.LinkedList;

public final class TrackUrlLoader extends BaseTask {

    public final TrackUrlManager   owner;
    public final String            tag;

    public TrackUrlLoader(TrackUrlManager owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final void run() {
        TrackUrlDao store = (TrackUrlDao) this.owner.trackUrlStore;
        LinkedList<TrackUrlEntry> entries;
        // Locking on the store object keeps this read from interleaving with any other code that
        // synchronizes on the same DAO instance.
        synchronized (store) {
            entries = new LinkedList<>();
            Cursor cursor = Logger.query(store.context, "trackurl", null, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(cursor.getColumnIndex("id"));
                        String url = cursor.getString(cursor.getColumnIndex("url"));
                        // The flag is stored as an integer, so any positive value reads as true
                        // and zero or a negative value reads as false.
                        boolean replaceHolder = cursor.getInt(cursor.getColumnIndex("replaceholder")) > 0;
                        int retry = cursor.getInt(cursor.getColumnIndex("retry"));
                        entries.add(new TrackUrlEntry(id, url, replaceHolder, retry));
                    }
                } catch (Throwable e) {
                    // a broken row ends the read; entries read so far are kept
                } finally {
                    cursor.close();
                }
            }
        }

        // The list is fully built before the post. It is empty when the query returns null or the
        // first row fails.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new j_2(this, entries, 21));
    }
}
