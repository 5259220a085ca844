package unnamed;

import android.content.SharedPreferences;

/** The search history store: the activity fills in its SharedPreferences "search_history". */
public final class PreferencesHolder {
    public SharedPreferences preferences;
}
