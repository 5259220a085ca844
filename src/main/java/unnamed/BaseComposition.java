/*
 * Declares an abstract subtype of ComposeBase that adds no members of its own.
 */
package unnamed;

public abstract class BaseComposition extends ComposeBase {
}
