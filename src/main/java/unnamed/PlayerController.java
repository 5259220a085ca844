package unnamed;

/**
 * The name PlayerController of the first commit's screen bodies (SourceSettingsContent's album
 * row): the main screen's view model ({@link PlayerViewModel}). The Media3 pieces' PlayerController
 * is {@link Media3Shapes.PlayerController}, which they import.
 */
public interface PlayerController {
    /** Opens an album's, playlist's or artist's detail. */
    void openDetail(Object item);
}
