package unnamed

/** The UI texts come in English and Chinese; this picks one by the app's language. */
object StringResources {
    /** The Chinese text when the language is Chinese, else the English one. */
    @JvmStatic
    fun pick(language: Language, english: String, chinese: String): String =
        if (language == Language.CHINESE) chinese else english

    /** The text in the UI language of the composition the composer composes (AddSourceScreen's name). */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun localize(english: String, chinese: String, composer: androidx.compose.runtime.Composer): String =
        pick(composer.consume(Messages.LANGUAGE), english, chinese)
}
