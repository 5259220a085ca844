package unnamed

/**
 * The shape of the frame callback of compose-runtime's Recomposer run loop as ComponentSyncJob builds
 * it over its pending lists and sets: its body is not in the first commit.
 */
class FrameTask(
    @JvmField val owner: SyncCoordinator,
    @JvmField val toRecompose: ItemSet,
    @JvmField val toApply: ItemSet,
    @JvmField val toLateApply: MutableList<Any>,
    @JvmField val toInsert: MutableList<Any>,
    @JvmField val toComplete: ItemSet,
    @JvmField val toDrop: MutableList<Any>,
    @JvmField val modified: ItemSet,
    @JvmField val keys: ItemSetView,
) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? =
        throw UnsupportedOperationException("the shape of the Recomposer's frame callback")
}
