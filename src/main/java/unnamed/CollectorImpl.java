package unnamed;

/** The shape of an unidentified library's flow collector that SuspendContinuation3 keeps, with no member touched. */
public final class CollectorImpl {
}
