package unnamed;

import com.brirovik.music.tv.ServerDatabase_Impl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class InvalidationHandler {
    public final ServerDatabase_Impl database;
    public final TableTracker invalidationTracker;
    public final LinkedHashMap observers;
    public final ReentrantLock lock;
    public final TrackerCallback refreshRunnable;
    public final TrackerCallback onRefresh;
    public final Object monitor;

    public InvalidationHandler(final ServerDatabase_Impl database, final LinkedHashMap shadowTables, final LinkedHashMap viewTables, final String... tableNames) {
        this.database = database;
        // The tracker reports invalidated table sets back through notifyInvalidatedObservers on
        // this handler.
        this.invalidationTracker = new TableTracker(database, shadowTables, viewTables, tableNames, database.useTempTable, new MethodReference(1, this, InvalidationHandler.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 1));
        this.observers = new LinkedHashMap<>();
        this.lock = new ReentrantLock();
        this.refreshRunnable = new TrackerCallback(this, 22);
        this.onRefresh = new TrackerCallback(this, 23);
        Collections.newSetFromMap(new IdentityHashMap<>());
        this.monitor = new Object();
        // Assigned after the other fields, so a refresh through this handler finds the lock,
        // observers and monitor already set.
        this.invalidationTracker.refreshCallback = new IndexedAction(21, this);
    }
}
