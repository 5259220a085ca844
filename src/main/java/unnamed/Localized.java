package unnamed;

import androidx.compose.runtime.Composer;

/** The text for the composition's language, as the first commit's track rows pick it. */
public final class Localized {
    private Localized() {
    }

    public static String pick(String english, String chinese, Composer composer) {
        return Messages.localized(english, chinese, composer);
    }
}
