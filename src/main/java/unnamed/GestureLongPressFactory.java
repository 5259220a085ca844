package unnamed;

import android.view.ViewConfiguration;

import androidx.compose.ui.Modifier;

/**
 * Builds a modifier wiring pointer input and a key handler to two actions and a callback, keyed to
 * enabled.
 */
public final class GestureLongPressFactory implements ComposableContent {
    public final Action first;
    public final Action second;
    public final AppLogger callback;
    public final boolean enabled;

    public GestureLongPressFactory(Action func, Action func2, AppLogger func5, boolean z) {
        super();
        first = func;
        second = func2;
        callback = func5;
        enabled = z;
    }

    @Override
    public final Object invoke(final Object object, final Object object2, final Object object3) {
        final Modifier modifier = (Modifier) object;
        final Composer composer = (Composer) object2;
        ((Integer) object3).getClass();
        modifier.getClass();
        // nextSlot calls must keep this order every composition; reordering them hands remembered
        // values to the wrong site.
        composer.startGroup(657997843);
        Object obj6 = composer.nextSlot();
        final Object empty = SlotDefaults.EMPTY;
        if (obj6 == empty) {
            // A plain Object remembered once serves as an identity token shared by the handlers.
            obj6 = new Object();
            composer.updateRememberedValue(obj6);
        }
        final Action first = this.first;
        // The handlers read the latest actions through these states, so they need not be rebuilt
        // when only the actions change.
        final MutableState mutableState = MediaIds.rememberUpdatedState(first, composer);
        final Action second = this.second;
        final MutableState mutableState2 = MediaIds.rememberUpdatedState(second, composer);
        final MutableState mutableState3 = MediaIds.rememberUpdatedState(this.callback, composer);
        Object sNewlineText = composer.nextSlot();
        if (sNewlineText == empty) {
            sNewlineText = JsonUtils.rememberCoroutineScope(composer);
            composer.updateRememberedValue(sNewlineText);
        }
        final CoroutineScope coroutineScope = (CoroutineScope) sNewlineText;
        Object sNewlineText2 = composer.nextSlot();
        if (sNewlineText2 == empty) {
            // A flag starting false and a nullable value starting null, shared by the pointer and
            // key handlers.
            sNewlineText2 = MediaIds.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(sNewlineText2);
        }
        final MutableState mutableState4 = (MutableState) sNewlineText2;
        Object sNewlineText3 = composer.nextSlot();
        if (sNewlineText3 == empty) {
            sNewlineText3 = MediaIds.mutableStateOf(null);
            composer.updateRememberedValue(sNewlineText3);
        }
        final MutableState mutableState5 = (MutableState) sNewlineText3;
        // The system long-press timeout is part of the key handler's rebuild key.
        final long longPressTimeout = ViewConfiguration.getLongPressTimeout();
        final boolean enabled = this.enabled;
        final Boolean object4 = enabled;
        // Non-short-circuit | makes every changed call run, since each one reads a slot; skipping
        // one would misalign later slots.
        final boolean changed = composer.changed(enabled) | composer.changedInstance(obj6) | composer.changed(mutableState3);
        Object nextSlot = composer.nextSlot();
        if (changed || nextSlot == empty) {
            nextSlot = new DualSwitchFunction(enabled, obj6, mutableState5, mutableState3);
            composer.updateRememberedValue(nextSlot);
        }
        // The effect reruns whenever enabled flips.
        JsonUtils.runEffect(object4, (AppLogger) nextSlot, composer);
        final boolean changed2 = composer.changedInstance(obj6) | composer.changed(mutableState3);
        Object nextSlot2 = composer.nextSlot();
        if (changed2 || nextSlot2 == empty) {
            nextSlot2 = new ProviderCallback(obj6, mutableState4, mutableState5, mutableState3, 11);
            composer.updateRememberedValue(nextSlot2);
        }
        final Modifier pointerHoverIcon = Token.pointerInput(modifier, (AppLogger) nextSlot2);
        final boolean changed3 = composer.changedInstance(obj6) | composer.changed(mutableState3) | composer.changed(enabled) | composer.changed(mutableState2) | composer.changedInstance(coroutineScope) | composer.changed(longPressTimeout) | composer.changed(mutableState);
        Object nextSlot3 = composer.nextSlot();
        if (changed3 || nextSlot3 == empty) {
            nextSlot3 = new LongPressKeyHandler(obj6, enabled, coroutineScope, longPressTimeout, mutableState4, mutableState5, mutableState3, mutableState2, mutableState);
            composer.updateRememberedValue(nextSlot3);
        }
        final Modifier pointerHoverIcon2 = CallDispatcher.attachHandler(pointerHoverIcon, (AppLogger) nextSlot3);
        final Modifier compose = TypeUtils.compose(pointerHoverIcon2, enabled, new InsetsState(0), second, first);
        // Must pair with startGroup above.
        composer.endGroup(false);
        return compose;
    }
}
