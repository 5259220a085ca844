package unnamed;

/** The shape of an unidentified event type that NodeFilter's subclasses test, with no member touched. */
public final class Event2 {
}
