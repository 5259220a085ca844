package unnamed;

/**
 * Wraps a thrown error so a result slot can carry a failure.
 */
public final class Failure {
   public final Throwable error;
   /** The error, under the coroutine pieces' name for it (kotlinx's CompletedExceptionally.cause). */
   public final Throwable cause;

   public Failure(Throwable error) {
      this.error = error;
      this.cause = error;
   }
}
