package unnamed;

import android.content.Context;
import androidx.media3.common.Format;
import androidx.media3.common.VideoGraph;
import androidx.media3.common.util.Clock;

/**
 * The names PlayerCore (the constructor of an earlier Media3 PlaybackVideoGraphWrapper, ExoPlayer's
 * video sink and graph wrapper) uses, imported there on demand. The real ones are Media3's Clock,
 * VideoGraph.Factory and Format; the wrapper's builder and private parts are shapes with only the
 * fields and constructors PlayerCore touches. Nothing in the tree builds a PlayerCore.
 */
public final class PlaybackVideoGraphShapes {
    private PlaybackVideoGraphShapes() {
    }

    /** The clock: Media3's Clock. */
    public interface ClockSource extends Clock {
    }

    /** The video graph factory the builder must carry: Media3's VideoGraph.Factory. */
    public interface TrackChooser extends VideoGraph.Factory {
    }

    /** The shape of the wrapper's Builder, as its constructor reads it. */
    public static final class PlayerCoreBuilder {
        public Context context;
        public TrackChooser trackChooser;
        public boolean pauseAtEnd;
        public ClockSource clockSource;
        public long initialPosition;
        public Dispatcher dispatcher;
        public Object surfaceProvider;
    }

    /** Format.Builder, held. */
    public static final class PlayerInfoBuilder {
        public final Format.Builder real = new Format.Builder();
    }

    /** Format, built from the builder (the graph's initial output format). */
    public static final class PlayerInfo {
        public final Format real;

        public PlayerInfo(PlayerInfoBuilder builder) {
            this.real = builder.real.build();
        }
    }

    /** The shape of the wrapper's default video sink over the builder's surface provider, dispatcher and clock. */
    public static final class SurfaceAdapter {
        public final Object surfaceProvider;
        public final Dispatcher dispatcher;
        public final ClockSource clock;

        public SurfaceAdapter(Object surfaceProvider, Dispatcher dispatcher, ClockSource clock) {
            this.surfaceProvider = surfaceProvider;
            this.dispatcher = dispatcher;
            this.clock = clock;
        }
    }

    /** The shape of the wrapper's flag set, made with a capacity and a start value (unidentified). */
    public static final class Flags {
        public final int capacity;
        public final byte initial;

        public Flags(int capacity, byte initial) {
            this.capacity = capacity;
            this.initial = initial;
        }
    }

    /** The shape of the wrapper's state snapshot field (unidentified; the constructor leaves it unset). */
    public static final class StateSnapshot {
    }
}
