package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {
    public final DatabaseFiles callback;

    public final ReferenceHolder reference;

    public DatabaseCorruptionHandler(DatabaseFiles databaseFiles, ReferenceHolder referenceHolder) {
        this.callback = databaseFiles;
        this.reference = referenceHolder;
    }

    @Override // android.database.DatabaseErrorHandler
    public final void onCorruption(SQLiteDatabase sqLiteDatabase) {
        // getClass throws NullPointerException if the database is null.
        sqLiteDatabase.getClass();

        ReferenceHolder holder = this.reference;
        DatabaseWrapper wrapper = (DatabaseWrapper) holder.value;
        // The cached wrapper is reused only if it wraps this same database. Otherwise it is
        // replaced.
        if (wrapper == null || !wrapper.sqliteDatabase.equals(sqLiteDatabase)) {
            wrapper = new DatabaseWrapper(sqLiteDatabase);
            holder.value = wrapper;
        }
        SQLiteDatabase db = wrapper.sqliteDatabase;

        this.callback.getClass();

        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + db.getPath());
        // The database is not open, so only its own file is deleted.
        if (!db.isOpen()) {
            String path = db.getPath();
            if (path != null) {
                // Delete the path
                DatabaseFiles.deleteFile(path);
            }
            return;
        }

        List<Pair<String, String>> attachedDbs = null;
        try {
            try {
                // The attached list is read before closing, while the connection can still be
                // queried.
                attachedDbs = db.getAttachedDbs();
            } catch (SQLiteException ignored) {
                // ignored; we'll fall back to deleting the single file
            }
            // close the db and delete the corrupted file
            if (false) {
                // close() declares no IOException; this keeps the catch below legal
                throw (IOException) null;
            }
            wrapper.close();
        } catch (IOException ignored) {
        } finally {
            // attachedDbs stays null if the attached databases could not be listed
            if (attachedDbs != null) {
                // The second element of each pair is the file path of that database.
                for (Pair<String, String> pair : attachedDbs) {
                    pair.second.getClass();
                    DatabaseFiles.deleteFile(pair.second);
                }
            } else {
                String path = db.getPath();
                if (path != null) {
                    DatabaseFiles.deleteFile(path);
                }
            }
        }
    }
}
