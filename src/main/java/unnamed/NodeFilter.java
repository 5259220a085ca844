/*
 * An abstract filter step over Event2 values: subclasses decide handling and satisfaction and
 * supply the next filter.
 */
package unnamed;

import java.util.ArrayList;

public abstract class NodeFilter {
    public ArrayList entries;

    public abstract boolean canHandle(Event2 event);

    public abstract boolean isSatisfiedBy(Event2 event);

    public abstract NodeFilter next();
}
