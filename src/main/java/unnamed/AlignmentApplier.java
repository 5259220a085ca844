package unnamed;

/** The shape of a media-session player task with no items (MediaSessionStub's private player lambdas, ArgumentApplier). */
public interface AlignmentApplier {
    void applyAlignment(VolumeCallbackTarget player, RenderContext controller);
}
