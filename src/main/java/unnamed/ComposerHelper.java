package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bridges: the lifecycle owner of a view (androidx.lifecycle.ViewTreeLifecycleOwner), and the
 * runtime's Updater.set for a layout node's setters.
 */
public final class ComposerHelper {
    public static LifecycleOwner get(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /** Updater.set under AddSourceScreen's name. */
    public static void r(Function2<Object, Object, Unit> setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** finishKeyHash under AddSourceScreen's name (called once after a node's first setters). */
    public static void m(Composer composer) {
        finishKeyHash(composer);
    }

    /**
     * The release build's step after a layout's first key hash (DeletePlaylistDialog's name).
     * Compose 1.9's layouts set the key hash through the setter alone, so nothing is left to do here.
     */
    public static void finishKeyHash(Composer composer) {
    }

    /**
     * Updater.set (an inline runtime function Java cannot name): the setter is applied to the
     * current node only while inserting or when value differs from the one remembered.
     */
    public static void set(Function2<Object, Object, Unit> setter, Composer composer, Object value) {
        // The Java bodies hold the composition locals as the composer's view of them.
        if (value instanceof CompositionLocals) {
            value = ((CompositionLocals) value).real;
        }
        // A modifier or measure policy under a first-commit name goes to the node as the real one it views.
        if (value instanceof ModifierView) {
            value = ((ModifierView) value).real;
        } else if (value instanceof MeasurePolicyView) {
            value = ((MeasurePolicyView) value).real;
        } else if (value instanceof ListState && ((ListState) value).policy != null) {
            // A row's measure policy held under the name ListState (the import dialog's button row).
            value = ((ListState) value).policy.real;
        }
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** The same, for a setter kept under the name KeyProvider (DeletePlaylistDialog's). */
    public static void set(KeyProvider setter, Composer composer, Object value) {
        set(((KeyProvider.Setter) setter).setter, composer, value);
    }

    /**
     * The release build's call between a layout node's hash and modifier setters: the updater's
     * value-class constructor (SkippableUpdater), which does nothing at run time.
     */
    public static void prepare(Composer composer) {
    }

    /** The same step under the import dialog's name. */
    public static void endSetup(Composer composer) {
        prepare(composer);
    }

    /** Updater.set under SourceSettingsContent's name. */
    public static void update(NodeSetterView setter, Composer composer, Object value) {
        set(setter, composer, value);
    }
}
