/*
 * Supplies a shared job that is permanently active and cannot be cancelled. start reports false
 * and cancel does nothing, while handler, completion and child registrations all return the same
 * no-op handle without running anything. Because it never completes or cancels, await and
 * getCancellationException throw instead of returning.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import unnamed.JobShapes.AbstractJob;
import unnamed.JobShapes.CancelHandler;
import unnamed.JobShapes.Dispatcher;
import unnamed.JobShapes.DisposableHandleImpl;
import unnamed.JobShapes.Job;
import unnamed.JobShapes.JobContext;
import unnamed.JobShapes.NonCancellableHandle;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends AbstractJob implements Job {
   /**
    * The single shared instance, constructed with Dispatcher.JOB_KEY as its key.
    */
   public static final NonCancellableJob instance = new NonCancellableJob(Dispatcher.JOB_KEY);

   public NonCancellableJob(JobContext key) { super(key);}

   @Override
   public final boolean isActive() {
      return true;
   }

   @Override
   public final boolean start() {
      // Returns false because the job is already running and there is nothing to start.
      return false;
   }

   @Override
   public final void cancel(CancellationException cause) {
   }

   @Override
   public final DisposableHandleImpl attachHandle(CancelHandler handler) {
      return NonCancellableHandle.instance;
   }

   @Override
   public final DisposableHandle invokeOnCompletion(boolean cancelling, boolean immediately, ResumeContinuation handler) {
      return NonCancellableHandle.instance;
   }

   @Override
   public final Object await(CompletionContinuation continuation) {
      throw new UnsupportedOperationException("This job is always active");
   }

   @Override
   public final DisposableHandle attachChild(ChildHandle child) {
      return NonCancellableHandle.instance;
   }

   @Override
   public final CancellationException getCancellationException() {
      throw new IllegalStateException("This job is always active");
   }

   @Override
   public final String toString() {
      return "NonCancellable";
   }
}
