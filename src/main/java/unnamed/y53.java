package unnamed;

/**
 * One of the four no-argument hooks that PlayerEventListener's hook kind (and MessageDispatcher's
 * codes 1 to 4) run; the piece they belong to is not identified yet.
 */
public interface y53 {
    void a();
}
