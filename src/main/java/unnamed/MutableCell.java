package unnamed;

/** The name MutableCell of the first commit's bodies: Compose's MutableState (StateView is the view). */
public interface MutableCell extends ReadableCell, androidx.compose.runtime.MutableState {
}
