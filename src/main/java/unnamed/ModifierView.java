package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A Compose Modifier under the first commit's names for it (rz1, oz1, Color2, DimensionSpec, ModifierCompanion, BaseModifier): every
 * call goes to the real modifier, and two views of one modifier are equal. The bridges take the
 * real modifier out again ({@link #real}) before they chain on it.
 */
public class ModifierView implements rz1, oz1, Color2, DimensionSpec, ModifierCompanion, BaseModifier {
    public final Modifier real;

    protected ModifierView(Modifier real) {
        this.real = real;
    }

    public static ModifierView of(Modifier modifier) {
        return modifier instanceof ModifierView ? (ModifierView) modifier : new ModifierView(modifier);
    }

    /** The real modifier of a view; null (an omitted modifier) stays null. */
    public static Modifier real(Modifier modifier) {
        return modifier instanceof ModifierView ? ((ModifierView) modifier).real : modifier;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return real.all(predicate);
    }

    @Override
    public ModifierView then(Modifier other) {
        return of(real.then(real(other)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierView ? real.equals(((ModifierView) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
