package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Quick Add card's list (AddSourceScreen's LazyColumn content): one row per catalog entry
 * shown, with its URL and how many backup routes it has, marked Installed when a stored source has
 * its name or URL. The first row takes the list's focus requester. OK on a row installs the entry
 * (PackageInstallFlow: its primary route, then the backups), one install at a time: the selection
 * holds the entry while it installs, the message tells how it went, and the installed source goes
 * to onInstalled by name.
 */
class SourceListLambda(
    @JvmField val results: java.util.ArrayList<*>,
    @JvmField val language: Language,
    @JvmField val listFocus: CollectionCallback,
    @JvmField val scope: CoroutineScope,
    @JvmField val importer: LxSourceImporter,
    @JvmField val entries: List<*>,
    @JvmField val onInstalled: AppLogger,
    @JvmField val installedKeys: Set<*>,
    @JvmField val installedUrls: Set<*>,
    @JvmField val selection: MutableState<Any?>,
    @JvmField val message: MutableState<Any?>,
) : AppLogger {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).itemsIndexed(results) { index, item ->
            val entry = item as ScriptEntry
            val installed = matchesRule(installedKeys as Set<String>, installedUrls as Set<String>, entry)
            val value = when {
                selection.value === entry -> StringResources.pick(language, "Installing…", "正在安装…")
                installed -> StringResources.pick(language, "Installed", "已安装")
                else -> null
            }
            val subtitle = if (entry.mirrors.isEmpty()) entry.url else entry.url + " · +" + entry.mirrors.size
            drawSettingItem(entry.name, subtitle, value, if (index == 0) Modifier.focusRequester(listFocus.real) else Modifier) {
                if (selection.value == null) {
                    selection.value = entry
                    message.value = null
                    this@SourceListLambda.scope.launch {
                        PackageInstallFlow(
                            entry, language, importer, StateView(message), entries as List<LxSource>,
                            InstallCallback { onInstalled.invoke(it.name) }, StateView(selection),
                        ).run()
                    }
                }
            }
        }
        return kotlin.Unit
    }
}
