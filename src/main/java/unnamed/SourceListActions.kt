package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The actions of the LX sources list (SourceListContent); the last constructor argument is the
// list's index of the action and changes nothing.

/** Registers a source row's focus requester under "lx:<id>", so focus can come back to the row. */
class SyncLambda(
    @JvmField val sourceFlags: MutableMap<String, FocusRequester>,
    @JvmField val source: LxSource,
    @JvmField val focusHandle: FocusRequester,
    @JvmField val index: Int,
) : () -> Unit {
    override fun invoke() {
        sourceFlags["lx:" + source.id] = focusHandle
    }
}

/**
 * A settings row's OK action. Case 5 (a source row) opens its page ("lx:<id>") and remembers the
 * row for focus on return; cases 0-2 (the player settings' switches) hand on the flipped value.
 */
class ToggleLambda private constructor(
    @JvmField val source: LxSource?,
    @JvmField val log: DiagnosticsLog?,
    @JvmField val lastFocusedKey: MutableState<String>?,
    @JvmField val section: MutableState<String>?,
    @JvmField val onChange: ((Boolean) -> Unit)?,
    @JvmField val value: Boolean,
    @JvmField val index: Int,
) : () -> Unit {
    constructor(source: LxSource, log: DiagnosticsLog, lastFocusedKey: MutableState<String>, section: MutableState<String>, index: Int) :
        this(source, log, lastFocusedKey, section, null, false, index)

    constructor(onChange: (Boolean) -> Unit, value: Boolean, index: Int) : this(null, null, null, null, onChange, value, index)

    override fun invoke() {
        if (index != 5) {
            // A switch row: the new value is the opposite of the shown one.
            onChange!!(!value)
            return
        }
        log!!.log("Settings", "Open LX source " + source!!.name)
        lastFocusedKey!!.value = "lx:" + source.id
        section!!.value = "lx:" + source.id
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
