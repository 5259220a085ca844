package unnamed

/** The list that Kotlin's buildList pair (CollectionsFactory) hands back, read-only once built. */
typealias MutableListBuilder = List<Any?>
