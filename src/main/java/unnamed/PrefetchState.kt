package unnamed

/**
 * The logical queue of one play request (generation): every track of the list in list order, with
 * the indices already resolved into the player's queue, those whose sources all failed, those the
 * player has played, and the play order of logical indices (a shuffled order in shuffle mode).
 */
data class PrefetchState(
    @JvmField val generation: Long,
    @JvmField val tracks: List<TrackInfo>,
    @JvmField val readyIndices: LinkedHashSet<Int>,
    @JvmField val failedIndices: LinkedHashSet<Int>,
    @JvmField val playedIndices: LinkedHashSet<Int>,
    @JvmField val order: List<Int>,
)
