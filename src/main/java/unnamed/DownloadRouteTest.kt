@file:JvmName("DownloadRouteTest")

package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Settings → GitHub download routes → Test (ActionTask2 case 6): the first commit's route probes
 * (LyricsSearchCoroutine case 4: each route fetches one small GitHub file in turn, off the main
 * thread, its time recorded or its host marked degraded, LX_IMPORT_TRANSPORT logs and the fastest
 * route). Then status tells how many answered, testing clears and onDone runs.
 */
@Suppress("UNCHECKED_CAST")
fun testDownloadRoutes(
    importer: LxSourceImporter, language: Language, onDone: () -> Any?,
    status: MutableState<String?>, testing: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    val probes = withContext(Dispatchers.IO, LyricsSearchCoroutine(importer, null, 4) as suspend CoroutineScope.() -> List<RouteProbe>)
    val answered = probes.count { it.ok }
    status.value = StringResources.pick(language, "Routes answering: $answered of ${probes.size}", "可用线路：${probes.size} 条中 $answered 条")
    testing.value = false
    onDone()
}
