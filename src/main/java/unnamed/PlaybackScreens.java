/*
 * Hosts a playback pane as a composable. It reads the view, density, layout direction and two
 * locals, remembers one long-lived Handler, and wires that handler into disposable, side and
 * launched effects before emitting a single layout node. The handler is created only once; later
 * changes to action, callbacks, tag or direction reach it through remembered effect objects that
 * are rebuilt when those inputs change. The restart block replays the call with the original
 * flags. isWindowSecure is a standalone check of the root window's flags.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.UUID;

import kotlin.jvm.functions.Function2;

import unnamed.PlaybackScreensLayout.HandlerLayout;
import unnamed.PlaybackScreensShapes.Callbacks;
import unnamed.PlaybackScreensShapes.ComposeOps;
import unnamed.PlaybackScreensShapes.ComposeUtils;
import unnamed.PlaybackScreensShapes.Composer;
import unnamed.PlaybackScreensShapes.ComposerDefaults;
import unnamed.PlaybackScreensShapes.ContentHolder;
import unnamed.PlaybackScreensShapes.Effects;
import unnamed.PlaybackScreensShapes.Handler;
import unnamed.PlaybackScreensShapes.HandlerBinding;
import unnamed.PlaybackScreensShapes.HandlerContent;
import unnamed.PlaybackScreensShapes.HandlerCoroutine;
import unnamed.PlaybackScreensShapes.HandlerUpdate;
import unnamed.PlaybackScreensShapes.LayoutNodes;
import unnamed.PlaybackScreensShapes.LayoutPolicy;
import unnamed.PlaybackScreensShapes.LazyProvider;
import unnamed.PlaybackScreensShapes.Marker;
import unnamed.PlaybackScreensShapes.ModifierUtils;
import unnamed.PlaybackScreensShapes.Modifiers;
import unnamed.PlaybackScreensShapes.NodeSetters;
import unnamed.PlaybackScreensShapes.OverlayEffect;
import unnamed.PlaybackScreensShapes.PlaybackPaneRestart;
import unnamed.PlaybackScreensShapes.PositionListener;
import unnamed.PlaybackScreensShapes.ScopeUpdate;
import unnamed.PlaybackScreensShapes.StateFactory;
import unnamed.PlaybackScreensShapes.StateHolder;
import unnamed.PlaybackScreensShapes.StateUtils;
import unnamed.PlaybackScreensShapes.Subject;
import unnamed.PlaybackScreensShapes.UiLocals;
import unnamed.PlaybackScreensShapes.ViewLocals;

public abstract class PlaybackScreens {
    /**
     * Locals read in PlaybackPane as a String tag and a Boolean flag respectively.
     */
    public static final ResultFactory tagLocal = new ResultFactory(0, new LazyProvider(9));
    public static final ResultFactory flagLocal = new ResultFactory(0, new StateFactory(13));

    public static final void PlaybackPane(Subject subject, Action action, Callbacks callbacks, ActionSlot actionSlot, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-1772091631);
        int changed2;
        // Three bits per parameter: when the caller left subject's bits unknown (changed & 6 ==
        // 0), the composer compares it and records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed2 = (composer.changed(subject) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        // The 2 bit of changed1 means action was omitted: it is then marked unchanged (48) and
        // replaced by null inside the body.
        int actionDefault = changed1 & 2;
        Action action2;
        if (actionDefault != 0) {
            changed2 |= 48;
            action2 = action;
        } else if ((changed & 48) == 0) {
            action2 = action;
            changed2 |= composer.changedInstance(action) ? 32 : 16;
        } else {
            action2 = action;
        }
        if ((changed & 384) == 0) {
            changed2 |= composer.changed(callbacks) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changed2 |= composer.changedInstance(actionSlot) ? 2048 : 1024;
        }
        // The second argument is false only when every parameter is marked unchanged and the 1 bit
        // is clear, e.g. 2+16+128+1024 = 1170 after masking with 1171.
        if (composer.shouldExecute(changed2 & 1, (changed2 & 1171) != 1170)) {
            if (actionDefault != 0) {
                action2 = null;
            }
            View view = (View) composer.consume(ViewLocals.localView);
            Density density = (Density) composer.consume(UiLocals.localDensity);
            String string = (String) composer.consume(PlaybackScreens.tagLocal);
            LayoutDirection direction = (LayoutDirection) composer.consume(UiLocals.localLayoutDirection);
            ContentHolder contentHolder = ComposeUtils.rememberHolder(composer);
            StateHolder state = StateUtils.rememberUpdated(actionSlot, composer);
            Object[] objArr = new Object[0];
            Object objRememberedValue = composer.rememberedValue();
            Marker marker = ComposerDefaults.EMPTY;
            if (objRememberedValue == marker) {
                objRememberedValue = new LazyProvider(8);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The UUID comes from rememberSaved with an empty key array, using the remembered
            // LazyProvider as its factory.
            UUID uuid = (UUID) ComposeOps.rememberSaved(objArr, (Action) objRememberedValue, composer, 48);
            boolean zBooleanValue = ((Boolean) composer.consume(PlaybackScreens.flagLocal)).booleanValue();
            Object objRememberedValue2 = composer.rememberedValue();
            String tag;
            // The handler is built once, when its slot is still empty, capturing the current
            // action, callbacks, tag, view, density, subject, UUID and flag; later passes reuse
            // the stored instance.
            if (objRememberedValue2 == marker) {
                Handler handler = new Handler(action2, callbacks, tag = string, view, density, subject, uuid, zBooleanValue);
                HandlerContent handlerContent = new HandlerContent(handler, state, 0);
                // The content wraps the handler together with state, the holder from
                // rememberUpdated, rather than the raw actionSlot.
                handler.setContent(contentHolder, new ActionSlot(-297523940, true, handlerContent));
                composer.updateRememberedValue(handler);
                objRememberedValue2 = handler;
            } else {
                tag = string;
            }
            Handler handler2 = (Handler) objRememberedValue2;
            boolean handlerChanged = composer.changedInstance(handler2);
            int actionBits = changed2 & 112;
            int callbacksBits = changed2 & 896;
            // actionBits == 32 and callbacksBits == 256 mean those arguments were recorded as
            // changed; an omitted action carries 48 and never counts as changed.
            boolean zChanged = handlerChanged | (actionBits == 32) | (callbacksBits == 256) | composer.changed(tag) | composer.changed(direction.ordinal());
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged || objRememberedValue3 == marker) {
                OverlayEffect overlayEffect = new OverlayEffect(handler2, action2, callbacks, tag, direction, 2);
                composer.updateRememberedValue(overlayEffect);
                objRememberedValue3 = overlayEffect;
            }
            // Disposable effect keyed on the handler, running the overlay effect built above.
            Effects.disposable(handler2, (Consumer2) objRememberedValue3, composer);
            boolean zChanged2 = composer.changedInstance(handler2) | (actionBits == 32) | (callbacksBits == 256) | composer.changed(tag) | composer.changed(direction.ordinal());
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue4 == marker) {
                HandlerUpdate handlerUpdate = new HandlerUpdate(handler2, action2, callbacks, tag, direction, 0);
                composer.updateRememberedValue(handlerUpdate);
                objRememberedValue4 = handlerUpdate;
            }
            Effects.sideEffect((Action) objRememberedValue4, composer);
            // (changed2 & 14) == 4 holds exactly when subject was recorded as changed, so a new
            // subject rebuilds the binding.
            boolean zChanged3 = composer.changedInstance(handler2) | ((changed2 & 14) == 4);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue5 == marker) {
                objRememberedValue5 = new HandlerBinding(2, handler2, subject);
                composer.updateRememberedValue(objRememberedValue5);
            }
            // This disposable effect is keyed on subject rather than on the handler.
            Effects.disposable(subject, (Consumer2) objRememberedValue5, composer);
            boolean zChanged4 = composer.changedInstance(handler2);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue6 == marker) {
                objRememberedValue6 = new HandlerCoroutine(handler2, null, 4);
                composer.updateRememberedValue(objRememberedValue6);
            }
            // Launched coroutine effect keyed on the handler instance.
            Effects.launched((Function2) objRememberedValue6, composer, handler2);
            boolean zChanged5 = composer.changedInstance(handler2);
            Object objRememberedValue7 = composer.rememberedValue();
            if (zChanged5 || objRememberedValue7 == marker) {
                objRememberedValue7 = new PositionListener(handler2, 0);
                composer.updateRememberedValue(objRememberedValue7);
            }
            Consumer2 positionCallback = (Consumer2) objRememberedValue7;
            // The node's only modifier reports positioning to the handler through the remembered
            // listener.
            Modifier modifier = ComposeUtils.onPositioned(Modifiers.EMPTY, positionCallback);
            boolean zChanged6 = composer.changedInstance(handler2) | composer.changed(direction.ordinal());
            Object objRememberedValue8 = composer.rememberedValue();
            if (zChanged6 || objRememberedValue8 == marker) {
                // The layout policy depends on the handler and direction, so a direction flip
                // rebuilds it.
                objRememberedValue8 = new HandlerLayout(handler2, direction);
                composer.updateRememberedValue(objRememberedValue8);
            }
            LayoutPolicy layoutPolicy = (LayoutPolicy) objRememberedValue8;
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit key hash into an int by XORing its halves, e.g. 0x0000000100000002
            // gives 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, modifier);
            LayoutNodes.DEFAULT.getClass();
            composer.startReusableNode();
            // A new node is created while inserting; otherwise the existing node is reused and
            // only its properties are set below.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            // Sets layout policy, composition locals and key hash on the node, marks it updated,
            // then applies the materialized modifier before closing the node.
            ComposeOps.update(NodeSetters.L, composer, layoutPolicy);
            ComposeOps.update(NodeSetters.K, composer, compositionLocalMap);
            Integer keyHashValue = compositeKeyHash;
            ComposeOps.update(NodeSetters.M, composer, keyHashValue);
            ComposeOps.markUpdated(composer);
            ComposeOps.update(NodeSetters.J, composer, materialized);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block replays the call with the original changed and changed1 values, so
            // an omitted action is again treated as defaulted.
            scopeUpdate.block = new PlaybackPaneRestart(subject, action2, callbacks, actionSlot, changed, changed1);
        }
    }

    /**
     * True only when the root view's layout params are WindowManager.LayoutParams with bit 0x2000
     * set, the value of FLAG_SECURE; any other params type gives false.
     */
    public static final boolean isWindowSecure(View view) {
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        return layoutParams2 != null && (layoutParams2.flags & 8192) != 0;
    }
}
