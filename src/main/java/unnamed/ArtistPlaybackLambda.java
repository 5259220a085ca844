package unnamed;

import kotlin.Unit;

/** The artist header's Play All (kind 1) and Shuffle (kind 0): the artist's albums play (ArtistPlaybackLoader). */
public final class ArtistPlaybackLambda implements Action {
    public final PlayerViewModel viewModel;
    public final ArtistInfo artist;
    public final int kind;

    public ArtistPlaybackLambda(PlayerViewModel viewModel, ArtistInfo artist, int kind) {
        this.viewModel = viewModel;
        this.artist = artist;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ArtistPlaybackLoaderKt.playArtist(this.viewModel, this.artist.artist, this.kind == 0);
        return Unit.INSTANCE;
    }
}
