package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.brirovik.music.tv.ServerDatabase_Impl;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The servers DAO of ServerDatabase. Each call runs on Room's own connection pool and suspends
 * until it is done.
 */
public final class AppConfig {
    public final RoomDatabase database;

    public AppConfig(ServerDatabase_Impl database) {
        this.database = database;
    }

    /**
     * Inserts the server, or replaces the row with the same id (Callback6 case 8).
     */
    public Object upsert(ConfigHolder server, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, new Callback6(8, null, server), continuation);
    }

    /**
     * All servers, oldest first.
     */
    public Object getAll(Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, AppConfig::readAll, continuation);
    }

    /** All servers, oldest first, read again each time the servers table changes. */
    public Flow observeAll() {
        return FlowUtil.createFlow(this.database, false, new String[]{"servers"}, AppConfig::readAll);
    }

    private static ArrayList readAll(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT `id`,`displayName`,`baseUrl`,`username`,`credentialRef`,`enabled`,`isActive`,`createdAtEpochMs`,`updatedAtEpochMs`,`apiVersion`,`serverType`,`serverVersion`,`openSubsonic` FROM `servers` ORDER BY `createdAtEpochMs`");
        try {
            ArrayList servers = new ArrayList();
            while (statement.step()) {
                servers.add(ServerAdapter.read(statement));
            }
            return servers;
        } finally {
            statement.close();
        }
    }

    /**
     * Deletes the server with this id; an unknown id changes nothing.
     */
    public Object delete(String id, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM `servers` WHERE `id` = ?");
            try {
                statement.bindText(1, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
