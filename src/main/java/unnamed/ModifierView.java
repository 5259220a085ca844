package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The view of a real Compose {@link Modifier} under the first commit's names for it (Color2,
 * DimensionSpec, rz1, oz1, UiModifier, BaseModifier): every fold and test is handed to the real modifier, so the runtime takes
 * the view as the modifier it wraps; {@link ComposerHelper#set} hands the real one to a node.
 */
public class ModifierView implements Color2, DimensionSpec, rz1, oz1, UiModifier, BaseModifier {
    public final Modifier real;

    public ModifierView(Modifier real) {
        this.real = real instanceof ModifierView ? ((ModifierView) real).real : real;
    }

    /** The view of a modifier (the modifier itself when it is one already). */
    public static ModifierView of(Modifier modifier) {
        return modifier instanceof ModifierView ? (ModifierView) modifier : new ModifierView(modifier);
    }

    /** The real modifier behind a first-commit name (null stays null). */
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

    /** A scope's weight element added to the chain (ColumnScope.weight inlined: then). */
    public ModifierView weight(Modifier element) {
        return then(element);
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(other instanceof ModifierView ? ((ModifierView) other).real : other);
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
