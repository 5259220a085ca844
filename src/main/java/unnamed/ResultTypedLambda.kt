package unnamed

/**
 * The Kotlin half of ContinuationBase (the first commit's hand-written suspend lambdas extend it):
 * the real kotlin.coroutines.jvm.internal.SuspendLambda through unnamed.SuspendLambda. Their
 * bodies override invokeSuspend with an Any? result, which on the JVM is this very method; Kotlin
 * sees the Result-typed one apart, so it is given here and never runs (each subclass replaces it).
 */
abstract class ResultTypedLambda(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) : SuspendLambda(arity, completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? = throw IllegalStateException("invokeSuspend of " + javaClass.name)
}
