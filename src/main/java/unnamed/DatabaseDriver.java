package unnamed;

import androidx.sqlite.SQLiteDriver;

/**
 * androidx.sqlite's SQLiteDriver, with the hasConnectionPool flag of newer sqlite versions.
 */
public interface DatabaseDriver extends SQLiteDriver {
    boolean hasConnectionPool();
}
