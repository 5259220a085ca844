/*
 * Builds a modifier that tells short presses from long presses, using both pointer input and key
 * input. Within one composer group, the code reads remembered slots in a fixed order: a token
 * object, the latest copies of the three callbacks, a coroutine scope, a focused flag and the
 * current press job. It then builds a release effect, a pointer handler and a key handler. Each
 * one is rebuilt only when an input it reads has changed. Those parts are chained onto the
 * incoming modifier together with both actions.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.compose.ui.Modifier;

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
        // The casts and the getClass calls act as null checks. A null modifier or a null third
        // argument throws before any group is opened.
        final Modifier modifier = (Modifier) object;
        final Composer composer = (Composer) object2;
        ((Integer) object3).getClass();
        modifier.getClass();
        composer.startGroup(657997843);
        // Slots are taken one after another with nextSlot, so this sequence of reads must stay in
        // the same order on every composition. A slot still holding SlotDefaults.EMPTY is filled
        // once and then kept.
        Object token = composer.nextSlot();
        final Object empty = SlotDefaults.EMPTY;
        if (token == empty) {
            token = new Object();
            composer.updateRememberedValue(token);
        }
        final Action first = this.first;
        // rememberUpdatedState gives the handlers built below a state that always holds the newest
        // callback. A new lambda therefore does not force the handlers to be rebuilt.
        final MutableState onShortPress = MediaIds.rememberUpdatedState(first, composer);
        final Action second = this.second;
        final MutableState onLongPress = MediaIds.rememberUpdatedState(second, composer);
        final MutableState onPress = MediaIds.rememberUpdatedState(this.callback, composer);
        Object scopeSlot = composer.nextSlot();
        if (scopeSlot == empty) {
            scopeSlot = JsonUtils.rememberCoroutineScope(composer);
            composer.updateRememberedValue(scopeSlot);
        }
        final CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
        Object focusedSlot = composer.nextSlot();
        if (focusedSlot == empty) {
            focusedSlot = MediaIds.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(focusedSlot);
        }
        final MutableState focused = (MutableState) focusedSlot;
        Object jobSlot = composer.nextSlot();
        if (jobSlot == empty) {
            jobSlot = MediaIds.mutableStateOf(null);
            composer.updateRememberedValue(jobSlot);
        }
        final MutableState pressJob = (MutableState) jobSlot;
        // The long-press threshold comes from the platform ViewConfiguration and is in
        // milliseconds. It is read on every composition and is one of the keys of the key handler.
        final long longPressTimeout = ViewConfiguration.getLongPressTimeout();
        final boolean enabled = this.enabled;
        final Boolean enabledKey = enabled;
        // The release effect runs keyed on enabled. It is rebuilt when enabled, the token or the
        // onPress state changes, so it always holds the current values.
        final boolean changed = composer.changed(enabled) | composer.changedInstance(token) | composer.changed(onPress);
        Object releaseEffect = composer.nextSlot();
        if (changed || releaseEffect == empty) {
            releaseEffect = new DualSwitchFunction(enabled, token, pressJob, onPress);
            composer.updateRememberedValue(releaseEffect);
        }
        JsonUtils.runEffect(enabledKey, (AppLogger) releaseEffect, composer);
        final boolean changed2 = composer.changedInstance(token) | composer.changed(onPress);
        Object pointerHandler = composer.nextSlot();
        if (changed2 || pointerHandler == empty) {
            pointerHandler = new ProviderCallback(token, focused, pressJob, onPress, 11);
            composer.updateRememberedValue(pointerHandler);
        }
        final Modifier pointerModifier = Token.pointerInput(modifier, (AppLogger) pointerHandler);
        // The key handler takes the most inputs, so its change check covers all of them. These
        // include the long-press timeout, both press actions and the scope it launches its press
        // job in.
        final boolean changed3 = composer.changedInstance(token) | composer.changed(onPress) | composer.changed(enabled) | composer.changed(onLongPress) | composer.changedInstance(coroutineScope) | composer.changed(longPressTimeout) | composer.changed(onShortPress);
        Object keyHandler = composer.nextSlot();
        if (changed3 || keyHandler == empty) {
            keyHandler = new LongPressKeyHandler(token, enabled, coroutineScope, longPressTimeout, focused, pressJob, onPress, onLongPress, onShortPress);
            composer.updateRememberedValue(keyHandler);
        }
        final Modifier keyModifier = CallDispatcher.attachHandler(pointerModifier, (AppLogger) keyHandler);
        final Modifier compose = TypeUtils.compose(keyModifier, enabled, new InsetsState(0), second, first);
        // endGroup closes the group opened by startGroup above, so each call leaves the composer
        // balanced.
        composer.endGroup(false);
        return compose;
    }
}
