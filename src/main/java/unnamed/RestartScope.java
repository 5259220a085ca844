package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The runtime's restart scope as {@link Composer#endRestartGroup} hands it to the first commit's
 * Java bodies. They set the block that recomposes the group as a field (updateScope or block, by
 * the body's name for it); the runtime asks this scope for it when it recomposes, and hands the
 * block the composer under the bodies' names. The block field is its base's (ScopeUpdate, the
 * name PlaybackScreens stores it by). Kotlin code calls updateScope as the runtime's.
 */
public final class RestartScope extends PlaybackScreensShapes.ScopeUpdate implements ScopeUpdateScope {
    public Function2 updateScope;

    RestartScope(ScopeUpdateScope real) {
        real.updateScope((composer, changed) -> {
            Function2 restart = updateScope != null ? updateScope : block;
            if (restart != null) {
                restart.invoke(Composer.of(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        this.updateScope = block;
    }
}
