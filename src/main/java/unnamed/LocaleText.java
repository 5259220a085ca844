package unnamed;

import androidx.compose.runtime.Composer;

/** LocaleText.pick of the first commit's bodies: the text for the composition's language. */
public final class LocaleText {
    private LocaleText() {
    }

    public static String pick(String english, String chinese, Composer composer) {
        return Messages.localized(english, chinese, composer);
    }
}
