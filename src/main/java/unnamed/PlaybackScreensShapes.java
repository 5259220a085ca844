package unnamed;

import android.view.View;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The names PlaybackScreens uses, aliased into it by single-type imports. PlaybackScreens is
 * compose-ui's Popup body (AndroidPopup.android.kt) in the first commit's compose-ui: subject is
 * the PopupPositionProvider, action onDismissRequest, callbacks the PopupProperties, actionSlot the
 * content; Handler is compose-ui's PopupLayout, and the effects are Popup's private lambdas over
 * it, none of them in the first commit: those shapes throw UnsupportedOperationException naming
 * the part. The first commit's PopupLayout takes a boolean where 1.9.4's takes a PopupLayoutHelper,
 * so Handler can't hand on to 1.9.4's either. Composition, locals, remember, effects, the
 * on-positioned modifier and the layout node hand on to the real runtime and compose-ui.
 */
public final class PlaybackScreensShapes {
    private PlaybackScreensShapes() {
    }

    /**
     * The restart block of a restart scope under the name the body stores it by: the base of the
     * tree's RestartScope (Composer.endRestartGroup's result), whose block field this is.
     */
    public abstract static class ScopeUpdate {
        public Function2 block;
    }

    /**
     * The composer as this body sees it: the tree's view of the runtime's composer, whose empty
     * slot reads as ComposerDefaults.EMPTY (a Marker; the runtime's Composer.Empty is of a private
     * anonymous class), and whose endNode(true) ends the node the body opened.
     */
    public static final class Composer extends unnamed.Composer {
        public Composer(androidx.compose.runtime.Composer real) {
            super(real instanceof unnamed.Composer ? ((unnamed.Composer) real).real : real);
        }

        @Override
        public Object rememberedValue() {
            Object value = super.rememberedValue();
            return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? ComposerDefaults.EMPTY : value;
        }

        /** Ends the innermost group: a node's when isNode (the composer's end(boolean)). */
        public void endNode(boolean isNode) {
            end(isNode);
        }
    }

    /** The composer's empty slot marker as this body types it. */
    public static final class Marker {
        private Marker() {
        }
    }

    /** The empty slot marker the body compares remembered values with (see Composer). */
    public static final class ComposerDefaults {
        public static final Marker EMPTY = new Marker();

        private ComposerDefaults() {
        }
    }

    /** compose-ui's PopupPositionProvider (Popup's popupPositionProvider). */
    public interface Subject extends PopupPositionProvider {
    }

    /** compose-ui's PopupProperties (a final class), held. */
    public static final class Callbacks {
        public final PopupProperties real;

        public Callbacks(PopupProperties real) {
            this.real = real;
        }
    }

    /** The default-value factories of the body's two locals and its popup id (kinds 9 and 8): Popup's private lambdas. */
    public static final class LazyProvider implements Action {
        public final int kind;

        public LazyProvider(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            throw new UnsupportedOperationException("Popup's " + (kind == 8 ? "popup id factory" : "test tag local's default") + " is not in the first commit");
        }
    }

    /** The default-value factory of the body's boolean local (kind 13): a private lambda of compose-ui. */
    public static final class StateFactory implements zo0 {
        public final int kind;

        public StateFactory(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            throw new UnsupportedOperationException("the popup flag local's default is not in the first commit");
        }
    }

    /** compose-ui's LocalView. */
    public static final class ViewLocals {
        public static final ProvidableCompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();

        private ViewLocals() {
        }
    }

    /** compose-ui's LocalDensity and LocalLayoutDirection. */
    public static final class UiLocals {
        public static final ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
        public static final ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();

        private UiLocals() {
        }
    }

    /** The runtime's CompositionContext (an abstract class with an internal constructor), held. */
    public static final class ContentHolder {
        public final CompositionContext real;

        public ContentHolder(CompositionContext real) {
            this.real = real;
        }
    }

    /** The runtime's State of the content, held. */
    public static final class StateHolder {
        public final State real;

        public StateHolder(State real) {
            this.real = real;
        }
    }

    /** rememberCompositionContext and onGloballyPositioned under the body's names. */
    public static final class ComposeUtils {
        private ComposeUtils() {
        }

        public static ContentHolder rememberHolder(Composer composer) {
            return new ContentHolder(ComposablesKt.rememberCompositionContext(composer.real, 0));
        }

        public static Modifier onPositioned(Modifier modifier, Consumer2 onPositioned) {
            return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
        }
    }

    /** rememberUpdatedState under the body's name. */
    public static final class StateUtils {
        private StateUtils() {
        }

        public static StateHolder rememberUpdated(ActionSlot content, Composer composer) {
            return new StateHolder(SnapshotStateKt.rememberUpdatedState(content, composer.real, 0));
        }
    }

    /** rememberSaveable and the layout node's Updater.set under the body's names. */
    public static final class ComposeOps {
        private ComposeOps() {
        }

        public static Object rememberSaved(Object[] inputs, Action init, Composer composer, int changed) {
            return RememberSaveableKt.rememberSaveable(inputs, init, composer.real, changed);
        }

        public static void update(Function2 setter, Composer composer, Object value) {
            ComposerHelper.set(setter, composer.real, value);
        }

        /** The release build's call between the hash and modifier setters (ComposerHelper.prepare). */
        public static void markUpdated(Composer composer) {
            ComposerHelper.prepare(composer.real);
        }
    }

    /** DisposableEffect, SideEffect and LaunchedEffect under the body's names. */
    public static final class Effects {
        private Effects() {
        }

