package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A real Modifier under the first commit's names for Modifier (BaseModifier, DimensionSpec): every
 * fold and test goes to the modifier it holds, so Compose takes it as that modifier.
 */
public final class ModifierView implements BaseModifier, DimensionSpec {
    public final Modifier real;

    public ModifierView(Modifier real) {
        this.real = real;
    }

    /** The view of a modifier (the modifier itself when it is a view already). */
    public static ModifierView of(Modifier modifier) {
        return modifier instanceof ModifierView ? (ModifierView) modifier : new ModifierView(modifier);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return real.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        return real.then(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierView ? real.equals(((ModifierView) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
