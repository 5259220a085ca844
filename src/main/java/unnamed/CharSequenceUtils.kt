// DEPRECATION_ERROR: okio's size() and okhttp's encodedPath(), the forms the first commit calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package unnamed

import unnamed.CharSequenceUtilsNames.DataUtils
import unnamed.CharSequenceUtilsNames.ContinuationUtils
import unnamed.CharSequenceUtilsNames.ComposeHelpers
import android.content.Context
import android.graphics.Bitmap
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.math.min
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.geometry.Rect as RectBounds
import androidx.compose.ui.graphics.Brush as BrushRef
import androidx.compose.ui.graphics.Canvas as CanvasRef
import androidx.compose.ui.graphics.Shadow as ShadowSpec
import androidx.compose.ui.graphics.drawscope.DrawStyle as DrawStyleSpec
import androidx.compose.ui.text.style.TextDecoration as TextDecorationSpec
import kotlin.UninitializedPropertyAccessException as LateinitAccessException
import kotlin.time.DurationUnit as TimeUnitKind
import kotlin.time.toDuration
import okio.Buffer as Buffer2
import okio.ByteString as ByteSequence
import unnamed.Artist as AlbumRow
import unnamed.Artwork as ArtworkRef
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock
import androidx.compose.runtime.internal.composableLambdaInstance as ComposableBlock
import androidx.compose.ui.unit.Density as FloatPair
import unnamed.EmptyDialogContent as SwitchLambda
import androidx.compose.foundation.OverscrollEffect as OverscrollSpec
import androidx.compose.foundation.gestures.FlingBehavior as FlingSpec
import androidx.compose.foundation.layout.Arrangement.Horizontal as AlignmentSpec
import androidx.compose.foundation.layout.Arrangement.Vertical as ArrangementSpec
import androidx.compose.foundation.layout.PaddingValues as PaddingSpec
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState as ListState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.MultiParagraph as MultiParagraphLayout
import kotlin.Function1 as Lambda1
import okhttp3.Call as CallbackSource
import kotlinx.coroutines.CancellableContinuationImpl
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.text.ParagraphInfo

// awaitResult's pieces: okhttp's Call.enqueue awaited in a cancellable continuation (the body of
// okhttp-coroutines' executeAsync, which its lambdas CancelLambda(2)/CompletionLambda(25) were).
private typealias ContinuationRef = kotlin.coroutines.Continuation<okhttp3.Response>
/**
 * Builds the continuation awaitResult suspends on, passing the delegate and resume mode in the
 * order the CancellableContinuationImpl constructor takes them.
 */
private fun CancellableWaiter(mode: Int, delegate: ContinuationRef) = CancellableContinuationImpl(delegate, mode)
/**
 * Starts the call asynchronously; okhttp later reports its outcome to exactly one of the
 * callback's two methods.
 */
private fun CallbackSource.subscribe(callback: okhttp3.Callback) = enqueue(callback)
/**
 * Cancellation handler for awaitResult: when the waiting coroutine is cancelled, the in-flight
 * okhttp call is cancelled too.
 */
@Suppress("UNUSED_PARAMETER")
private fun CancelLambda(kind: Int, source: CallbackSource): (Throwable?) -> Unit = { source.cancel() }
/**
 * Callback that completes the waiter with the call's outcome, either the Response or the
 * IOException.
 */
@Suppress("UNUSED_PARAMETER")
private fun CompletionLambda(kind: Int, waiter: CancellableContinuationImpl<okhttp3.Response>) = object : okhttp3.Callback {
    // An I/O failure resumes the suspended caller by throwing e at its suspension point.
    override fun onFailure(call: okhttp3.Call, e: java.io.IOException) = waiter.resumeWithException(e)
    // A response that arrives after cancellation is closed.
    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) = waiter.resume(response) { _, value, _ -> value.close() }
}

// MultiParagraph's paragraph list (internal to compose-ui-text), under the name paintParagraphs reads.
private val MultiParagraphLayout.paragraphInfos: List<ParagraphInfo> get() = paragraphInfoList

// The composer's shouldExecute with its arguments in the order canvas passes them.
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
private fun UiComposer.shouldExecute(flags: Int, parametersChanged: Boolean) = shouldExecute(parametersChanged, flags)

// The restart block canvas hands to its scope: ScopeUpdateScope.updateScope (write-only).
private var ScopeUpdateScope.updateBlock: (UiComposer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)

// canvas's restart block (kind 4): canvas again with the caller's flags, forced.
@Suppress("UNUSED_PARAMETER")
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
private fun ContentLambda(modifier: UiModifier, onDraw: Lambda1<DrawScope, Unit>, changed: Int, kind: Int): (UiComposer, Int) -> Unit =
    { composer, _ -> CharSequenceUtils.canvas(modifier, onDraw, composer, updateChangedFlags(changed or 1)) }

