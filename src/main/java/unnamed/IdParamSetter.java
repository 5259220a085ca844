package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.HttpUrl;

/**
 * Adds the id parameter of a Subsonic call. Every kind NetworkClient uses (3 getLyricsBySongId, 4
 * getPlaylist, 5 getArtist, 6 deletePlaylist, 7 getAlbum) sends the value as id.
 */
public final class IdParamSetter implements Function1<Object, Object> {
    public final String id;
    public final int kind;

    public IdParamSetter(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target) {
        HttpUrl.Builder url = (HttpUrl.Builder) target;
        url.addQueryParameter("id", this.id);
        return Unit.INSTANCE;
    }
}
