package unnamed;

/**
 * The shape of compose-runtime's DerivedSnapshotState (internal, behind derivedStateOf) as
 * PlacementAction's kind 0 (its read observer) compares a read object with it; no member is read.
 */
public final class DerivedState {
}
