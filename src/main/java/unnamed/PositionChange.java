package unnamed;

/**
 * The name PositionChange of the first commit's bodies: the argument LayoutCallback kind 1 gets
 * (compose's text-field selection position callback); nothing is read from it.
 */
public interface PositionChange {
}
