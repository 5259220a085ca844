package unnamed;

/**
 * What the library's detail pane shows (an album page, an artist page or a playlist page).
 * LibraryUiState holds one, or null when no detail is open; the UI logs its class name.
 */
public interface DetailState {
}
