/*
 * Runs one UI action whose behaviour depends on stage, which is fixed by the constructor used: 0
 * performs a full app exit, 1 handles Back on the root screen, and 2 starts an LX source import.
 * The generic fields context, controller, scope, state and data hold differently typed objects for
 * each stage and are cast back in invoke, so a field's meaning depends on the stage. busy and
 * exitPrompt are reused as well. In stage 0 they hold prompt visibility and player state, in stage
 * 1 player state and the prompt flag, and in stage 2 the busy flag and status text.
 */
package unnamed;

import android.app.Activity;

import com.brirovik.music.tv.BrirovikApplication;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class UiActionRunner implements ContentSlot {
    /**
     * Only 0, 1 or 2 is ever set; any value other than 0 and 1 takes the import branch in invoke.
     */
    public final int stage;

    public final Object context;

    public final Object controller;
    public final Object scope;

    public final Object state;

    public final Object data;
    public final MutableState busy;
    public final MutableState exitPrompt;

    /**
     * Stage 2 layout: the importer goes into scope, the source state into state and the completion
     * callback into data.
     */
    public UiActionRunner(Language language, CoroutineScope taskScope, Function1 onImported, LxSourceImporter lxSourceImporter, MutableState busy, MutableState status, MutableState sourceState) {
        this.stage = 2;
        this.context = language;
        this.controller = taskScope;
        this.busy = busy;
        this.exitPrompt = status;
        this.scope = lxSourceImporter;
        this.state = sourceState;
        this.data = onImported;
    }

    /** Stage 2 as the LX import dialog's body builds it, with the importer held as LxResolver. */
    public UiActionRunner(Language language, CoroutineScope taskScope, Function1 onImported, LxResolver resolver, MutableState busy, MutableState status, MutableState sourceState) {
        // Unwraps the resolver to the importer held in its real field and delegates to the stage-2
        // constructor.
        this(language, taskScope, onImported, resolver.real, busy, status, sourceState);
    }

    @Override
    public final Object invoke() {
        int i = this.stage;
        MutableState exitPrompt = this.exitPrompt;
        MutableState busy = this.busy;
        Unit unit = UnitValue.INSTANCE;
        Object data = this.data;
        Object state = this.state;
        Object scope = this.scope;
        Object controller = this.controller;
        Object context = this.context;
        switch (i) {
            case 0: {
                DiagnosticsLog appLogger = (DiagnosticsLog) context;
                PlayerViewModel lxDirectoryImporter = (PlayerViewModel) controller;
                PlaybackSession shutdownController = (PlaybackSession) scope;
                BrirovikApplication application = (BrirovikApplication) state;
                Activity activity = (Activity) data;
                // Closes the exit prompt first, before logging and shutdown are started.
                busy.setValue(Boolean.FALSE);
                // A missing media id is logged as an empty string, and the id is cut to 120
                // characters by StringUtils.truncate.
                String mediaId = ((MediaTransition) exitPrompt.getValue()).mediaId;
                if (mediaId == null) {
                    mediaId = "";
                }
                DiagnosticsLog.log(appLogger, "Lifecycle", "EXIT choice=full-exit preserve-resume mediaId=".concat(StringUtils.truncate(mediaId, 120)), null, 12);
                lxDirectoryImporter.cancelSmartPlayBackground("full-exit");
                AppExitTask exitTask = new AppExitTask(application, activity);
                // getClass() serves as a null check on the session before it is used.
                shutdownController.getClass();
                // Both ExitTasks wrap the same AppExitTask and differ only in their boolean flag;
                // runWhenReady receives both.
                shutdownController.runWhenReady(new ExitTask(shutdownController, false, exitTask), new ExitTask(shutdownController, true, exitTask));
                return unit;
            }
            case 1: {
                DiagnosticsLog appLogger = (DiagnosticsLog) context;
                PlayerViewModel lxDirectoryImporter = (PlayerViewModel) controller;
                CoroutineScope taskScope = (CoroutineScope) scope;
                MutableIntState selectedTab = (MutableIntState) state;
                List items = (List) data;
                // On any tab other than Home (0), Back resets navigation and tab state, returns to
                // tab 0 and launches a scroll to the top of items. On Home it only shows the exit
                // prompt and logs whether playback is active.
                if (selectedTab.getIntValue() != 0) {
                    DiagnosticsLog.log(appLogger, "UserAction", "BACK RootTab->Home from=" + selectedTab.getIntValue(), null, 12);
                    lxDirectoryImporter.resetNavigation();
                    lxDirectoryImporter.resetTabState();
                    selectedTab.setIntValue(0);
                    CoroutineUtils.launch(taskScope, null, MusicPlayerUiKt.scrollToTop(items), 3);
                } else {
                    DiagnosticsLog.log(appLogger, "UserAction", "BACK Home->ExitPrompt playing=" + ((MediaTransition) busy.getValue()).playing, null, 12);
                    exitPrompt.setValue(Boolean.TRUE);
                }
                return unit;
            }
            default:
                Language language = (Language) context;
                CoroutineScope taskScope = (CoroutineScope) controller;
                LxSourceImporter lxSourceImporter = (LxSourceImporter) scope;
                MutableState sourceState = (MutableState) state;
                Function1 onImported = (Function1) data;
                MutableState busyState = this.busy;
                // The busy flag blocks a second import while one is running. It is set before the
                // job is launched, so a repeated click in between does nothing.
                if (!((Boolean) busyState.getValue()).booleanValue()) {
                    busyState.setValue(Boolean.TRUE);
                    // The status text is picked by language between the English and Chinese
                    // strings.
                    String pick = StringResources.pick(
                            language,
                            "Downloading and validating source…",
                            "正在下载并验证音源…"
                    );
                    MutableState statusState = this.exitPrompt;
                    statusState.setValue(pick);
                    // The job gets the importer, source state, callback, language and both the
                    // status and busy states.
                    CoroutineUtils.launch(taskScope, null, new LxSourceImportJob(lxSourceImporter, sourceState, onImported, language, statusState, busyState), 3);
                }
                return unit;
        }
    }

    /**
     * Stage 1 layout: playerState lands in busy and the exit prompt flag in exitPrompt, the
     * reverse of the stage-0 arrangement.
     */
    public UiActionRunner(DiagnosticsLog appLogger, PlayerViewModel lxDirectoryImporter, CoroutineScope taskScope, MutableIntState selectedTab, List items, MutableState playerState, MutableState exitPromptState) {
        this.stage = 1;
        this.context = appLogger;
        this.controller = lxDirectoryImporter;
        this.scope = taskScope;
        this.state = selectedTab;
        this.data = items;
        this.busy = playerState;
        this.exitPrompt = exitPromptState;
    }

    /**
     * Stage 0 layout: prompt visibility goes into busy and player state into exitPrompt, while the
     * application and activity are handed to the exit task in invoke.
     */
    public UiActionRunner(DiagnosticsLog appLogger, PlayerViewModel lxDirectoryImporter, PlaybackSession shutdownController, MutableState promptVisible, MutableState playerState, BrirovikApplication application, Activity activity) {
        this.stage = 0;
        this.context = appLogger;
        this.controller = lxDirectoryImporter;
        this.scope = shutdownController;
        this.busy = promptVisible;
        this.exitPrompt = playerState;
        this.state = application;
        this.data = activity;
    }
}
