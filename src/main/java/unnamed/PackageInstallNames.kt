package unnamed

// The names PackageInstallFlow (a Quick Add install) gives the LX catalog's pieces.

/** The catalog entry being installed: its name, its primary route (URL) and its backups (mirrors). */
typealias PackageHolder = LxCatalogSource

val LxCatalogSource.routes: String get() = url
val LxCatalogSource.fallbackRoute: List<String> get() = mirrors

/** The UI language. */
typealias LanguageSettings = Language

/** The LX importer: install downloads one route's script and stores it (importFromText). */
typealias AppInstaller = LxSourceImporter

suspend fun LxSourceImporter.install(route: Any?): Result<LxSource> = importFromText(route.toString())

/** An installed LX source. */
typealias InstalledApp = LxSource

/** What runs with the installed source. */
fun interface InstallCallback {
    fun onInstalled(app: LxSource)
}

/** The text in the language. */
object LocalizedText {
    @JvmStatic
    fun pick(language: Language, english: String, chinese: String): String = StringResources.pick(language, english, chinese)
}
