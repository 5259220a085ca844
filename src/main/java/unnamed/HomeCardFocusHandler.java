/*
 * One callback shared by two focus-related uses, chosen by the constructor through kind. Kind 0
 * handles a key on a home album card: it may log the key before handling and launch a logging
 * coroutine, then runs flagState as an action and reports handled only for D-pad right. Kind 1
 * reacts to a library track's focus change: it copies focus into two state holders and, on direct
 * focus, passes key to focusTarget and logs the list's scroll position. The Object fields are cast
 * back to the types each constructor stored, so the two kinds' fields cannot be mixed.
 */
package unnamed;

public final class HomeCardFocusHandler implements AppLogger {
    public final int kind;
    public final Object focusTarget;
    public final String key;
    public final DiagnosticsLog logger;
    public final int index;
    public final Object listState;
    public final Object scope;
    public final Object flagState;

    /**
     * In this form, listState holds the card key string, key holds the shelf and scope holds the
     * coroutine scope. flagState is the optional D-pad right action, and the tracker and logger
     * may be null.
     */
    public HomeCardFocusHandler(DiagnosticsLog logger, int index, SourceCache focusTarget, String key, String listState, CoroutineScope scope, Action flagState) {
        this.kind = 0;
        this.logger = logger;
        this.index = index;
        this.focusTarget = focusTarget;
        this.key = key;
        this.listState = listState;
        this.scope = scope;
        this.flagState = flagState;
    }

    public HomeCardFocusHandler(AppLogger focusTarget, String key, DiagnosticsLog logger, int index, ListState listState, MutableState3 scope, MutableState3 flagState) {
        this.kind = 1;
        this.focusTarget = focusTarget;
        this.key = key;
        this.logger = logger;
        this.index = index;
        this.listState = listState;
        this.scope = scope;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object input) {
        int index = this.index;
        Object focusTarget = this.focusTarget;
        Object flagState = this.flagState;
        Object scope = this.scope;
        String key = this.key;
        Object listState = this.listState;
        switch(this.kind) {
            case 0: {
                SourceCache tracker = (SourceCache)focusTarget;
                long keyCode = ((KeyCodes)input).value;
                String cardKey = (String)listState;
                DiagnosticsLog logger = this.logger;
                if(logger != null) {
                    String direction = KeyCodes.describe(keyCode);
                    // Without a tracker, the card is described as "shelf=" plus the shelf, then "
                    // key=" plus the card key.
                    String cardInfo = tracker != null ? tracker.describeCard(key, cardKey) : Html.concat("shelf=", key, " key=", cardKey);
                    DiagnosticsLog.log(logger, "Focus", ComposeLaunch.buildMessage(index, "HOME_CARD_DPAD phase=before type=album direction=", direction, " index=", " ").append(cardInfo).toString(), null, 12);
                }

                // The follow-up logging coroutine starts only when both logger and tracker are
                // present.
                if(logger != null && tracker != null) {
                    CoroutineScope coroutineScope = (CoroutineScope)scope;
                    CoroutineUtils.launch(coroutineScope, null, new FocusLogTask(logger, keyCode, index, tracker, key, null), 3);
                }

                Action onMatch;
                boolean handled;
                // Any other key, or a null action, gives false.
                if(KeyCodes.matches(keyCode, KeyCodes.DPAD_RIGHT) && (onMatch = (Action)flagState) != null) {
                    onMatch.invoke();
                    handled = true;
                }
                else {
                    handled = false;
                }

                return handled;
            }
            default: {
                TextToolbarState focus = (TextToolbarState)input;
                ListState list = (ListState)listState;
                focus.getClass();
                ((MutableState3)scope).setValue(focus.isFocused());
                ((MutableState3)flagState).setValue(focus.isFocused() || focus.hasFocus());
                // Only direct focus reports the key and logs; focus on a child updates the two
                // flags and nothing more.
                if(focus.isFocused()) {
                    ((AppLogger)focusTarget).invoke(key);
                    DiagnosticsLog logger = this.logger;
                    if(logger != null) {
                        // The log records the first visible list index and its scroll offset at
                        // the moment focus arrives.
                        DiagnosticsLog.log(logger, "UserAction", "FOCUS LibraryDetailTrack index=" + index + " key=" + key + " listIndex=" + list.firstVisibleIndex() + " listOffset=" + list.firstVisibleOffset(), null, 12);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
