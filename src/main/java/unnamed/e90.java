package unnamed;

/** The shape of the anchor SizedTransformKey compares by identity, for zj0 (not identified). */
public interface e90 {
}
