/*
 * Checks that PreferenceStore2 stores a password under the server id in a form that doesn't
 * contain it in plain text. The password still reads back intact, and reading gives null once it
 * is deleted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.keystore.AndroidKeyStoreStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerCredentialsTest {
    @Test
    public void passwordIsStoredSealedReadBackAndForgotten() throws Exception {
        AndroidKeyStoreStandIn.install();
        PreferenceStore2 store = new PreferenceStore2(RuntimeEnvironment.getApplication());
        store.savePassword("s1", "secret");
        // What is kept is not the password; it reads back through the keystore key.
        assertFalse(store.preferences.getString("s1", "").contains("secret"));
        assertEquals("secret", store.readPassword("s1"));
        store.deletePassword("s1");
        // After deletion the read yields null rather than throwing.
        assertNull(store.readPassword("s1"));
    }
}