abstract class CharSequenceUtils : IndexNavigator {
    override fun nextIndex(i: Int): Int = getNext(i)
    override fun prevIndex(i: Int): Int = getPrev(i)

    /**
     * Returns the previous index only if that index itself has a predecessor; e.g. with
     * getPrev(5)=3 and getPrev(3)=-1 the result is -1, and with getPrev(3)=1 it is 3.
     */
    override fun prevIndexWithPredecessor(i: Int): Int {
        val prev = getPrev(i)
        return if (prev == -1 || getPrev(prev) == -1) -1 else prev
    }

    /**
     * Mirror of prevIndexWithPredecessor: with getNext(2)=4 and getNext(4)=-1 the result is -1, so
     * an index is returned only when it is not the last.
     */
    override fun nextIndexWithSuccessor(i: Int): Int {
        val next = getNext(i)
        return if (next == -1 || getNext(next) == -1) -1 else next
    }

    /**
     * Subclasses define the link structure; both must return -1 at the ends, since the navigator
     * methods above test for exactly that value.
     */
    abstract fun getPrev(index: Int): Int
    abstract fun getNext(index: Int): Int
    abstract fun link(prev: FutureWaiter?, next: FutureWaiter?)
    abstract fun setOwner(node: FutureWaiter?, thread: Thread?)
    /**
     * The three compare-and-set operations report whether the swap took place, which lets callers
     * retry on false.
     */
    abstract fun compareAndSetNode(obj: FutureImpl?, expect: FutureListener?, update: FutureListener?): Boolean
    abstract fun compareAndSetObject(obj: FutureImpl?, expect: Any?, update: Any?): Boolean
    abstract fun compareAndSetPair(obj: FutureImpl?, expect: FutureWaiter?, update: FutureWaiter?): Boolean

    companion object {
        /** Kotlin's == on two nullable values (EditHistory compares two texts with it). */
        @JvmStatic
        fun k(a: Any?, b: Any?): Boolean = a == b

        /**
         * Mutable static flag shared by every caller through the companion; nothing here
         * synchronizes reads and writes of it.
         */
        @JvmField var sdkFlag = false

        /**
         * Holds a reflected Method once some caller stores one; stays null until then.
         */
        @JvmField var cachedMethod: Method? = null

        /**
         * Android attribute ids for a vector drawable's root element, with the name attribute
         * first as in each of the arrays below.
         */
        @JvmField val vectorAttrs: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.tint, android.R.attr.height, android.R.attr.width,
            android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight
        )

