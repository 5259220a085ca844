package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The key lambda of the collection grid's items (CollectionSectionsContent): the key of the item at
 * an index, from its kind and its id on its source. Kind 23 keys albums, 24 artists, 25 playlists,
 * so that an album and an artist with one id never share a key. DeletePlaylistDialog keeps a
 * layout node's setter under this name too ({@link Setter}).
 */
public class KeyProvider implements Function2<Object, Object, Object> {
    public final int kind;

    public KeyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index, Object item) {
        switch (this.kind) {
            case 23: {
                SourceId id = ((Album) item).id;
                return "album:" + id.source + ":" + id.remote;
            }
            case 24: {
                SourceId id = ((Artist) item).id;
                return "artist:" + id.source + ":" + id.remote;
            }
            default: {
                SourceId id = ((PlaylistInfo) item).sourceId;
                return "playlist:" + id.source + ":" + id.remote;
            }
        }
    }

    /** A layout node's setter ({@link NodeSetterView}) under this name, as DeletePlaylistDialog keeps it. */
    public static final class Setter extends KeyProvider {
        public final NodeSetterView setter;

        public Setter(NodeSetterView setter) {
            super(-1);
            this.setter = setter;
        }

        @Override
        public Object invoke(Object node, Object value) {
            return setter.invoke(node, value);
        }
    }
}
