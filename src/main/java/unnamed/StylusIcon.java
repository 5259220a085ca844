package unnamed;

/** The name StylusIcon of the first commit's bodies: compose-ui's PointerIcon (an interface). */
public interface StylusIcon extends androidx.compose.ui.input.pointer.PointerIcon {
}
