package unnamed

// Kotlin types with the type arguments Kotlin asks for, under public names that a file's import
// alias can give the raw name its first-commit lines use (a private typealias of that name in
// package unnamed would stand for the same-named Java class of the package in other files too).

/** A continuation of any result, as the hand-written suspend lambdas name it without a type argument. */
typealias AnyContinuation = kotlin.coroutines.Continuation<*>

/** The state stateIn fills (SourceCoroutine's MutableState3). */
typealias AnyStateFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** A Compose state of any value (SourceCoroutine's MutableValue). */
typealias AnyMutableState = androidx.compose.runtime.MutableState<Any?>

/** The upstream flow of stateIn (SourceCoroutine's CollectionsFactory). */
typealias AnyFlow = kotlinx.coroutines.flow.Flow<Any?>
