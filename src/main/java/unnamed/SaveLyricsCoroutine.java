package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Many suspend lambdas share this class; kind selects the body. Only its shape is known here
 * (two captured values, a completion, a kind): each kind's body still has to come from its callers;
 * kind 18 deletes a local playlist.
 */
public final class SaveLyricsCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public SaveLyricsCoroutine(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SaveLyricsCoroutine) n((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        return new SaveLyricsCoroutine(first, second, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.kind == 18) {
            deleteLocalPlaylist((PlayerViewModel) this.first, (PlaylistInfo) this.second);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 18 (ActionLambda case 7, Delete on a local playlist): the playlist leaves the store (under
     * the store's lock, as its other writers), then the local playlists are shown again.
     */
    private static void deleteLocalPlaylist(PlayerViewModel viewModel, PlaylistInfo playlist) {
        PlaylistStore store = viewModel.playlistStore;
        synchronized (store) {
            ArrayList kept = new ArrayList();
            for (Object record : store.getPlaylists()) {
                if (!((PlaylistRecord) record).id.equals(playlist.sourceId.remote)) {
                    kept.add(record);
                }
            }
            store.savePlaylists(kept);
        }
        viewModel.publishLocalPlaylists(viewModel.text("Deleted playlist \u201c" + playlist.name + "\u201d",
                "\u5df2\u5220\u9664\u6b4c\u5355\u300c" + playlist.name + "\u300d"));
    }
}
