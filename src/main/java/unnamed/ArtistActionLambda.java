package unnamed;

/** The artist header's focus log of Play All (kind 1) and Shuffle (kind 0): the first commit's ArtistControlFocusEvent, held. */
public final class ArtistActionLambda implements Action {
    public final ArtistControlFocusEvent real;

    public ArtistActionLambda(NavigationHandler handler, ArtistInfo artist, int kind) {
        this.real = new ArtistControlFocusEvent((DebugLog) handler, artist, kind);
    }

    @Override
    public Object invoke() {
        return this.real.invoke();
    }
}
