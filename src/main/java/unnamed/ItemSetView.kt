package unnamed

/** The name ItemSetView of the first commit's bodies: an ItemSet seen as a Set (ScatterSet.asSet). */
class ItemSetView(set: ItemSet) : Set<Any> by set.real.asSet()
