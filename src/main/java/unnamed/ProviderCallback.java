package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.HttpUrl;

/**
 * Adds updatePlaylist's parameters (kind 8): the playlist, its new name if any, one songIdToAdd
 * per added song and one songIndexToRemove per removed position. Kind 11 is the held card's focus
 * callback (GestureLongPressFactory): the card handles OK only while focused, and losing focus
 * lets go of its press.
 */
public final class ProviderCallback implements AppLogger {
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
        this.owner = null;
        this.focused = null;
        this.job = null;
        this.onPress = null;
    }

    public final Object owner;
    public final androidx.compose.runtime.MutableState focused;
    public final androidx.compose.runtime.MutableState job;
    public final androidx.compose.runtime.MutableState onPress;

    public ProviderCallback(Object owner, MutableState focused, MutableState job, MutableState onPress, int kind) {
        this.playlistId = null;
        this.name = null;
        this.additions = null;
        this.removals = null;
        this.kind = kind;
        this.owner = owner;
        this.focused = focused;
        this.job = job;
        this.onPress = onPress;
    }

    @Override
    public final Object invoke(Object target) {
        if (this.kind == 11) {
            boolean isFocused = ((androidx.compose.ui.focus.FocusState) target).isFocused();
            this.focused.setValue(isFocused);
            if (!isFocused) {
                PressState.release(this.owner, this.job, this.onPress);
            }
            return Unit.INSTANCE;
        }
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
