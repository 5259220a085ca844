/*
 * Creates, validates and opens the servers schema for Room's generated ServerDatabase_Impl.
 * createAllTables builds servers with id as its primary key and records the identity hash in
 * room_master_table, while dropAllTables removes only servers. onValidateSchema compares the table
 * found in the file with the expected columns and reports any mismatch with both descriptions.
 * onOpen hands the connection to the database's invalidation tracker, and onPreMigrate drops FTS
 * sync triggers before a migration.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.brirovik.music.tv.ServerDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Schema of ServerDatabase, version 1: the single table servers. The columns are those of the
 * servers INSERT (Callback6 case 8).
 */
public final class ServerOpenHelper extends SqliteOpenHelper {
    /**
     * Written into room_master_table by createAllTables and passed to the superclass in both hash
     * positions; the CREATE statement and the validation columns must describe the same schema it
     * identifies.
     */
    public static final String IDENTITY_HASH = "adc622c939a666eba247efa4480761d8";

    public final ServerDatabase_Impl database;

    public ServerOpenHelper(ServerDatabase_Impl database) {
        super(1, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // The 13 columns follow the order ServerAdapter.bind and read use, with booleans as
        // INTEGER 0/1; only serverType and serverVersion may be NULL, and IF NOT EXISTS leaves an
        // existing table untouched.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `servers` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `baseUrl` TEXT NOT NULL, `username` TEXT NOT NULL, `credentialRef` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `createdAtEpochMs` INTEGER NOT NULL, `updatedAtEpochMs` INTEGER NOT NULL, `apiVersion` TEXT NOT NULL, `serverType` TEXT, `serverVersion` TEXT, `openSubsonic` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's master table keeps the schema hash, so a later open can tell the schema is the same.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 keeps a single hash row, so running
        // createAllTables again overwrites it instead of adding one.
        SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
        // The finally block closes the prepared statement even when bind or step throws.
        try {
            statement.bindText(1, IDENTITY_HASH);
            statement.step();
        } finally {
            statement.close();
        }
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Only servers is dropped; room_master_table stays until the next createAllTables rewrites
        // its row.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `servers`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /**
     * The servers table found in the file must match the expected columns exactly.
     */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        LinkedHashMap columns = new LinkedHashMap();
        // Primary-key position 1 makes id the only key column; every other column has position 0,
        // no default, and notNull true except serverType and serverVersion.
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("baseUrl", new TableInfo.Column("baseUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("credentialRef", new TableInfo.Column("credentialRef", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("createdAtEpochMs", new TableInfo.Column("createdAtEpochMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updatedAtEpochMs", new TableInfo.Column("updatedAtEpochMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("apiVersion", new TableInfo.Column("apiVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("serverType", new TableInfo.Column("serverType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("serverVersion", new TableInfo.Column("serverVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("openSubsonic", new TableInfo.Column("openSubsonic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // With empty foreign-key and index sets, a servers table in the file that carries any
        // index or foreign key also fails the comparison.
        TableInfo expected = new TableInfo("servers", columns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo existing = TableInfo.read(connection, "servers");
        // A single differing column is enough to fail, e.g. a file whose serverType is NOT NULL;
        // the message then shows the expected and found descriptions one after the other.
        if (!expected.equals(existing)) {
            return new RoomOpenDelegate.ValidationResult(false, "servers.\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
