/*
 * Runs a network request as a suspending call: the request is converted and wrapped in a call,
 * which is enqueued with one callback that resumes the coroutine. The converted response goes to
 * transform and is closed whether transform returns or throws.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import coil3.network.NetworkRequest as SourceOptions
import coil3.network.NetworkResponse as SourceRequest
import okhttp3.Call.Factory as ClientConfig
import unnamed.ContinuationCallback as ItemProvider

data class CallFactoryNetworkClient(val callFactory: ClientConfig) {
    companion object {
        /**
         * The response stays open only while transform runs, so it must read everything it needs
         * there.
         */
        suspend fun <T> execute(callFactory: ClientConfig, request: SourceOptions, transform: suspend (SourceRequest) -> T): T = HttpCall(callFactory, buildRequest(request)).let { call ->
            suspendCancellableCoroutine { continuation ->
                // The same callback handles both the call's completion and the coroutine's cancellation.
                val callback = ItemProvider(3, call, continuation)
                call.enqueue(callback)
                continuation.invokeOnCancellation(callback)
            }.use { response ->
                transform(toRequest(response))
            }
        }
    }
}
