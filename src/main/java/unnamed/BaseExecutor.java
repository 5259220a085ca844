/*
 * Empty abstract base for Executor implementations; subclasses supply execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class BaseExecutor implements Executor {
}
