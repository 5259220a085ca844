package unnamed;

import kotlin.jvm.functions.Function3;

/** A Kotlin (A, B, C) -> R lambda; composable bodies take (scope, Composer, changed flags). */
public interface ComposableContent extends Function3 {
    /** The body under its Now Playing name (TrackPlayerScreen's renderPlayer): invoke runs it. */
    default Object renderPlayer(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("renderPlayer");
    }

    @Override
    default Object invoke(Object scope, Object composer, Object changed) {
        return renderPlayer(scope, composer, changed);
    }
}
