package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link Runnable} that updates every callback holder in the list according to the init state: state 1 marks them
 * as loaded, any other state marks them as failed.
 */
public final class InitCallbackRunner implements Runnable {

  public final ArrayList callbacks;
  public final int initState;

  public InitCallbackRunner(List initCallbacks, int initState, Throwable error) {
    // A null list is rejected at construction.
    Pairing.checkNotNull(initCallbacks, "initCallbacks cannot be null");
    // Copied, so later changes to the caller's list do not affect run.
    this.callbacks = new ArrayList<>(initCallbacks);
    this.initState = initState;
  }

  @Override
  public final void run() {
    ArrayList list = this.callbacks;
    int size = list.size();
    if (initState == 1) {
      for (int i = 0; i < size; i++) {
        CallbackHolder holder = (CallbackHolder) list.get(i);
        holder.loaded.setValue(Boolean.TRUE);
        holder.state.value = new Resolved(true);
      }
    } else {
      for (int i = 0; i < size; i++) {
        CallbackHolder holder = (CallbackHolder) list.get(i);
        // Every holder shares the single failedState instance.
        holder.state.value = KeyMapper.failedState;
      }
    }
  }
}
