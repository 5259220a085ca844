package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * The name Notifier of the first commit's bodies: holds a kotlinx.coroutines Channel; emit offers
 * a value without suspending (trySend), as a ContentObserver's callback does.
 */
class Notifier(@JvmField val real: Channel<Any?>) {
    fun emit(value: Any?) {
        real.trySend(value)
    }
}
