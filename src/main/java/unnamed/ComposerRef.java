package unnamed;

/**
 * The composer under the name ComposerRef of the first commit's bodies (ComposeContent, the text
 * field's decoration-box lambda): the view {@link Composer#of} makes implements it, so the body's
 * cast holds. shouldRun is the runtime's shouldExecute, skipGroup its skipToGroupEnd.
 */
public interface ComposerRef extends androidx.compose.runtime.Composer {
    boolean shouldExecute(int flags, boolean parametersChanged);

    default boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    default void skipGroup() {
        skipToGroupEnd();
    }
}
