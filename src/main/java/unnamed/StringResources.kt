package unnamed

import androidx.compose.runtime.Composer

/** The UI texts come in English and Chinese; this picks one by the app's language. */
object StringResources {
    /** The Chinese text when the language is Chinese, else the English one. */
    @JvmStatic
    fun pick(language: Language, english: String, chinese: String): String =
        if (language == Language.CHINESE) chinese else english

    /** The text in the UI language of the composition the composer composes (AddSourceScreen's name). */
    @JvmStatic
    fun localize(english: String, chinese: String, composer: Composer): String = Messages.localized(english, chinese, composer)

    /** pick, under PlaylistDialogContent's name. */
    @JvmStatic
    fun choose(language: Language, english: String, chinese: String): String = pick(language, english, chinese)

    /** The text in the composition's language (Messages.localized), under PlaylistDialogContent's name. */
    @JvmStatic
    fun localized(english: String, chinese: String, composer: Composer): String = Messages.localized(english, chinese, composer)

    /** The same under the import dialog's name. */
    @JvmStatic
    fun get(english: String, chinese: String, composer: Composer): String = Messages.localized(english, chinese, composer)

    /** pick under the other names the Java bodies call it by. */
    @JvmStatic
    fun localize(language: Language, english: String, chinese: String): String = pick(language, english, chinese)

    @JvmStatic
    fun localizedFor(language: Language, english: String, chinese: String): String = pick(language, english, chinese)
}
