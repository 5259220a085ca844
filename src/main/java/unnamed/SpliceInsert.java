package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * The name SpliceInsert of SegmentParser: the shape of Media3's SCTE-35 commands whose
 * constructors are private, as the copy builds them: a splice insert (its splice time, the
 * playback position and its components), and by kind a time signal (2: the PTS time and the
 * playback position) or a private command (0: the identifier and the PTS adjustment; the copy
 * drops its bytes).
 */
public final class SpliceInsert extends SpliceCommand {
    private static final Method PARSE_SPLICE_TIME = parseSpliceTimeMethod();

    /** 1 for a splice insert, 2 a time signal, 0 a private command. */
    public final int kind;
    public final long first;
    public final long second;
    public final List components;

    public SpliceInsert(long spliceTime, long playbackPositionUs, List components) {
        this.kind = 1;
        this.first = spliceTime;
        this.second = playbackPositionUs;
        this.components = Collections.unmodifiableList(components);
    }

    public SpliceInsert(int kind, long first, long second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.components = Collections.emptyList();
    }

    /** Media3's TimeSignalCommand.parseSpliceTime (package-private): a splice_time() read, adjusted. */
    public static long parseSpliceTime(long ptsAdjustment, ParsableBytes data) {
        try {
            return (Long) PARSE_SPLICE_TIME.invoke(null, data.real, ptsAdjustment);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method parseSpliceTimeMethod() {
        try {
            Method method = TimeSignalCommand.class.getDeclaredMethod("parseSpliceTime", ParsableByteArray.class, long.class);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }
}
