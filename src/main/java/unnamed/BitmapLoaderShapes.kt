package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import coil3.Image
import coil3.asImage
import kotlinx.coroutines.sync.Semaphore

/*
 * What BitmapLoader (Coil's BitmapFactoryDecoder and StaticImageDecoder decode steps) names: the
 * parallelism lock's permit under lock/unlock, the bitmap as a Coil image, and the two private
 * lambdas of Coil's decoders, whose bodies are not in the first commit.
 */

/** Takes a permit of Coil's parallelism lock (Semaphore.acquire) under BitmapLoader's name. */
suspend fun Semaphore.lock() = acquire()

/** Gives the permit back (Semaphore.release). */
fun Semaphore.unlock() = release()

/** The decoded bitmap as a Coil image (Bitmap.asImage). */
fun BitmapWrapper(bitmap: Bitmap): Image = bitmap.asImage()

/**
 * The shape of BitmapFactoryDecoder's interruptible decode block (kind 3 of a merged lambda): its
 * body, the decoder's private decode, is not in the first commit.
 */
class DecodeTask(@JvmField val kind: Int, @JvmField val loader: BitmapLoader) : () -> Any? {
    override fun invoke(): Any? =
        throw UnsupportedOperationException("the shape of Coil's BitmapFactoryDecoder.decode block")
}

/**
 * The shape of StaticImageDecoder's header listener, which sizes the decode from the loader's
 * options and records in sampled whether it was sampled: its body is Coil's private lambda.
 */
class HeaderListener(@JvmField val loader: BitmapLoader, @JvmField val sampled: ResolveRequest) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) =
        throw UnsupportedOperationException("the shape of Coil's StaticImageDecoder header listener")
}
