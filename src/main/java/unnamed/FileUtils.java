/*
 * Static helpers for files, spans, text sizes, views and a shared ordered set, plus a metadata
 * decoding entry point. decode checks the buffer layout and calls decodeBuffer, whose default form
 * reaches the InputContext form. That form throws unless a subclass overrides one of them.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.unit.TextUnitType;
import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;

import com.brirovik.music.tv.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public abstract class FileUtils {
    /**
     * The decoder's step (SimpleMetadataDecoder.decode(inputBuffer, buffer)). A decoder written over
     * InputContext and SegmentResult (SegmentParser, the SCTE-35 one) is reached through them; the
     * others override this form.
     */
    public Metadata decodeBuffer(MetadataInputBuffer inputSource, ByteBuffer byteBuffer) {
        return decodeBuffer(new InputContext(inputSource), byteBuffer).metadata;
    }

    /** The step as SegmentParser writes it; a decoder that overrides neither form has none. */
    public SegmentResult decodeBuffer(InputContext context, ByteBuffer input) {
        throw new UnsupportedOperationException("a metadata decoder without a decode step");
    }

    /**
     * Removes spans of obj's class that cover exactly [i, i2) with flags 33, then sets obj there
     * with the same flags, so repeated calls leave one such span. Spans with other bounds or flags
     * stay.
     */
    public static void setUniqueSpan(SpannableStringBuilder spannableStringBuilder, Object obj, int i, int i2) {
        Object[] spans2 = spannableStringBuilder.getSpans(i, i2, obj.getClass());
        for (Object obj2 : spans2) {
            if (spannableStringBuilder.getSpanStart(obj2) == i && spannableStringBuilder.getSpanEnd(obj2) == i2 && spannableStringBuilder.getSpanFlags(obj2) == 33) {
                spannableStringBuilder.removeSpan(obj2);
            }
        }
        spannableStringBuilder.setSpan(obj, i, i2, 33);
    }

    /**
     * Overwrites file in 1024-byte chunks until end of stream; any IOException is logged and gives
     * false. StrictMode disk writes are allowed for this thread only during the copy. The finally
     * restores the policy and closes the output, but the input stays open.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            StrictMode.setThreadPolicy(policy);
        }
    }

    /**
     * checkArgument fails unless the data buffer sits at position 0 and is backed by an array with
     * offset 0.
     */
    public Metadata decode(MetadataInputBuffer inputSource) {
        ByteBuffer byteBuffer = inputSource.data;
        boolean z = true;
        if (byteBuffer.position() != 0 || !byteBuffer.hasArray() || byteBuffer.arrayOffset() != 0) {
            z = false;
        }
        ArgumentChecks.checkArgument(z);
        return decodeBuffer(inputSource, byteBuffer);
    }

    // True if both are equal, or if the first is wrapped in one pair of parentheses whose trimmed content equals the second.
    public static final boolean equalsIgnoringParens(String current, String other) {
        if (current.equals(other)) {
            return true;
        }
        if (current.length() != 0) {
            int i = 0;
            int openCount = 0;
            int index = 0;
            // The first character must be '(' and the count may return to zero only at the last
            // one. "(a)" goes 1, 1, 0 at index 2, so the trimmed "a" is compared. "(a)(b)" hits
            // zero at index 2 of 6 and fails, and "((a)" never closes and fails at the end.
            while (i < current.length()) {
                char charAt = current.charAt(i);
                int nextIndex = index + 1;
                if (index == 0 && charAt != '(') {
                    return false;
                }
                if (charAt != '(') {
                    if (charAt == ')' && --openCount == 0 && index != current.length() - 1) {
                        return false;
                    }
                } else {
                    openCount++;
                }
                i++;
                index = nextIndex;
            }
            if (openCount == 0) {
                return SubsonicUtils.equalsNullable(StringUtils.trim(current.substring(1, current.length() - 1)).toString(), other);
            }
            return false;
        }
        return false;
    }

    /**
     * A non-empty collection is joined with ",\n" and closed with "},"; an empty one gives only "
     * }".
     */
    public static final String joinWithBraces(Collection collection) {
        if (!collection.isEmpty()) {
            return StringConverter.asString(ListUtils.joinToString$default(collection, ",\n", "\n", "\n", null, 56)) + "},";
        }
        return " }";
    }

    /**
     * Same join as joinWithBracesComma, but closed with " }" instead.
     */
    public static final String joinWithSpace(Collection collection) {
        return StringConverter.asString(ListUtils.joinToString$default(collection, ",", null, null, null, 62)).concat(StringConverter.asString(" }"));
    }

    /**
     * Autofill ids exist only from API 26; older platforms get null.
     */
    public static AutofillIdWrapper getAutofillId(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            return new AutofillIdWrapper(AutofillCompat.autofillId(view));
        }
        return null;
    }

    /**
     * Creates the holder on the first call and stores it in the view's tag, so later calls for
     * that view return the same one.
     */
    public static final PoolingListenerHolder getPoolingContainerListener(View view) {
        PoolingListenerHolder poolingContainerListenerHolder = (PoolingListenerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (poolingContainerListenerHolder != null) {
            return poolingContainerListenerHolder;
        }
        PoolingListenerHolder poolingContainerListenerHolder2 = new PoolingListenerHolder();
        view.setTag(R.id.pooling_container_listener_holder_tag, poolingContainerListenerHolder2);
        return poolingContainerListenerHolder2;
    }

    /**
     * Narrows to float first, then packs as packInt does.
     */
    public static final long packDouble(double d) {
        return packLongFloat(4294967296L, (float) d);
    }

    /**
     * Puts 1 in the upper 32 bits and the float's raw bits in the lower ones: 16 becomes 16f with
     * bits 0x41800000, giving 0x141800000.
     */
    public static final long packInt(int i) {
        return packLongFloat(4294967296L, (float) i);
    }

    /** n.sp, as its packed TextUnit (packInt). */
    public static long sp(int value) {
        return packInt(value);
    }

    /**
     * Tries names ".font<pid>-<tid>-" with a suffix for each i from 0 to 99 and returns the first
     * file that createNewFile creates; createNewFile fails for names already taken. Returns null
     * without a cache dir, or when all 100 attempts fail or throw.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(".font");
        sb.append(android.os.Process.myPid());
        sb.append('-');
        sb.append(android.os.Process.myTid());
        sb.append('-');
        String sb2 = sb.toString();
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, ComposeLaunch.withSuffix(sb2, i));
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    public static final String joinWithBracesComma(Collection collection) {
        return StringConverter.asString(ListUtils.joinToString$default(collection, ",", null, null, null, 62)).concat(StringConverter.asString("},"));
    }

    /**
     * Keeps the largest measure when z is true, else the smallest; the NaN start makes the first
     * measure always kept. For 3, 7, 5 the result is 7 or 3. An empty array, or a kept NaN,
     * returns f.
     */
    public static final float pickExtremum(FloatMeasurer measurer, boolean z, MeasureTarget[] targets, float f) {
        float f2 = Float.NaN;
        for (MeasureTarget target : targets) {
            float measure2 = measurer.measure(target);
            if (Float.isNaN(f2) || z == (measure2 > f2)) {
                f2 = measure2;
            }
        }
        return Float.isNaN(f2) ? f : f2;
    }

    /**
     * Maps the whole content read-only; closing the descriptor and stream afterwards leaves the
     * mapping valid. A null descriptor or any IOException gives null.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (openFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The 32-bit mask keeps a negative float's sign extension from overwriting j's upper half.
     */
    public static final long packLongFloat(long j, float f) {
        long floatToRawIntBits = j | (((long) Float.floatToRawIntBits(f)) & 0xffffffffL);
        TextUnitType[] types = UnitTypes.VALUES;
        return floatToRawIntBits;
    }

    /**
     * Lock-free removal from the ordered set in RecomposerEffect.state. Each entry stores its
     * previous key as key and its next key as value, with END_OF_CHAIN at either end. The loop
     * retries until compareAndSet succeeds, and ends without writing when the element is absent.
     */
    public static void removeFromMap(CollectionUtils2 collectionUtils2) {
        MapKeySet mapKeySet;
        MapKeySet mapKeySet2;
        LockRequest lockRequest;
        do {
            lockRequest = RecomposerEffect.state;
            mapKeySet = (MapKeySet) lockRequest.getValue();
            KeyMap persistentMap = mapKeySet.map;
            MapEntry mapEntry = (MapEntry) persistentMap.get(collectionUtils2);
            if (mapEntry == null) {
                mapKeySet2 = mapKeySet;
            } else {
                Object obj = mapEntry.key;
                Object obj2 = mapEntry.value;
                MapNode mapNode = persistentMap.root;
                int hashCode = collectionUtils2 != null ? collectionUtils2.hashCode() : 0;
                MapKeySet mapKeySet3 = mapKeySet;
                // A null element hashes to 0. A new KeyMap, one entry smaller, is built only when
                // the root actually changed.
                MapNode remove = mapNode.remove(hashCode, 0, collectionUtils2);
                if (mapNode != remove) {
                    persistentMap = remove == null ? KeyMap.EMPTY_MAP : new KeyMap(remove, mapKeySet3.map.size - 1);
                }
                // Relinks the neighbours around the removed element: the previous one's next
                // becomes its next, and the next one's previous becomes its previous.
                Object obj3 = Markers.END_OF_CHAIN;
                if (obj != obj3) {
                    Object obj4 = persistentMap.get(obj);
                    MapEntry mapEntry2 = (MapEntry) obj4;
                    persistentMap = persistentMap.put(obj, new MapEntry(mapEntry2.key, obj2));
                }
                if (obj2 != obj3) {
                    Object obj5 = persistentMap.get(obj2);
                    MapEntry mapEntry3 = (MapEntry) obj5;
                    persistentMap = persistentMap.put(obj2, new MapEntry(obj, mapEntry3.value));
                }
                // With no previous, the next becomes first; with no next, the previous becomes
                // last. Removing b from a, b, c keeps a first and c last and links a to c.
                Object first = obj != obj3 ? mapKeySet3.root : obj2;
                if (obj2 != obj3) {
                    obj = mapKeySet3.sentinel;
                }
                mapKeySet2 = new MapKeySet(first, obj, persistentMap);
            }
        } while (mapKeySet != mapKeySet2 && !lockRequest.compareAndSet(mapKeySet, mapKeySet2));
    }

    /**
     * Maps only the top-left and bottom-right corners through mapPoint, each packed with x in the
     * upper 32 bits and y in the lower ones, and builds the result from them.
     */
    public static final Rect2 toRect(CoordinateMapper coordinates) {
        Rect2 bounds = Token.computeBounds(coordinates, true);
        long topLeft = coordinates.mapPoint(bounds.packTopLeft());
        float right = bounds.right;
        float bottom = bounds.bottom;
        long bottomRight = coordinates.mapPoint((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        return new Rect2(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)), Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)));
    }
    // kotlin.io's file helpers, in UTF-8.
    public static List readLines(File file) {
        return FilesKt.readLines(file, Charsets.UTF_8);
    }

    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    // The body of kotlin.io's appendText: the text's bytes go to the open stream.
    public static void write(OutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }

    /** A font size in sp (a TextUnit, packed). */
    public static long textSize(int sp) {
        return TextUnitKt.getSp(sp);
    }

    /** A packed sp TextUnit of a whole size (the lyric rows' sizes). */
    public static final long textUnit(int sp) {
        return packInt(sp);
    }
}
