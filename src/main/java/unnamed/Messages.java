package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The UI texts in English and Chinese. Composable bodies read the language of their composition
 * (LANGUAGE, which the main screen provides from the saved `language` preference); other code
 * passes the language it has.
 */
public final class Messages {
    /** The composition's UI language; English where nothing provides one. */
    public static final ProvidableCompositionLocal<Language> LANGUAGE =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> Language.ENGLISH);

    private Messages() {
    }

    /** The text for the composition's language. */
    public static String localized(String english, String chinese, Composer composer) {
        return StringResources.pick((Language) composer.consume(LANGUAGE), english, chinese);
    }

    /** The text for the given language. */
    public static String localized(Language language, String english, String chinese) {
        return StringResources.pick(language, english, chinese);
    }

    /** localized(language, ...) under the name SearchHealthCoroutine calls it by. */
    public static String get(Language language, String english, String chinese) {
        return localized(language, english, chinese);
    }

    /** localized under another name. */
    public static String localize(Language language, String english, String chinese) {
        return StringResources.pick(language, english, chinese);
    }

    /** localized under another name. */
    public static String select(Language language, String english, String chinese) {
        return StringResources.pick(language, english, chinese);
    }

    /** localized under the name MusicContentLambda calls it by. */
    public static String resolveString(String english, String chinese, Composer composer) {
        return localized(english, chinese, composer);
    }
}
