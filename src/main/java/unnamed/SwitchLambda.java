/*
 * One-argument function whose tag, fixed at construction, picks one of many unrelated behaviours
 * applied to the target and the argument. The cases cover save checks, model mapping, JSON and URL
 * lookups, view-model creation, channel and consumer forwarding, recomposer shutdown, drag
 * clamping, text selection, lazy list setup, server form updates, graphics layer setup, snapshot
 * read tracking, drawable drawing and context-menu traversal. Each case casts the target and the
 * argument to the types it expects, so a wrong pairing fails with ClassCastException. Most cases
 * return Unit; a few return a computed value or a Boolean.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.brirovik.music.tv.MainActivity;
import com.brirovik.music.tv.BrirovikApplication;
import com.brirovik.music.tv.ServerDatabase;

import java.net.URL;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.SendChannel;
import okhttp3.internal.connection.RoutePlanner;

public final class SwitchLambda implements AppLogger {
    /**
     * Chooses the case in invoke; any value outside 0 to 28 falls through to the context-menu
     * case.
     */
    public final int tag;
    /**
     * Receiver for the chosen case; its type depends on tag.
     */
    public final Object target;

    public SwitchLambda(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int tag = this.tag;
        Object value = null;
        // Result of cases 0 and 12 when no registry is present.
        boolean isTrue = true;
        switch (tag) {
            case 0:
                SaveableStateRegistry filterStage = (SaveableStateRegistry) this.target;
                if (filterStage != null) {
                     // When a registry is present, its canBeSaved decides; with none, any value is
                     // accepted as saveable.
                     return filterStage.canBeSaved(arg);
                }
                return isTrue;
            case 1:
                NavidromeServer model = (NavidromeServer) this.target;
                Album album = (Album) arg;
                // The artist is keyed by this server's id and the album's artistId. requireNonNull
                // throws NullPointerException when the album lacks an artist id or an artist name.
                SourceId sourceId = new SourceId(model.id, Objects.requireNonNull(album.artistId));
                return new Artist(sourceId, Objects.requireNonNull(album.artist), album.artwork, null);
            case 2:
                // opt returns null for an index out of range, so index 5 on a three-element array
                // yields the empty string rather than throwing.
                Object optValue = ((JSONArray) this.target).opt((Integer) arg);
                if (optValue != null) {
                    value = optValue.toString();
                }
                if (value != null) {
                    return value;
                }
                return "";
            case 3:
                // Membership is tested on the URL's string form, so the set must hold strings, not
                // URL objects.
                return Boolean.valueOf(((LinkedHashSet) this.target).contains(((URL) arg).toString()));
            case 4:
                BrirovikApplication application = (BrirovikApplication) this.target;
                CreationExtras query = (CreationExtras) arg;
                int i = MainActivity.DEFAULT_VALUE;
                query.getClass();
                // Built from the values held by the application's three holders plus its store;
                // the extras are only null-checked.
                return new ServerFormViewModel(((ServerDatabase) application.firstHolder.getValue()).getServerDao(), (PreferenceStore2) application.networkHolder.getValue(), (NetworkClient) application.workerHolder.getValue(), application.getStore());
            case 5:
                return ((IndexResolver) this.target).resolve((Integer) arg);
            // Closes the channel without a cause.
            case 6:
                ((SendChannel) this.target).close(null);
                return Unit.INSTANCE;
            // Always reports true once the plan has been accepted.
            case 7:
                ((SinkStream) this.target).accept((RoutePlanner.Plan) arg);
                return Boolean.TRUE;
            case 8:
                ((java.util.function.Consumer) this.target).accept(arg);
                return Unit.INSTANCE;
            case 9:
                Throwable cause = (Throwable) arg;
                RecomposerShape recomposerEffect = (RecomposerShape) this.target;
                // The argument becomes the cause of this exception.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(cause);
                // With a running job, the state moves to ShuttingDown, the job is cancelled,
                // pendingJob is cleared, and a PlayerActionHandler is registered to run when the
                // job completes. With no job, the exception is stored and the state goes straight
                // to ShutDown.
                synchronized (recomposerEffect.stateLock) {
                    Job job = recomposerEffect.job;
                    if (job != null) {
                        recomposerEffect.state.getClass();
                        recomposerEffect.state.updateState(null, WorkerState.ShuttingDown);
                        job.cancel(cancellationException);
                        recomposerEffect.pendingJob = null;
                        job.invokeOnCompletion(new PlayerActionHandler(6, recomposerEffect, cause));
                    } else {
                        recomposerEffect.cancelCause = cancellationException;
                        recomposerEffect.state.getClass();
                        recomposerEffect.state.updateState(null, WorkerState.ShutDown);
                    }
                }
                return Unit.INSTANCE;
            case 10:
                ((EventTarget) this.target).dispatch(arg);
                return Unit.INSTANCE;
            case 11:
                PlaybackState2 playbackState = (PlaybackState2) this.target;
                SupportSQLiteDatabase databaseWrapper = (SupportSQLiteDatabase) arg;
                databaseWrapper.getClass();
                playbackState.database = databaseWrapper;
                return Unit.INSTANCE;
            case 12:
                SaveableStateRegistry filterStage2 = ((RegistryHolder) this.target).filter;
                if (filterStage2 != null) {
                    return filterStage2.canBeSaved(arg);
                }
                return isTrue;
            case 13:
                // Applies a delta to an animated value kept within 0 and range. Whole steps go
                // into the value, and the fraction is carried in residual.
                float delta = ((Float) arg).floatValue();
                IconSlot iconSlot = (IconSlot) this.target;
                MutableFloatState animatedFloat = iconSlot.animated;
                float newValue = animatedFloat.getValue() + delta + iconSlot.residual;
                float clamped = kotlin.ranges.RangesKt.coerceIn(newValue, 0.0f, iconSlot.range.getFloatValue());
                // 1 when the sum had to be clamped, otherwise 0.
                int wasClamped = (newValue == clamped ? 1 : 0) ^ 1;
                float consumed = clamped - animatedFloat.getValue();
                int round = Math.round(consumed);
                animatedFloat.setValue(animatedFloat.getValue() + round);
                iconSlot.residual = consumed - round;
                // Example with range 12: value 10, delta 3.4 and residual 0.3 give 13.7, which is
                // clamped to 12; consumed is 2, the value becomes 12, residual 0, and 2 is
                // returned. Without clamping, delta 0.4 gives 10.7; consumed 0.7 rounds to 1, the
                // value becomes 11, residual -0.3, and delta 0.4 itself is returned.
                return wasClamped != 0 ? Float.valueOf(consumed) : Float.valueOf(delta);
            case 14:
                DecayAnimation decayAnimation = (DecayAnimation) this.target;
                PlayerPosition playerPosition = (PlayerPosition) arg;
                // The new position comes from calculate, using the animation's origin, the
                // incoming packed position and its bounds.
                return new PlayerPosition(decayAnimation.calculate(decayAnimation.origin, playerPosition.packed, decayAnimation.bounds));
            case 15:
                SelectionHandle selectionHandle = (SelectionHandle) this.target;
                PointerInputChange pointerInputChange = (PointerInputChange) arg;
                long position = pointerInputChange.position;
                TextLayoutState textLayoutState = (TextLayoutState) selectionHandle.secondary;
                boolean handled;
                // The selection updates only when the field is active, has text and has a computed
                // layout; otherwise the pointer change is left unconsumed.
                if (!textLayoutState.isActive() || textLayoutState.getTextFieldValue().getText().length() == 0 || textLayoutState.layoutHolder == null || textLayoutState.layoutHolder.getLayout() == null) {
                    handled = false;
                } else {
                    selectionHandle.updateSelection(textLayoutState.getTextFieldValue(), position, false, SelectionMode.DEFAULT);
                    handled = true;
                }
                if (handled) {
                    pointerInputChange.markConsumed();
                }
                return Unit.INSTANCE;
            case 16:
                InsetsState insetsState = (InsetsState) this.target;
                // Writes the current insets into the semantics receiver.
                ScrollHelper.applyInsets((SemanticsPropertyReceiver) arg, insetsState.insets);
                return Unit.INSTANCE;
            case 17:
                List list = (List) arg;
                java.util.function.Supplier floatSupplier = (java.util.function.Supplier) this.target;
                // Appends the supplier's current value and always returns true.
                list.add((Float) floatSupplier.get());
                return Boolean.TRUE;
            case 18:
                java.util.function.Supplier lazyProvider = (java.util.function.Supplier) this.target;
                // The argument is only null-checked; the supplier's value is returned.
                arg.getClass();
                return lazyProvider.get();
            case 19:
                List list2 = (List) this.target;
                LazyListScope lazyListScope = (LazyListScope) arg;
                lazyListScope.getClass();
                // Registers one lazy item per list element, with the key and content type built
                // from the list and each row drawn by a LogEntryItem. The count is read once here,
                // so later additions to the list need a new call.
                KeyFactory keyFactory = new KeyFactory(26);
                int size = list2.size();
                ItemProvider itemProvider = new ItemProvider(24, keyFactory, list2);
                ListItemGetter listItemGetter = new ListItemGetter(16, list2);
                LogEntryItem logEntryItem = new LogEntryItem(list2);
                lazyListScope.items(size, itemProvider, listItemGetter, (kotlin.jvm.functions.Function4) new ActionSlot(802480018, true, logEntryItem).lambda);
                return Unit.INSTANCE;
            case 20:
                LogExportServer logExportServer = (LogExportServer) this.target;
                ((DisposableEffectScope) arg).getClass();
                // Returns a LogHandler over the export server as the effect's result.
                return new LogHandler(10, logExportServer);
            case 21:
                ServerFormViewModel serverSession = (ServerFormViewModel) this.target;
                PhoneServerPayload phoneServerPayload = (PhoneServerPayload) arg;
                phoneServerPayload.getClass();
                // Errors and status are cleared before the form is refilled from the payload.
                serverSession.clearErrors();
                serverSession.clearStatus();
                ServerFormState playlistStateCopier = serverSession.state.getValue();
                // Name, URL and username are trimmed, while the password is taken as sent; visible
                // and serverId are kept from the current state.
                String trimmedName = StringUtils.trim(phoneServerPayload.displayName).toString();
                String trimmedUrl = StringUtils.trim(phoneServerPayload.baseUrl).toString();
                String trimmedUsername = StringUtils.trim(phoneServerPayload.username).toString();
                String password = phoneServerPayload.password;
                kotlinx.coroutines.flow.MutableStateFlow<ServerFormState> lockRequest = serverSession.state;
                // The last two fields are reset to false and null.
                lockRequest.setValue(playlistStateCopier.copy(playlistStateCopier.visible, playlistStateCopier.serverId, trimmedName, trimmedUrl, trimmedUsername, password, false, null));
                return Unit.INSTANCE;
            case 22:
                ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) this.target;
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) arg;
                // Elevation is multiplied by density, so 4 at density 2.5 becomes 10.
                graphicsLayer.setShadowElevation(graphicsLayer.getDensity() * shadowGraphicsLayerElement.elevation);
                graphicsLayer.setShape(shadowGraphicsLayerElement.shape);
                boolean elementClip = shadowGraphicsLayerElement.clip;
                // Clip is written and marked dirty only when it changes, which avoids extra
                // invalidation.
                // The scope's own setClip (its dirty bits are internal).
                graphicsLayer.setClip(elementClip);
                GraphicsLayerScopes.setAmbientShadowColor(graphicsLayer, shadowGraphicsLayerElement.ambientColor);
                GraphicsLayerScopes.setSpotShadowColor(graphicsLayer, shadowGraphicsLayerElement.spotColor);
                return Unit.INSTANCE;
            case 23:
                GraphicsParams graphicsParams = (GraphicsParams) this.target;
                GraphicsLayer graphicsLayer2 = (GraphicsLayer) arg;
                // Fields are copied in the listed pairs, and then translation, shadow elevation
                // and rotation are set to zero.
                graphicsLayer2.setScaleX(graphicsParams.translationX);
                graphicsLayer2.setScaleY(graphicsParams.translationY);
                graphicsLayer2.setAlpha(graphicsParams.translationZ);
                graphicsLayer2.setTranslationX(0.0f);
                graphicsLayer2.setTranslationY(0.0f);
                graphicsLayer2.setShadowElevation(0.0f);
                graphicsLayer2.setRotation(0.0f);
                float cameraDistance = graphicsParams.cameraDistance;
                // Camera distance, clip, compositing strategy, blend mode and color filter each
                // set their own dirty bit only when the value changes. Compositing strategy is
                // always forced to 0.
                if (graphicsLayer2.cameraDistance != cameraDistance) {
                    graphicsLayer2.dirtyFlags |= 2048;
                    graphicsLayer2.cameraDistance = cameraDistance;
                }
                graphicsLayer2.setTransformOrigin(graphicsParams.rotationX);
                graphicsLayer2.setShape(graphicsParams.rotationY);
                boolean paramsClip = graphicsParams.clip;
                if (graphicsLayer2.clip != paramsClip) {
                    graphicsLayer2.dirtyFlags |= 16384;
                    graphicsLayer2.clip = paramsClip;
                }
                graphicsLayer2.setAmbientShadowColor(graphicsParams.alpha);
                graphicsLayer2.setSpotShadowColor(graphicsParams.shadowElevation);
                if (graphicsLayer2.compositingStrategy != 0) {
                    graphicsLayer2.dirtyFlags |= 32768;
                    graphicsLayer2.compositingStrategy = 0;
                }
                int blendMode = graphicsParams.blendMode;
                if (graphicsLayer2.blendMode != blendMode) {
                    graphicsLayer2.dirtyFlags |= 524288;
                    graphicsLayer2.blendMode = blendMode;
                }
                ColorFilter colorFilter = graphicsParams.colorFilter;
                // An equal color filter returns here with no dirty bit set.
                if (SubsonicUtils.equalsNullable(graphicsLayer2.colorFilter, colorFilter)) {
                    return Unit.INSTANCE;
                }
                graphicsLayer2.dirtyFlags |= 1048576;
                graphicsLayer2.colorFilter = colorFilter;
                return Unit.INSTANCE;
            case 24:
                SubscriptionController subscriptionController = (SubscriptionController) this.target;
                Object subscription = subscriptionController.subscription;
                subscription.getClass();
                if (!SubsonicUtils.equalsNullable(subscriptionController.subscription, subscription)) {
                    Logger5.error("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                MutableScatterSet watchSet = subscriptionController.set;
                Object soleWatched = subscriptionController.soleWatchedObject;
                // The first watched object is held alone in soleWatchedObject. The second one
                // moves both into a new set and clears the single slot, and later ones are added
                // to the set, which absorbs duplicates.
                if (watchSet == null) {
                    if (soleWatched == null) {
                        subscriptionController.soleWatchedObject = arg;
                    } else {
                        ScatterSet emptySet = ScatterSetKt.emptyScatterSet();
                        MutableScatterSet newSet = new MutableScatterSet();
                        newSet.add(soleWatched);
                        newSet.add(arg);
                        subscriptionController.set = newSet;
                        subscriptionController.soleWatchedObject = null;
                    }
                } else {
                    if (soleWatched != null) {
                        // The two slots are meant to be exclusive; a non-null single object here
                        // is only logged, and the argument is still added.
                        Logger5.error("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(arg);
                }
                return Unit.INSTANCE;
            case 25:
                // Delegates to forwardValue, which records the argument as a read.
                return this.forwardValue(arg);
            case 26:
                ContentLambda2 contentLambda2 = (ContentLambda2) this.target;
                Function1 animationInput = KeyMapper.identity;
                StateChange stateChange = (StateChange) arg;
                // The target lambda gets the state's current value and the target value passed
                // through the identity mapper, so it sees both unchanged.
                Object currentValue = stateChange.state.getValue();
                Object mapped = animationInput.invoke(stateChange.targetValue);
                contentLambda2.invoke(currentValue, mapped);
                return Unit.INSTANCE;
            case 27:
                Drawable drawable = (Drawable) this.target;
                DrawScope drawScope = (DrawScope) arg;
                androidx.compose.ui.graphics.Canvas canvas = drawScope.getDrawContext().getCanvas();
                // The size packs two floats: width bits in the high 32 and height bits in the low
                // 32. Each is cast to int, so a width of 99.7 gives a bound of 99.
                int widthBits = (int) (DrawBridges.size(drawScope) >> 32);
                int heightBits = (int) (DrawBridges.size(drawScope) & 4294967295L);
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat(widthBits), (int) Float.intBitsToFloat(heightBits));
                // Draws onto the platform canvas behind the Compose canvas.
                drawable.draw(androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(canvas));
                return Unit.INSTANCE;
            // Runs the argument with the target buffer as its input.
            case 28:
                ((Function1) arg).invoke((DualBuffer) this.target);
                return Unit.INSTANCE;
            default:
                SwitchLambda switchLambda = (SwitchLambda) this.target;
                ValueProvider2 valueProvider2 = (ValueProvider2) arg;
                // A ContextMenuNode hands its menu data to the target and yields true; any other
                // node is logged as an error and yields null.
                if (valueProvider2 instanceof ContextMenuNode) {
                    switchLambda.invoke(((ContextMenuNode) valueProvider2).menuData);
                    value = Boolean.TRUE;
                } else {
                    Logger5.error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return value;
        }
    }

    /**
     * The extra argument is not stored.
     */
    public SwitchLambda(int tag, Object target, Object extra) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Records value as a read by the active slot's scope while holding the host lock throughout. A
     * NullPointerException is thrown if there is no active slot or its scope is null.
     */
    private final Object forwardValue(Object value) {
        ChannelHost channelHost = (ChannelHost) target;
        synchronized (channelHost.lock) {
            ChannelSlot channelSlot = channelHost.activeSlot;
            channelSlot.getClass();
            Object scope = channelSlot.scope;
            scope.getClass();
            int token = channelSlot.token;
            MutableObjectIntMap resultCollector = channelSlot.collector;
            // The collector is created on first use and registered under the scope in scopeReads,
            // so later reads in the same slot reuse it.
            if (resultCollector == null) {
                resultCollector = new MutableObjectIntMap();
                channelSlot.collector = resultCollector;
                channelSlot.scopeReads.put(scope, resultCollector);
            }
            channelSlot.record(value, token, scope, resultCollector);
        }
        return Unit.INSTANCE;
    }
}
