package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

/**
 * TrackShelves.shelf of the first commit's bodies (the Library's Liked Songs): a row of tracks, drawn
 * as the home rows are (HomeRow). The first card takes the focus requester when one is given; the
 * other arguments (the second requester, the flags and the card tracker) are not used by the row.
 */
public final class TrackShelves {
    private TrackShelves() {
    }

    public static void shelf(String title, List tracks, PlayerViewModel viewModel, CollectionCallback focus, CollectionCallback unused,
            boolean first, Object unused2, float cardWidth, SourceCache tracker, String key, boolean unused3, Object unused4,
            Composer composer, int changed, int defaults) {
        HomeRowsKt.HomeRow(title, tracks, viewModel, focus != null ? focus.real : null, null, cardWidth, key, null, composer, 0);
    }
}
