package unnamed;

/** The shape of the ancestor node that hosts a view's pointer icon, as PointerHoverIconModifier finds it (NodeKeys.POINTER_ICON). */
public interface PointerIconHost {
}
