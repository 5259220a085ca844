/*
 * Runs a manual health check over every source in sourcesFlow, one at a time, while publishing
 * progress and results through Compose state. Each source is first refreshed on Dispatchers.IO; if
 * it changed, it replaces the matching id in the list and the list is saved. The source is then
 * checked and its report added to the sorted results. At the end the counts per availability are
 * logged and the running flag is cleared. The launcher also clears that flag in a finally block,
 * so it resets on failure or cancellation too.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Language as AppContext
import unnamed.LxSource as SourceEntry

private suspend fun CoroutineScope.runSourceHealthCheck(
    logger: DiagnosticsLog,
    localeContext: AppContext,
    sourcesFlow: MutableState<List<SourceEntry>>,
    repository: LxSourceImporter,
    checker: SourceHealthChecker,
    progressFlow: MutableState<String>,
    resultsFlow: MutableState<List<SourceHealthReport>>,
    runningFlow: MutableState<Boolean>,
) {
    val sources = sourcesFlow.value
    val collected = mutableListOf<SourceHealthReport>()

    // The progress text is chosen between an English and a Chinese variant based on localeContext,
    // and is numbered from 1.
    sources.forEachIndexed { index, source ->
        progressFlow.value = StringResources.pick(
            localeContext,
            "Testing ${index + 1}/${sources.size}: ${source.name}",
            "正在测试 ${index + 1}/${sources.size}：${source.name}",
        )

        val updated = withContext(Dispatchers.IO) { repository.refreshSource(source) }
        // Entries are matched by id, and the list returned from saveEntries becomes the new state.
        if (updated != source) {
            sourcesFlow.value = sourcesFlow.value.map { item ->
                if (item.id == source.id) updated else item
            }
            sourcesFlow.value = repository.saveEntries(sourcesFlow.value)
        }
        val report = checker.checkSource(updated, 20000L)
        collected.add(report)
        // Results are re-sorted after every source, so the UI sees partial results ordered by
        // availability ordinal.
        resultsFlow.value = collected.sortedBy { it.overall.ordinal }
    }

    val summary = collected.groupingBy { it.overall }.eachCount()
    logger.log(
        "SourceHealth",
        buildString {
            append("SOURCE_HEALTH_SNAPSHOT ")
            append("reason=manual-check ")
            append("tested=${collected.size} ")
            // A category with no reports prints 0 instead of null.
            append("recommended=${summary[SourceAvailability.RECOMMENDED] ?: 0} ")
            append("backup=${summary[SourceAvailability.BACKUP] ?: 0} ")
            append("unstable=${summary[SourceAvailability.UNSTABLE] ?: 0} ")
            append("unavailable=${summary[SourceAvailability.UNAVAILABLE] ?: 0}")
        },
    )
    progressFlow.value = StringResources.pick(localeContext, "Health check complete", "体检完成")
    runningFlow.value = false
}

/** Starts the check of every source in sourcesFlow ("Check all sources", CheckAllSourcesAction). */
fun CoroutineScope.launchSourceHealthCheck(
    logger: DiagnosticsLog,
    localeContext: AppContext,
    sourcesFlow: MutableState<List<SourceEntry>>,
    repository: LxSourceImporter,
    checker: SourceHealthChecker,
    progressFlow: MutableState<String>,
    resultsFlow: MutableState<List<SourceHealthReport>>,
    runningFlow: MutableState<Boolean>,
): Job = launch {
    try {
        runSourceHealthCheck(logger, localeContext, sourcesFlow, repository, checker, progressFlow, resultsFlow, runningFlow)
    } finally {
        // Also runs when the check throws or the job is cancelled, so the flag never stays true.
        runningFlow.value = false
    }
}
