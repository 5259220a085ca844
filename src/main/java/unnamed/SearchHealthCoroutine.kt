/*
 * Runs a library search, a source health check, a priority-guarded mutation and an idle auto-hide
 * for the search bar. runSearch starts from the candidate results and may add one or two server
 * searches against the active server. It then adds the LX catalog hits from the enabled sources'
 * providers and writes the merged result to the UI state, but only while the query is unchanged.
 * runHealthCheck refreshes a source, re-sorts the shared source list and reports the check.
 * runCloseCollection uses MutationGuard: it claims the guard's current slot first, then takes its
 * mutex, and clears the slot before unlocking.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.compose.foundation.MutatePriority as MutationPriority
import androidx.compose.ui.focus.FocusRequester as FocusHandle
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import unnamed.ConfigHolder as ItemModel
import unnamed.ServerSearchResult as ApiResult
import unnamed.LibraryUiState as ScreenState
import unnamed.LxSource as SourceEntry
import unnamed.LxSourceImporter as SourceRepository
import unnamed.SearchResult as SearchResults
import unnamed.SourceHealthChecker as HealthChecker

// The view model's, the server's, the LX sources' and the results' members under the names the
// search and health-check bodies use.
private val PlayerViewModel.selectedItem: ItemModel? get() = activeServer
/**
 * Each access builds a new SearchApi around the repository.
 */
private val PlayerViewModel.searchApi: SearchApi get() = SearchApi(repository)
private val PlayerViewModel.network: SourceRepository? get() = dispatcher
private val PlayerViewModel.cacheStore: MutableMap<Any?, Any?> get() = metadataCache
private val PlayerViewModel.languageSetting: ResourceProvider get() = settingsStore
private fun ResourceProvider.current(): Language = language()
/**
 * A null repository gives an empty list, so no LX providers are searched.
 */
private fun SourceRepository?.sources(): List<SourceEntry> = this?.getEntries().orEmpty()
private fun SourceRepository.refresh(source: SourceEntry): SourceEntry = refreshSource(source)
private fun SourceRepository.arrange(sources: List<SourceEntry>): List<SourceEntry> = sortProviders(sources)
private val SourceEntry.aliases: List<String> get() = declaredProviders
private val SearchResults.tracks: List<TrackInfo> get() = songs
private val TrackInfo.source: SourceId get() = id
private val SourceId.id: String get() = source
private val SourceId.name: String get() = remote
private val ScreenState.query: String? get() = searchQuery
private suspend fun HealthChecker.check(source: SourceEntry, timeoutMs: Long): SourceHealthReport = checkSource(source, timeoutMs)
private fun FocusHandle.Companion.clear(focus: FocusHandle) = focus.freeFocus()

/** The server a search targets: the account of the active server. */
private fun searchTargetOf(server: ItemModel) = ServerAccount(server.id, server.baseUrl, server.username)

/** The server's search3 as the search body calls it: its hits, or its failure's message. */
private class SearchApi(private val client: NetworkClient) {
    // The client's Success data is cast to SearchResults, and a Failure2 keeps only its message.
    suspend fun search(account: ServerAccount, credential: String, query: String, limit: Int): ApiResult =
        when (val result = client.search(account, credential, query, limit)) {
            is Success -> ApiResult.Success(result.data as SearchResults)
            is Failure2 -> ApiResult.Failure(result.message)
        }
}

/** A server search's outcome, the ApiResult of the search body (the tree's own ApiResult is the Subsonic reply). */
internal sealed class ServerSearchResult {
    class Success(val data: SearchResults) : ApiResult()
    class Failure(val message: String) : ApiResult()
}

/** Both searches' hits in one result: first's, then second's not already among them. */
private fun mergeResults(first: SearchResults, second: SearchResults?): SearchResults {
    // With no second result, first is returned unchanged.
    if (second == null) return first
    // distinctBy keeps the first occurrence, so on a shared key first's entry wins. Playlists
    // match on sourceId; the other lists match on id.
    return SearchResults(
        (first.albums + second.albums).distinctBy { it.id },
        (first.artists + second.artists).distinctBy { it.id },
        (first.playlists + second.playlists).distinctBy { it.sourceId },
        (first.songs + second.songs).distinctBy { it.id },
    )
}

/** The LX catalog search of the providers' catalogs (AppTaskContinuation case 3): up to 20 hits a catalog, in provider order. */
@Suppress("UNCHECKED_CAST")
private suspend fun PlayerViewModel.searchLx(providers: List<MusicSource>, query: String): List<FeaturedTrack> =
    coroutineScope(AppTaskContinuation(providers, this@searchLx, query, null) as suspend CoroutineScope.() -> List<FeaturedTrack>)

