/*
 * Three private suspend extensions on CoroutineScope each start work over the same flow and report
 * to the same PlaybackListener. The first hands one continuation object to runScoped. The second
 * and third each call awaitEach on the flow, the third with a composite of handler objects built
 * around the listener.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.BackgroundTaskLauncherShapes.Action
import unnamed.BackgroundTaskLauncherShapes.ActionFunction
import unnamed.BackgroundTaskLauncherShapes.ActionHandler
import unnamed.BackgroundTaskLauncherShapes.ComponentDefaults
import unnamed.BackgroundTaskLauncherShapes.Notifier
import unnamed.BackgroundTaskLauncherShapes.PlayerPosition
import unnamed.BackgroundTaskLauncherShapes.RelativeVerticalTo
import unnamed.BackgroundTaskLauncherShapes.SuspendBlock
import unnamed.BackgroundTaskLauncherShapes.awaitEach
import unnamed.BackgroundTaskLauncherShapes.runScoped
import unnamed.TrackSource as AppTaskFlow

private suspend fun CoroutineScope.launchFirstTask(
    flow: AppTaskFlow,
    launcher: PlaybackListener,
) {
    runScoped(AppTaskContinuation(flow, launcher, null, 4))
}

private suspend fun CoroutineScope.launchSecondTask(
    flow: AppTaskFlow,
    launcher: PlaybackListener,
) {
    awaitEach(flow, SuspendBlock(launcher, null, 1))
}

private suspend fun CoroutineScope.launchThirdTask(
    flow: AppTaskFlow,
    launcher: PlaybackListener,
) {
    val first = ActionConsumer2(launcher, 0)
    val second = ActionHandler(launcher, 0)
    val third = ActionHandler(launcher, 1)
    val fourth = ActionFunction(16, launcher)
    val defaultActivity = ComponentDefaults.value
    // Every handler passed here wraps the same launcher, so items of the flow reach that one
    // listener through several paths; first and second are passed only after being wrapped in
    // Notifier and PlayerPosition.
    awaitEach(flow, RelativeVerticalTo(Action(11), Notifier(2, first), fourth, third, PlayerPosition(15, second), null))
}
