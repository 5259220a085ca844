/*
 * Sets up a player's core from a PlayerCoreBuilder: configuration is copied from the builder, a
 * SurfaceAdapter is built from the surface provider, dispatcher and clock, and mutable playback
 * state starts at unset values.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import unnamed.PlaybackVideoGraphShapes.*;

public final class PlayerCore {
    public StateSnapshot snapshot;
    public Pair pendingPair;
    public int state;
    public final Context context;
    public Flags flags;
    public final TrackChooser trackChooser;
    public final SparseArray entries;
    public final boolean pauseAtEnd;
    public final ClockSource clockSource;
    public final long initialOffset;
    public final Dispatcher dispatcher;
    public final SurfaceAdapter surfaceAdapter;
    public final CopyOnWriteArraySet listeners;
    public long lastTimestamp;
    public int index;
    public int count;

    public PlayerCore(PlayerCoreBuilder playerCoreBuilder) {
        this.context = playerCoreBuilder.context;
        this.flags = new Flags(2, (byte) 0);
        TrackChooser chooser = playerCoreBuilder.trackChooser;
        // A builder without a trackChooser fails here with a NullPointerException.
        Objects.requireNonNull(chooser);
        this.trackChooser = chooser;
        this.entries = new SparseArray<>();
        this.pauseAtEnd = playerCoreBuilder.pauseAtEnd;
        this.clockSource = playerCoreBuilder.clockSource;
        long position = playerCoreBuilder.initialPosition;
        // The initial position is stored negated, so 5000 becomes -5000; the unset sentinel is
        // kept as is instead of being negated into a large positive number.
        this.initialOffset = position != -9223372036854775807L ? -position : -9223372036854775807L;
        this.dispatcher = playerCoreBuilder.dispatcher;
        this.surfaceAdapter = new SurfaceAdapter(playerCoreBuilder.surfaceProvider, this.dispatcher, this.clockSource);
        // A copy-on-write set lets listeners be added or removed while it is being iterated.
        this.listeners = new CopyOnWriteArraySet<>();
        PlayerInfoBuilder infoBuilder = new PlayerInfoBuilder();
        new PlayerInfo(infoBuilder);
        // No timestamp seen yet, no current index (-1) and a zero count.
        this.lastTimestamp = -9223372036854775807L;
        this.index = -1;
        this.count = 0;
    }
}
