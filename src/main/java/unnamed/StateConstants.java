/*
 * Shared StateValue constants: an empty list, a 4096 by 4096 pair, false, and true.
 */
package unnamed;

import unnamed.ExtrasKeys.StateValue;

public abstract class StateConstants {

   public static final StateValue emptyState = new StateValue(EmptyLists.EMPTY);
   public static final StateValue largeSizeState = new StateValue(Pairing.of(4096, 4096));
   public static final StateValue falseState = new StateValue(Boolean.FALSE);
   public static final StateValue trueState = new StateValue(Boolean.TRUE);
}
