package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Submits the search box's query (its Search/Done keys, a recent search, the phone page): it is
 * kept among the recent searches, and the first commit's search (SearchHealthCoroutine.runSearch)
 * runs while searchLoading shows: the active server's search3, when there is one, and the LX
 * catalog search of the enabled LX sources' catalogs. A newer submit cancels the running one; a
 * query changed meanwhile writes nothing. A blank query runs nothing.
 */
fun PlayerViewModel.submitSearch() {
    val query = uiState.value.searchQuery.orEmpty()
    if (query.isBlank()) return
    rememberSearch(query.trim())
    setSearch(true, SearchResult(), null)
    searchJob?.cancel()
    searchJob = viewModelScope.launch {
        try {
            SearchHealthCoroutine().runSearch(this@submitSearch, query, SearchResult(), activeServer, activeServerId)
        } finally {
            // A newer submit's search, still running, keeps its loading state.
            val newer = searchJob.let { it != null && it !== coroutineContext[Job] && it.isActive }
            if (!newer && uiState.value.searchQuery == query) setSearch(false, uiState.value.searchResults, uiState.value.searchError)
        }
    }
}

// Replaces searchLoading, searchResults and searchError (state positions 29 to 31), keeping the rest.
private fun PlayerViewModel.setSearch(loading: Boolean, results: SearchResult, error: String?) {
    uiState.value = LibraryUiState.`copy$default`(
        uiState.value, null, null, null, null, null, null, null, false, null, false, null, false, null, null, null, false, null, false, null, null,
        null, false, null, null, null, loading, results, error, null, null, false, null, null, false, false, null, null, null, 0x1FFFFFFF, 0x7FF,
    )
}
