/*
 * Tries to install an app through each distinct route in turn, stopping at the first success. It
 * reports progress and the result as localized text through status, and finally sets done to null.
 */
package unnamed

internal class PackageInstallFlow(
    private val context: PackageHolder,
    private val store: LanguageSettings,
    private val installer: AppInstaller,
    private val status: StateValue,
    private val installed: List<InstalledApp>,
    private val routes: InstallCallback,
    private val done: StateValue,
) {
    suspend fun run() {
        val name = context.name
        val routeCandidates = ListUtils.plus(ListHelpers.listOf(context.routes), context.fallbackRoute)
        val tried = HashSet<String>()
        // HashSet.add returns false for a repeat, so a route that normalizes to the same string as
        // an earlier one is dropped and the first stays.
        val candidates = routeCandidates.filter { tried.add(CallDispatcher.normalize(it)) }
        var outcome: Result<InstalledApp>? = null
        for ((index, candidate) in candidates.withIndex()) {
            // From the second candidate on, status names the backup against the last index; with
            // three candidates it shows 1/2, then 2/2.
            if (index > 0) {
                status.setValue(
                    LocalizedText.pick(
                        store,
                        "Primary route failed · trying backup $index/${candidates.lastIndex}",
                        "主线路不可用 · 正在尝试备用 $index/${candidates.size - 1}",
                    )
                )
            }
            val result = installer.install(candidate)
            // Only the latest result is kept, so if every route fails the last failure is
            // reported. With no candidates, outcome stays null and only done is set.
            outcome = result
            if (result.isSuccess) break
        }
        outcome?.onSuccess { app ->
            val existing = CallDispatcher.findMatching(installed, app)
            val appName = app.name
            routes.onInstalled(app)
            status.setValue(
                if (existing != null) LocalizedText.pick(store, "$appName updated", "$appName 已更新")
                else LocalizedText.pick(store, "$appName installed", "$appName 已安装")
            )
        }
        outcome?.exceptionOrNull()?.let { error ->
            status.setValue(
                error.message
                    ?: LocalizedText.pick(store, "Could not install $name.", "无法安装 $name。")
            )
        }
        done.setValue(null)
    }
}
