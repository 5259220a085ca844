package unnamed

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
import okio.Buffer as Buffer2
import okio.ByteString as ByteSequence
import unnamed.Artist as AlbumRow
import unnamed.Artwork as ArtworkRef

abstract class CharSequenceUtils : IndexNavigator {
    override fun nextIndex(i: Int): Int = getNext(i)
    override fun prevIndex(i: Int): Int = getPrev(i)

    override fun prevIndexWithPredecessor(i: Int): Int {
        val prev = getPrev(i)
        // The result is -1 unless prev itself has a predecessor, so a non-negative result always
        // has two steps available backwards.
        return if (prev == -1 || getPrev(prev) == -1) -1 else prev
    }

    override fun nextIndexWithSuccessor(i: Int): Int {
        val next = getNext(i)
        // The result is -1 unless next itself has a successor.
        return if (next == -1 || getNext(next) == -1) -1 else next
    }

    abstract fun getPrev(index: Int): Int
    abstract fun getNext(index: Int): Int
    abstract fun link(prev: FutureWaiter?, next: FutureWaiter?)
    abstract fun setOwner(node: FutureWaiter?, thread: Thread?)
    abstract fun compareAndSetNode(obj: FutureImpl?, expect: FutureListener?, update: FutureListener?): Boolean
    abstract fun compareAndSetObject(obj: FutureImpl?, expect: Any?, update: Any?): Boolean
    abstract fun compareAndSetPair(obj: FutureImpl?, expect: FutureWaiter?, update: FutureWaiter?): Boolean

    companion object {
        @JvmField var sdkFlag = false

        @JvmField var cachedMethod: Method? = null

        @JvmField val vectorAttrs: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.tint, android.R.attr.height, android.R.attr.width,
            android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight
        )

