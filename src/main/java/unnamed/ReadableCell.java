package unnamed;

/** The name ReadableCell of the first commit's bodies: Compose's State (StateView is the view). */
public interface ReadableCell extends androidx.compose.runtime.State {
}
