package unnamed;

/** Says whether a feature is on. */
public interface Scrollable {
    boolean isEnabled();
}