        public static void disposable(Object key, Consumer2 effect, Composer composer) {
            EffectsKt.DisposableEffect(key, effect, composer.real, 0);
        }

        public static void sideEffect(Action effect, Composer composer) {
            EffectsKt.SideEffect(effect, composer.real, 0);
        }

        public static void launched(Function2 block, Composer composer, Object key) {
            EffectsKt.LaunchedEffect(key, block, composer.real, 0);
        }
    }

    /** The empty Modifier. */
    public static final class Modifiers {
        public static final Modifier EMPTY = Modifier.Companion;

        private Modifiers() {
        }
    }

    /** materializeModifier under the body's name. */
    public static final class ModifierUtils {
        private ModifierUtils() {
        }

        public static Modifier materialize(Composer composer, Modifier modifier) {
            return ComposedModifierKt.materializeModifier(composer.real, modifier);
        }
    }

    /** ComposeUiNode.Companion, whose node constructor the body's createNode builds. */
    public static final class LayoutNodes {
        public static final ComposeUiNode.Companion DEFAULT = ComposeUiNode.Companion;

        private LayoutNodes() {
        }
    }

    /** ComposeUiNode's setters: L measure policy, K composition locals, M composite key hash, J modifier. */
    public static final class NodeSetters {
        public static final Function2 L = ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2 K = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        public static final Function2 M = ComposeUiNode.Companion.getSetCompositeKeyHash();
        public static final Function2 J = ComposeUiNode.Companion.getSetModifier();

        private NodeSetters() {
        }
    }

    /** The shape of compose-ui's PopupLayout as the first commit's Popup builds it. */
    public static final class Handler {
        public Handler(Action onDismissRequest, Callbacks properties, String testTag, View composeView, Density density, Subject positionProvider, UUID popupId, boolean flag) {
            throw new UnsupportedOperationException("the first commit's PopupLayout (with a boolean last) is not in the first commit; 1.9.4's takes a PopupLayoutHelper");
        }

        public void setContent(ContentHolder parent, ActionSlot content) {
            throw new UnsupportedOperationException("PopupLayout.setContent of the first commit's compose-ui");
        }
    }

    /** The shape of Popup's private content lambda over the PopupLayout. */
    public static final class HandlerContent implements Function2 {
        public HandlerContent(Handler handler, StateHolder content, int kind) {
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            throw new UnsupportedOperationException("Popup's content lambda is not in the first commit");
        }
    }

    /** The shape of Popup's private DisposableEffect(popupLayout) lambda. */
    public static final class OverlayEffect implements Consumer2 {
        public OverlayEffect(Handler handler, Object onDismissRequest, Callbacks properties, String testTag, LayoutDirection direction, int kind) {
        }

        @Override
        public Object invoke(Object scope) {
            throw new UnsupportedOperationException("Popup's show/dismiss effect is not in the first commit");
        }
    }

    /** The shape of Popup's private SideEffect lambda (updateParameters). */
    public static final class HandlerUpdate implements Action {
        public HandlerUpdate(Handler handler, Object onDismissRequest, Callbacks properties, String testTag, LayoutDirection direction, int kind) {
        }

        @Override
        public Object invoke() {
            throw new UnsupportedOperationException("Popup's parameter update effect is not in the first commit");
        }
    }

    /** The shape of Popup's private DisposableEffect(popupPositionProvider) lambda. */
    public static final class HandlerBinding implements Consumer2 {
        public HandlerBinding(int kind, Handler handler, Subject positionProvider) {
        }

        @Override
        public Object invoke(Object scope) {
            throw new UnsupportedOperationException("Popup's position provider effect is not in the first commit");
        }
    }

    /** The shape of Popup's private LaunchedEffect(popupLayout) coroutine. */
    public static final class HandlerCoroutine implements Function2 {
        public HandlerCoroutine(Handler handler, Object continuation, int kind) {
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            throw new UnsupportedOperationException("Popup's location polling coroutine is not in the first commit");
        }
    }

    /** The shape of Popup's private onGloballyPositioned lambda. */
    public static final class PositionListener implements Consumer2 {
        public PositionListener(Handler handler, int kind) {
        }

        @Override
        public Object invoke(Object coordinates) {
            throw new UnsupportedOperationException("Popup's parent coordinates callback is not in the first commit");
        }
    }

    /** A measure policy under the name the body casts Popup's layout policy to (HandlerLayout, in PlaybackScreensLayout.kt). */
    public interface LayoutPolicy extends MeasurePolicy {
    }

    /** PlaybackPane's restart lambda: the pane again with the same arguments and flags. */
    public static final class PlaybackPaneRestart implements Function2 {
        private final Subject subject;
        private final Object action;
        private final Callbacks callbacks;
        private final ActionSlot actionSlot;
        private final int changed;
        private final int changed1;

        public PlaybackPaneRestart(Subject subject, Object action, Callbacks callbacks, ActionSlot actionSlot, int changed, int changed1) {
            this.subject = subject;
            this.action = action;
            this.callbacks = callbacks;
            this.actionSlot = actionSlot;
            this.changed = changed;
            this.changed1 = changed1;
        }

        @Override
        public Object invoke(Object composer, Object flags) {
            PlaybackScreens.PlaybackPane(subject, (Action) action, callbacks, actionSlot, new Composer((androidx.compose.runtime.Composer) composer),
                    ComposeHelpers.updateChangedFlags(changed | 1), changed1);
            return Unit.INSTANCE;
        }
    }
}
