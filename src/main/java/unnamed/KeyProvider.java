package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The key lambda of the collection grid's items (CollectionSectionsContent): the key of the item at
 * an index, from its kind and its id on its source. Kind 23 keys albums, 24 artists, 25 playlists,
 * so that an album and an artist with one id never share a key.
 */
public final class KeyProvider implements Function2<Object, Object, Object> {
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
}
