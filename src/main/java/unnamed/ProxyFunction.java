/*
 * Routes a two-argument call to one of many small behaviors chosen by kind, each acting on the
 * single captured target. The behaviors include composable content calls that honor Compose's skip
 * flags, rect inclusion tests, modifier materialization, saver validation, pointer and seek
 * callbacks, and activity setup of view models and theme. Others check flow emission contexts or
 * act as snapshot apply observers that queue changes, mark invalidations or notify subscriptions.
 * The observer branches work under their holder's lock and find occupied entries by scanning a
 * ScatterSet's metadata words. Recomposer work is resumed, and keyed subscriptions emitted, only
 * after that lock is released.
 */
package unnamed;

import android.app.Application;
import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.collection.ScatterSetWrapper;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocal;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.brirovik.music.tv.MainActivity;
import com.brirovik.music.tv.BrirovikApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ProxyFunction implements SuspendFunction2 {
    /**
     * Selects the branch in invoke; every value above 26 falls to the remote action title branch.
     */
    public final int kind;
    public final Object target;

    /**
     * The first int is not stored, so this gives the same object as the two-argument constructor.
     */
    public ProxyFunction(int unused, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ProxyFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Updatable updatable = (Updatable) this.target;
                Composer updateComposer = (Composer) arg1;
                int updateFlags = (Integer) arg2;
                // Composable branches test the changed flags. When the low two bits equal 2, the
                // caller reports nothing changed, and if the composer agrees to skip it jumps to
                // the group end instead of emitting content.
                if (updateComposer.shouldExecute((updateFlags & 3) != 2, updateFlags & 1)) {
                    updatable.content(0, updateComposer);
                } else {
                    updateComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ScrollState scrollState = (ScrollState) this.target;
                float firstValue = (Float) arg1;
                float secondValue = (Float) arg2;
                // Returns true at once. The float update runs later in a coroutine on the scroll
                // state's scope, so it is not yet applied when this returns.
                CoroutineUtils.launch(scrollState.scope(), null, new FloatUpdateAction(scrollState, firstValue, secondValue, (Continuation) null), 3);
                return Boolean.TRUE;
            case 2:
                State state = (MutableState) this.target;
                Composer stateComposer = (Composer) arg1;
                int stateFlags = (Integer) arg2;
                if (stateComposer.shouldExecute((stateFlags & 3) != 2, stateFlags & 1)) {
                    // The semantics callback is created once and kept in the composer's remembered
                    // slot; the EMPTY marker means nothing was stored at this position yet.
                    Object remembered = stateComposer.rememberedValue();
                    if (remembered == Markers.EMPTY) {
                        remembered = new FactoryLambda(6);
                        stateComposer.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    CallbackComposables.Content(SemanticsModifierKt.semantics(Modifier.Companion, false, callback), (SuspendFunction2) state.getValue(), stateComposer, 0);
                } else {
                    stateComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                TextInclusionStrategy relation = (TextInclusionStrategy) this.target;
                RectF firstRect = (RectF) arg1;
                RectF secondRect = (RectF) arg2;
                // Both android rects are converted to compose Rect before the strategy is asked
                // whether the first counts as included in the second.
                Rect firstBounds = RectHelper_androidKt.toComposeRect(firstRect);
                Rect secondBounds = RectHelper_androidKt.toComposeRect(secondRect);
                boolean matches;
                // Relation kind 15 means the two rects overlap. Any other kind means the first
                // rect's center lies inside the second.
                // The strategy's own test (its AnyOverlap and ContainsCenter bodies were inlined here).
                matches = relation.isIncluded(firstBounds, secondBounds);
                return matches;
            case 4:
                ContentBlock contentBlock = (ContentBlock) this.target;
                Composer blockComposer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The incoming flags are only checked for null and are replaced by
                // updateChangedFlags(1) for the child call.
                contentBlock.render(RecomposeScopeImplKt.updateChangedFlags(1), blockComposer);
                return Unit.INSTANCE;
            case 5:
                Composer modifierComposer = (Composer) this.target;
                Modifier accumulated = (Modifier) arg1;
                Modifier element = (Modifier.Element) arg2;
                // Lazy elements are turned into concrete ones with this composer before they are
                // chained. Chaining happens only after that, so the accumulated chain never holds
                // a factory.
                // Compose's own materialize (ComposedModifier is private to compose-ui).
                return accumulated.then(ComposedModifierKt.materializeModifier(modifierComposer, element));
            case 6:
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                ((Integer) arg1).getClass();
                // These checks are independent rather than exclusive, so one arg2 that implements
                // several of these types gets every matching treatment.
                if (arg2 instanceof ComposeNodeLifecycleCallback) {
                    ComposeNodeLifecycleCallback addedListener = (ComposeNodeLifecycleCallback) arg2;
                    MutableScatterSet objectSet = listenerHolder.listeners;
                    // The listener set is created lazily on first registration and kept on the
                    // holder. The callback also goes to the notifier, so it is tracked in both
                    // places.
                    if (objectSet == null) {
                        ScatterSet emptySet = ScatterSetKt.emptyScatterSet();
                        objectSet = new MutableScatterSet();
                        listenerHolder.listeners = objectSet;
                    }
                    objectSet.add(addedListener);
                    listenerHolder.notifier.add(addedListener);
                }
                if (arg2 instanceof RememberObserverHolder) {
                    listenerHolder.notifyObserver((RememberObserverHolder) arg2);
                }
                if (arg2 instanceof RecomposeScopeImpl) {
                    ((RecomposeScopeImpl) arg2).release();
                }
                return Unit.INSTANCE;
            case 7:
                TextFieldSelectionManager textLayoutState = (TextFieldSelectionManager) this.target;
                Composer layoutComposer = (Composer) arg1;
                ((Integer) arg2).getClass();
                CoreTextFieldKt.TextFieldCursorHandle(textLayoutState, layoutComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                LabelHolder labelHolder = (LabelHolder) this.target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The label read is wrapped in its own replace group, and each start must pair
                // with its end to keep the composer's group structure balanced.
                composer.startReplaceGroup(666084174);
                String label = labelHolder.label;
                composer.endReplaceGroup();
                return label;
            case 9:
                Content content = (Content) this.target;
                Composer contentComposer = (Composer) arg1;
                ((Integer) arg2).getClass();
                content.render(RecomposeScopeImplKt.updateChangedFlags(1), contentComposer);
                return Unit.INSTANCE;
            case 10:
                Composer effectComposer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (effectComposer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    throw null;
                }
                effectComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 11:
                ContentHolder contentHolder = (ContentHolder) this.target;
                Composer holderComposer = (Composer) arg1;
                ((Integer) arg2).getClass();
                contentHolder.render(RecomposeScopeImplKt.updateChangedFlags(1), holderComposer);
                return Unit.INSTANCE;
            case 12:
                // The request key is passed straight to the captured function and its result is
                // returned; the second argument is only checked for null.
                Function1 function = (Function1) this.target;
                Object requestKey = arg1;
                ((Integer) arg2).getClass();
                return function.invoke(requestKey);
            case 13:
                ActionSlot slot = (ActionSlot) this.target;
                Composer slotComposer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Unlike the other content branches, this one passes updateChangedFlags(7) to the
                // child.
                SecureTextFields.DisableCutCopy(slot, slotComposer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 14:
                String text = (String) this.target;
                Composer textComposer = (Composer) arg1;
                ((Integer) arg2).getClass();
                MusicPlayerUiKt.drawText(text, textComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                SuspendFunction2 saver = (SuspendFunction2) this.target;
                SaverScope saveScope = (SaverScope) arg1;
                // The inner saver yields a list, and each non-null item must pass canBeSaved. For
                // example, a failing item at index 2 throws with "item at index 2 can't be saved:
                // " followed by the item.
                List saved = (List) saver.invoke(saveScope, arg2);
                int savedSize = saved.size();
                for (int index = 0; index < savedSize; index++) {
                    Object item = saved.get(index);
                    if (item != null) {
                        if (!saveScope.canBeSaved(item)) {
                            String message = "item at index " + index + " can't be saved: " + item;
                            throw new IllegalArgumentException(message.toString());
                        }
                    }
                }
                // An empty list saves as null; otherwise the result is a new ArrayList copy of the
                // list.
                return !saved.isEmpty() ? new ArrayList<>(saved) : null;
            case 16:
                PlaybackListener listener = (PlaybackListener) this.target;
                PointerInputChange change = (PointerInputChange) arg1;
                // The position's packed value goes straight to onSeek. The pointer change is not
                // consumed here, unlike in the drag branch further on.
                listener.onSeek(((PlayerPosition) arg2).packed);
                return Unit.INSTANCE;
            case 17:
                MainActivity mainActivity = (MainActivity) this.target;
                Composer activityComposer = (Composer) arg1;
                int compositionFlags = (Integer) arg2;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Object emptyMarker = Markers.EMPTY;
                if (activityComposer.shouldExecute((compositionFlags & 3) != 2, compositionFlags & 1)) {
                    Application application = mainActivity.getApplication();
                    application.getClass();
                    BrirovikApplication brirovikApp = (BrirovikApplication) application;
                    boolean appChanged = activityComposer.changed(brirovikApp);
                    Object rememberedFactory = activityComposer.rememberedValue();
                    // The app-bound factory is rebuilt when the application changes or nothing was
                    // remembered yet, so the initializer always closes over the current
                    // application.
                    if (appChanged || rememberedFactory == emptyMarker) {
                        rememberedFactory = new SwitchLambda(4, brirovikApp);
                        activityComposer.updateRememberedValue(rememberedFactory);
                    }
                    Function1 nowPlayingFactory = (Function1) rememberedFactory;
                    LocalViewModelStoreOwner viewModelStoreOwnerLocal = LocalViewModelStoreOwner.INSTANCE;
                    ViewModelStoreOwner viewModelStoreOwner = viewModelStoreOwnerLocal.getCurrent(activityComposer, 0);
                    // Without a ViewModelStoreOwner, the error is logged and the branch returns
                    // null instead of Unit, and no theme is composed.
                    if (viewModelStoreOwner == null) {
                        Logger5.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    KClass nowPlayingClassRef = Reflection.getOrCreateKotlinClass(ServerFormViewModel.class);
                    InitializerViewModelFactoryBuilder nowPlayingBuilder = new InitializerViewModelFactoryBuilder();
                    nowPlayingBuilder.addInitializer(Reflection.getOrCreateKotlinClass(ServerFormViewModel.class), nowPlayingFactory);
                    // The view model comes from the owner's store through a factory holding the
                    // remembered lambda, so the lambda runs only when the store has no instance of
                    // that class yet.
                    ServerFormViewModel nowPlayingViewModel = (ServerFormViewModel) ViewModelKt.viewModel(nowPlayingClassRef, viewModelStoreOwner, null, nowPlayingBuilder.build(), MainScreenCompose.defaultExtras(viewModelStoreOwner), activityComposer, 0, 0);
                    // The bitwise or makes both changed calls run, so each one is evaluated even
                    // when the first already reports a change.
                    boolean ownersChanged = activityComposer.changed(brirovikApp) | activityComposer.changed(mainActivity);
                    Object rememberedPlayerFactory = activityComposer.rememberedValue();
                    if (ownersChanged || rememberedPlayerFactory == emptyMarker) {
                        rememberedPlayerFactory = new InvokeTask(20, brirovikApp, mainActivity);
                        activityComposer.updateRememberedValue(rememberedPlayerFactory);
                    }
                    Function1 playerFactory = (Function1) rememberedPlayerFactory;
                    ViewModelStoreOwner vmOwner = viewModelStoreOwnerLocal.getCurrent(activityComposer, 0);
                    if (vmOwner == null) {
                        Logger5.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    KClass playerClassRef = Reflection.getOrCreateKotlinClass(PlayerViewModel.class);
                    InitializerViewModelFactoryBuilder playerBuilder = new InitializerViewModelFactoryBuilder();
                    playerBuilder.addInitializer(Reflection.getOrCreateKotlinClass(PlayerViewModel.class), playerFactory);
                    PlayerViewModel playerViewModel = (PlayerViewModel) ViewModelKt.viewModel(playerClassRef, vmOwner, null, playerBuilder.build(), MainScreenCompose.defaultExtras(vmOwner), activityComposer, 0, 0);
                    Typography typography = new Typography();
                    // Both view models, the activity and the application are handed to the themed
                    // content lambda, which is remembered under a fixed key inside the dark color
                    // scheme.
                    ColorScheme themeColors = MainScreenCompose.darkScheme(MusicPlayerUiKt.accentColor, MusicPlayerUiKt.backgroundColor, PlayerTheme.primaryContainer, PlayerTheme.onPrimaryContainer, PlayerTheme.inversePrimary, PlayerTheme.secondary, PlayerTheme.onSecondary, PlayerTheme.secondaryContainer, PlayerTheme.onSecondaryContainer, PlayerTheme.tertiary, PlayerTheme.onTertiary, PlayerTheme.tertiaryContainer, PlayerTheme.onTertiaryContainer, MusicPlayerUiKt.backgroundColor, MusicPlayerUiKt.textColor, MusicPlayerUiKt.surfaceColor, MusicPlayerUiKt.textColor, PlayerTheme.surfaceVariant, PlayerTheme.onSurfaceVariant, MusicPlayerUiKt.accentColor, PlayerTheme.inverseSurface, PlayerTheme.inverseOnSurface, PlayerTheme.error, PlayerTheme.onError, PlayerTheme.errorContainer, PlayerTheme.onErrorContainer, PlayerTheme.outline, PlayerTheme.outlineVariant, PlayerTheme.scrim);
                    MaterialThemeKt.MaterialTheme(themeColors, null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1992467851, true, new ContentLambda3(nowPlayingViewModel, playerViewModel, mainActivity, brirovikApp, 3), activityComposer, 54), activityComposer, 3072, 6);
                } else {
                    activityComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                ObserverHolder observerHolder = (ObserverHolder) this.target;
                Set observedSet = (Set) arg1;
                Snapshot continuation = (Snapshot) arg2;
                FlowSlot flowSlot = new FlowSlot();
                // Everything here happens under the holder's lock, including the emissions at the
                // end. The handler visits every stored element and may collect subscriptions into
                // flowSlot.items.
                synchronized (observerHolder.lock) {
                    ScatterSet rangeSet = observerHolder.storage;
                    ActionHandler handler = new ActionHandler(observedSet, observerHolder, flowSlot, 14);
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(handler, 1);
                    Object[] values = rangeSet.elements;
                    long[] metadata = rangeSet.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int slotIndex = 0;
                        // Visit every occupied slot recorded in the metadata words.
                        while (true) {
                            long word = metadata[slotIndex];
                            // Each metadata word covers eight slots with one byte each. The mask
                            // test lets through words that may hold occupied slots, and a byte
                            // below 128 marks an occupied one.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // bitLimit is 8 for every word before the last and 7 for the last.
                                // With lastIndex 2, slotIndex 0 gives 8 - 0 and slotIndex 2 gives
                                // 8 - 1. A limit other than 8 then ends the scan.
                                int bitLimit = 8 - (~(slotIndex - lastIndex) >>> 31);
                                for (int bitIndex = 0; bitIndex < bitLimit; bitIndex++) {
                                    if ((0xffL & word) < 128L) {
                                        // The element index is the word number times eight plus
                                        // the byte number, so byte 3 of word 1 is element 11.
                                        handler.invoke(values[(slotIndex << 3) + bitIndex]);
                                    }
                                    word >>= 8;
                                }
                                if (bitLimit != 8) {
                                    break;
                                }
                            }
                            if (slotIndex == lastIndex) {
                                break;
                            }
                            slotIndex++;
                        }
                    }
                    // Subscriptions gathered by the handler are emitted in list order; if none
                    // were gathered, nothing is emitted.
                    List pendingSubscriptions = (List) flowSlot.items;
                    if (pendingSubscriptions != null) {
                        int count = pendingSubscriptions.size();
                        for (int index = 0; index < count; index++) {
                            ((Subscription) pendingSubscriptions.get(index)).emit(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 19:
                SlotHolder slotHolder = (SlotHolder) this.target;
                Composer slotHolderComposer = (Composer) arg1;
                ((Integer) arg2).getClass();
                slotHolder.apply(RecomposeScopeImplKt.updateChangedFlags(1), slotHolderComposer);
                return Unit.INSTANCE;
            case 20: return removeObservers(arg1, arg2);
            case 21:
                SafeCollector collector = (SafeCollector) this.target;
                int emitCount = (Integer) arg1;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) arg2;
                CoroutineContext.Key key = contextElement.getKey();
                // The collect-time context is looked up under the same key, so each element of the
                // emitting context is compared with its counterpart.
                CoroutineContext.Element collectElement = collector.collectContext.get(key);
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job currentJob = (Job) contextElement;
                    Object emittingJob = null;
                    // Walk up the parents of scoped coroutines to find the job that emits.
                    while (currentJob != null) {
                        // The walk stops at the collect job or at the first job that is not a
                        // scope coroutine. Running out of parents leaves emittingJob null.
                        if (currentJob == collectJob || !(currentJob instanceof ScopeCoroutine)) {
                            emittingJob = currentJob;
                            break;
                        }
                        ScopeCoroutine scoped = (ScopeCoroutine) currentJob;
                        ChildHandle parentHandle = scoped.getParentHandle$kotlinx_coroutines_core();
                        if (parentHandle != null) {
                            currentJob = parentHandle.getParent();
                            continue;
                        }
                        currentJob = null;
                    }
                    // Any mismatch throws, including a null emitter when the collect context has a
                    // job. When both are null, nothing is thrown and the count is not raised.
                    if (emittingJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emittingJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    if (collectJob != null) {
                        emitCount++;
                    }
                } else if (contextElement != collectElement) {
                    // Any other differing element sets the count to Integer.MIN_VALUE, so it stays
                    // negative through the remaining increments.
                    emitCount = Integer.MIN_VALUE;
                } else {
                    emitCount++;
                }
                return emitCount;
            case 22:
                PositionHolder positionHolder = (PositionHolder) this.target;
                PointerInputChange pointerChange = (PointerInputChange) arg1;
                PlayerPosition newPosition = (PlayerPosition) arg2;
                // The pointer change is consumed before the packed position is stored, which marks
                // the event as handled.
                pointerChange.consume();
                positionHolder.lastPosition = newPosition.packed;
                return Unit.INSTANCE;
            case 23: return dispatchChangedKeys(arg1, arg2);
            case 24:
                ChangeQueue changeQueue = (ChangeQueue) this.target;
                Set changedSet = (Set) arg1;
                Snapshot appliedSnapshot = (Snapshot) arg2;
                AtomicReference pending = changeQueue.pending;
                retry: while (true) {
                    Object current = pending.get();
                    Collection merged;
                    // pending holds null, one Set, or a List of sets. With A pending and B
                    // arriving the result is [A, B], and a later C gives [A, B, C].
                    if (current == null) {
                        merged = (Collection) changedSet;
                    } else if (current instanceof Set) {
                        merged = ListUtils.listOf(new Set[]{(Set) current, changedSet});
                    } else {
                        if (!(current instanceof List)) {
                            // Any other type found in pending reports a runtime error and returns
                            // null.
                            ComposerKt.composeRuntimeError("Unexpected notification");
                            return null;
                        }
                        merged = CollectionsKt.plus((Collection) current, (Iterable) ListUtils.listOf(changedSet));
                    }
                    // The inner loop retries the swap while pending still holds current. If
                    // another thread replaced it, the outer loop rereads and merges again, so no
                    // set is lost.
                    while (!pending.compareAndSet(current, merged)) {
                        if (pending.get() != current) {
                            continue retry;
                        }
                    }
                    // A dispatch task is scheduled only when needsDispatch says so, and only after
                    // the merged value has been published.
                    if (changeQueue.needsDispatch()) {
                        changeQueue.scheduler.invoke(new RunnableTask(16, changeQueue));
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                char[] chars = (char[]) this.target;
                CharSequence sequence = (CharSequence) arg1;
                int startIndex = (Integer) arg2;
                sequence.getClass();
                // The search starts at startIndex with the final flag false. A hit returns its
                // index with a match length of 1; for example, chars ',' and ';' in "a;b" from 0
                // give (1, 1).
                int foundIndex = StringUtils.indexOfAny(sequence, chars, startIndex, false);
                if (foundIndex >= 0) {
                    return new Pair(Integer.valueOf(foundIndex), Integer.valueOf(1));
                }
                return null;
            case 26:
                TextClassification textClassification = (TextClassification) this.target;
                Composer labelComposer = (Composer) arg1;
                ((Integer) arg2).getClass();
                labelComposer.startReplaceGroup(950061013);
                // getLabel yields a CharSequence, and String.valueOf turns it into text, giving
                // "null" for a null label.
                String textLabel = String.valueOf(textClassification.getLabel());
                labelComposer.endReplaceGroup();
                return textLabel;
            default:
                RemoteAction remoteAction = (RemoteAction) this.target;
                Composer remoteActionComposer = (Composer) arg1;
                ((Integer) arg2).getClass();
                remoteActionComposer.startReplaceGroup(-1376593684);
                // The title is converted with toString inside its own replace group, in the same
                // way as the label branches.
                String title = remoteAction.getTitle().toString();
                remoteActionComposer.endReplaceGroup();
                return title;
        }
    }

    /**
     * Records changed objects as invalidations only while the recomposer state compares at least
     * Idle; otherwise the changes are dropped. A StateObjectImpl is kept only when
     * isReadIn(element, 1) holds, while every other object is kept. Any continuation from nextWork
     * is resumed after the lock is released, so the resumption does not run under stateLock.
     */
    private final Object removeObservers(Object arg1, Object arg2) {
        RecomposerShape recomposer = (RecomposerShape) this.target;
        Set changed = (Set) arg1;
        Snapshot snapshot = (Snapshot) arg2;
        CancellableContinuation pendingWork;
        synchronized (recomposer.stateLock) {
            if (((WorkerState) recomposer.state.getValue()).compareTo(WorkerState.Idle) >= 0) {
                MutableScatterSet invalidations = recomposer.snapshotInvalidations;
                // A ScatterSetWrapper is read directly through its backing set's metadata; any
                // other Set is iterated normally with the same filter.
                if (changed instanceof ScatterSetWrapper) {
                    ScatterSet backing = ((ScatterSetWrapper) changed).getSet$runtime();
                    Object[] elements = backing.elements;
                    long[] metadata = backing.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int slotIndex = 0;
                        // Visit every occupied slot recorded in the metadata words.
                        while (true) {
                            long word = metadata[slotIndex];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int bitLimit = 8 - (~(slotIndex - lastIndex) >>> 31);
                                for (int bitIndex = 0; bitIndex < bitLimit; bitIndex++) {
                                    if ((0xffL & word) < 128L) {
                                        Object element = elements[(slotIndex << 3) + bitIndex];
                                        if (!(element instanceof StateObjectImpl) || StateReads.isReadIn(element, 1)) {
                                            invalidations.plusAssign(element);
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (bitLimit != 8) {
                                    break;
                                }
                            }
                            if (slotIndex == lastIndex) {
                                break;
                            }
                            slotIndex++;
                        }
                    }
                } else {
                    for (Object element : changed) {
                        if (element instanceof StateObjectImpl && !StateReads.isReadIn(element, 1)) {
                            continue;
                        }
                        invalidations.plusAssign(element);
                    }
                }
                // nextWork is asked while the lock is still held, after the invalidations from
                // this change set have been added.
                pendingWork = recomposer.nextWork();
            } else {
                pendingWork = null;
            }
        }
        if (pendingWork != null) {
            Unit unit = Unit.INSTANCE;
            ((CancellableContinuationImpl) pendingWork).resumeWith(unit);
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits Unit to the holder's subscription when any changed key is observed. With no
     * observedSet, the keys are intersected with observedKeys; otherwise the ScatterSet is scanned
     * until the first element the changed set contains. The emission happens after the lock is
     * released.
     */
    private final Object dispatchChangedKeys(Object arg1, Object arg2) {
        ObservedStateHolder holder = (ObservedStateHolder) this.target;
        Set changedKeys = (Set) arg1;
        Snapshot snapshot = (Snapshot) arg2;
        Subscription subscription;
        synchronized (holder.lock) {
            ScatterSet observed = holder.observedSet;
            found: {
                if (observed == null) {
                    if (!CollectionsKt.intersect((Iterable) changedKeys, holder.observedKeys).isEmpty()) {
                        subscription = holder.subscription;
                    } else {
                        subscription = null;
                    }
                } else {
                    Object[] elements = observed.elements;
                    long[] metadata = observed.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int slotIndex = 0;
                        // Look for any occupied slot whose element was changed.
                        while (true) {
                            long word = metadata[slotIndex];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int bitLimit = 8 - (~(slotIndex - lastIndex) >>> 31);
                                for (int bitIndex = 0; bitIndex < bitLimit; bitIndex++) {
                                    if ((0xffL & word) < 128L && changedKeys.contains(elements[(slotIndex << 3) + bitIndex])) {
                                        subscription = holder.subscription;
                                        // break found leaves the whole labeled block at the first
                                        // hit, skipping the null assignments below it.
                                        break found;
                                    }
                                    word >>= 8;
                                }
                                if (bitLimit != 8) {
                                    break;
                                }
                            }
                            if (slotIndex == lastIndex) {
                                break;
                            }
                            slotIndex++;
                        }
                        // Reaching this point means the scan finished without finding a changed
                        // element.
                        subscription = null;
                    } else {
                        subscription = null;
                    }
                }
            }
        }
        if (subscription != null) {
            subscription.emit(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
