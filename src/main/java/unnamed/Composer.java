/*
 * Wraps the Compose runtime's composer so that hand-written composable bodies can call it under
 * short or alternate method names, while each call still reaches the wrapped runtime composer.
 * Group, node, provider, skip and marker calls go to the runtime first and then call refresh,
 * which copies the runtime's inserting flag and composite key hash into public fields that the
 * bodies read directly. Remember, changed, apply and source-information calls are handed on
 * without a refresh. The alternate names are plain aliases: several members end in the same
 * runtime call, so what happens depends only on the runtime method reached.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The runtime's composer as the first commit's Java bodies name it. It is the runtime's own
 * {@link androidx.compose.runtime.Composer}, handed every call, so it goes wherever a composer
 * goes; beside the runtime's members it carries the names those bodies call (the obfuscated ones
 * among them: P/k0 remembered value, f/h/d changed, S shouldExecute, a0/p groups, d0/k/n0 nodes,
 * l locals, V skip) and, as fields, the insertion flag and the composite key the bodies read after
 * each group or node call. {@link #of} wraps the runtime's composer where it enters those bodies.
 * UiComposer, jq0 and ComposeContext are its other names, so that each body's cast holds.
 */
public class Composer implements androidx.compose.runtime.Composer {
    /**
     * The runtime composer every call is handed to; it is fixed at construction, so one wrapper
     * serves exactly one runtime composer.
     */
    public final androidx.compose.runtime.Composer real;

    /** Whether the composer inserts new groups (the runtime's getInserting), read as S too. */
    public boolean inserting;
    /**
     * Always equal to inserting, since refresh sets both from the same read.
     */
    public boolean S;
    /** The current composite key (the runtime's getCompositeKeyHashCode), under each body's name. */
    public long T;
    /**
     * Six more copies of the composite key, all equal to T after each refresh. They are snapshots
     * taken after calls through this wrapper, so a group opened on the runtime composer directly
     * leaves them holding the previous key.
     */
    public long compoundKeyHash;
    public long keyHash;
    public long compoundKey;
    public long compositeKey;
    public long compositionKey;
    public long compositeKeyHash;

