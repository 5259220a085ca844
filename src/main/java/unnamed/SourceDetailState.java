package unnamed;

import java.util.List;

/**
 * Detail panel of one LX source: its script, the source names and actions its manifest
 * registers, whether the manifest loaded, and a message for the user.
 */
public final class SourceDetailState {
    public final String script;
    public final List sourceNames;
    public final List sourceActions;
    public final boolean loaded;
    public final String message;

    public SourceDetailState(String script, List sourceNames, List sourceActions, boolean loaded, String message) {
        this.script = script;
        this.sourceNames = sourceNames;
        this.sourceActions = sourceActions;
        this.loaded = loaded;
        this.message = message;
    }

    /**
     * Kotlin's copy with a default mask: bits 8 to 11 set keep names, actions, loaded and message.
     * The other arguments belong to fields this state does not hold.
     */
    public static SourceDetailState copy$default(SourceDetailState state, Object unused, boolean unused2, boolean unused3, List sourceNames, List sourceActions, boolean loaded, String message, int mask) {
        return new SourceDetailState(state.script,
                (mask & 256) != 0 ? state.sourceNames : sourceNames,
                (mask & 512) != 0 ? state.sourceActions : sourceActions,
                (mask & 1024) != 0 ? state.loaded : loaded,
                (mask & 2048) != 0 ? state.message : message);
    }
}
