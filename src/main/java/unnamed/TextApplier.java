package unnamed;

import java.util.List;

/** The shape of a media-session player task over a list of items (MediaSessionStub's private item lambdas, ArgumentApplier). */
public interface TextApplier {
    void applyTo(VolumeCallbackTarget player, RenderContext controller, List items);
}
