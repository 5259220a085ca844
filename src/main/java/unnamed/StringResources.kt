package unnamed

/** The UI texts come in English and Chinese; this picks one by the app's language. */
object StringResources {
    /** The Chinese text when the language is Chinese, else the English one. */
    @JvmStatic
    fun pick(language: Language, english: String, chinese: String): String =
        if (language == Language.CHINESE) chinese else english
}