/** The state with the search's results and its error message (positions 30 and 31). */
private fun ScreenState.copy(searchResult: SearchResults, errorMessage: String?): ScreenState = ScreenState.`copy$default`(
    this, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, false, null, false, null, null,
    null, false, null, null, null, false, searchResult, errorMessage, null, null, false, null, null, false, false, null, null, null,
    (0x40000000 or Int.MIN_VALUE).inv(), 0x7FF,
)

/** A health check's report in one line: the source, its rating and each provider's status. */
private fun summarize(report: SourceHealthReport): String =
    report.name + ": " + report.overall.name + report.providers.joinToString("") { " · " + it.provider + " " + it.status.name }

/**
 * The shape of Compose's private MutatorMutex.Mutator, for runCloseCollection (a copy of
 * MutatorMutex.mutate): a mutation of a priority, run by a job.
 */
internal class Mutation(val priority: MutationPriority, val job: Job) {
    /**
     * Equal priority counts as interrupting, so a new mutation replaces a current one of the same
     * priority.
     */
    fun canInterrupt(other: Mutation) = priority >= other.priority
    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}

/** The shape of MutatorMutex's private state: the current mutation and the mutex the mutations run under. */
internal class MutationGuard {
    val current = AtomicReference<Mutation?>(null)
    val lock = Mutex()

    // MutatorMutex.tryMutateOrCancel: a mutation of at least the current one's priority cancels it.
    fun tryAcquire(mutation: Mutation) {
        // Retries when another mutation swaps current between the get and the compareAndSet.
        while (true) {
            val old = current.get()
            if (old == null || mutation.canInterrupt(old)) {
                if (current.compareAndSet(old, mutation)) {
                    // The replaced mutation's job is cancelled only after the new one is
                    // installed.
                    old?.cancel()
                    return
                }
            } else {
                // A lower-priority caller fails immediately instead of waiting, and the lock is
                // never taken.
                throw CancellationException("Current mutation had a higher priority")
            }
        }
    }
}

internal class SearchHealthCoroutine {
    suspend fun runSearch(eg: PlayerViewModel, query: String, candidates: SearchResults, cx: ItemModel?, artistName: String?) {
        val ui = eg.uiState
        // The query may have changed since this search was launched; a stale search writes
        // nothing.
        if (ui.value.searchQuery != query) return
        var results = candidates
        var failureMessage: String? = null
        // The server search runs only when both cx and artistName are given and cx is still the
        // active server. artistName is passed as the credential argument.
        if (cx != null && artistName != null && eg.selectedItem?.id == cx.id) {
            val target = searchTargetOf(cx)
            val first = eg.searchApi.search(target, artistName, query, 24)
            // Checked again because the server call suspended.
            if (ui.value.searchQuery != query) return
            val extra = when (first) {
                is ApiResult.Success -> {
                    // Search again with whitespace removed so spaced queries also match compact titles
                    val normalized = query.filterNot { it.isWhitespace() }
                    // A second search runs only if stripping whitespace changes the query and
                    // leaves at least 2 characters. For example, "lo fi" becomes "lofi" and is
                    // searched with limit 16. "rock" is unchanged and "a " becomes "a", so neither
                    // gets a second search.
                    val second = if (normalized.length < 2 || normalized.equals(query, ignoreCase = true)) {
                        null
                    } else {
                        eg.searchApi.search(target, artistName, normalized, 16)
                    }
                    // A failed second search is dropped, and the first search's hits stand alone.
                    val secondData = if (second is ApiResult.Success) second.data else null
                    mergeResults(first.data, secondData)
                }
                is ApiResult.Failure -> {
                    // This message is used only if every list ends up empty.
                    failureMessage = first.message
                    null
                }
            }
            // Server hits go after the candidates, so candidates win on duplicate ids. On a server
            // failure, extra is null and the candidates stay as they are.
            results = mergeResults(results, extra)
        }
        val sources = eg.network.sources().filter { it.enabled }
        // Aliases of enabled sources that parseProvider rejects are dropped, and duplicates keep
        // their first position.
        val providers = sources.flatMap { it.aliases }.mapNotNull { PlayerViewModel.parseProvider(it) }.distinct()
        // The LX catalog search runs on the IO dispatcher.
        val rawResults = withContext(Dispatchers.IO) {
            eg.searchLx(providers, query)
        }
        val lxTracks = rawResults.map { rk ->
            val info = PlayerViewModel.toSongMeta(rk, null)
            // Each raw hit is stored under "id:name" of its converted SourceId, so it can be found
            // again from the track.
            eg.cacheStore[info.source.id + ":" + info.source.name] = rk
            info
        }
        // Server and candidate tracks come first, then LX tracks; a repeated SourceId keeps the
        // earlier one. For example, 70 server tracks plus 30 new LX tracks give 100, cut to 80, so
        // the last 20 LX tracks are lost.
        val trackList = (results.tracks + lxTracks).distinctBy { it.source }.take(80)
        val albumList = results.albums
        val artistList = results.artists
        val playlistList = results.playlists
        val result = SearchResults(albumList, artistList, playlistList, trackList)
        // An error is set only when all four lists are empty.
        val errorMessage = if (trackList.isEmpty() && albumList.isEmpty() && artistList.isEmpty() && playlistList.isEmpty()) {
            // With LX providers and no server item, the LX-specific text is shown. Otherwise the
            // server failure message is used, or the generic text if there was none.
            if (providers.isNotEmpty() && cx == null) Messages.get(eg.languageSetting.current(), "LX catalog search returned no results.", "LX \u76ee\u5f55\u641c\u7d22\u6ca1\u6709\u627e\u5230\u7ed3\u679c\u3002")
            else failureMessage ?: Messages.get(eg.languageSetting.current(), "Search is temporarily unavailable.", "\u641c\u7d22\u6682\u65f6\u4e0d\u53ef\u7528\u3002")
        } else null
        // A final check before writing, after the LX search suspended. The query and the error are
        // cut to 120 characters in the log.
        if (ui.value.searchQuery == query) {
            eg.logger.log("Source", "SEARCH_RESULTS query=${query.take(120)} tracks=${trackList.size} albums=${albumList.size} artists=${artistList.size} playlists=${playlistList.size} error=${errorMessage?.take(120).orEmpty()}")
            // Only the search result and error message change; the rest of the state is passed as
            // defaults.
            ui.value = ui.value.copy(searchResult = result, errorMessage = errorMessage)
        }
    }

