/*
 * Extends Room's InvalidationTracker for the app's server database. It passes the shadow-table
 * map, view-table map and table names straight to the superclass, and keeps the database plus its
 * own observer map, lock and monitor object.
 */
package unnamed;

import androidx.room.InvalidationTracker;

import com.brirovik.music.tv.ServerDatabase_Impl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class InvalidationHandler extends InvalidationTracker {
    public final ServerDatabase_Impl database;
    public final LinkedHashMap observers;
    public final ReentrantLock lock;
    public final Object monitor;

    public InvalidationHandler(final ServerDatabase_Impl database, final LinkedHashMap shadowTables, final LinkedHashMap viewTables, final String... tableNames) {
        // Room's own tracker builds the trigger-based table tracker and its refresh callbacks.
        super(database, shadowTables, viewTables, tableNames);
        this.database = database;
        // observers is a LinkedHashMap, so it keeps insertion order, and it starts empty.
        this.observers = new LinkedHashMap<>();
        this.lock = new ReentrantLock();
        Collections.newSetFromMap(new IdentityHashMap<>());
        this.monitor = new Object();
    }
}
