package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** emoji2's EmojiCompat.get(): the configured instance (it throws when none is configured). */
public final class EmojiConfig {
    private EmojiConfig() {
    }

    public static EmojiCompat get() {
        return EmojiCompat.get();
    }
}
