package unnamed;

/**
 * The page shown in the library's detail pane (an album page, an artist page, a playlist page);
 * LibraryUiState.detail holds the open one, and the focus log names it by its class.
 */
public interface DetailState {
}
