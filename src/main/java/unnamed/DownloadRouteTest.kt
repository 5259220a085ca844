@file:JvmName("DownloadRouteTest")

package unnamed

import androidx.compose.runtime.MutableState
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Settings → GitHub download routes → Test (ActionTask2 case 6): each route fetches one small
 * GitHub file in turn, off the main thread; a route that answers has its time recorded, one that
 * fails is marked degraded. Then status tells how many answered, testing clears and onDone runs.
 */
fun testDownloadRoutes(
    importer: LxSourceImporter, language: Language, onDone: () -> Any?,
    status: MutableState<String?>, testing: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    val probe = URL("https://raw.githubusercontent.com/github/gitignore/main/Android.gitignore")
    val candidates = importer.buildMirrorCandidates(probe)
    val answered = withContext(Dispatchers.IO) {
        candidates.count { candidate ->
            val started = System.nanoTime()
            runCatching { importer.fetchUrl(candidate.url, 3500, 5000, 128000) }
                .onSuccess { importer.recordLatency((System.nanoTime() - started) / 1_000_000L, candidate.route, candidate.url.host) }
                .onFailure { importer.markHostDegraded(candidate.route, candidate.url.host, importer.classifyFailure(it), it) }
                .isSuccess
        }
    }
    status.value = StringResources.pick(language, "Routes answering: $answered of ${candidates.size}", "可用线路：${candidates.size} 条中 $answered 条")
    testing.value = false
    onDone()
}