        @JvmField val groupAttrs: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
            android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY
        )

        @JvmField val pathAttrs: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor,
            android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha,
            android.R.attr.fillType
        )

        @JvmField val clipPathAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pathData)

        @JvmField val defaultOptions: ComposableBlock = ComposableBlock(210148896, false, SwitchLambda(2))

        @JvmField val unitScale: FloatPair = FloatPair(1.0f, 1.0f)
        @JvmField val defaultSpec: SpecSwitch = SpecSwitch(18)
        @JvmField val LOCK = Any()
        @JvmField val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

        @JvmField val TEST_TAGS_AS_RESOURCE_ID_KEY: PropertyKey = PropertyKey("TestTagsAsResourceId", false, MergeLambda(28))
        @JvmField val ACCESSIBILITY_CLASS_NAME_KEY: PropertyKey = PropertyKey("AccessibilityClassName", true, MergeLambda(20))
        @JvmField val CREDENTIAL_REQUEST_KEY: PropertyKey = PropertyKey("CredentialRequest", false, MergeLambda(29))

        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config): Boolean =
            Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE

        @JvmStatic
        @Throws(IOException::class)
        fun writeShort(output: ByteArrayOutputStream, value: Int) {
            // Only the low 16 bits of value are written.
            writeLittleEndian(output, value.toLong(), 2)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeLittleEndian(output: OutputStream, value: Long, bytesCount: Int) {
            // Byte i holds bits 8i to 8i+7, so the lowest byte is written first. For 0x1234 and a
            // count of 2, the output is 0x34, 0x12.
            val bytes = ByteArray(bytesCount) { i ->
                val longByteMask = 255L shl (8 * i).toInt()
                (value and longByteMask shr (8 * i).toInt()).toByte()
            }

            output.write(bytes)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun deflate(bytes: ByteArray): ByteArray {
            val deflater = Deflater(Deflater.BEST_SPEED)
            val bos = ByteArrayOutputStream()

            try {
                // use() closes the stream, which writes the final compressed block. toByteArray
                // must come after it, or the output is cut short.
                DeflaterOutputStream(bos, deflater).use { it.write(bytes) }
            } finally {
                // A Deflater passed in by the caller is not ended when the stream closes, so its
                // native memory is freed here.
                deflater.end()
            }

            return bos.toByteArray()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readLittleEndianLong(inputStream: InputStream, bytesCount: Int): Long {
            // If the stream is short, readFully returns null and the !! throws.
            val bytes = inputStream.readFully(bytesCount)
            var result = 0L

            for (i in 0 until bytesCount) {
                // Masking with 255 stops a negative byte from sign-extending into the higher bits.
                // For bytes 0x34, 0x12 and a count of 2, the result is 0x1234.
                val longValue = 255L and bytes!![i].toLong()
                result += longValue shl (8 * i)
            }

            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun InputStream.readFully(length: Int): ByteArray? {
            val buffer = ByteArray(length)
            var needToRead = length
            var totalBytesRead = 0

            // read may return fewer bytes than asked for, so the loop runs until length bytes are
            // in. A length of 0 returns an empty array.
            while (needToRead > 0) {
                val bytesRead = read(buffer, totalBytesRead, needToRead)

                // If the stream ends early, a failure is reported and null is returned instead of
                // a partial buffer.
                if (bytesRead < 0) {
                    Logger5.reportIllegalState("Not enough bytes to read: ${length}")
                    return null
                }

                needToRead -= bytesRead
                totalBytesRead += bytesRead
            }
            return buffer
        }

        @JvmStatic
        @Throws(IOException::class)
        fun FileInputStream.inflateToArray(inputSize: Int, outSize: Int): ByteArray {
            val inflater = Inflater()

            try {
                val contentArray = ByteArray(outSize)
                val readBuffer = ByteArray(2048)
                var totalBytesRead = 0
                var totalOutputBytes = 0

                // Reads are 2048-byte chunks and are not capped at the bytes remaining. The check
                // at 189 passes only when the chunks sum to exactly inputSize.
                while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < inputSize) {
                    val bytesRead = this.read(readBuffer)
                    if (bytesRead < 0) {
                        error("Invalid zip data. Stream ended after \$totalBytesRead bytes. Expected $inputSize bytes")
                    }

                    inflater.setInput(readBuffer, 0, bytesRead)

                    try {
                        // Output goes after what is already inflated, and never past outSize.
                        // Output beyond outSize is not kept.
                        totalOutputBytes += inflater.inflate(contentArray, totalOutputBytes, outSize - totalOutputBytes)
                    } catch (e: DataFormatException) {
                        throw IllegalStateException(e.message)
                    }

                    totalBytesRead += bytesRead
                }

                check(totalBytesRead == inputSize) { "Didn\'t read enough bytes during decompression. expected=$inputSize actual=$totalBytesRead" }
                // A stream that stopped needing a dictionary, or that ran short of input, fails
                // here instead of returning a partly filled array.
                check(inflater.finished()) { "Inflater did not finish" }

                return contentArray
            } finally {
                inflater.end()
            }
        }

        /** Returns true when the default display is HDR and reports Dolby Vision support. */
        @JvmStatic
        fun supportsHdr(context: Context): Boolean {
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
            // The rules here: the range is not empty, the entries are sorted, and each one is at
            // least p bytes long. If a rule is broken, a failure is reported and nothing is
            // written.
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

            var start = fromIndex
            var from = terminals[start]
            val to = terminals[toIndex - 1]
            var stringTerminalIndex = -1

            // An entry exactly p bytes long ends at this node. Its index becomes the node's
            // terminal index and it is left out of the children.
            if (p == from.size()) {
                stringTerminalIndex = indexes[start]
                start++
                from = terminals[start]
            }

            // A select node is written when the first and last entries differ at byte p. Because
            // the entries are sorted, every entry between them shares either one or the other
            // byte, or falls between them.
            if (from.byteAt(p) != to.byteAt(p)) {
                // This counts runs of equal bytes at position p. For entries whose byte at p is a,
                // a, b, c, the count is 3.
                var rangesCount = 1
                for (i in start + 1 until toIndex) {
                    if (terminals[i - 1].byteAt(p) != terminals[i].byteAt(p)) {
                        rangesCount++
                    }
                }
                val firstCharsByteCount = rangesCount

                // All offsets count ints, not bytes: size / 4 is the number of ints already
                // written. The value adds estimatedEntrySize (this buffer's base offset), 2 header
                // ints, one byte int and one pointer int per run. This gives the absolute offset
                // where the children start.
                val childrenEntrySize = bytesCountBuffer.size / 4L + estimatedEntrySize + 2L + firstCharsByteCount * 2
                // A positive count marks a select node. A scan node writes a negated length
                // instead, which lets a reader tell the two apart.
                bytesCountBuffer.writeInt(firstCharsByteCount)
                bytesCountBuffer.writeInt(stringTerminalIndex)
                for (i in start until toIndex) {
                    val a = terminals[i].byteAt(p)
                    // Only the first byte of each run is written, so the bytes come out sorted and
                    // distinct.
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
                    // A run of one entry that ends right after byte p needs no child node, so its
                    // index is stored directly.
                    if (rangeStart + 1 == rangeEnd && p + 1 == terminals[rangeStart].size()) {
                        bytesCountBuffer.writeInt(indexes[rangeStart])
                    } else {
                        // A child pointer is stored negated, so it can never be mistaken for a
                        // non-negative entry index.
                        bytesCountBuffer.writeInt(-1 * (subBuffer.size / 4L + childrenEntrySize).toInt())
                        writeTrie(childrenEntrySize, subBuffer, p + 1, terminals, rangeStart, rangeEnd, indexes)
                    }
                    rangeStart = rangeEnd
                }
                bytesCountBuffer.writeAll(subBuffer)
                return
            }

            // This finds the longest prefix shared by the first and last entry from p onward.
            // Because the entries are sorted, every entry between them shares it too.
            val end = min(from.size(), to.size())
            var t = p
            while (t < end && from.byteAt(t) == to.byteAt(t)) {
                t++
            }

            // Scan node layout: 2 header ints, t - p byte ints, and one int for the final index or
            // the child pointer.
            val childrenEntrySize = bytesCountBuffer.size / 4L + estimatedEntrySize + 2L + (t - p) + 1L
            bytesCountBuffer.writeInt(-1 * (t - p))
            bytesCountBuffer.writeInt(stringTerminalIndex)
            for (i in p until t) {
                bytesCountBuffer.writeInt(from.byteAt(i).toInt() and 0xFF)
            }
            // A single remaining entry must end exactly at t; its index then ends the node.
            if (start + 1 == toIndex) {
                if (t == terminals[start].size()) {
                    bytesCountBuffer.writeInt(indexes[start])
                    return
                }
                Logger5.reportIllegalState("Check failed.")
                return
            }
            val subBuffer = Buffer2()
            // subBuffer is still empty here, so the pointer equals childrenEntrySize, which is the
            // int right after this node.
            bytesCountBuffer.writeInt(-1 * (subBuffer.size / 4L + childrenEntrySize).toInt())
            writeTrie(childrenEntrySize, subBuffer, t, terminals, start, toIndex, indexes)
            bytesCountBuffer.writeAll(subBuffer)
        }

        /** Subtracts two nanosecond values as a duration, saturating to infinity on overflow. */
        @JvmStatic
        fun minusSaturated(a: Long, b: Long): Long {
            val diff = a - b
            val nanos = TimeUnitKind.NANOSECONDS
            // This is the usual signed-overflow test for a - b. It is negative only when a and b
            // have opposite signs and the result's sign differs from a's. For a = Long.MAX_VALUE
            // and b = -1, diff wraps to Long.MIN_VALUE and the test fires.
            if (((diff xor a) and (diff xor b).inv()) < 0L) {
                val millis = TimeUnitKind.MILLISECONDS
                if (nanos < millis) {
                    // Splitting into whole milliseconds and leftover nanoseconds keeps each
                    // difference in range. For a = Long.MAX_VALUE and b = -1, this gives
                    // 9223372036854 ms and 775807 - (-1) = 775808 ns.
                    val millisDiff = a / 1000000L - b / 1000000L
                    val nanosDiff = a % 1000000L - b % 1000000L
                    return DurationMath.plus(DataUtils.toDuration(millisDiff, millis), DataUtils.toDuration(nanosDiff, nanos))
                }
                val infinite = infiniteWithSign(diff)
                return (-(infinite shr 1) shl 1) + (infinite.toInt() and 1)
            }
            // Without overflow, the plain nanosecond difference is exact.
            return DataUtils.toDuration(diff, nanos)
        }

        @JvmStatic
        fun infiniteWithSign(value: Long): Long {
            if (value < 0L) {
                return DurationMath.NEG_INFINITE
            }
            return DurationMath.INFINITE
        }

        @JvmStatic
        fun normalizeHttpUrl(url: String): String? {
            val s = url.trim()
            val parsed = try {
                ParsedUrlBuilder().apply { parse(null, s) }.build()
            } catch (e: IllegalArgumentException) {
                null
            } ?: return null
            // Only http and https URLs are accepted, and only without a username or password.
            // Everything else gives null.
            if ((areEqual(parsed.scheme, "http") || areEqual(parsed.scheme, "https")) && parsed.username.length <= 0 && parsed.password.length <= 0) {
                // The query is built only to test whether there is one. Any query or fragment
                // makes the URL rejected.
                val query = parsed.queryNamesAndValues?.let { StringBuilder().apply { this@Companion.appendQueryParams(it, this) }.toString() }
                if (query != null || parsed.fragment != null) return null
                val normalizedPath = parsed.encodedPath.trimEnd('/')
                val builder = parsed.newBuilder()
                // Trailing slashes are trimmed, and an empty path becomes "/". The final trimEnd
                // then drops the slash again, so a bare host comes back without one.
                val encodedPath = normalizedPath.ifEmpty { "/" }
                return if (encodedPath.startsWith("/")) {
                    builder.resolvePath(0, encodedPath.length, encodedPath)
                    builder.build().url.trimEnd('/')
                } else {
                    Logger5.reportIllegalArgument("unexpected encodedPath: $encodedPath")
                    null
                }
            }
            return null
        }

        @JvmStatic
        fun appendQueryParams(list: List<String?>, out: StringBuilder) {
            // The list alternates name and value. An odd size throws on list[i + 1].
            for (i in 0 until list.size step 2) {
                val name = list[i]
                val value = list[i + 1]
                if (i > 0) {
                    out.append('&')
                }
                out.append(name)
                // A null value writes the name alone, without '='.
                if (value != null) {
                    out.append('=')
                    out.append(value)
                }
            }
        }

        @JvmStatic
        fun attachElement(
            modifier: UiModifier, source: ElementSource, style: ElementStyle, options: ElementOptions,
            callback: ElementCallback
        ): UiModifier = modifier.then(AttachedElement(source, style, options, callback))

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
            // This drops every frame up to and including the last one from className. If none
            // match, lastIndex is -1 and the trace is kept whole.
            e.stackTrace = Arrays.copyOfRange(stackTrace, lastIndex + 1, size)
        }

        @JvmStatic
        fun throwUninitializedProperty(propertyName: String) {
            val e = LateinitAccessException("lateinit property $propertyName has not been initialized")
            // Trimming this class's frames makes the trace start at the caller that read the
            // property.
            sanitizeStackTrace(e, CharSequenceUtils::class.java.name)
            throw e
        }

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            if (first == null) {
                return second == null
            }
            return first.equals(second)
        }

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
            val high = first.toRawBits().toLong()
            // The second float is masked to 32 bits so its sign bit does not fill the high half.
            // packFloats(1f, 2f) gives 0x3F80000040000000.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun containsPoint(rect: RectBounds, x: Float, y: Float): Boolean {
            val left = rect.left
            // All four edges count as inside. A NaN coordinate fails every comparison and gives
            // false.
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
            val source = SourceSequence(1, list)
            val filtered = FilteredSequence(source, true, SequenceLambda(14))
            // At most 12 values go into the hash.
            val taken = SequenceOps.take(SequenceStage(0, filtered, SequenceLambda(15)), 12)
            val values = SequenceOps.toList(MappedSequence(taken, SequenceLambda(16)))
            if (values.isEmpty()) {
                return "none"
            }
            // The mask clears the sign bit, so the hex string never has a leading minus.
            val hash = values.joinToString("|").hashCode() and 0x7fffffff
            return hash.toString(16)
        }

        @JvmStatic
        fun paintParagraphs(
            layout: MultiParagraphLayout, canvas: CanvasRef, brush: BrushRef, alpha: Float,
            shadow: ShadowSpec?, decoration: TextDecorationSpec?, drawStyle: DrawStyleSpec?
        ) {
            val infos = layout.paragraphInfos
            val size = infos.size
            for (i in 0 until size) {
                val info = infos[i] as ParagraphInfo
                info.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)
                // The canvas is moved down by each paragraph's height and is never moved back.
                // After the call, it is offset by the total height.
                canvas.translate(0.0f, info.paragraph.height)
            }
        }

        /** Emits every element received from [channel], cancelling it afterwards when [consume] is set. */
        @JvmStatic
        suspend fun emitAllFrom(collector: FlowSink, channel: ReceiveSource, consume: Boolean) {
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
                if (consume) {
                    val failure = cause
                    if (failure == null) {
                        channel.cancel(null)
                    } else {
                        // A failure that is not a CancellationException is wrapped, with the
                        // original failure kept as its cause.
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
            // Cancellation is enabled and its handler registered before subscribing. A cancel that
            // arrives during subscribe therefore still reaches source.
            waiter.initCancellability()
            waiter.invokeOnCancellation(CancelLambda(2, source))
            source.subscribe(CompletionLambda(25, waiter))
            return waiter.getResult()
        }

        @JvmStatic
        fun canvas(modifier: UiModifier, onDraw: Lambda1, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-932836462)
            // 32 marks onDraw as changed in its slot and 16 as unchanged. Bit 0 and the first
            // parameter's bits come from changed.
            val dirty = (if (composer.changedInstance(onDraw)) 32 else 16) or changed
            // 18 means both parameters unchanged and no forced run, which is the only case where
            // drawing is skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                Spacers.spacer(composer, ComposeHelpers.drawBehind(modifier, onDraw))
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock = ContentLambda(modifier, onDraw, changed, 4)
        }

        /** Provides a single local value to [content]. */
        @JvmStatic
        fun provideLocal(value: ProvidedLocalValue, content: ComposableBlock, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-149765515)
            val invalidStack = composer.providersInvalidStack
            var providers = composer.currentCompositionLocalScope()
            composer.startKeyedGroup(201, GroupKeys.provider)
            val slot = composer.nextSlot()
            val previous: ValueHolder? = if (areEqual(slot, SlotMarkers.EMPTY)) null else slot as ValueHolder
            val local = value.local
            val state = local.updatedStateOf(value, previous)
            val unchanged = state == previous
            if (!unchanged) {
                composer.updateRememberedValue(state)
            }
            val invalid: Boolean
            // On first insertion, a value marked as not overriding is added only when no outer
            // provider already supplies this local.
            if (composer.inserting) {
                if (value.canOverride || !providers.containsKey(local)) {
                    providers = providers.putValue(local, state)
                }
                composer.hasProviderWrite = true
                invalid = false
            } else {
                val reader = composer.reader
                val oldScope = reader.readAux(reader.currentGroup, reader.groups) as LocalMap
                if (composer.isSkipping() && unchanged || !value.canOverride && providers.containsKey(local)) {
                    if (unchanged && !composer.providersInvalid || !composer.providersInvalid) {
                        providers = oldScope
                    }
                } else {
                    providers = providers.putValue(local, state)
                }
                // Provider scopes are compared by identity, so building a new map with the same
                // entries still counts as invalid.
                invalid = composer.reusing || oldScope !== providers
            }
            if (invalid && !composer.inserting) {
                composer.recordProviderUpdate(providers)
            }
            // The outer providersInvalid flag is pushed here and popped after content runs. This
            // way a nested provider cannot leak its flag to siblings.
            invalidStack.push(if (composer.providersInvalid) 1 else 0)
            composer.providersInvalid = invalid
            composer.providerCache = providers
            composer.startGroup(202, GroupKeys.providerValues, 0, providers)
            // Shifting by 3 moves the content parameter's state bits into the first parameter slot
            // of content's own call.
            content.invoke(composer, (changed shr 3) and 0xe)
            composer.endGroup(false)
            composer.endGroup(false)
            composer.providersInvalid = invalidStack.pop() != 0
            // Clearing the cache after the groups close makes later lookups rebuild the scope from
            // the slot table.
            composer.providerCache = null
            composer.endRestartGroup()?.updateBlock = ProviderRestartLambda(value, content, changed, 1)
        }

        /** Provides several local values to [content]. */
        @JvmStatic
        fun provideLocals(values: Array<ProvidedLocalValue>, content: ComposableBlock, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(415205898)
            val invalidStack = composer.providersInvalidStack
            val parentScope = composer.currentCompositionLocalScope()
            composer.startKeyedGroup(201, GroupKeys.provider)
            val providers: LocalMap
            val invalid: Boolean
            if (composer.inserting) {
                providers = composer.updateProviderMap(parentScope, ComposeHelpers.updateLocalMap(values, parentScope, LocalMap.EMPTY))
                composer.hasProviderWrite = true
                invalid = false
            } else {
                val reader = composer.reader
                val oldScope = reader.groupGet(reader.currentGroup, 0) as LocalMap
                val valuesReader = composer.reader
                val oldValues = valuesReader.groupGet(valuesReader.currentGroup, 1) as LocalMap
                val newValues = ComposeHelpers.updateLocalMap(values, parentScope, oldValues)
                // When skipping with equal values, the whole provider group is skipped. Its node
                // count is still added so that node positions stay correct.
                if (composer.isSkipping() && !composer.reusing && oldValues == newValues) {
                    composer.groupNodeCount += composer.reader.skipGroup()
                    providers = oldScope
                    invalid = false
                } else {
                    providers = composer.updateProviderMap(parentScope, newValues)
                    invalid = composer.reusing || !areEqual(providers, oldScope)
                }
            }
            if (invalid && !composer.inserting) {
                composer.recordProviderUpdate(providers)
            }
            invalidStack.push(if (composer.providersInvalid) 1 else 0)
            composer.providersInvalid = invalid
            composer.providerCache = providers
            composer.startGroup(202, GroupKeys.providerValues, 0, providers)
            content.invoke(composer, (changed shr 3) and 0xe)
            composer.endGroup(false)
            composer.endGroup(false)
            composer.providersInvalid = invalidStack.pop() != 0
            composer.providerCache = null
            composer.endRestartGroup()?.updateBlock = ProviderRestartLambda(values, content, changed, 2)
        }

        /** Vertical lazy list: remembers its item provider, measure policy and scroll state, then lays out. */
        @JvmStatic
        fun lazyList(
            modifier: UiModifier, state: ListState, itemContent: ItemContentSpec, padding: PaddingSpec, fling: FlingSpec,
            userScrollEnabled: Boolean, overscroll: OverscrollSpec, arrangement: ArrangementSpec, alignment: AlignmentSpec,
            content: Lambda1, composer: UiComposer, changed: Int, changed1: Int
        ) {
            composer.startRestartGroup(708740370)
            // When the caller's bits for a parameter are 0 (unknown), the composer is asked. 4
            // marks the first parameter as changed and 2 as unchanged, and every later parameter
            // uses the same values shifted by 3 bits per slot.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(itemContent) else composer.changedInstance(itemContent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(padding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(false)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(fling)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(overscroll)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(arrangement)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(alignment)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(content)) 32 else 16)
            }
            // Each parameter takes 3 state bits above bit 0, and bit 0 forces execution.
            // 0x12492493 keeps bit 0 and the low state bit of all ten parameters. 306783378
            // (0x12492492) means every parameter reported unchanged and nothing forced, so only
            // then may the body be skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val shifted = dirty shr 3
                val stateBits = shifted and 0xe
                val providerBits = stateBits or (dirty1 and 0x70)
                val latestContent = StateHelpers.rememberUpdated(content, composer)
                // A result of 4 in a slot means changed. When the slot is unknown (the xor test is
                // above 4), the composer is asked instead. Either way, the remembered item
                // provider is rebuilt.
                val providerInvalid = ((providerBits and 0xe) xor 6) > 4 && composer.changed(state) || (providerBits and 6) == 4
                var providerSlot = composer.nextSlot()
                val empty = SlotMarkers.EMPTY
                if (providerInvalid || providerSlot === empty) {
                    val policy = EqualityPolicy.STRUCTURAL
                    val contentLambda = UpdatedValueLambda(3, latestContent)
                    val valueClass = ObservableValue::class.java
                    val derivedContent = DerivedValue(contentLambda, policy)
                    val providerLambda = PairLambda(20, derivedContent, state)
                    val derivedProvider = DerivedValue(providerLambda, policy)
                    providerSlot = PropertyRef(0, 0, valueClass, derivedProvider, "value", "getValue()Ljava/lang/Object;")
                    composer.updateRememberedValue(providerSlot)
                }
                val itemProvider = providerSlot as PropertyRef
                val semanticsBits = stateBits or ((dirty shr 9) and 0x70)
                val semanticsInvalid = (((semanticsBits and 0xe) xor 6) > 4 && composer.changed(state) || (semanticsBits and 6) == 4) or
                    (((semanticsBits and 0x70) xor 0x30) > 32 && composer.changedBoolean(false) || (semanticsBits and 0x30) == 32)
                var semanticsSlot = composer.nextSlot()
                if (semanticsInvalid || semanticsSlot === empty) {
                    semanticsSlot = ListSemanticsAdapter(state)
                    composer.updateRememberedValue(semanticsSlot)
                }
                val semantics = semanticsSlot as ListSemanticsAdapter
                var scopeSlot = composer.nextSlot()
                if (scopeSlot === empty) {
                    scopeSlot = CoroutineScopes.create(composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val scope = scopeSlot as ScopeHolder
                val graphics = composer.consume(Locals.graphicsContext) as GraphicsProvider
                val placement: Placement? = if (!(composer.consume(Locals.inspectionMode) as Boolean)) PlacementDefaults.DEFAULT else null
                val stateChangedBits = dirty and 0x70
                // This repacks the bits so each measure-policy input has its own 3-bit slot. State
                // is at 0x70, itemContent at 0x380 and padding at 0x1c00. The two constant
                // booleans are at 0xe000 and 0x70000. Alignment moves from dirty1's 0x70 to
                // 0x380000, and arrangement moves from 0x30000000 to 0xc00000.
                val policyBits = (dirty and 0x7fff0) or ((dirty1 shl 18) and 0x380000) or ((dirty shr 6) and 0x1c00000)
                val stateChanged = ((policyBits and 0x70) xor 0x30) > 32 && composer.changed(state) || (policyBits and 0x30) == 32
                val policyInvalid = (((policyBits and 0x380) xor 0x180) > 256 && composer.changed(itemContent) || (policyBits and 0x180) == 256) or
                    stateChanged or
                    (((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.changed(padding) || (policyBits and 0xc00) == 2048) or
                    (((policyBits and 0xe000) xor 0x6000) > 16384 && composer.changedBoolean(false) || (policyBits and 0x6000) == 16384) or
                    (((policyBits and 0x70000) xor 0x30000) > 131072 && composer.changedBoolean(true) || (policyBits and 0x30000) == 131072) or
                    (((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.changed(alignment) || (policyBits and 0x180000) == 1048576) or
                    (((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(arrangement) || (policyBits and 0xc00000) == 8388608) or
                    // The graphics context is always compared, since it comes from a local and has
                    // no caller-supplied bits.
                    composer.changed(graphics)
                var policySlot = composer.nextSlot()
                if (policyInvalid || policySlot === empty) {
                    val created = ListMeasurePolicy(state, padding, itemProvider, itemContent, arrangement, alignment, scope, graphics, placement)
                    composer.updateRememberedValue(created)
                    policySlot = created
                }
                val measurePolicy = policySlot as MeasurePolicySpec
                var scrollSlot = composer.nextSlot()
                // 32 in the state slot means the caller reported state as changed. Only then, or
                // on first composition, is the scroll lambda recreated.
                if (stateChangedBits == 32 || scrollSlot === empty) {
                    scrollSlot = StateLambda(24, state)
                    composer.updateRememberedValue(scrollSlot)
                }
                val scrollableState = ScrollHelpers.rememberState(true, scrollSlot as Lambda0, composer, (dirty shr 12) and 0x7e)
                val orientation = Orientation.Vertical
                val scrollModifier: UiModifier
                if (userScrollEnabled) {
                    // Each branch opens its own replace group with a distinct key. This keeps the
                    // slots remembered under one branch from being read by the other.
                    composer.startReplaceGroup(27471107)
                    val adapterInvalid = (stateBits xor 6) > 4 && composer.changed(state) || (shifted and 6) == 4
                    var adapterSlot = composer.nextSlot()
                    if (adapterInvalid || adapterSlot === empty) {
                        adapterSlot = ListScrollAdapter(state)
                        composer.updateRememberedValue(adapterSlot)
                    }
                    scrollModifier = DataUtils.scrollSemantics(adapterSlot as ListScrollAdapter, state.semanticsInfo, orientation)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(27767312)
                    composer.endGroup(false)
                    scrollModifier = ModifierRoot.EMPTY
                }
                DataUtils.lazyLayout(
                    itemProvider,
                    LazyModifiers.scrollable(
                        BoundsModifiers.applyBounds(
                            LazyModifiers.semantics(
                                modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                                itemProvider, semantics, orientation, userScrollEnabled
                            ).then(scrollModifier),
                            state.beyondBoundsInfo
                        ),
                        state, orientation, overscroll, userScrollEnabled, fling, state.interactionSource, scrollableState
                    ),
                    state.prefetchState, measurePolicy, composer, 0
                )
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock = LazyListRestartLambda(
                modifier, state, itemContent, padding, fling, userScrollEnabled, overscroll, arrangement, alignment,
                content, changed, changed1
            )
        }

        /** Wraps [content] with a saveable state holder provided through the registry local. */
        @JvmStatic
        fun saveableStateProvider(content: ComposableBlock, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-709502251)
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val registryLocal = SaveableLocals.LOCAL_REGISTRY
                val registry = composer.consume(registryLocal) as SaveableRegistry
                composer.startReplaceGroup(1967007413)
                val inputs = arrayOf<Any?>()
                var factory = composer.nextSlot()
                val empty = SlotMarkers.EMPTY
                if (factory === empty) {
                    factory = FactoryLambda(4)
                    composer.updateRememberedValue(factory)
                }
                val holder = Saveables.rememberSaveable(inputs, SaveableHolder.SAVER, factory as Lambda0, composer, 384) as SaveableHolder
                // The parent registry is reassigned on every run, so the holder always sees the
                // registry currently provided.
                holder.parentRegistry = composer.consume(registryLocal) as SaveableRegistry
                composer.endGroup(false)
                val keys = arrayOf<Any?>(registry)
                val saver = SaverImpl(SwitchLambda(18), RestoreLambda(17, registry, holder))
                val refsChanged = composer.changedInstance(registry) or composer.changedInstance(holder)
                var init = composer.nextSlot()
                // The init lambda is recreated whenever either captured reference changes. This
                // keeps it from closing over a stale registry or holder.
                if (refsChanged || init === empty) {
                    init = PairLambda(21, registry, holder)
                    composer.updateRememberedValue(init)
                }
                val stateHolder = Saveables.rememberSaveable(keys, saver, init as Lambda0, composer, 0) as LazySaveableHolder
                provideLocal(
                    registryLocal.provides(stateHolder),
                    ComposableLambdas.remember(-412824043, ContentLambda(13, content, stateHolder), composer),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock = RestartLambda(changed, 13, content)
        }

        @JvmStatic
        fun parseAlbum(json: JSONObject, serverId: String): Album {
            // getString throws JSONException when "id" is missing, so every result has an id.
            val id = json.getString("id")
            // The album name falls back to "title", then to a placeholder when both are blank or
            // missing.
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
            // A present value that is not numeric makes optInt return 0, not null. A double is
            // truncated.
            if (has(key) && !isNull(key)) {
                return optInt(key)
            }
            return null
        }

        @JvmStatic
        fun parseObjectList(array: JSONArray?): MutableListBuilder {
            val result = CollectionsFactory.createListBuilder()
            if (array != null) {
                for (i in 0 until array.length()) {
                    // Elements that are not objects are skipped, and a null array gives an empty
                    // list.
                    array.optJSONObject(i)?.let { result.add(it) }
                }
            }
            return CollectionsFactory.build(result)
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
