package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.HttpUrl;

/**
 * Adds updatePlaylist's parameters (kind 8): the playlist, its new name if any, one songIdToAdd
 * per added song and one songIndexToRemove per removed position.
 */
public final class ProviderCallback implements Function1<Object, Object> {
    public final String playlistId;
    public final String name;
    public final List<String> additions;
    public final List<String> removals;
    public final int kind;

    public ProviderCallback(String playlistId, String name, List<String> additions, List<String> removals, int kind) {
        this.playlistId = playlistId;
        this.name = name;
        this.additions = additions;
        this.removals = removals;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target) {
        HttpUrl.Builder url = (HttpUrl.Builder) target;
        url.addQueryParameter("playlistId", this.playlistId);
        // Without a name (a blank one) the playlist keeps its own.
        if (this.name != null && !this.name.trim().isEmpty()) {
            url.addQueryParameter("name", this.name);
        }
        for (String songId : this.additions) {
            url.addQueryParameter("songIdToAdd", songId);
        }
        for (String index : this.removals) {
            url.addQueryParameter("songIndexToRemove", index);
        }
        return Unit.INSTANCE;
    }
}
