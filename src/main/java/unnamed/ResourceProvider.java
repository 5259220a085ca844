package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app store: the UI language, the recent-playback limit, and the lyric display preferences
 * the Settings screen edits (font size, line spacing, alignment, highlight glow).
 */
public final class ResourceProvider implements LocaleSettings {
    public final SharedPreferences preferences;

    public ResourceProvider(Context context) {
        this.preferences = context.getSharedPreferences("app_store", Context.MODE_PRIVATE);
    }

    /** The language saved under its constant name; English until one is chosen. */
    public final Language language() {
        return Language.valueOf(this.preferences.getString("language", Language.ENGLISH.name()));
    }

    /** The language (PlaylistDialogContent reads the store as LocaleSettings). */
    @Override
    public final Language current() {
        return language();
    }

    /** How many recently played tracks are kept; 200 until the user picks another. */
    public final RecentLimit recentLimit() {
        return RecentLimit.valueOf(this.preferences.getString("recent_playback_limit", RecentLimit.L200.name()));
    }

    /** Lyric text size in sp; 25 is the size of an unselected lyric line. */
    public final int lyricsFontSize() {
        return this.preferences.getInt("lyrics_font_size", 25);
    }

    /** Line height as a multiple of the font size. */
    public final float lyricsLineSpacing() {
        return this.preferences.getFloat("lyrics_line_spacing", 1.0f);
    }

    /** "center", "start" or "end"; lyrics are centred until the user picks another. */
    public final String lyricsAlignment() {
        return this.preferences.getString("lyrics_alignment", "center");
    }
}
