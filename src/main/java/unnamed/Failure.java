package unnamed;

/**
 * Wraps a thrown error so a result slot can carry a failure.
 */
public final class Failure {
   public final Throwable error;

   public Failure(Throwable error) {
      this.error = error;
   }
}
