package unnamed;

/** The name Task of the first commit's coroutine pieces: the block a dispatcher runs (a Runnable). */
public interface Task extends Runnable {
}
