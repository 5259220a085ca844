package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app store: display preferences the Settings screen edits and the player reads (lyrics font
 * size, line spacing, alignment, highlight glow) and the recent-playback limit.
 */
public final class ResourceProvider {
    public final SharedPreferences preferences;

    public ResourceProvider(Context context) {
        this.preferences = context.getSharedPreferences("app_store", Context.MODE_PRIVATE);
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
