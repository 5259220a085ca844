package unnamed

/** A saved URL / API source: its address, and whether it is used and shown in the library. */
data class UrlSource(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val baseUrl: String,
    @JvmField val enabled: Boolean,
    @JvmField val libraryEnabled: Boolean,
) {
    /** The row's subtitle in the first commit's URL / API list (SettingsSectionContent kind 2): its address. */
    @JvmField val detail: String = baseUrl
}