    suspend fun runHealthCheck(
        repository: SourceRepository,
        source: SourceEntry,
        language: Language,
        checker: HealthChecker,
        sources: MutableState<List<SourceEntry>>,
        status: MutableState<String>,
        report: MutableState<String?>,
        running: MutableState<Boolean>
    ) {
        // The refresh runs on the Default dispatcher.
        val refreshed = withContext(Dispatchers.Default) {
            repository.refresh(source)
        }
        // The list changes only when the refresh returned a different entry. The entry with the
        // same id is replaced and the list is then re-sorted.
        if (refreshed != source) {
            sources.value = sources.value.map { if (it.id == source.id) refreshed else it }
            sources.value = repository.arrange(sources.value)
        }
        // The status uses the refreshed entry's name.
        status.value = Messages.get(language, "Checking: " + refreshed.name, "\u6b63\u5728\u4f53\u68c0\uff1a" + refreshed.name)
        // The check gets a 20-second timeout.
        val result = checker.check(refreshed, 20_000L)
        // The report becomes one line holding the overall rating and each provider's status.
        report.value = summarize(result)
        status.value = Messages.get(language, "Health check complete", "\u4f53\u68c0\u5b8c\u6210")
        // Cleared only after the report and the final status are written.
        running.value = false
    }

    suspend fun <T, R> runCloseCollection(
        scope: CoroutineScope,
        priority: MutationPriority,
        guard: MutationGuard,
        block: suspend T.() -> R,
        receiver: T
    ): R {
        // The mutation is tied to the scope's Job; the !! throws when the scope has no Job.
        val mutation = Mutation(priority, scope.coroutineContext[Job]!!)
        // This may cancel a running mutation of equal or lower priority, or throw before the lock
        // is touched.
        guard.tryAcquire(mutation)
        val lock = guard.lock
        // The lock is taken after claiming the slot, so this mutation waits until the cancelled
        // one leaves its block.
        lock.lock()
        try {
            try {
                return receiver.block()
            } finally {
                // Clear ownership only while this mutation is still the current one
                val current = guard.current
                // Ownership is cleared only while this mutation is still current. If another has
                // replaced it, the get no longer matches and the loop ends.
                while (!current.compareAndSet(mutation, null) && current.get() == mutation) {
                }
            }
        } finally {
            // The mutex is released after the slot is cleared, so the next holder never sees this
            // mutation as current.
            lock.unlock(null)
        }
    }

    suspend fun runCancelGuard(
        screen: ScreenState,
        visible: MutableState<Boolean>,
        menuOpen: MutableState<Boolean>,
        dialogOpen: MutableState<Boolean>,
        sheetOpen: MutableState<Boolean>,
        pickerOpen: MutableState<Boolean>,
        editing: MutableState<Boolean>,
        focus: FocusHandle
    ) {
        // A hidden bar needs no timer.
        if (!visible.value) return
        val text = screen.query
        // Any query text, open overlay or editing keeps the bar visible, and no timer starts.
        if (!text.isNullOrBlank() || menuOpen.value || dialogOpen.value || sheetOpen.value || pickerOpen.value || editing.value) return
        // Hide after ten seconds without input
        delay(10_000)
        visible.value = false
        // Waits one frame so the hide is applied before focus is released.
        withFrameNanos { }
        try {
            // Any failure while releasing focus is ignored.
            FocusHandle.clear(focus)
        } catch (_: Throwable) {
        }
    }
}
