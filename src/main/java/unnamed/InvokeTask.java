/*
 * Packs many small callbacks into one function object. kind, fixed at construction, selects a
 * switch branch, and that branch casts the captured first and second objects, plus the invoke
 * argument where used, to the types it needs. Branches either perform a side effect and return
 * Unit, or return a value such as a disposable handle, a list of child constraints or a new view
 * model. Kinds 0 through 28 have their own branches; any other value falls to the default branch,
 * which draws a rectangle. Two branches call Logger5 and then return null.
 */
package unnamed;

import android.os.Handler;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;

import com.brirovik.music.tv.MainActivity;
import com.brirovik.music.tv.BrirovikApplication;
import com.brirovik.music.tv.ServerDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class InvokeTask implements AppLogger, Formatters2 {
    /**
     * Each caller must pair kind with first and second objects of the types that branch casts them
     * to; a mismatch only shows up as a ClassCastException when invoke runs.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public InvokeTask(final int tag, final Object first, final Object second) {
        this.kind = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object argument) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            // Kinds 0 and 10 behave identically: both remove second from the collection in first.
            case 0:
                ((Collection) first).remove(second);
                return unit;
            case 1:
                // Wraps second in an IndexedAction tagged 0 and binds it to the owner in a
                // ScopedHandle, which is returned instead of Unit.
                return new ScopedHandle((ScopeOwner) first, new IndexedAction(0, (ActionTarget) second));
            // The new position provider is set before updatePosition, so the popup is placed using
            // it. A TaggedDisposable tagged 0 is returned.
            case 2:
                ((PopupLayout) first).setPositionProvider((PopupPositionProvider) second);
                ((PopupLayout) first).updatePosition();
                return new TaggedDisposable(0);
            case 3: {
                RequestOwner owner = (RequestOwner) first;
                PendingRequest request = (PendingRequest) second;
                // Cancels and drops the owner's pending task, then resumes the request's
                // continuation with Unit and clears it. Running this branch again therefore
                // resumes that continuation at most once.
                CancelableTask task = owner.task;
                if (task != null) {
                    task.cancel();
                }

                owner.task = null;
                ResumeHandle continuation = request.continuation;
                if (continuation != null) {
                    continuation.resume(unit);
                }

                request.continuation = null;
                return unit;
            }
            case 4: {
                CallbackHost host = (CallbackHost) first;
                CallbackBinding binding = (CallbackBinding) second;
                CallbackList callbacks = host.callbacks;
                // When a callback list is present, the binding's callback registers with it
                // directly. Otherwise a CallbackEntry pairing the binding's callback set with a
                // removal is added to that set and registered with the provider's list.
                if (callbacks != null) {
                    CallbackList.register(callbacks, binding.callback);
                } else {
                    CallbackProvider provider = host.provider;
                    if (provider == null) {
                        // With neither a callback list nor a provider, Logger5.fail is called and
                        // null is returned in place of a handle.
                        Logger5.fail("Unreachable");
                        return null;
                    }
                    CallbackSet callbackSet = binding.callbackSet;
                    CallbackRemoval removal = new CallbackRemoval(callbackSet, null);
                    CallbackEntry entry = new CallbackEntry(callbackSet, removal);
                    callbackSet.entries.add(entry);
                    CallbackList.register(provider.callbacks(), entry);
                }

                return new DisposeAction(0, host, binding);
            }
            case 5:
                // Draws the holder's shape onto the draw scope passed as the argument, using the
                // brush in first.
                ShapeCanvas.drawShape((DrawScope) argument, (Brush) first, ((ShapeHolder) second).shape);
                return unit;
            case 6: {
                ContentDrawScope scope = (ContentDrawScope) argument;
                // Content is drawn first so the outline lands on top of it. Kind 7 does the same
                // but takes the outline from an OutlineHolder.
                scope.drawContent();
                DrawHelpers.drawOutline(scope, (Outline) first, (Brush) second, 0.0F, null, 60);
                return unit;
            }
            case 7: {
                ContentDrawScope scope = (ContentDrawScope) argument;
                scope.drawContent();
                DrawHelpers.drawOutline(scope, ((OutlineHolder) first).outline, (Brush) second, 0.0F, null, 60);
                return unit;
            }
            case 8:
                ((ListenerRegistryHost) first).registry.unregister((ChangeListener) second);
                return unit;
            case 9: {
                Selection selection = (Selection) first;
                ContentDrawScope scope = (ContentDrawScope) argument;
                scope.drawContent();
                // The brush rectangle overlays the content only while the selection's selected or
                // focused state is true; otherwise just the content is drawn.
                if ((Boolean) selection.selected.getValue() || (Boolean) selection.focused.getValue()) {
                    DrawHelpers.drawRect(scope, (Brush) second, 0L, 0L, 0.0F, null, 126);
                }

                return unit;
            }
            case 10:
                ((Collection) first).remove(second);
                return unit;
            // Removes the runnable in second from the owner's handler queue.
            case 11:
                ((HandlerOwner) first).handler.removeCallbacks((TaggedRunnable) second);
                return unit;
            case 12: {
                Ref.IntRef start = (Ref.IntRef) first;
                Ref.IntRef end = (Ref.IntRef) second;
                MatchResult match = (MatchResult) argument;
                // start records the first match only, while end moves to one past the last
                // character of each match. Matches at 2..4 and 7..9 leave start 2 and end 10.
                // start must begin at -1 for the first match to be recorded.
                if (start.element == -1) {
                    start.element = match.getRange().getFirst();
                }

                end.element = match.getRange().getLast() + 1;
                // Every match maps to an empty string.
                return "";
            }
            case 13: {
                InteractionTracker tracker = (InteractionTracker) first;
                Interaction interaction = (Interaction) second;
                tracker.interactions.add(interaction);
                tracker.active.setValue(Boolean.TRUE);
                return new DisposeAction(1, tracker, interaction);
            }
            case 14: {
                SpanLayoutProvider provider = (SpanLayoutProvider) first;
                LineMeasurer measurer = (LineMeasurer) second;
                LineConfiguration line = provider.getLineConfiguration((Integer) argument);
                int itemIndex = line.firstItemIndex;
                List spans = line.spans;
                ArrayList result = new ArrayList<>(spans.size());
                int count = spans.size();
                int startSpan = 0;

                // Pairs each item in the line with constraints covering its span. startSpan
                // accumulates widths, so spans [2, 1] with first item 5 give (5,
                // childConstraints(0, 2)) and (6, childConstraints(2, 1)).
                for (int i = 0; i < count; i++) {
                    // Only the low 32 bits of the packed span value are used as the width.
                    int span = (int) ((ItemSpan) spans.get(i)).packedValue;
                    Integer key = itemIndex;
                    long constraints = measurer.childConstraints(startSpan, span);
                    result.add(new Pair(key, new ChildConstraints(constraints)));
                    itemIndex++;
                    startSpan += span;
                }

                return result;
            }
            case 15: {
                LineMeasurer measurer = (LineMeasurer) first;
                ItemMeasurer itemMeasurer = (ItemMeasurer) second;
                int index = (Integer) argument;
                SpanLayoutProvider spanLayout = measurer.spanLayout;
                int slotsPerLine = spanLayout.slotsPerLine;
                int span = spanLayout.spanOf(index);
                // The item is measured with constraints starting at span slot 0 over its own span
                // width, using the measurer's spacing.
                return itemMeasurer.measure(index, measurer.childConstraints(0, span), 0, span, itemMeasurer.spacing);
            }
            case 16: {
                SaveableRegistry registry = (SaveableRegistry) first;
                registry.keys.add(second);
                return new DisposeAction(2, registry, second);
            }
            case 17:
                // Builds a registry from the store in first, the map passed as the argument and
                // the entry in second.
                return new SaveableRegistry((StateStore) first, (Map) argument, (StateEntry) second);
            case 18: {
                List items = (List) first;
                MutableState state = (MutableState) second;
                LazyListScope scope = (LazyListScope) argument;
                // getClass() here only forces a NullPointerException if the scope is null.
                scope.getClass();
                StatelessLambda keyLambda = new StatelessLambda(24, (byte) 0);
                int size = items.size();
                // Item keys come from keyLambda over the list, and content types from a ListLambda
                // tagged 7. Both are built over the same items list that supplies the item count.
                ListLambda keys = new ListLambda(keyLambda, items);
                ListLambda contentTypes = new ListLambda(7, items);
                ItemContent content = new ItemContent(items, state);
                scope.items(size, keys, contentTypes, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, content));
                return unit;
            }
            // Posts a TaggedRunnable tagged 14, carrying the view model and the string argument,
            // onto the handler, so it runs on that handler's thread rather than the caller's.
            case 19:
                ((Handler) first).post(new TaggedRunnable(14, (PlayerViewModel) second, (String) argument));
                return unit;
            case 20: {
                BrirovikApplication application = (BrirovikApplication) first;
                MainActivity activity = (MainActivity) second;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                AppConfig serverDao = ((ServerDatabase) application.firstHolder.getValue()).getServerDao();
                PlaybackSession playback = activity.playback;
                // A missing playback throws UninitializedPropertyAccessException from Intrinsics;
                // the throw null after it is never reached.
                if (playback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playback");
                    throw null;
                }
                PreferencesHolder searchHistory = new PreferencesHolder();
                // Search history reads the private "search_history" preferences file (mode 0).
                searchHistory.preferences = activity.getApplicationContext().getSharedPreferences("search_history", 0);
                ResourceProvider settings = application.getStore();
                // Local playlists and liked tracks come from the same private preferences file.
                PlaylistStore playlistStore = new PlaylistStore(activity.getApplicationContext());
                PlayerViewModel viewModel = new PlayerViewModel(serverDao, playback, searchHistory, settings, playlistStore);
                // useLxSources runs before observeServers, so the importer is in place before
                // server observation begins.
                viewModel.useLxSources((LxSourceImporter) application.trimController.getValue());
                // The active server's data loads from here on, and again whenever the servers change.
                viewModel.observeServers();
                return viewModel;
            }
            case 21: {
                BrirovikApplication application = (BrirovikApplication) first;
                MutableState state = (MutableState) second;
                Language language = (Language) argument;
                ResourceProvider settings = application.getStore();
                // The language enum's name is saved under "language" with apply, which writes
                // asynchronously, before the state is updated.
                settings.preferences.edit().putString("language", language.name()).apply();
                state.setValue(language);
                return unit;
            }
            case 22: {
                Object playbackState = first;
                Sink sink = (Sink) argument;
                sink.getClass();
                // Forwards first to the sink only while the state in second reads true.
                if ((Boolean) ((State) second).getValue()) {
                    sink.accept(playbackState);
                }

                return unit;
            }
            case 23: {
                Ref.LongRef angle = (Ref.LongRef) first;
                MutableFloatState rotation = (MutableFloatState) second;
                long frameNanos = (Long) argument;
                float degrees = rotation.getFloatValue();
                // Adds the elapsed seconds times 34.285713 degrees to the rotation and wraps at
                // 360. With 0.5 s elapsed and 350 degrees, 350 + 17.14 = 367.14 becomes 7.14. The
                // frame time is then stored for the next call.
                rotation.setFloatValue(((frameNanos - angle.element) / 1.0E9F * 34.285713F + degrees) % 360.0F);
                angle.element = frameNanos;
                return unit;
            }
            // Queues an update pairing the argument with the target in second; here it is only
            // added to pending, not applied.
            case 24:
                ((UpdateQueue) first).pending.add(new QueuedUpdate(argument, (UpdateTarget) second));
                return unit;
            case 25: {
                okhttp3.HttpUrl.Builder url = (okhttp3.HttpUrl.Builder) argument;
                url.getClass();
                String key;
                // Chooses the query name from the media kind's ordinal: 0 gives id, 1 gives
                // albumId and 2 gives artistId. Any other ordinal calls Logger5.unreachable and
                // returns null without adding a parameter.
                switch (((MediaKind) first).ordinal()) {
                    case 0:
                        key = "id";
                        break;
                    case 1:
                        key = "albumId";
                        break;
                    case 2:
                        key = "artistId";
                        break;
                    default:
                        Logger5.unreachable();
                        return null;
                }

                url.addQueryParameter(key, (String) second);
                return unit;
            }
            case 26: {
                okhttp3.HttpUrl.Builder url = (okhttp3.HttpUrl.Builder) argument;
                url.addQueryParameter("artist", (String) first);
                url.addQueryParameter("title", (String) second);
                return unit;
            }
            case 27: {
                okhttp3.HttpUrl.Builder url = (okhttp3.HttpUrl.Builder) argument;
                url.getClass();
                url.addQueryParameter("id", (String) first);
                Integer size = (Integer) second;
                // size is added only when positive, so 0 or a negative value leaves just id.
                if (size.intValue() > 0) {
                    url.addQueryParameter("size", String.valueOf(size.intValue()));
                }

                return unit;
            }
            case 28: {
                okhttp3.HttpUrl.Builder url = (okhttp3.HttpUrl.Builder) argument;
                url.getClass();
                url.addQueryParameter("id", (String) first);
                StreamQuality quality = (StreamQuality) second;
                int ordinal = quality.ordinal();
                // Ordinal 0 adds nothing beyond id and ordinal 1 requests format=raw. Any other
                // ordinal adds maxBitRate only when the quality defines one.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Number maxBitRate = quality.maxBitRate;
                        if (maxBitRate != null) {
                            url.addQueryParameter("maxBitRate", String.valueOf(maxBitRate.intValue()));
                        }
                    } else {
                        url.addQueryParameter("format", "raw");
                    }
                }

                return unit;
            }
            default: {
                ShapeSpec spec = (ShapeSpec) first;
                Brush paint = (Brush) second;
                DrawScope canvas = (DrawScope) argument;
                boolean rounded = spec.rounded;
                float horizontal = spec.horizontal;
                // horizontal and vertical are converted to pixels for this canvas by
                // DrawHelpers.toPx before the rounded or plain rectangle is drawn.
                if (rounded) {
                    ShapeCanvas.drawRoundRect(canvas, paint, DrawHelpers.toPx(horizontal, canvas), DrawHelpers.toPx(spec.vertical, canvas));
                } else {
                    ShapeCanvas.drawRect(canvas, paint, DrawHelpers.toPx(horizontal, canvas), DrawHelpers.toPx(spec.vertical, canvas));
                }

                return unit;
            }
        }
    }
}
