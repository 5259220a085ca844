/*
 * Decodes an image while holding a shared semaphore, taking one of two paths set by the
 * constructor used. Mode 0 runs a coil DecodeTask interruptibly, and mode 1 decodes through the
 * platform ImageDecoder into a wrapped bitmap with its header metadata.
 */
package unnamed

import android.graphics.ImageDecoder
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runInterruptible
import coil3.decode.DecodeResult as BitmapResult
import coil3.decode.ExifOrientationStrategy as CloseableSource
import coil3.decode.ImageSource as ImageInput
import coil3.request.Options as Session
import kotlinx.coroutines.sync.Semaphore as SuspendLock

class BitmapLoader {
    val mode: Int
    val source: Any
    val resource: Any
    val session: Session
    val lock: SuspendLock

    constructor(
        source: ImageInput,
        session: Session,
        lock: SuspendLock,
        resource: CloseableSource,
    ) {
        mode = 0
        this.source = source
        this.session = session
        this.lock = lock
        this.resource = resource
    }

    constructor(
        source: ImageDecoder.Source,
        resource: AutoCloseable,
        session: Session,
        lock: SuspendLock,
    ) {
        mode = 1
        this.source = source
        this.resource = resource
        this.session = session
        this.lock = lock
    }

    suspend fun loadBitmap(): Any? {
        return when (mode) {
            0 -> {
                // The semaphore is taken before decoding and released in finally, so a failed or
                // cancelled decode still frees its permit for other loaders.
                lock.lock()
                try {
                    runInterruptible(EmptyCoroutineContext, DecodeTask(3, this)) as BitmapResult
                } finally {
                    lock.unlock()
                }
            }
            else -> {
                lock.lock()
                try {
                    (resource as AutoCloseable).use {
                        // HeaderListener fills metadata during decodeBitmap, so its value is read
                        // only after that call returns; use closes the resource whether decoding
                        // succeeds or throws.
                        val metadata = ResolveRequest()
                        val bitmap = ImageDecoder.decodeBitmap(
                            source as ImageDecoder.Source,
                            HeaderListener(this, metadata)
                        )
                        BitmapResult(BitmapWrapper(bitmap), metadata.value)
                    }
                } finally {
                    lock.unlock()
                }
            }
        }
    }
}