    /**
     * Refreshing here fills the mirrored fields before any group call; without it inserting would
     * read false and every key field 0 until the first group, node or skip call.
     */
    Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        refresh();
    }

    /** The view of the given runtime composer (the composer itself when it is one already). */
    public static ComposeContext of(Object composer) {
        // A ComposeContext is returned as it is, so wrapping twice keeps one set of mirrored
        // fields. Any other object is cast to the runtime composer and wrapped in a new
        // ComposeContext, and the cast throws ClassCastException if the object is not a composer.
        return composer instanceof ComposeContext ? (ComposeContext) composer
                : new ComposeContext((androidx.compose.runtime.Composer) composer);
    }

    private void refresh() {
        inserting = real.getInserting();
        S = inserting;
        // Read once and fanned out, so all seven key fields agree after every refresh.
        long key = real.getCompositeKeyHashCode();
        T = key;
        compoundKeyHash = key;
        keyHash = key;
        compoundKey = key;
        compositeKey = key;
        compositionKey = key;
        compositeKeyHash = key;
    }

    // The first commit's names.

    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        // The aliases take flags first while the runtime takes parametersChanged first; the
        // arguments are swapped here, so S, shouldCompose and this method are all called as
        // (flags, parametersChanged).
        return real.shouldExecute(parametersChanged, flags);
    }

    public final boolean S(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final boolean shouldCompose(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /**
     * Gives the current slot's stored value, or the composer's empty marker (Composables.empty)
     * when nothing is stored there yet; bodies then compute the value and store it with k0 in the
     * same slot.
     */
    public final Object P() {
        return real.rememberedValue();
    }

    public final Object nextSlot() {
        return real.rememberedValue();
    }

    public final void k0(Object value) {
        real.updateRememberedValue(value);
    }

    public final boolean f(Object value) {
        return real.changed(value);
    }

    public final boolean changedValue(Object value) {
        return real.changed(value);
    }

    public final boolean h(Object value) {
        return real.changedInstance(value);
    }

    /**
     * The int overload, so d(5) is real.changed(5): it compares 5 with the int stored in the
     * current slot and reports whether it differs.
     */
    public final boolean d(int value) {
        return real.changed(value);
    }

    public final boolean changedInt(int value) {
        return real.changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return real.changed(value);
    }

    /**
     * Each of these five names goes to getCurrentCompositionLocalMap, which builds a new
     * CompositionLocals around the runtime's map on every call, so two calls never return the same
     * object.
     */
    public final CompositionLocals l() {
        return getCurrentCompositionLocalMap();
    }

    public final CompositionLocals currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public final CompositionLocals currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    public final CompositionLocals currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public final CompositionLocals currentBrush() {
        return getCurrentCompositionLocalMap();
    }

    public final void a0(int key) {
        startReplaceGroup(key);
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    /** Ends the innermost group: a node's when isNode, else a replace group's. */
    public final void end(boolean isNode) {
        // The flag must match the innermost open group: true after d0, startNode or
        // startReusableNode, false after a0 or startGroup. Both branches reach the overridden end
        // methods, so the mirrored fields are refreshed either way.
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public final void p(boolean isNode) {
        end(isNode);
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public final void d0() {
        startReusableNode();
    }

    /** Creates the layout node that the last startNode or startReusableNode opened. */
    public final void createNode() {
        // Always builds a ComposeUiNode through the companion's constructor, so this path only
        // makes UI layout nodes. It belongs after d0 or startNode while inserting; when not
        // inserting, bodies call n0 (useNode) instead.
        createNode(ComposeUiNode.Companion.getConstructor());
    }

    public final void k() {
        createNode();
    }

    public final void n0() {
        useNode();
    }

    /**
     * V and skipContent both skip the rest of the current group and then refresh the mirrored
     * fields.
     */
    public final void V() {
        skipToGroupEnd();
    }

    public final void skipContent() {
        skipToGroupEnd();
    }

    // The runtime's members, handed on.

    @Override
    public Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return real.getCompositeKeyHashCode();
    }

    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    /**
     * Every group start and end refreshes afterwards, because the runtime's composite key and
     * inserting flag change as it moves into or out of a group; after startReplaceGroup(42), T
     * holds the key hash of the group keyed 42 under its parent.
     */
    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        refresh();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        refresh();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        refresh();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        refresh();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        refresh();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        refresh();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        refresh();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        refresh();
    }

    @Override
    public Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        refresh();
        // Returns this wrapper instead of the runtime's own result, so the body keeps calling
        // through the wrapper, and reading its refreshed fields, inside the restart group.
        return this;
    }

    @Override
    public RestartScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        refresh();
        // The runtime's null result is passed on as null; otherwise its scope is wrapped in a
        // RestartScope.
        return scope == null ? null : new RestartScope(scope);
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
        refresh();
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        // No refresh follows this call, unlike the group calls above, so the mirrored fields keep
        // the values from the last group, node or skip call.
        real.insertMovableContentReferences(references);
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        refresh();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
        refresh();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        refresh();
    }

    @Override
    public void startNode() {
        real.startNode();
        refresh();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        refresh();
    }

    /**
     * The generic form that createNode() calls with the ComposeUiNode constructor; the refresh
     * afterwards picks up the key of the node just created.
     */
    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        real.createNode(factory);
        refresh();
    }

    @Override
    public void useNode() {
        real.useNode();
        refresh();
    }

    @Override
    public void endNode() {
        real.endNode();
        refresh();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        refresh();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        refresh();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        real.endToMarker(marker);
        // endToMarker can close several groups at once, so the refresh afterwards matters more
        // here than after a single end call.
        refresh();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        // Node property setters arrive here: the runtime records the block to run against the
        // current node with value, and no refresh follows.
        real.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        return real.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return real.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        real.recordUsed(scope);
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return real.shouldExecute(parametersChanged, flags);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        real.recordSideEffect(effect);
    }

    @Override
    public CompositionLocals getCurrentCompositionLocalMap() {
        // Builds a new CompositionLocals view around the runtime's current map on each call; all
        // five local-map aliases above end here.
        return new CompositionLocals(real.getCurrentCompositionLocalMap());
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return real.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        real.startProviders(values);
        // Opening providers opens a group in the runtime, so the key and flag are refreshed as for
        // any other group.
        refresh();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        refresh();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
        refresh();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        refresh();
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        return real.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }
}
