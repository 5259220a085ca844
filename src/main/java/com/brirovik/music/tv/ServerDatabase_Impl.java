/*
 * Concrete ServerDatabase supplying the hooks that DatabaseBase calls. It declares no automatic
 * migrations or required migration specs, an invalidation handler over the "servers" table, a
 * ServerOpenHelper and an AppConfig type-converter entry. The DAO is built once, on the first
 * getServerDao call, through serverDaoHolder.
 */
package com.brirovik.music.tv;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppConfig;
import unnamed.ClassReference2;
import unnamed.EmptyLists;
import unnamed.InvalidationHandler;
import unnamed.LazyHolder;
import unnamed.SqliteOpenHelper;
import unnamed.ServerOpenHelper;
import unnamed.IndexedAction;

public final class ServerDatabase_Impl extends ServerDatabase {
    /**
     * Lazy, so the DAO is created on first use and the same instance is then returned to every
     * caller.
     */
    public final LazyHolder serverDaoHolder = new LazyHolder(new IndexedAction(13, this));

    @Override // unnamed.DatabaseBase
    public List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override // unnamed.DatabaseBase
    public InvalidationHandler createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        return new InvalidationHandler(this, shadowTablesMap, viewTables, "servers");
    }

    @Override // unnamed.DatabaseBase
    public SqliteOpenHelper createOpenHelper() {
        return new ServerOpenHelper(this);
    }

    @Override // unnamed.DatabaseBase
    public Set requiredMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override // unnamed.DatabaseBase
    public LinkedHashMap typeConverters() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // AppConfig is mapped to the empty list, so it is registered with no converters.
        linkedHashMap.put(ClassReference2.of(AppConfig.class), EmptyLists.EMPTY);
        return linkedHashMap;
    }

    @Override // com.brirovik.music.tv.ServerDatabase
    public AppConfig getServerDao() {
        return (AppConfig) this.serverDaoHolder.getValue();
    }
}
