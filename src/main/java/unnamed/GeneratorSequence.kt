package unnamed

/** Kotlin's generateSequence(seed, next) under the name CallbackTask case 0 builds it by. */
@Suppress("UNUSED_PARAMETER")
class GeneratorSequence(kind: Int, seed: CodeSource, next: SequenceStep) :
    Sequence<Any> by generateSequence({ seed.invoke() }, { previous: Any -> next.invoke(previous) })
