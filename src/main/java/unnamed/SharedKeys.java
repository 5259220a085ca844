/*
 * Two shared tag selectors, each built from a fixed number.
 */
package unnamed;

public final class SharedKeys {
   public static final TagSelector FIRST_TAG = new TagSelector(28);
   public static final TagSelector SECOND_TAG = new TagSelector(29);
}
