package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * Binds and reads servers rows, in the column order of the servers INSERT.
 */
public final class ServerAdapter {
    public static void bind(SQLiteStatement statement, ConfigHolder server) {
        statement.bindText(1, server.id);
        statement.bindText(2, server.displayName);
        statement.bindText(3, server.baseUrl);
        statement.bindText(4, server.username);
        statement.bindText(5, server.credentialRef);
        statement.bindLong(6, server.enabled ? 1L : 0L);
        statement.bindLong(7, server.isActive ? 1L : 0L);
        statement.bindLong(8, server.createdAtEpochMs);
        statement.bindLong(9, server.updatedAtEpochMs);
        statement.bindText(10, server.apiVersion);
        // Type and version stay NULL until a connection test has reported them.
        if (server.serverType == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, server.serverType);
        }
        if (server.serverVersion == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, server.serverVersion);
        }
        statement.bindLong(13, server.openSubsonic ? 1L : 0L);
    }

    /**
     * Reads the current row of a SELECT over all servers columns, in table order.
     */
    public static ConfigHolder read(SQLiteStatement statement) {
        return new ConfigHolder(statement.getText(0), statement.getText(1), statement.getText(2), statement.getText(3), statement.getText(4), statement.getLong(5) != 0L, statement.getLong(6) != 0L, statement.getLong(7), statement.getLong(8), statement.getText(9), statement.isNull(10) ? null : statement.getText(10), statement.isNull(11) ? null : statement.getText(11), statement.getLong(12) != 0L);
    }
}
