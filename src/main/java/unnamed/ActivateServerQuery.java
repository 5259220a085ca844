package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Makes one server the active one: its row gets isActive and the given update time, every other
 * row loses isActive. Run through Room's performSuspending (PlayerStateHandler's auto-activate and
 * the server view model's "Set Active").
 */
public final class ActivateServerQuery implements Function1<SQLiteConnection, Object> {
    public final long now;
    public final String serverId;

    public ActivateServerQuery(long now, String serverId) {
        this.now = now;
        this.serverId = serverId;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("UPDATE `servers` SET `isActive` = (`id` = ?), `updatedAtEpochMs` = CASE WHEN `id` = ? THEN ? ELSE `updatedAtEpochMs` END");
        try {
            statement.bindText(1, this.serverId);
            statement.bindText(2, this.serverId);
            statement.bindLong(3, this.now);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
