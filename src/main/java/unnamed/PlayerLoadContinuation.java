/*
 * Holds the suspended state of PlayerViewModel.resolveSmartPlayRoutes between suspension points:
 * its fields keep that function's locals, such as sources, triedIds and attempt, so a resumed call
 * can pick up where it stopped.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class PlayerLoadContinuation extends ContinuationImpl {
    public LxSource source;
    public String channelId;
    public String channelUri;
    public String error;
    public String streamUri;
    public int attempt;
    public long startMs;
    public long bufferedMs;
    public long durationMs;
    public long positionMs;
    public long elapsedMs;
    public boolean ended;
    public Object result;
    public int label;
    public Ref.IntRef budget;
    public PlayerViewModel player;
    public Set playbackCallbacks;
    public Set triedIds;
    public String mediaId;
    public List buffers;
    public TrackInfo track;
    public RouteContext loader;
    public ResolveRequest request;
    public RouteContext router;
    public Iterator sources;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resuming, so the function reads its
        // state from these fields; that is why every other argument is passed as null, zero or
        // false.
        this.label |= Integer.MIN_VALUE;
        return PlayerViewModel.resolveSmartPlayRoutes(null, null, 0, null, 0L, null, null, null, null, false, null, null, null, null, null, null, 0L, null, this);
    }

    public PlayerLoadContinuation(Continuation continuation) {
        super(continuation);
    }
}
