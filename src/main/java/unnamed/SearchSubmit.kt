package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Submits the search box's query (its Search/Done keys): the active server's search3 runs while
 * searchLoading shows, then its hits or its failure's message replace the results. A query changed
 * meanwhile writes nothing; without an active server or with a blank query nothing runs.
 */
fun PlayerViewModel.submitSearch() {
    val query = uiState.value.searchQuery?.trim().orEmpty()
    val server = activeServer ?: return
    val key = activeServerId ?: return
    if (query.isEmpty()) return
    setSearch(true, uiState.value.searchResults, null)
    viewModelScope.launch {
        val result = repository.search(ServerAccount(server.id, server.baseUrl, server.username), key, query, 50)
        if (uiState.value.searchQuery?.trim() != query) return@launch
        when (result) {
            is Success -> setSearch(false, result.data as SearchResult, null)
            is Failure2 -> setSearch(false, uiState.value.searchResults, result.message)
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
