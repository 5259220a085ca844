package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.MusicSource as MusicPlatform

class CategoryItemsCollector(
    private val categories: List<MusicPlatform>,
    private val playerViewModel: PlayerViewModel,
    private val loadingStates: LinkedHashMap<*, *>,
    private val errorStates: LinkedHashMap<*, *>,
    private val resultStates: LinkedHashMap<*, *>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        val jobs = ArrayList<Deferred<*>>()

        for (category in categories) {
            // The when is exhaustive, so a new MusicPlatform value fails to compile until it gets
            // a label here.
            val label = when (category) {
                MusicPlatform.QQ -> "流行"
                MusicPlatform.NETEASE -> "热门"
                MusicPlatform.KUGOU -> "热门"
                MusicPlatform.KUWO -> "流行"
            }

            // Both calls for every category start before anything is awaited, so they run
            // concurrently on IO.
            jobs += scope.async(Dispatchers.IO) {
                playerViewModel.api(
                    category,
                    label,
                    loadingStates,
                )
            }
            jobs += scope.async(Dispatchers.IO) {
                playerViewModel.api(
                    category,
                    errorStates,
                    resultStates,
                )
            }
        }

        // await rethrows the first failure in list order, and later jobs are then not awaited.
        for (job in jobs) {
            job.await()
        }
    }
}

// The names this body calls things by: the view model's catalog loads are SourceCoroutine's
// featured search (case 9: the tracks a query finds, into the featured map by catalog) and browse
// (case 10: the catalog's playlists and charts, into those maps), run in the caller's coroutine.

/** The featured tracks of a catalog: what the query finds there (SourceCoroutine case 9). */
private suspend fun PlayerViewModel.api(catalog: MusicPlatform, query: String, featured: LinkedHashMap<*, *>) =
    run(SourceCoroutine(this, catalog, query, featured, null, 9))

/** The playlists and charts of a catalog (SourceCoroutine case 10). */
private suspend fun PlayerViewModel.api(catalog: MusicPlatform, playlists: LinkedHashMap<*, *>, charts: LinkedHashMap<*, *>) =
    run(SourceCoroutine(this, catalog, playlists, charts, null, 10))

@Suppress("UNCHECKED_CAST")
private suspend fun run(load: SourceCoroutine) = coroutineScope { (load as suspend CoroutineScope.() -> Any?).invoke(this) }
