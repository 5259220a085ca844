package unnamed

/** The shape of the continuation IndexSetBuilder's computeAt (a suspend onPostFling) takes: a type only. */
interface ContinuationFrame
