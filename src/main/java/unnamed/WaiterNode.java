/*
 * Linked waiter node holding a next link and a thread; the no-argument constructor records the
 * calling thread, while the shared sentinel records none.
 */
package unnamed;

public final class WaiterNode {
    public static final WaiterNode sentinel;

    static {
        WaiterNode waiterNode = new WaiterNode(0);
        sentinel = waiterNode;
    }

    public volatile WaiterNode next;


    public volatile Thread thread;

    public WaiterNode() {
        FutureCore.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Builds a node without recording the current thread.
    public WaiterNode(int i) {
    }
}
