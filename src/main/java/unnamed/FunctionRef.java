package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.json.JSONObject;

/**
 * A bound reference to one of the catalog search's track parsers (PlaylistTracksLoader): index 4
 * NetEase, 5 Kugou, 6 Kuwo ({@link MusicSearchProvider}'s parse methods).
 */
public final class FunctionRef extends FunctionReferenceImpl implements Function1 {
    public final int index;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    @Override
    public Object invoke(Object item) {
        JSONObject json = (JSONObject) item;
        switch (this.index) {
            case 4:
                return MusicSearchProvider.parseNetease(json);
            case 5:
                return MusicSearchProvider.parseKugou(json);
            default:
                return MusicSearchProvider.parseKuwo(json);
        }
    }
}
