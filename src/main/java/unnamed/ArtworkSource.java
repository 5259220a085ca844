package unnamed;

/** The shape of what CallbackTask case 2 binds its view holder to. */
public interface ArtworkSource {
}
