/*
 * Declares tree edits by index and count (insert, remove, move) plus end, side-effect, apply,
 * clear and set-root operations.
 */
package unnamed;

public interface NodeApplier {

    void insertBottomUp(int index, Object instance);

    void insertTopDown(int index, Object instance);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void end();

    void sideEffect();

    void apply(SuspendFunction2 block, Object value);

    void clear();

    void setRoot(Object root);
}
