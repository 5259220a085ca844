package unnamed;

/** The shape of MediaSessionStub's private index resolver: a controller's item index as the player's. */
public interface ValueResolver {
    int resolve(RenderContext controller, VolumeCallbackTarget player, int index);
}
