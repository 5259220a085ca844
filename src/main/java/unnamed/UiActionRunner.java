package unnamed;

import android.app.Activity;

import com.brirovik.music.tv.BrirovikApplication;

import java.util.List;

/**
 * One class serves three UI actions, chosen by stage: 0 is the full exit, 1 is the back press and
 * 2 is the source import. Each constructor stores different objects in the shared fields, so what
 * busy and exitPrompt hold depends on the stage.
 */
public final class UiActionRunner implements ContentSlot {
    public final int stage;

    public final Object context;

    public final Object controller;
    public final Object scope;

    public final Object state;

    public final Object data;
    public final StateCell busy;
    public final StateCell exitPrompt;

    public UiActionRunner(Language language, TaskScope taskScope, Function1Lambda onImported, LxSourceImporter lxSourceImporter, StateCell busy, StateCell status, StateCell sourceState) {
        this.stage = 2;
        this.context = language;
        this.controller = taskScope;
        this.busy = busy;
        this.exitPrompt = status;
        this.scope = lxSourceImporter;
        this.state = sourceState;
        this.data = onImported;
    }

    @Override
    public final Object invoke() {
        int i = this.stage;
        StateCell exitPrompt = this.exitPrompt;
        StateCell busy = this.busy;
        UnitValue unit = UnitValue.INSTANCE;
        Object data = this.data;
        Object state = this.state;
        Object scope = this.scope;
        Object controller = this.controller;
        Object context = this.context;
        // Each case casts the fields back to the types its own constructor stored. A case reached
        // with another constructor's field layout fails with ClassCastException.
        switch (i) {
            case 0: {
                AppLogger appLogger = (AppLogger) context;
                LxDirectoryImporter lxDirectoryImporter = (LxDirectoryImporter) controller;
                ShutdownController shutdownController = (ShutdownController) scope;
                BrirovikApplication application = (BrirovikApplication) state;
                Activity activity = (Activity) data;
                // In stage 0, busy holds the prompt-visible cell, so this hides the prompt before
                // exiting.
                busy.setValue(Boolean.FALSE);
                // In stage 0, exitPrompt holds the player state, read here as a MediaTransition.
                String mediaId = ((MediaTransition) exitPrompt.getValue()).mediaId;
                // A null mediaId is logged as empty text, and the logged id is cut to 120
                // characters.
                if (mediaId == null) {
                    mediaId = "";
                }
                AppLogger.log(appLogger, "Lifecycle", "EXIT choice=full-exit preserve-resume mediaId=".concat(StringUtils.truncate(mediaId, 120)), null, 12);
                lxDirectoryImporter.cancelSmartPlayBackground("full-exit");
                AppExitTask exitTask = new AppExitTask(29, application, activity);
                // getClass() acts as a null check and throws before exit is called.
                shutdownController.getClass();
                shutdownController.exit(new ExitCallback(3, shutdownController, exitTask), new PlayerCard3(4, shutdownController, exitTask));
                return unit;
            }
            case 1: {
                AppLogger appLogger = (AppLogger) context;
                LxDirectoryImporter lxDirectoryImporter = (LxDirectoryImporter) controller;
                TaskScope taskScope = (TaskScope) scope;
                IntState selectedTab = (IntState) state;
                List items = (List) data;
                // From any tab other than 0, back resets navigation and tab state and returns to
                // tab 0. Only on tab 0 does back open the exit prompt.
                if (selectedTab.getInt() != 0) {
                    AppLogger.log(appLogger, "UserAction", Texts.concat("BACK RootTab->Home from=", selectedTab.getInt()), null, 12);
                    lxDirectoryImporter.resetNavigation();
                    lxDirectoryImporter.resetTabState();
                    selectedTab.setInt(0);
                    CoroutineUtils.launch(taskScope, null, new SuspendTask(items, null, 21), 3);
                } else {
                    // In stage 1, busy holds the player state and exitPrompt holds the prompt
                    // flag.
                    AppLogger.log(appLogger, "UserAction", "BACK Home->ExitPrompt playing=" + ((MediaTransition) busy.getValue()).playing, null, 12);
                    exitPrompt.setValue(Boolean.TRUE);
                }
                return unit;
            }
            default:
                Language language = (Language) context;
                TaskScope taskScope = (TaskScope) controller;
                LxSourceImporter lxSourceImporter = (LxSourceImporter) scope;
                StateCell sourceState = (StateCell) state;
                Function1Lambda onImported = (Function1Lambda) data;
                StateCell busyState = this.busy;
                // The busy flag is set before the job launches, so a repeated trigger while an
                // import runs starts nothing.
                if (!((Boolean) busyState.getValue()).booleanValue()) {
                    busyState.setValue(Boolean.TRUE);
                    String pick = Messages.pick(
                            language,
                            "Downloading and validating source…",
                            "正在下载并验证音源…"
                    );
                    // In stage 2, exitPrompt holds the status text shown during the import.
                    StateCell statusState = this.exitPrompt;
                    statusState.setValue(pick);
                    CoroutineUtils.launch(taskScope, null, new LxSourceImportJob(lxSourceImporter, sourceState, onImported, language, statusState, busyState, null), 3);
                }
                return unit;
        }
    }

    /**
     * Stage 1, the back press. busy receives the player state and exitPrompt receives the prompt
     * flag.
     */
    public UiActionRunner(AppLogger appLogger, LxDirectoryImporter lxDirectoryImporter, TaskScope taskScope, IntState selectedTab, List items, StateCell playerState, StateCell exitPromptState) {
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
     * Stage 0, the full exit. busy receives the prompt flag and exitPrompt receives the player
     * state.
     */
    public UiActionRunner(AppLogger appLogger, LxDirectoryImporter lxDirectoryImporter, ShutdownController shutdownController, StateCell promptVisible, StateCell playerState, BrirovikApplication application, Activity activity) {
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
