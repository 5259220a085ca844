/*
 * Runs one of several unrelated callbacks, chosen by the kind code fixed at construction, against
 * up to five captured arguments plus the argument passed to invoke. Depending on kind, invoke
 * registers an activity-result key and hands any stored result to the current handler, or fills a
 * text target with its collaborators, or attaches and binds an artwork view. Other kinds log
 * artwork loads and step through fallback URLs, feed fling samples to velocity trackers, apply a
 * recent-playback limit, or draw a cursor line. The five fields are read only by the branch
 * matching kind, so a constructor must place each argument where that branch expects it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;

import androidx.compose.ui.unit.LayoutDirection;

import java.net.URI;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import unnamed.ComposeStates.StateHolder;

public final class CallbackTask implements AppLogger {
    /**
     * Selects the branch of invoke; values 0 to 6 have their own case and any other value takes
     * the cursor-drawing default.
     */
    public final int kind;
    // Captured arguments; what each one holds depends on kind.
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Always builds kind 3: the URL is stored in third and the transition in fourth, which is
     * where case 3 reads them.
     */
    public CallbackTask(DiagnosticsLog log, List candidates, MediaTransition transition, AnimatedFloat candidateIndex, String url) {
        this.kind = 3;
        this.first = log;
        this.second = candidates;
        this.fourth = transition;
        this.fifth = candidateIndex;
        this.third = url;
    }
    
    /**
     * Stores the arguments in the same order as the fields, with tag becoming the kind.
     */
    public CallbackTask(Object first, Object second, Object third, Object fourth, Object fifth, int tag) {
        this.kind = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
    /**
     * Swaps the middle pair, so the String parameter lands in third and the parameter named third
     * lands in fourth, as cases 2 and 4 expect.
     */
    public CallbackTask(Object first, Object second, Object third, String fourth, Object fifth, int tag) {
        this.kind = tag;
        this.first = first;
        this.second = second;
        this.fourth = third;
        this.third = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (kind) {
            case 0: {
                // Registers key in the registry, delivering any output or activity result already
                // stored for it, then records the launcher in holder.
                PendingHolder holder = (PendingHolder) first;
                CacheState registry = (CacheState) second;
                String key = (String) third;
                ResultCallback callback = (ResultCallback) fourth;
                MutableState state = (MutableState) fifth;
                StateWrapper wrapper = new StateWrapper(0, state);
                StateHolder currentHandler = (MutableState) wrapper.state;
                Bundle pendingResults = registry.pendingResults;
                Map keysByCode = registry.keysByCode;
                LinkedHashMap pendingOutputs = registry.pendingOutputs;
                LinkedHashMap codesByKey = registry.codesByKey;
                // A key that already has a code keeps it, so registering the same key twice reuses
                // one code.
                if ((Integer) codesByKey.get(key) == null) {
                    // Pick the first generated request code that is not in use yet.
                    CodeSource codeSource = new CodeSource(0);
                    GeneratorSequence sequence = new GeneratorSequence(2, codeSource, new SequenceStep(18, codeSource));
                    Iterator iterator = new ConstrainedSequence(sequence).iterator();
                    Number code;
                    // Draws codes until one is absent from keysByCode; the chosen code is put into
                    // both maps so each stays the inverse of the other.
                    do {
                        if (!iterator.hasNext()) {
                            // If the generated sequence runs out without a free code, the error
                            // helper is called and invoke returns null without registering
                            // anything.
                            Errors.noSuchElement("Sequence contains no element matching the predicate.");
                            return null;
                        }
                        code = (Number) iterator.next();
                    } while (keysByCode.containsKey(code.intValue()));
                    int codeValue = code.intValue();
                    keysByCode.put(codeValue, key);
                    codesByKey.put(key, codeValue);
                }
                // Replacing the entry for a key means a later registration wins over an earlier
                // one for the same key.
                registry.callbacks.put(key, new CallbackEntry(wrapper, callback));
                // An output stored before the callback existed is taken once and removed, so it is
                // not delivered again on the next registration.
                if (pendingOutputs.containsKey(key)) {
                    Object output = pendingOutputs.get(key);
                    pendingOutputs.remove(key);
                    ((AppLogger) currentHandler.getValue()).invoke(output);
                }
                Object parcel;
                // On API 34 and later the typed helper reads the parcel; older releases read it
                // untyped and drop anything that is not an ActivityOutcome.
                if (Build.VERSION.SDK_INT >= 34) {
                    parcel = BundleCompat34.readParcelable(key, pendingResults);
                } else {
                    Class<ActivityOutcome> outcomeClass = ActivityOutcome.class;
                    parcel = pendingResults.getParcelable(key);
                    if (!outcomeClass.isInstance(parcel)) {
                        parcel = null;
                    }
                }
                ActivityOutcome outcome = (ActivityOutcome) parcel;
                if (outcome != null) {
                    pendingResults.remove(key);
                    int resultCode = outcome.resultCode;
                    Intent data = outcome.data;
                    // Any result code other than -1 (Activity.RESULT_OK) discards the intent, so
                    // the handler then receives null instead of a URI.
                    if (resultCode != -1) {
                        data = null;
                    }
                    Object uri = null;
                    if (data != null) {
                        uri = data.getData();
                    }
                    ((AppLogger) currentHandler.getValue()).invoke(uri);
                }
                // The launcher is stored only after stored results are delivered, and the returned
                // Completion wraps the same holder.
                holder.pending = new RegisteredLauncher(registry, key, callback);
                return new Completion(0, holder);
            }
            case 1: {
                TextEntry entry = (TextEntry) first;
                TrackHolder trackHolder = (TrackHolder) second;
                TextSource source = (TextSource) third;
                ActionHandler actionHandler = (ActionHandler) fourth;
                AppLogger callback = (AppLogger) fifth;
                // Copies the captured collaborators onto the target; when the owner node is null,
                // config, style and toolbar are all set to null.
                Target target = (Target) scope;
                OwnerNode node = trackHolder.node;
                target.entry = entry;
                target.source = source;
                target.actionHandler = actionHandler;
                target.callback = callback;
                target.config = node != null ? node.config : null;
                target.style = node != null ? node.style : null;
                ToolbarHandle toolbar = null;
                if (node != null) {
                    toolbar = (ToolbarHandle) NodeLookup.current(node, LocalKeys.TOOLBAR);
                }
                target.toolbar = toolbar;
                return Unit.INSTANCE;
            }
            case 2: {
                ArtworkHolder artworkHolder = (ArtworkHolder) first;
                ContentSlot slot = (ContentSlot) second;
                ArtworkSource artworkSource = (ArtworkSource) fourth;
                String label = (String) third;
                LayoutDirection direction = (LayoutDirection) fifth;
                // The view is added to its container with its own layout params before bind, so
                // binding happens on an attached view.
                artworkHolder.container.addView(artworkHolder, artworkHolder.layoutParams);
                artworkHolder.bind(slot, artworkSource, label, direction);
                return new Completion(2, artworkHolder);
            }
            case 3: {
                DiagnosticsLog log = (DiagnosticsLog) first;
                List candidates = (List) second;
                MediaTransition transition = (MediaTransition) fourth;
                AnimatedFloat candidateIndex = (AnimatedFloat) fifth;
                String url = (String) third;
                // Logged candidate numbers are one-based: index 0 of a three-item list prints
                // "candidate=1/3".
                int candidate = candidateIndex.intValue() + 1;
                int size = candidates.size();
                Object host;
                // A URL that fails to parse is wrapped in Failure, and both that case and a null
                // host end up as an empty host in the log.
                try {
                    host = new URI(url).getHost();
                } catch (Throwable e) {
                    host = new Failure(e);
                }
                String hostName = (String) (host instanceof Failure ? null : host);
                String safeHost = hostName == null ? "" : hostName;
                String mediaId = transition.mediaId;
                // A missing media id logs as empty, and longer ids are cut to 120 characters by
                // the truncation helper.
                String shortId = TextLimits.truncate(mediaId != null ? mediaId : "", 120);
                DiagnosticsLog.log(log, "Artwork",
                        StringBuilders.start("NOW_PLAYING artwork loaded candidate=", candidate, "/", size, " host=").append(safeHost)
                        .append(" mediaId=").append(shortId).toString(), null, 12);
                return Unit.INSTANCE;
            }
            case 4: {
                DiagnosticsLog log = (DiagnosticsLog) first;
                List candidates = (List) second;
                AnimatedFloat candidateIndex = (AnimatedFloat) fourth;
                String url = (String) third;
                MutableState failed = (MutableState) fifth;
                // Logs the failed load as a warning, then advances to the next artwork URL or
                // flags total failure.
                LoadResult loadResult = (LoadResult) scope;
                Throwable cause = loadResult.failure.cause;
                int candidate = candidateIndex.intValue() + 1;
                int size = candidates.size();
                Object host;
                try {
                    host = new URI(url).getHost();
                } catch (Throwable e) {
                    host = new Failure(e);
                }
                String hostName = (String) (!(host instanceof Failure) ? host : null);
                String safeHost = hostName == null ? "" : hostName;
                // The reason is the exception's simple class name plus its message, with a null
                // message treated as empty and the text limited to 120 characters.
                String simpleName = cause.getClass().getSimpleName();
                String message = cause.getMessage();
                String shortMessage = TextLimits.truncate(message != null ? message : "", 120);
                StringBuilder builder = StringBuilders.start("NOW_PLAYING artwork failed candidate=", candidate, "/", size, " host=");
                BuilderAppends.appendAll(builder, safeHost, " reason=", simpleName, ":");
                DiagnosticsLog.log(log, "Artwork", builder.append(shortMessage).toString(), "WARN", 8);
                // Try the next candidate, or mark loading as failed after the last one.
                if (candidateIndex.intValue() < candidates.size() - 1) {
                    candidateIndex.setIntValue(candidateIndex.intValue() + 1);
                } else {
                    failed.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                FlingScrollBehavior behavior = (FlingScrollBehavior) first;
                FlowSlot slot = (FlowSlot) second;
                FloatValue consumed = (FloatValue) third;
                DecayAnimation animation = (DecayAnimation) fourth;
                ResolveRequest request = (ResolveRequest) fifth;
                float delta = (Float) scope;
                PointerSample sample = FlingScrollBehavior.latestSample(behavior.samples);
                // Each position packs the x float's bits in the high 32 bits and the y float's
                // bits in the low 32 bits; each half goes to its own axis tracker with the sample
                // time.
                if (sample != null) {
                    TrackerPair trackers = (TrackerPair) behavior.trackers;
                    long time = sample.time;
                    long position = sample.position;
                    ((AxisTracker) trackers.xTracker).addPoint(time, Float.intBitsToFloat((int) (position >> 32)));
                    ((AxisTracker) trackers.yTracker).addPoint(time, Float.intBitsToFloat((int) (position & 0xffffffffL)));
                    // The slot keeps a running total of samples, and the decay projection of that
                    // total's position becomes the consumed amount.
                    PointerSample total = ((PointerSample) slot.value).plus(sample);
                    slot.value = total;
                    // Sets request to true when the projected consumed value minus delta is not
                    // zero according to FloatChecks.
                    request.value = !FloatChecks.isZero((consumed.value = animation.toFloat(animation.project(total.position))) - delta);
                }
                // Returns true only when a sample was processed.
                return sample != null;
            }
            case 6: {
                AppLogger callback = (AppLogger) first;
                ResourceProvider preferences = (ResourceProvider) second;
                Context context = (Context) third;
                DiagnosticsLog log = (DiagnosticsLog) fourth;
                MutableState state = (MutableState) fifth;
                RecentLimit limit = (RecentLimit) scope;
                state.setValue(limit);
                // A supplied callback takes over completely; only without one is the limit saved,
                // the recent list trimmed and the change logged.
                if (callback != null) {
                    callback.invoke(limit);
                } else {
                    // The enum name is stored, so renaming a RecentLimit constant changes what is
                    // written under this key.
                    preferences.preferences.edit().putString("recent_playback_limit", limit.name()).apply();
                    PlaylistStore store = new PlaylistStore(context);
                    Integer maxCount = limit.count;
                    // A null count leaves the stored list untouched; otherwise the list is sorted
                    // and cut to at least one entry, so a count of 0 keeps one.
                    if (maxCount != null) {
                        List sorted = ListOps.sortedWith(store.loadRecent(), new EntryComparator(4));
                        int maxValue = maxCount;
                        store.saveRecent(ListOps.take(sorted, maxValue >= 1 ? maxValue : 1));
                    }
                    DiagnosticsLog.log(log, "Playlist", TextJoin.concat("Recent playback limit=", limit.name()), null, 12);
                }
                return Unit.INSTANCE;
            }
            default: {
                Throttle throttle = (Throttle) first;
                IndexCodec codec = (IndexCodec) second;
                TextEntry entry = (TextEntry) third;
                Selection selection = (Selection) fourth;
                FrameSink sink = (FrameSink) fifth;
                // Draws the content first, so the cursor line is painted over it, and skips the
                // line entirely while alpha is zero.
                DrawScope2 drawScope = (DrawScope2) scope;
                drawScope.drawContent();
                CanvasState canvasState = drawScope.canvasState;
                float alpha = throttle.alpha.floatValue();
                if (alpha != 0.0F) {
                    long packedSelection = entry.selection;
                    int emptyRange = TextRanges.EMPTY;
                    // The cursor offset comes from the high 32 bits of the packed selection and is
                    // mapped through the codec before the layout is asked for its rectangle.
                    int offset = codec.toTransformed((int) (packedSelection >> 32));
                    TextLayoutResult layoutResult = selection.layoutResult();
                    Bounds cursor;
                    if (layoutResult != null) {
                        cursor = layoutResult.layout.cursorRect(offset);
                    } else {
                        // Without a text layout the cursor rectangle is all zeros, so the line is
                        // placed at the left clamp with zero height.
                        cursor = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                    // The stroke is two density units floored to whole pixels, never below one
                    // pixel.
                    float width = (float) Math.floor(drawScope.toPx(2.0F));
                    if (width < 1.0F) {
                        width = 1.0F;
                    }
                    float halfWidth = width / 2.0F;
                    float x = cursor.left + halfWidth;
                    // x is first capped at the canvas width minus half the stroke and then raised
                    // to at least half the stroke, so on a canvas narrower than the stroke the
                    // lower bound wins.
                    float maxX = Float.intBitsToFloat((int) (canvasState.drawContext.getSize() >> 32)) - halfWidth;
                    if (x > maxX) {
                        x = maxX;
                    }
                    float clampedX = halfWidth;
                    if (!(x < halfWidth)) {
                        clampedX = x;
                    }
                    // Odd widths are centred on half pixels to keep the line sharp.
                    float lineX;
                    // Width 3 with x 10.2 gives 10.5, a pixel centre; width 2 with x 10.2 rounds
                    // to 10.0, a pixel edge.
                    if ((int) width % 2 == 1) {
                        lineX = (float) Math.floor(clampedX) + 0.5F;
                    } else {
                        lineX = (float) Math.rint(clampedX);
                    }
                    float top = cursor.top;
                    // Each endpoint packs the line x float in the high 32 bits and the y float in
                    // the low 32 bits, using the cursor's top and bottom.
                    long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = cursor.bottom;
                    long end = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    DrawCanvas canvas = canvasState.drawParams.canvas;
                    PaintWrapper paintWrapper = canvasState.strokePaint;
                    // The stroke paint is created once per canvas state with style 1 and cached
                    // there for later frames.
                    if (paintWrapper == null) {
                        paintWrapper = Paints.create();
                        paintWrapper.setStyle(1);
                        canvasState.strokePaint = paintWrapper;
                    }
                    Paint paint = paintWrapper.paint;
                    // A sink applies its brush using the alpha and canvas size; without one, alpha
                    // is set only when the paint's current alpha differs.
                    if (sink != null) {
                        sink.applyBrush(alpha, canvasState.drawContext.getSize(), paintWrapper);
                    } else if (paint.getAlpha() / 255.0F != alpha) {
                        paintWrapper.setAlpha(alpha);
                    }
                    // Each paint property below is written only when it differs from the wanted
                    // value, so a cached paint is not reset on every frame.
                    if (!CharSequenceUtils.equalsNullable(paintWrapper.colorFilter, null)) {
                        paintWrapper.setColorFilter(null);
                    }
                    if (paintWrapper.blendMode != 3) {
                        paintWrapper.setBlendMode(3);
                    }
                    if (paint.getStrokeWidth() != width) {
                        paint.setStrokeWidth(width);
                    }
                    if (paint.getStrokeMiter() != 4.0F) {
                        paint.setStrokeMiter(4.0F);
                    }
                    if (paintWrapper.getStrokeCap() != 0) {
                        paintWrapper.setStrokeCap(0);
                    }
                    if (paintWrapper.getStrokeJoin() != 0) {
                        paintWrapper.setStrokeJoin(0);
                    }
                    if (!paint.isFilterBitmap()) {
                        paint.setFilterBitmap(true);
                    }
                    canvas.drawLine(start, end, paintWrapper);
                }
                return Unit.INSTANCE;
            }
        }
    }


    /**
     * The shape of the fling receiver case 5 reads: its pending scroll samples, the latest of them,
     * and its two velocity trackers. The first commit's FlingScrollBehavior (foundation's, not in
     * the build yet) has neither member, so this file-local type stands for it here.
     */
    public static final class FlingScrollBehavior {
        public Object samples;
        public Object trackers;

        public static PointerSample latestSample(Object samples) {
            throw new UnsupportedOperationException("the fling's samples are not in the first commit");
        }
    }
}
