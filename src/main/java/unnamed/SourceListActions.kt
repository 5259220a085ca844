package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The actions of the LX sources list (SourceListContent); the last constructor argument is the
// list's index of the action, which for a source row's actions is the first-commit case they run.

/** A source row's focus registration: the first commit's ActionLambda case 20 (the row's requester under its id). */
class SyncLambda(sourceFlags: Map<*, *>, source: LxSource, focusHandle: FocusRequester, index: Int) :
    Action by ActionLambda(sourceFlags, source, focusHandle, index)

/**
 * A settings row's OK action. A source row's (SourceListContent, index 5) is the first commit's
 * ActionTask case 5: it remembers the row for focus on return, opens the source's page
 * ("lx:<id>") and logs it; the player settings' switches (index 0-2) hand on the flipped value.
 */
class ToggleLambda private constructor(private val action: () -> Any?) : () -> Unit {
    constructor(source: LxSource, log: DiagnosticsLog, lastFocusedKey: MutableState<String>, section: MutableState<String>, index: Int) :
        this(ActionTask(source, log, lastFocusedKey, section, index)::invoke)

    // A switch row: the new value is the opposite of the shown one.
    constructor(onChange: (Boolean) -> Unit, value: Boolean, @Suppress("UNUSED_PARAMETER") index: Int) : this({ onChange(!value) })

    override fun invoke() {
        action()
    }
}

/**
 * "Check all sources": opens the health dialog and checks the listed sources one after the other
 * (launchSourceHealthCheck), saving each rating. While a check runs, a second press only shows the
 * dialog.
 */
class CheckAllSourcesAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val jobState: MutableState<Job?>,
    @JvmField val resultsState: MutableState<List<SourceHealthReport>>,
    @JvmField val messageState: MutableState<String>,
    @JvmField val runningState: MutableState<Boolean>,
    @JvmField val dialogState: MutableState<Boolean>,
    @JvmField val log: DiagnosticsLog,
    @JvmField val language: Language,
    @JvmField val sourcesState: MutableState<List<LxSource>>,
    @JvmField val importer: LxSourceImporter,
    @JvmField val checker: SourceHealthChecker,
) : () -> Unit {
    override fun invoke() {
        dialogState.value = true
        if (runningState.value) return
        runningState.value = true
        resultsState.value = emptyList()
        jobState.value = scope.launchSourceHealthCheck(log, language, sourcesState, importer, checker, messageState, resultsState, runningState)
    }
}

/** "LX Download Route": reads the current route, then opens the route dialog. */
class RouteSwitchAction(
    @JvmField val importer: LxSourceImporter,
    @JvmField val transportState: MutableState<String>,
    @JvmField val dialogState: MutableState<Boolean>,
    @JvmField val index: Int,
) : () -> Unit {
    override fun invoke() {
        transportState.value = importer.getTransportMode().id
        dialogState.value = true
    }
}

/** Opens a dialog by setting its flag (Quick Add, Manual Import). */
class OpenDialogAction(@JvmField val index: Int, @JvmField val dialogState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dialogState.value = true
    }
}
