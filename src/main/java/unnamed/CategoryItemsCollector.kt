package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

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
                MusicPlatform.VLC -> "流行"
                MusicPlatform.APPLE_MUSIC -> "热门"
                MusicPlatform.SPOTIFY -> "热门"
                MusicPlatform.SOUNDCLOUD -> "流行"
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
