package unnamed

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * The name ItemProvider of CallFactoryNetworkClient (an import alias there; ItemProvider is the
 * lazy list's key lambda elsewhere): kind 3 of a merged lambda, Coil's ContinuationCallback
 * (coil-network-okhttp's Call.await), which resumes the continuation with the call's response or
 * failure and cancels the call when the coroutine is cancelled. Coil keeps that class
 * package-private: this holds the real one (made by reflection) and hands every call on to it.
 */
class ContinuationCallback(
    @JvmField val kind: Int,
    call: Call,
    continuation: CancellableContinuation<Response>,
) : Callback, (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val real: Any = Class.forName("coil3.network.okhttp.internal.ContinuationCallback")
        .getDeclaredConstructor(Call::class.java, CancellableContinuation::class.java)
        .apply { isAccessible = true }
        .newInstance(call, continuation)

    override fun onResponse(call: Call, response: Response) = (real as Callback).onResponse(call, response)

    override fun onFailure(call: Call, e: java.io.IOException) = (real as Callback).onFailure(call, e)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) = (real as (Throwable?) -> Unit).invoke(cause)
}

/** Coil's Response.toNetworkResponse under CallFactoryNetworkClient's call form (TabContentKt's toRequest). */
internal fun toRequest(response: Response): coil3.network.NetworkResponse = response.toRequest()