        /**
         * Attribute ids for a vector group: name, pivot, scale, rotation and translation.
         */
        @JvmField val groupAttrs: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
            android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY
        )

        /**
         * Attribute ids for a vector path element: fill and stroke settings, trim values and path
         * data.
         */
        @JvmField val pathAttrs: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor,
            android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha,
            android.R.attr.fillType
        )

        /**
         * A clip path only takes a name and its path data.
         */
        @JvmField val clipPathAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pathData)

        /**
         * A composable lambda instance created once with a fixed key and tracking turned off, so
         * every user shares the same instance.
         */
        @JvmField val defaultOptions: ComposableBlock = ComposableBlock(210148896, false, SwitchLambda(2))

        /**
         * A Density whose density and font scale are both 1, so dp and sp values convert one to
         * one into pixels.
         */
        @JvmField val unitScale: FloatPair = FloatPair(1.0f, 1.0f)
        @JvmField val defaultSpec: SpecSwitch = SpecSwitch(18)
        /**
         * Shared monitor object for synchronized blocks that need one common lock.
         */
        @JvmField val LOCK = Any()
        /**
         * Zero-length array kept so callers can reuse it instead of allocating a new empty stack
         * trace.
         */
        @JvmField val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

        @JvmField val TEST_TAGS_AS_RESOURCE_ID_KEY: PropertyKey = PropertyKey("TestTagsAsResourceId", false, MergeLambda(28))
        @JvmField val ACCESSIBILITY_CLASS_NAME_KEY: PropertyKey = PropertyKey("AccessibilityClassName", true, MergeLambda(20))
        @JvmField val CREDENTIAL_REQUEST_KEY: PropertyKey = PropertyKey("CredentialRequest", false, MergeLambda(29))

        /**
         * The SDK check comes first and short-circuits, because Bitmap.Config.HARDWARE only exists
         * from API 26.
         */
        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config): Boolean =
            Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE

        /**
         * Writes only the low two bytes of value, low byte first; e.g. 0x1234 is written as 0x34
         * then 0x12.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeShort(output: ByteArrayOutputStream, value: Int) {
            writeLittleEndian(output, value.toLong(), 2)
        }

        /**
         * Byte i is (value masked to bits 8i..8i+7) shifted down by 8i; e.g. value 0x010203 with
         * bytesCount 4 gives 03 02 01 00.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeLittleEndian(output: OutputStream, value: Long, bytesCount: Int) {
            val bytes = ByteArray(bytesCount) { i ->
                val longByteMask = 255L shl (8 * i).toInt()
                (value and longByteMask shr (8 * i).toInt()).toByte()
            }

            output.write(bytes)
        }

        /**
         * Compresses with BEST_SPEED into a fresh in-memory stream and returns the compressed
         * bytes.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun deflate(bytes: ByteArray): ByteArray {
            val deflater = Deflater(Deflater.BEST_SPEED)
            val bos = ByteArrayOutputStream()

            try {
                // Closing the stream through use finishes the deflater and flushes the remaining
                // compressed bytes into bos before it is read.
                DeflaterOutputStream(bos, deflater).use { it.write(bytes) }
            } finally {
                // A Deflater handed in by the caller is not ended when the stream closes, so it is
                // ended here to release its native memory even if writing failed.
                deflater.end()
            }

            return bos.toByteArray()
        }

        /**
         * Inverse of writeLittleEndian: byte i is added at bit offset 8i, so bytes 34 12 read with
         * bytesCount 2 give 0x1234.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readLittleEndianLong(inputStream: InputStream, bytesCount: Int): Long {
            // A stream that ends early makes readFully return null, and the !! below then throws
            // NullPointerException.
            val bytes = inputStream.readFully(bytesCount)
            var result = 0L

            for (i in 0 until bytesCount) {
                // Masking with 255 stops sign extension, so byte -1 adds 255 rather than -1.
                val longValue = 255L and bytes!![i].toLong()
                result += longValue shl (8 * i)
            }

            return result
        }

        /**
         * read may return fewer bytes than asked, so the loop keeps reading into the rest of the
         * buffer until length bytes have arrived.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun InputStream.readFully(length: Int): ByteArray? {
            val buffer = ByteArray(length)
            var needToRead = length
            var totalBytesRead = 0

            while (needToRead > 0) {
                // Each read fills the buffer from totalBytesRead onward, never asking for more
                // than the bytes still missing.
                val bytesRead = read(buffer, totalBytesRead, needToRead)

                // End of stream before length bytes is reported and yields null rather than a
                // partly filled array.
                if (bytesRead < 0) {
                    Logger5.reportIllegalState("Not enough bytes to read: ${length}")
                    return null
                }

                needToRead -= bytesRead
                totalBytesRead += bytesRead
            }
            return buffer
        }

        /**
         * Decompresses zlib data of inputSize bytes from this stream into an array of exactly
         * outSize bytes, failing with IllegalStateException when the input ends early or the data
         * is bad.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun FileInputStream.inflateToArray(inputSize: Int, outSize: Int): ByteArray {
            val inflater = Inflater()

            try {
                val contentArray = ByteArray(outSize)
                // Input is fed to the inflater in 2048-byte chunks.
                val readBuffer = ByteArray(2048)
                var totalBytesRead = 0
                var totalOutputBytes = 0

                // Stops once the inflater reports the end of the compressed data, asks for a
                // preset dictionary, or inputSize bytes have been consumed.
                while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < inputSize) {
                    val bytesRead = this.read(readBuffer)
                    if (bytesRead < 0) {
                        error("Invalid zip data. Stream ended after \$totalBytesRead bytes. Expected $inputSize bytes")
                    }

                    inflater.setInput(readBuffer, 0, bytesRead)

                    try {
                        // Each inflate writes after the output already produced and into the space
                        // still free in contentArray, and returns how many bytes it added.
                        totalOutputBytes += inflater.inflate(contentArray, totalOutputBytes, outSize - totalOutputBytes)
                    } catch (e: DataFormatException) {
                        // DataFormatException is checked; rethrowing as IllegalStateException
                        // keeps the message and matches the other failures here.
                        throw IllegalStateException(e.message)
                    }

                    totalBytesRead += bytesRead
                }

                // Both checks must pass: all declared input consumed and the compressed stream
                // fully ended.
                check(totalBytesRead == inputSize) { "Didn\'t read enough bytes during decompression. expected=$inputSize actual=$totalBytesRead" }
                check(inflater.finished()) { "Inflater did not finish" }

                return contentArray
            } finally {
                // Releases the inflater's native memory whether decompression succeeded or threw.
                inflater.end()
            }
        }

        /** Returns true when the default display is HDR and reports Dolby Vision support. */
        @JvmStatic
        fun supportsHdr(context: Context): Boolean {
            // A missing display service or default display gives false, as does a display that is
            // not HDR or exposes no capabilities.
            val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
            val display = dm?.getDisplay(Display.DEFAULT_DISPLAY) ?: return false
            if (!display.isHdr) return false
            val caps = display.hdrCapabilities ?: return false
            return caps.supportedHdrTypes.any {
                it == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION
            }
        }

        /** Serializes a sorted list of byte sequences into a trie of ints written to [bytesCountBuffer]. */
        @JvmStatic
        fun writeTrie(
            estimatedEntrySize: Long, bytesCountBuffer: Buffer2, p: Int, terminals: ArrayList<ByteSequence>,
            fromIndex: Int, toIndex: Int, indexes: ArrayList<Int>
        ) {
            // Requires a non-empty range in which every entry has at least p bytes; otherwise the
            // failure is reported and nothing is written.
            if (fromIndex >= toIndex) {
                Logger5.reportFailedRequirement("Failed requirement.")
                return
            }
            for (i in fromIndex until toIndex) {
                if (terminals[i].size() < p) {
                    Logger5.reportFailedRequirement("Failed requirement.")
                    return
                }
            }

            // estimatedEntrySize is the offset, in ints, at which this node will sit in the final
            // output, so child offsets written below are absolute.
            var start = fromIndex
            var from = terminals[start]
            val to = terminals[toIndex - 1]
            var stringTerminalIndex = -1

            // An entry exactly p bytes long ends at this node: its index becomes the node's
            // terminal index and it leaves the range; with no such entry the node stores -1.
            if (p == from.size()) {
                stringTerminalIndex = indexes[start]
                start++
                from = terminals[start]
            }

            // A range whose first and last entries differ at byte p needs a select node: count n,
            // terminal index, n distinct bytes, then n child entries.
            if (from.byteAt(p) != to.byteAt(p)) {
                // Counts runs of equal bytes at position p, which works because equal bytes sit
                // next to each other in the sorted list; e.g. "a","b","bc" give 2.
                var rangesCount = 1
                for (i in start + 1 until toIndex) {
                    if (terminals[i - 1].byteAt(p) != terminals[i].byteAt(p)) {
                        rangesCount++
                    }
                }
                val firstCharsByteCount = rangesCount

                // Children start after this node's ints, its two header ints, n bytes and n child
                // entries; for the example above at the root that is 0 + 0 + 2 + 2 + 2 = 6.
                val childrenEntrySize = bytesCountBuffer.size / 4L + estimatedEntrySize + 2L + firstCharsByteCount * 2
                bytesCountBuffer.writeInt(firstCharsByteCount)
                bytesCountBuffer.writeInt(stringTerminalIndex)
                for (i in start until toIndex) {
                    val a = terminals[i].byteAt(p)
                    if (i == start || a != terminals[i - 1].byteAt(p)) {
                        bytesCountBuffer.writeInt(a.toInt() and 0xFF)
                    }
                }
                val subBuffer = Buffer2()
                var rangeStart = start
                while (rangeStart < toIndex) {
                    val a = terminals[rangeStart].byteAt(p)
                    var rangeEnd = rangeStart + 1
                    while (rangeEnd < toIndex && a == terminals[rangeEnd].byteAt(p)) {
                        rangeEnd++
                    }
                    // A run of one entry that ends right after this byte stores its result index
                    // directly; e.g. "a" stores index 0.
                    if (rangeStart + 1 == rangeEnd && p + 1 == terminals[rangeStart].size()) {
                        bytesCountBuffer.writeInt(indexes[rangeStart])
                    } else {
                        // Any other run stores a negative offset, so a reader can tell it from a
                        // result index, pointing to where the child will sit once subBuffer
                        // follows this node.
                        bytesCountBuffer.writeInt(-1 * (subBuffer.size / 4L + childrenEntrySize).toInt())
                        writeTrie(childrenEntrySize, subBuffer, p + 1, terminals, rangeStart, rangeEnd, indexes)
                    }
                    rangeStart = rangeEnd
                }
                // The children are appended after the node itself, which is the layout the offsets
                // above assume.
                bytesCountBuffer.writeAll(subBuffer)
                return
            }

            // When first and last entries share byte p, the sorted order means every entry in
            // between shares the same prefix, so a scan node stores that common run once.
            val end = min(from.size(), to.size())
            var t = p
            // t stops at the first differing byte or the shorter length; e.g. at p=1 over "bc"
            // alone, t becomes 2.
            while (t < end && from.byteAt(t) == to.byteAt(t)) {
                t++
            }

            val childrenEntrySize = bytesCountBuffer.size / 4L + estimatedEntrySize + 2L + (t - p) + 1L
            // A scan node writes its byte count negated so a reader can tell it from a select
            // node's positive count.
            bytesCountBuffer.writeInt(-1 * (t - p))
            bytesCountBuffer.writeInt(stringTerminalIndex)
            for (i in p until t) {
                bytesCountBuffer.writeInt(from.byteAt(i).toInt() and 0xFF)
            }
            // A single remaining entry must end exactly where the scanned bytes end; its index is
            // then stored as the only child.
            if (start + 1 == toIndex) {
                if (t == terminals[start].size()) {
                    bytesCountBuffer.writeInt(indexes[start])
                    return
                }
                Logger5.reportIllegalState("Check failed.")
                return
            }
            val subBuffer = Buffer2()
            // subBuffer is still empty here, so the child offset is just childrenEntrySize, the
            // position right after this node.
            bytesCountBuffer.writeInt(-1 * (subBuffer.size / 4L + childrenEntrySize).toInt())
            writeTrie(childrenEntrySize, subBuffer, t, terminals, start, toIndex, indexes)
            bytesCountBuffer.writeAll(subBuffer)
        }

        /** Subtracts two nanosecond values as a duration, saturating to infinity on overflow. */
        @JvmStatic
        fun minusSaturated(a: Long, b: Long): Long {
            val diff = a - b
            val nanos = TimeUnitKind.NANOSECONDS
            // Overflow happened when a and b have different signs and diff's sign differs from
            // a's; e.g. a=Long.MAX_VALUE, b=-1 wraps diff to Long.MIN_VALUE.
            if (((diff xor a) and (diff xor b).inv()) < 0L) {
                val millis = TimeUnitKind.MILLISECONDS
                if (nanos < millis) {
                    // The two values are split into whole milliseconds and leftover nanoseconds so
                    // each difference fits in a long; for the example that is 9223372036854 ms
                    // plus 775807-(-1)=775808 ns.
                    val millisDiff = a / 1000000L - b / 1000000L
                    val nanosDiff = a % 1000000L - b % 1000000L
                    return DurationMath.plus(DataUtils.toDuration(millisDiff, millis), DataUtils.toDuration(nanosDiff, nanos))
                }
                val infinite = infiniteWithSign(diff)
                return (-(infinite shr 1) shl 1) + (infinite.toInt() and 1)
            }
            return DataUtils.toDuration(diff, nanos)
        }

        /**
         * Zero counts as non-negative and maps to positive infinity.
         */
        @JvmStatic
        fun infiniteWithSign(value: Long): Long {
            if (value < 0L) {
                return DurationMath.NEG_INFINITE
            }
            return DurationMath.INFINITE
        }

        /**
         * Returns a normalized http or https URL without trailing slashes, or null when parsing
         * fails or the URL carries user info, a query or a fragment.
         */
        @JvmStatic
        fun normalizeHttpUrl(url: String): String? {
            val s = url.trim()
            val parsed = try {
                // Parse failures surface as IllegalArgumentException and become null here.
                ParsedUrlBuilder().apply { parse(null, s) }.build()
            } catch (e: IllegalArgumentException) {
                null
            } ?: return null
            if ((areEqual(parsed.scheme, "http") || areEqual(parsed.scheme, "https")) && parsed.username.length <= 0 && parsed.password.length <= 0) {
                // Rebuilding the query from its name and value list is only used to see whether
                // one exists; any query rejects the URL.
                val query = parsed.queryNamesAndValues?.let { StringBuilder().apply { this@Companion.appendQueryParams(it, this) }.toString() }
                if (query != null || parsed.fragment != null) return null
                val normalizedPath = parsed.encodedPath().trimEnd('/')
                val builder = parsed.newBuilder()
                val encodedPath = normalizedPath.ifEmpty { "/" }
                return if (encodedPath.startsWith("/")) {
                    builder.resolvePath(0, encodedPath.length, encodedPath)
                    builder.build().url.trimEnd('/')
                } else {
                    // A normalized path that does not start with a slash is reported as an illegal
                    // argument and yields null.
                    Logger5.reportIllegalArgument("unexpected encodedPath: $encodedPath")
                    null
                }
            }
            return null
        }

        /**
         * The list alternates name, value, name, value and must have even length; a null value
         * writes only the name, so ["a","1","b",null] gives "a=1&b".
         */
        @JvmStatic
        fun appendQueryParams(list: List<String?>, out: StringBuilder) {
            for (i in 0 until list.size step 2) {
                val name = list[i]
                val value = list[i + 1]
                if (i > 0) {
                    out.append('&')
                }
                out.append(name)
                if (value != null) {
                    out.append('=')
                    out.append(value)
                }
            }
        }

        /**
         * then appends the element after the existing chain, so it comes after every modifier
         * already in modifier.
         */
        @JvmStatic
        fun attachElement(
            modifier: UiModifier, source: ElementSource, style: ElementStyle, options: ElementOptions,
            callback: ElementCallback
        ): UiModifier = modifier.then(AttachedElement(source, style, options, callback))

        /**
         * Drops every frame up to and including the last one from className, so the trace starts
         * at that class's caller; e.g. [X, C, C, Y] becomes [Y], and with no match the trace is
         * kept whole.
         */
        @JvmStatic
        fun sanitizeStackTrace(e: RuntimeException, className: String) {
            val stackTrace = e.stackTrace
            val size = stackTrace.size
            var lastIndex = -1
            for (i in 0 until size) {
                if (className == stackTrace[i].className) {
                    lastIndex = i
                }
            }
            e.stackTrace = Arrays.copyOfRange(stackTrace, lastIndex + 1, size)
        }

        /**
         * Builds the lateinit error and trims this class's own frames so the top frame is the code
         * that read the property.
         */
        @JvmStatic
        fun throwUninitializedProperty(propertyName: String) {
            val e = LateinitAccessException("lateinit property $propertyName has not been initialized")
            sanitizeStackTrace(e, CharSequenceUtils::class.java.name)
            throw e
        }

        /** Kotlin's == on two nullable values, under the name the copied library bodies call. */
        @JvmStatic
        fun equalsNullable(first: Any?, second: Any?): Boolean = areEqual(first, second)

        /**
         * Null-safe equality: two nulls are equal, a null and a non-null are not, otherwise
         * first's equals decides.
         */
        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            if (first == null) {
                return second == null
            }
            return first.equals(second)
        }

        /**
         * Returns exactly -1, 0 or 1, not an arbitrary sign.
         */
        @JvmStatic
        fun compareInts(a: Int, b: Int): Int {
            if (a < b) return -1
            if (a == b) return 0
            return 1
        }

        @JvmStatic
        fun compareLongs(a: Long, b: Long): Int {
            if (a < b) return -1
            if (a == b) return 0
            return 1
        }

        /** Packs two floats into one long, the first in the high 32 bits. */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // Second's bits are masked to 32 bits so sign extension cannot spill into the high
            // half; e.g. packFloats(1f, 2f) is 0x3F800000_40000000.
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * All four edges count as inside, so a point lying exactly on the right or bottom edge
         * returns true; a NaN coordinate fails every comparison and returns false.
         */
        @JvmStatic
        fun containsPoint(rect: RectBounds, x: Float, y: Float): Boolean {
            val left = rect.left
            if (x <= rect.right && left <= x) {
                val top = rect.top
                if (y <= rect.bottom && top <= y) {
                    return true
                }
            }
            return false
        }

        /** Hashes the selected entries of [list] into a short hex string, or "none" if nothing is selected. */
        @JvmStatic
        fun fingerprint(list: List<*>): String {
            // The list goes through a filter, a further stage, a take of 12 and a map before its
            // values are joined with "|" and hashed.
            val source = SourceSequence(1, list)
            val filtered = FilteredSequence(source, true, SequenceLambda(14))
            val taken = SequenceOps.take(SequenceStage(0, filtered, SequenceLambda(15)), 12)
            val values = SequenceOps.toList(MappedSequence(taken, SequenceLambda(16)))
            if (values.isEmpty()) {
                return "none"
            }
            // Clearing the sign bit keeps the hex text free of a minus sign; e.g. a hash of -1
            // becomes 7fffffff.
            val hash = values.joinToString("|").hashCode() and 0x7fffffff
            return hash.toString(16)
        }

        @JvmStatic
        fun paintParagraphs(
            layout: MultiParagraphLayout, canvas: CanvasRef, brush: BrushRef, alpha: Float,
            shadow: ShadowSpec?, decoration: TextDecorationSpec?, drawStyle: DrawStyleSpec?
        ) {
            // Paragraphs are painted top to bottom, each below the previous one.
            val infos = layout.paragraphInfos
            val size = infos.size
            // Saving here pairs with the restore below, so the translations made in the loop do
            // not leak into later drawing on this canvas.
            canvas.save()
            for (i in 0 until size) {
                val info = infos[i] as ParagraphInfo
                info.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)
                // The canvas is moved down by each paragraph's height. The restore after the loop
                // puts it back where it was before the call.
                canvas.translate(0.0f, info.paragraph.height)
            }
            canvas.restore()
        }

        /** Emits every element received from [channel], cancelling it afterwards when [consume] is set. */
        @JvmStatic
        suspend fun emitAllFrom(collector: FlowSink, channel: ReceiveSource, consume: Boolean) {
            // Records any failure so the finally block can pass it to the channel as the
            // cancellation cause.
            var cause: Throwable? = null
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                cause = e
                throw e
            } finally {
                // With consume set, the channel is cancelled on both normal completion and
                // failure; a failure that is not already a CancellationException is wrapped with
                // it as the cause.
                if (consume) {
                    val failure = cause
                    if (failure == null) {
                        channel.cancel(null)
                    } else {
                        val cancellation = failure as? CancellationException
                            ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(failure) }
                        channel.cancel(cancellation)
                    }
                }
            }
        }

        @JvmStatic
        fun awaitResult(source: CallbackSource, continuation: ContinuationRef): Any? {
            val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(continuation))
            // initCancellability must run before the waiter is handed out, so cancellation of the
            // parent job reaches it.
            waiter.initCancellability()
            // The cancel handler is registered before enqueue, so a cancellation arriving at any
            // point after that also cancels the call.
            waiter.invokeOnCancellation(CancelLambda(2, source))
            source.subscribe(CompletionLambda(25, waiter))
            // Returns the suspended marker if no result has arrived yet, or the result directly if
            // the callback already resumed the waiter.
            return waiter.getResult()
        }

        @JvmStatic
        fun canvas(modifier: UiModifier, onDraw: Lambda1<DrawScope, Unit>, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-932836462)
            // Bit 32 marks onDraw as a changed instance and bit 16 as unchanged; the caller's
            // flags are then merged in.
            val dirty = (if (composer.changedInstance(onDraw)) 32 else 16) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                Spacers.spacer(composer, ComposeHelpers.drawBehind(modifier, onDraw))
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns null when nothing in the group can trigger recomposition,
            // and then no restart block is installed.
            composer.endRestartGroup()?.updateBlock = ContentLambda(modifier, onDraw, changed, 4)
        }

        /** Provides a single local value to [content]. */
        @JvmStatic
        fun provideLocal(value: ProvidedLocalValue, content: ComposableBlock, composer: UiComposer, changed: Int) {
            // Runtime's CompositionLocalProvider(value, content), whose body this was.
            ComposeCalls.provideLocal(value, content, composer, changed)
        }

        /** Provides several local values to [content]. */
        @JvmStatic
        fun provideLocals(values: Array<ProvidedLocalValue>, content: ComposableBlock, composer: UiComposer, changed: Int) {
            // Runtime's CompositionLocalProvider(vararg values, content), whose body this was.
            ComposeCalls.provideLocals(values, content, composer, changed)
        }

        /** Vertical lazy list: remembers its item provider, measure policy and scroll state, then lays out. */
        @JvmStatic
        fun lazyList(
            modifier: UiModifier, state: ListState, itemContent: ItemContentSpec, padding: PaddingSpec, fling: FlingSpec,
            userScrollEnabled: Boolean, overscroll: OverscrollSpec, arrangement: ArrangementSpec, alignment: AlignmentSpec,
            content: Lambda1<LazyGridScope, Unit>, composer: UiComposer, changed: Int, changed1: Int
        ) {
            // Foundation's LazyGrid, vertical and not reversed (its group key 708740370), whose body this was.
            ComposeCalls.verticalLazyGrid(modifier, state, itemContent, padding, fling, userScrollEnabled, overscroll, arrangement, alignment, content, composer, changed, changed1)
        }

        /** Wraps [content] with a saveable state holder provided through the registry local. */
        @JvmStatic
        fun saveableStateProvider(content: ComposableBlock, composer: UiComposer, changed: Int) {
            // Foundation's LazySaveableStateHolderProvider, whose body this was.
            ComposeCalls.saveableStateProvider(content, composer, changed)
        }

        @JvmStatic
        fun parseAlbum(json: JSONObject, serverId: String): Album {
            // getString throws JSONException when "id" is missing, so an entry without an id fails
            // the whole parse rather than producing a partial album.
            val id = json.getString("id")
            // Name falls back from a non-blank "name" to a non-blank "title" and then to "Untitled
            // album".
            val name = json.optString("name").takeIf(String::isNotBlank) ?: json.optString("title").takeIf(String::isNotBlank) ?: "Untitled album"
            return Album(
                id = SourceId(serverId, id),
                name = name,
                artist = json.optNonBlankString("artist"),
                artistId = json.optNonBlankString("artistId"),
                artwork = json.optNonBlankString("coverArt")?.let { ArtworkRef(serverId, it) },
                songCount = json.optInteger("songCount"),
                duration = json.optInteger("duration"),
                year = json.optInteger("year")?.takeIf { it > 0 }
            )
        }

        @JvmStatic
        fun parseArtist(json: JSONObject, serverId: String): AlbumRow {
            // Only "name" is tried before the "Unknown artist" fallback.
            val id = json.getString("id")
            val name = json.optString("name").takeIf(String::isNotBlank) ?: "Unknown artist"
            return AlbumRow(
                id = SourceId(serverId, id),
                name = name,
                artwork = json.optNonBlankString("coverArt")?.let { ArtworkRef(serverId, it) },
                albumCount = json.optInteger("albumCount")
            )
        }

        @JvmStatic
        fun parsePlaylist(json: JSONObject, serverId: String): PlaylistInfo {
            // Both flags below stay null unless the key is present and not JSON null, so an absent
            // flag is never read as false.
            val id = json.getString("id")
            val name = json.optString("name").takeIf(String::isNotBlank) ?: "Untitled playlist"
            return PlaylistInfo(
                id = SourceId(serverId, id),
                name = name,
                artwork = json.optNonBlankString("coverArt")?.let { ArtworkRef(serverId, it) },
                songCount = json.optInteger("songCount"),
                duration = json.optInteger("duration"),
                comment = json.optNonBlankString("comment"),
                owner = json.optNonBlankString("owner"),
                created = json.optNonBlankString("created"),
                changed = json.optNonBlankString("changed"),
                isPublic = if (json.has("public") && !json.isNull("public")) json.optBoolean("public") else null,
                isReadonly = if (json.has("readonly") && !json.isNull("readonly")) json.optBoolean("readonly") else null
            )
        }

        @JvmStatic
        fun parseTrack(json: JSONObject, serverId: String): TrackInfo {
            // A missing or blank title becomes "Untitled track"; sampleRate reads "samplingRate"
            // first and only falls back to "sampleRate" when that is absent or null.
            val id = json.getString("id")
            val title = json.optString("title").takeIf(String::isNotBlank) ?: "Untitled track"
            return TrackInfo(
                id = SourceId(serverId, id),
                title = title,
                artist = json.optNonBlankString("artist"),
                artistId = json.optNonBlankString("artistId"),
                album = json.optNonBlankString("album"),
                albumId = json.optNonBlankString("albumId"),
                artwork = json.optNonBlankString("coverArt")?.let { ArtworkRef(serverId, it) },
                duration = json.optInteger("duration"),
                trackNumber = json.optInteger("track"),
                discNumber = json.optInteger("discNumber"),
                suffix = json.optNonBlankString("suffix"),
                bitRate = json.optInteger("bitRate"),
                sampleRate = json.optInteger("samplingRate") ?: json.optInteger("sampleRate"),
                bitDepth = json.optInteger("bitDepth")
            )
        }

        @JvmStatic
        fun JSONObject.optNonBlankString(key: String): String? {
            val value = optString(key)
            return value.takeIf { it.isNotBlank() }
        }

        @JvmStatic
        fun JSONObject.optInteger(key: String): Int? {
            if (has(key) && !isNull(key)) {
                return optInt(key)
            }
            return null
        }

        @JvmStatic
        fun parseObjectList(array: JSONArray?): MutableListBuilder {
            val result = ListHelpers.newBuilder()
            if (array != null) {
                for (i in 0 until array.length()) {
                    array.optJSONObject(i)?.let { result.add(it) }
                }
            }
            return ListHelpers.build(result)
        }

        @JvmStatic
        fun <T> toImmutableList(list: List<T>): List<T> =
            when (list.size) {
                0 -> emptyList()
                1 -> Collections.singletonList(list.first())
                else -> Collections.unmodifiableList(ArrayList(list))
            }

        @JvmStatic
        fun <K, V> toImmutableMap(map: Map<K, V>): Map<K, V> =
            when (map.size) {
                0 -> emptyMap()
                1 -> {
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }
                else -> Collections.unmodifiableMap(LinkedHashMap(map))
            }

        /** Adds [value] to [target], turning a single element into a list when needed. */
        @JvmStatic
        fun appendValue(target: Any?, value: Any?): Any? =
            when (target) {
                null -> value
                is ArrayList<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    (target as ArrayList<Any?>).add(value)
                    target
                }
                else -> ArrayList<Any?>(4).apply {
                    add(target)
                    add(value)
                }
            }
    }
}

// The holders CharSequenceUtils' first-commit bodies call (nested, so their names stay this file's own).
private object CharSequenceUtilsNames {
    // kotlin.time's Duration as the raw long minusSaturated computes with (the value class's raw
    // value is private to it: reached with the file's INVISIBLE suppression, as compiled callers see it).
    object DataUtils {
        /**
         * Converts value in unit to a kotlin.time Duration and returns its raw long encoding, the
         * form minusSaturated works with.
         */
        fun toDuration(value: Long, unit: TimeUnitKind): Long = value.toDuration(unit).rawValue
    }
    object ContinuationUtils {
        /**
         * Wraps the continuation with its context's interceptor, so resuming it runs on that
         * dispatcher.
         */
        fun intercepted(continuation: ContinuationRef): ContinuationRef = continuation.intercepted()
    }
    // foundation's Modifier.drawBehind, under the holder canvas calls it through.
    object ComposeHelpers {
        /**
         * Adds a draw-behind modifier that runs onDraw before the content of the element it
         * decorates.
         */
        fun drawBehind(modifier: UiModifier, onDraw: Lambda1<DrawScope, Unit>) = modifier.drawBehind(onDraw)
    }
}
