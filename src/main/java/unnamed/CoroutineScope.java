package unnamed;

/**
 * The name CoroutineScope of the first commit's bodies that do not import kotlinx's (the long-press
 * card modifier, GestureLongPressFactory): a composition's coroutine scope, which they also hand on
 * as k10. CoroutineScopeView is the view.
 */
public interface CoroutineScope extends k10 {
}
