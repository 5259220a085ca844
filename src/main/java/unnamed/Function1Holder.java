package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The key of a list element for ActionHandler cases 9 and 13 (kinds 22 and 3): a track by its
 * "source:remote" key, a playlist by its source id, anything else by its text. A lazy list's keys
 * must be savable, so they are Strings.
 */
public final class Function1Holder implements Function1<Object, Object> {
    public final int kind;

    public Function1Holder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (item instanceof TrackInfo) {
            return PlaybackSession.keyOf((TrackInfo) item);
        }
        if (item instanceof PlaylistInfo) {
            return ((PlaylistInfo) item).sourceId.toString();
        }
        return String.valueOf(item);
    }
}
