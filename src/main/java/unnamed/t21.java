package unnamed;

import java.util.concurrent.CancellationException;


/** The name t21 of the first commit's bodies: a kotlinx Job (HeldJob is the view); f is cancel. */
public interface t21 extends unnamed.Job {
    default void f(CancellationException cause) {
        cancel(cause);
    }
}
