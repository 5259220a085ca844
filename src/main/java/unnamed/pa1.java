package unnamed;

import androidx.compose.runtime.MutableState;

/** The name pa1 of the first commit's bodies: {@link PlaylistComposable} (kind 5: a name field's box with its hint). */
public final class pa1 extends PlaylistComposable {
    public pa1(int variant, MutableState playlistNameState) {
        super(variant, playlistNameState);
    }
}
