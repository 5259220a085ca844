package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: background playback, UI language and stream quality, each read and written
 * by its callers under its own key ("background_playback_enabled", "language", "quality").
 */
public final class PlaylistRepository {
    public final SharedPreferences preferences;

    public PlaylistRepository(Context context) {
        this.preferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }
}
