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

/**
 * One function type whose behaviour is chosen by tag. The class that target must have depends on
 * tag, so pairing a tag with the wrong target fails with ClassCastException on the first apply.
 */
public final class SwitchLambda implements AppLogger {
    public final int tag;
    public final Object target;

    public SwitchLambda(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        int tag = this.tag;
        Object value = null;
        boolean isTrue = true;
        switch (tag) {
            case 0:
                FilterStage filterStage = (FilterStage) this.target;
                // With no filter stage every value is accepted.
                if (filterStage != null) {
                     return filterStage.check(arg);
                }
                return isTrue;
            case 1:
                ItemModel model = (ItemModel) this.target;
                Album album = (Album) arg;
                // Throws NullPointerException when the album has no source path or no label;
                // details may be null.
                SourceId sourceId = new SourceId(model.sourceRoot, Objects.requireNonNull(album.sourcePath));
                return new Artist(sourceId, Objects.requireNonNull(album.label), album.details, null);
            case 2:
                // opt returns null for an index outside the array, which becomes the empty string.
                // A JSON null element is JSONObject.NULL, whose text is "null".
                Object optValue = ((JSONArray) this.target).opt((Integer) arg);
                if (optValue != null) {
                    value = optValue.toString();
                }
                if (value != null) {
                    return value;
                }
                return "";
            case 3:
                // Membership is tested on the URL's string form, so the set must hold strings for
                // a match.
                return Boolean.valueOf(((LinkedHashSet) this.target).contains(((URL) arg).toString()));
            case 4:
                BrirovikApplication application = (BrirovikApplication) this.target;
                RequestQuery query = (RequestQuery) arg;
                int i = MainActivity.DEFAULT_VALUE;
                // Only forces a NullPointerException on a null query; a new session is built on
                // every call from the application's current holders.
                query.getClass();
                return new ServerSession(((ServerDatabase) application.firstHolder.getValue()).getServerDao(), (PreferenceStore2) application.networkHolder.getValue(), (NetworkClient) application.workerHolder.getValue(), application.getStore());
            case 5:
                return ((IndexResolver) this.target).resolve((Integer) arg);
            case 6:
                ((ChannelStream) this.target).close(null);
                return Unit.INSTANCE;
            case 7:
                ((SinkStream) this.target).accept((RoutePlan) arg);
                return Boolean.TRUE;
            case 8:
                ((Consumer3) this.target).accept(arg);
                return Unit.INSTANCE;
            case 9:
                Throwable cause = (Throwable) arg;
                RecomposerEffect recomposerEffect = (RecomposerEffect) this.target;
                // The completion cause is attached so the original failure stays reachable from
                // the cancellation.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(cause);
                // The state change and the job hand-off happen under one lock, so other holders of
                // the lock never see only half of them.
                synchronized (recomposerEffect.lock) {
                    Job job = recomposerEffect.job;
                    // A running job is marked ShuttingDown and cancelled, and the completion
                    // handler takes the next step. Without a job the cause is stored and the state
                    // goes straight to ShutDown.
                    if (job != null) {
                        recomposerEffect.stateRequest.getClass();
                        recomposerEffect.stateRequest.setState(null, WorkerState.ShuttingDown);
                        job.cancel(cancellationException);
                        recomposerEffect.pendingJob = null;
                        job.invokeOnCompletion(new PlayerActionHandler(6, recomposerEffect, cause));
                    } else {
                        recomposerEffect.cancelCause = cancellationException;
                        recomposerEffect.stateRequest.getClass();
                        recomposerEffect.stateRequest.setState(null, WorkerState.ShutDown);
                    }
                }
                return Unit.INSTANCE;
            case 10:
                ((EventDispatcher) this.target).dispatch((Event) arg);
                return Unit.INSTANCE;
            case 11:
                PlaybackState2 playbackState = (PlaybackState2) this.target;
                DatabaseWrapper databaseWrapper = (DatabaseWrapper) arg;
                databaseWrapper.getClass();
                playbackState.database = databaseWrapper;
                return Unit.INSTANCE;
            case 12:
                FilterStage filterStage2 = ((OwnerHolder) this.target).filter;
                if (filterStage2 != null) {
                    return filterStage2.check(arg);
                }
                return isTrue;
            case 13:
                // Adds a delta to the animated value, keeping the fractional part in residual so
                // small deltas add up. Example: value 10, delta 0.7, residual 0.2 gives 10.9;
                // consumed 0.9 rounds to 1, so the value becomes 11 and residual -0.1.
                float delta = ((Float) arg).floatValue();
                IconSlot iconSlot = (IconSlot) this.target;
                AnimatedFloat animatedFloat = iconSlot.animated;
                float newValue = animatedFloat.getValue() + delta + iconSlot.residual;
                float clamped = MathUtils.clamp(newValue, 0.0f, iconSlot.range.getValue());
                // 1 only when the sum had to be clamped into [0, range].
                int wasClamped = (newValue == clamped ? 1 : 0) ^ 1;
                float consumed = clamped - animatedFloat.getValue();
                int round = Math.round(consumed);
                animatedFloat.setValue(animatedFloat.getValue() + round);
                iconSlot.residual = consumed - round;
                // When clamped, returns only the amount actually used (value 98, range 100, delta
                // 5 gives 2). Otherwise returns the full delta.
                return wasClamped != 0 ? Float.valueOf(consumed) : Float.valueOf(delta);
            case 14:
                DecayAnimation decayAnimation = (DecayAnimation) this.target;
                PlayerPosition playerPosition = (PlayerPosition) arg;
                return new PlayerPosition(decayAnimation.calculate(decayAnimation.origin, playerPosition.packed, decayAnimation.bounds));
            case 15:
                SelectionHandle selectionHandle = (SelectionHandle) this.target;
                PointerInputChange pointerInputChange = (PointerInputChange) arg;
                long position = pointerInputChange.position;
                TextLayoutState textLayoutState = (TextLayoutState) selectionHandle.secondary;
                boolean handled;
                // A pointer change is only handled when the field is active, holds text and has a
                // layout. Otherwise it is left unconsumed.
                if (!textLayoutState.isActive() || textLayoutState.getTextFieldValue().annotated.text.length() == 0 || textLayoutState.layoutHolder == null || textLayoutState.layoutHolder.getLayout() == null) {
                    handled = false;
                } else {
                    selectionHandle.updateSelection(textLayoutState.getTextFieldValue(), position, false, SelectionMode.DEFAULT);
                    handled = true;
                }
                if (handled) {
                    pointerInputChange.consume();
                }
                return Unit.INSTANCE;
            case 16:
                InsetsState insetsState = (InsetsState) this.target;
                ScrollHelper.applyInsets((ScrollRequest) arg, insetsState.insets);
                return Unit.INSTANCE;
            case 17:
                List list = (List) arg;
                FloatSupplier floatSupplier = (FloatSupplier) this.target;
                // The supplier's result is cast to Float, so any other type throws here.
                list.add((Float) floatSupplier.get());
                return Boolean.TRUE;
            case 18:
                LazyProvider lazyProvider = (LazyProvider) this.target;
                arg.getClass();
                return lazyProvider.get();
            case 19:
                List list2 = (List) this.target;
                LazyListScope lazyListScope = (LazyListScope) arg;
                lazyListScope.getClass();
                KeyFactory keyFactory = new KeyFactory(26);
                int size = list2.size();
                ItemProvider itemProvider = new ItemProvider(24, keyFactory, list2);
                ListItemGetter listItemGetter = new ListItemGetter(16, list2);
                LogEntryItem logEntryItem = new LogEntryItem(list2);
                // The item count is the list size at this call; later changes to the list need a
                // new call.
                lazyListScope.items(size, itemProvider, listItemGetter, new ActionSlot(802480018, true, logEntryItem));
                return Unit.INSTANCE;
            case 20:
                LogExportServer logExportServer = (LogExportServer) this.target;
                ((Scope) arg).getClass();
                return new LogHandler(10, logExportServer);
            case 21:
                ServerSession serverSession = (ServerSession) this.target;
                PhoneServerPayload phoneServerPayload = (PhoneServerPayload) arg;
                phoneServerPayload.getClass();
                // Old errors and status are cleared before the form state is replaced.
                serverSession.resetErrors();
                serverSession.resetStatus();
                PlaylistStateCopier playlistStateCopier = (PlaylistStateCopier) serverSession.state.getValue();
                // Name, URL and username are trimmed. The password is stored exactly as entered,
                // spaces included.
                String trimmedName = StringUtils.trim(phoneServerPayload.name).toString();
                String trimmedUrl = StringUtils.trim(phoneServerPayload.url).toString();
                String trimmedUsername = StringUtils.trim(phoneServerPayload.username).toString();
                String password = phoneServerPayload.password;
                LockRequest lockRequest = serverSession.state;
                lockRequest.setState(null, PlaylistStateCopier.copy(playlistStateCopier, trimmedName, trimmedUrl, trimmedUsername, password, false, null, 3));
                return Unit.INSTANCE;
            case 22:
                ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) this.target;
                GraphicsLayer graphicsLayer = (GraphicsLayer) arg;
                // Elevation is multiplied by the layer's density; 4 at density 2.75 gives 11.
                graphicsLayer.setShadowElevation(graphicsLayer.density.getDensity() * shadowGraphicsLayerElement.elevation);
                graphicsLayer.setShape(shadowGraphicsLayerElement.shape);
                boolean elementClip = shadowGraphicsLayerElement.clip;
                // Clip is written and marked dirty only when it changes, which avoids extra
                // invalidation.
                if (graphicsLayer.clip != elementClip) {
                    graphicsLayer.dirtyFlags |= 16384;
                    graphicsLayer.clip = elementClip;
                }
                graphicsLayer.setAmbientShadowColor(shadowGraphicsLayerElement.ambientColor);
                graphicsLayer.setSpotShadowColor(shadowGraphicsLayerElement.spotColor);
                return Unit.INSTANCE;
            case 23:
                GraphicsParams graphicsParams = (GraphicsParams) this.target;
                GraphicsLayer graphicsLayer2 = (GraphicsLayer) arg;
                // Each value means what its setter makes it; the GraphicsParams field names do not
                // describe it.
                graphicsLayer2.setScaleX(graphicsParams.translationX);
                graphicsLayer2.setScaleY(graphicsParams.translationY);
                graphicsLayer2.setAlpha(graphicsParams.translationZ);
                // Translation, elevation and rotation are always reset to zero, whatever the
                // params hold.
                graphicsLayer2.setTranslationX(0.0f);
                graphicsLayer2.setTranslationY(0.0f);
                graphicsLayer2.setShadowElevation(0.0f);
                graphicsLayer2.setRotation(0.0f);
                float cameraDistance = graphicsParams.cameraDistance;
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
                // Compositing strategy is always forced to 0; the dirty bit is set only when that
                // is a change.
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
                // An equal filter, including both null, returns without marking the layer dirty.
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
                    Logger2.error("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                WatchSet watchSet = subscriptionController.set;
                Object soleWatched = subscriptionController.soleWatchedObject;
                // The first watched object is kept alone. A second moves both into a WatchSet and
                // clears the single slot, so at most one of the two is non-null.
                if (watchSet == null) {
                    if (soleWatched == null) {
                        subscriptionController.soleWatchedObject = arg;
                    } else {
                        WatchSet emptySet = WatchSets.EMPTY;
                        WatchSet newSet = new WatchSet();
                        newSet.add(soleWatched);
                        newSet.add(arg);
                        subscriptionController.set = newSet;
                        subscriptionController.soleWatchedObject = null;
                    }
                } else {
                    if (soleWatched != null) {
                        Logger2.error("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(arg);
                }
                return Unit.INSTANCE;
            case 25:
                return this.forwardValue(arg);
            case 26:
                ContentLambda2 contentLambda2 = (ContentLambda2) this.target;
                AnimationInput animationInput = KeyMapper.defaultInput;
                StateChange stateChange = (StateChange) arg;
                Object currentValue = stateChange.state.getValue();
                // The target value is passed through the default input's callback before being
                // paired with the current value.
                Object mapped = ((AppLogger) animationInput.callback).apply(stateChange.targetValue);
                contentLambda2.update(currentValue, mapped);
                return Unit.INSTANCE;
            case 27:
                Drawable drawable = (Drawable) this.target;
                DrawScope drawScope = (DrawScope) arg;
                CanvasHandle canvas = drawScope.getDrawContext().getCanvas();
                // Size packs two float bit patterns: width in the high 32 bits, height in the low
                // 32.
                int widthBits = (int) (drawScope.getSize() >> 32);
                int heightBits = (int) (drawScope.getSize() & 4294967295L);
                // The float-to-int cast truncates, so a 100.5 by 40 size gives bounds 0, 0, 100,
                // 40.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat(widthBits), (int) Float.intBitsToFloat(heightBits));
                drawable.draw(CanvasBridge.getNativeCanvas(canvas));
                return Unit.INSTANCE;
            case 28:
                ((AppLogger) arg).apply((DualBuffer) this.target);
                return Unit.INSTANCE;
            default:
                SwitchLambda switchLambda = (SwitchLambda) this.target;
                ValueProvider2 valueProvider2 = (ValueProvider2) arg;
                // Only ContextMenuNode values are forwarded. Anything else is logged and yields
                // null.
                if (valueProvider2 instanceof ContextMenuNode) {
                    switchLambda.apply(((ContextMenuNode) valueProvider2).menuData);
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
     * Records the value as read in the active slot's scope, under the host lock. The collector is
     * created once per slot and registered in scopeReads under that scope.
     */
    private final Object forwardValue(Object value) {
        ChannelHost channelHost = (ChannelHost) target;
        synchronized (channelHost.lock) {
            ChannelSlot channelSlot = channelHost.activeSlot;
            // Throws NullPointerException when there is no active slot or the slot has no scope.
            channelSlot.getClass();
            Object scope = channelSlot.scope;
            scope.getClass();
            int token = channelSlot.token;
            ResultCollector resultCollector = channelSlot.collector;
            if (resultCollector == null) {
                resultCollector = new ResultCollector();
                channelSlot.collector = resultCollector;
                channelSlot.scopeReads.put(scope, resultCollector);
            }
            channelSlot.record(value, token, scope, resultCollector);
        }
        return Unit.INSTANCE;
    }
}
