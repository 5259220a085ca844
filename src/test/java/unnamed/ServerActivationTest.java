/*
 * Checks against an in-memory Room database that ActivateServerQuery activates one server. The
 * other stored server loses its active flag and keeps its old time. Only the activated row is
 * stamped with the time passed in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;
import androidx.room.util.DBUtil;

import com.brirovik.music.tv.ServerDatabase;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerActivationTest {
    /**
     * Builds a row that uses the id in three of its fields, and both timestamps start at 10, so a
     * later stamp stands out.
     */
    private static ConfigHolder server(String id, boolean active) {
        return new ConfigHolder(id, id, "http://nas:4533", "ann", id, true, active, 10L, 10L, "1.16.1", null, null, false);
    }

    @Test
    public void activatingOneServerDeactivatesTheOthers() throws Exception {
        ServerDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ServerDatabase.class).build();
        AppConfig dao = db.getServerDao();
        // From Java, a suspend DAO method takes runBlocking's continuation as its last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.upsert(server("a", true), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.upsert(server("b", false), c));
        // Runs ActivateServerQuery through Room with 99 as the time and "b" as the server to make
        // active.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> DBUtil.performSuspending(dao.database, false, true, new ActivateServerQuery(99L, "b"), c));
        List<ConfigHolder> rows = (List<ConfigHolder>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getAll(c));
        // The assertions expect a first and b second. Row a is now inactive but keeps time 10,
        // while b is active with time 99.
        assertEquals(false, rows.get(0).isActive);
        assertEquals(10L, rows.get(0).updatedAtEpochMs);
        assertEquals(true, rows.get(1).isActive);
        assertEquals(99L, rows.get(1).updatedAtEpochMs);
        db.close();
    }
}
