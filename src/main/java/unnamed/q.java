package unnamed;

/** The name q of the first commit's bodies: a Kotlin (T) -> R lambda (a vector node's invalidate listener). */
public interface q extends AppLogger {
}
