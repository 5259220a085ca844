package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the server form's sealed passwords live (the servers table keeps only a credentialRef);
 * the server view model (ServerSession) gets it as its second argument. The form's reads and
 * writes are not in the build yet, so it holds only its preferences.
 */
public final class PreferenceStore2 {
    public final SharedPreferences preferences;

    public PreferenceStore2(Context context) {
        this.preferences = context.getSharedPreferences("server_credentials", Context.MODE_PRIVATE);
    }
}
