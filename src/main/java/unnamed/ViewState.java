package unnamed;

/** The shape of the state ViewStateHolder holds (not identified; the file touches no member of it). */
public final class ViewState {
}
