package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * The shape of androidx.sqlite's FrameworkSQLiteDatabase as the open helper's corruption handler
 * (DatabaseCorruptionHandler) reads it: the framework database it wraps (private in the library),
 * closed with it.
 */
public final class DatabaseWrapper {
    public final SQLiteDatabase sqliteDatabase;

    public DatabaseWrapper(SQLiteDatabase sqliteDatabase) {
        this.sqliteDatabase = sqliteDatabase;
    }

    public void close() {
        sqliteDatabase.close();
    }
}
