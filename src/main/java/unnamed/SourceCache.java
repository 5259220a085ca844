package unnamed;

/**
 * The home cards' focus tracker, handed through the home rows to their cards. No tracker is made
 * yet: the rows get null, and the card key handler then logs the shelf and key alone.
 */
public final class SourceCache {
}
