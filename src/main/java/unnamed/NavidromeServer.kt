package unnamed

/** A saved Navidrome / OpenSubsonic server as the settings screen lists it (a `servers` row). */
data class NavidromeServer(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val serverType: String?,
    @JvmField val serverVersion: String?,
    @JvmField val apiVersion: String,
    @JvmField val isActive: Boolean,
    @JvmField val libraryEnabled: Boolean,
) : ItemModel(id, name, libraryEnabled, isActive)
