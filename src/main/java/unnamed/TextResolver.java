package unnamed;

/**
 * Picks the UI text for the app's language: the Chinese text when the language is CHINESE, the
 * English text otherwise.
 */
public final class TextResolver {
    public static String resolve(Language language, String english, String chinese) {
        return language == Language.CHINESE ? chinese : english;
    }
}
