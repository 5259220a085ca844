package unnamed;

/** The shape of the request SelectionActionModeHelper's toolbar shows (nothing read from it there). */
public interface ToolbarRequest {
}
