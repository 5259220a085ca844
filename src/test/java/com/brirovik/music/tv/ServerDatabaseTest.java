/*
 * Checks the server table's data access on a Room database built over the test application: an
 * upsert of a new id adds one row, a second upsert with the same id replaces its fields, and
 * delete by id leaves the table empty. Each suspending call is run to completion with runBlocking,
 * so the steps happen strictly in order.
 */
package com.brirovik.music.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppConfig;
import unnamed.ConfigHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerDatabaseTest {
    @Test
    public void serverIsStoredReplacedAndDeleted() throws Exception {
        ServerDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), ServerDatabase.class, "servers.db").build();
        AppConfig dao = db.getServerDao();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.upsert(new ConfigHolder("s1", "Home", "http://nas:4533", "ann", "key-s1", true, false, 10L, 10L, "1.16.1", null, null, false), c));
        // Same id again: the row is replaced, not added.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.upsert(new ConfigHolder("s1", "Home NAS", "https://nas:4533", "ann", "key-s1", true, true, 10L, 20L, "1.16.1", "navidrome", "0.53", true), c));
        // The result of runBlocking comes back as an Object, hence the cast to the list.
        List<ConfigHolder> servers = (List<ConfigHolder>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getAll(c));
        assertEquals(1, servers.size());
        ConfigHolder s = servers.get(0);
        assertEquals("Home NAS", s.displayName);
        assertEquals("https://nas:4533", s.baseUrl);
        assertTrue(s.isActive && s.enabled && s.openSubsonic);
        // Values such as 20 and "0.53" appear only in the second upsert, so finding them shows the
        // single row holds the replacement.
        assertEquals(20L, s.updatedAtEpochMs);
        assertEquals("0.53", s.serverVersion);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.delete("s1", c));
        assertTrue(((List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getAll(c))).isEmpty());
        db.close();
    }
}
