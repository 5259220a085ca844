package unnamed;

/** The name a00 of the first commit's suspend lambdas: a Kotlin Continuation. */
public interface a00 extends kotlin.coroutines.Continuation<Object> {
}
