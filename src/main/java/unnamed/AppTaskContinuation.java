/*
 * Runs one of ten small coroutine bodies, chosen by mode: logging artwork seeds, preloading
 * artwork, storing or searching per-source results, starting playback tasks, matching a source
 * entry, importing a source file, and logging navigation and playback changes. The constructors
 * put the captured values into first, second and state, and each mode reads them back in its own
 * layout. n copies them into a fresh instance bound to a new continuation, and invoke calls n and
 * then invokeSuspend with Unit. Each body runs straight through with no suspension point and
 * returns either Unit or its computed value.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.io.InputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import androidx.compose.runtime.MutableState;
import coil3.request.ImageRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class AppTaskContinuation extends SuspendLambda implements SuspendFunction2 {
    /**
     * Selects the body in invokeSuspend, n and invoke: 0 to 8 by name, and 9 (built at 315) falls
     * to the default branch.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    /**
     * Not final because n assigns it after construction for modes 4 and 6, where it receives the
     * scope passed to invoke.
     */
    public Object state;

    /**
     * Mode 8 layout: the log in first, the view model in state and the pager in second.
     */
    public AppTaskContinuation(DiagnosticsLog diagnosticsLog, PlayerViewModel playerViewModel, AnimatedFloat animatedFloat, Continuation continuation) {
        super(2, continuation);
        this.mode = 8;
        this.first = diagnosticsLog;
        this.state = playerViewModel;
        this.second = animatedFloat;
    }

    public AppTaskContinuation(Context context, ArrayList arrayList, PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.first = context;
        this.second = arrayList;
        this.state = playerViewModel;
    }

    /**
     * Used for modes 4 and 6, which have no captured state and get theirs from n.
     */
    public AppTaskContinuation(Object first, Object second, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Used for modes 0, 2, 7 and 9, whose three captures already match state, first and second.
     */
    public AppTaskContinuation(Object state, Object first, Object second, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.state = state;
        this.first = first;
        this.second = second;
    }

    /**
     * Mode 3 layout: the source list in second, the query in first and the view model in state.
     */
    public AppTaskContinuation(List list, PlayerViewModel playerViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.mode = 3;
        this.second = list;
        this.state = playerViewModel;
        this.first = str;
    }

    public AppTaskContinuation(SourceHealthChecker sourceHealthChecker, MusicSource musicSource, String str, Continuation continuation) {
        super(2, continuation);
        this.mode = 5;
        this.state = sourceHealthChecker;
        this.second = musicSource;
        this.first = str;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        String empty = "";
        Unit unit = Unit.INSTANCE;
        Object found = null;
        Object first = this.first;
        Object second = this.second;
        switch (mode) {
            case 0: {
                // Rethrows if the resume value carries a failure; every branch does this before
                // touching its captures.
                ResultChecks.throwOnFailure(result);
                PlayerViewModel viewModel = (PlayerViewModel) this.state;
                String seed = (String) first;
                String label = (String) second;
                AbstractCollection seeds = viewModel.artworkSeeds;
                // Seeds are capped at 180 chars before the blank check and the dedup, so two seeds
                // that differ only after char 180 count as one.
                String trimmedSeed = TextOps.take(seed, 180);
                if (!TextOps.isBlank(trimmedSeed)) {
                    // keeps the set of logged seeds bounded
                    if (seeds.size() > 500) {
                        seeds.clear();
                    }
                    // Logs only when add reports the seed as newly added; the logged seed is cut
                    // further to 120 chars and the label to 100, with null shown as empty.
                    if (seeds.add(trimmedSeed)) {
                        DiagnosticsLog.log(viewModel.diagnosticsLog, "Artwork",
                                StringConcat.concat("generated fallback seed=", TextOps.take(trimmedSeed, 120), " label=",
                                TextOps.take(label != null ? label : empty, 100)), null, 4);
                    }
                }
                return unit;
            }
            case 1: {
                ResultChecks.throwOnFailure(result);
                Context context = (Context) first;
                ImageLoader imageLoader = ImageLoaders.get(context);
                ArrayList list = (ArrayList) second;
                ListSequence listSequence = new ListSequence(1, list);
                ArtworkFilter artworkFilter = new ArtworkFilter(23);
                // Keeps the items that pass the filter and stops after 6, so at most six preload
                // requests are enqueued per call.
                LimitedSequence limited = SequenceOps.take(new FilteringSequence(listSequence, false, artworkFilter), 6);
                PlayerViewModel viewModel = (PlayerViewModel) this.state;
                // preloads artwork for the first few items
                for (Iterator iterator = limited.iterator(); iterator.hasNext();) {
                    ArtworkItem artworkItem = (ArtworkItem) iterator.next();
                    ArtworkRequestData requestData = viewModel.artworkRequestFor(artworkItem, 320);
                    // Items with no usable artwork request are skipped rather than ending the
                    // loop.
                    if (requestData == null) {
                        continue;
                    }
                    ImageRequestBuilder builder = new ImageRequestBuilder(context);
                    builder.data = requestData.url;
                    // The same key is used for the memory and disk caches, so a later load built
                    // from the same ArtworkRequestData can hit either one.
                    builder.diskCacheKey = builder.memoryCacheKey = requestData.cacheKey;
                    // 320x320 matches the size passed to artworkRequestFor at 119.
                    ImageSize size = ImageSizes.of(320, 320);
                    builder.sizeResolver = new FixedSizeResolver(size);
                    ImageRequest imageRequest = builder.build();
                    // Launched in the loader's own scope on its dispatcher, so the loop enqueues
                    // without waiting for any image to load.
                    CoroutineBuilders.launch(imageLoader.scope, (LaunchContext) imageLoader.defaults.dispatcher.getValue(), new EnqueueBlock(imageLoader, imageRequest, null, 0), 2);
                }
                return unit;
            }
            case 2: {
                ResultChecks.throwOnFailure(result);
                ((LinkedHashMap) this.state).put((MusicSource) first, (List) second);
                return unit;
            }
            case 3: {
                ResultChecks.throwOnFailure(result);
                Iterable sources = (List) second;
                PlayerViewModel viewModel = (PlayerViewModel) this.state;
                String query = (String) first;
                ArrayList list = new ArrayList<>();
                for (MusicSource source : (Iterable<MusicSource>) sources) {
                    // Asks each source for up to 20 results; a Failure2 counts as an empty list,
                    // so one failing source does not stop the rest. Example: sources A (fails) and
                    // B (3 hits) give a 3-entry list.
                    Serializable serializable = viewModel.sourceSearcher.search(source, query, 20);
                    if (serializable instanceof Failure2) {
                        serializable = null;
                    }
                    List entries = (List) serializable;
                    if (entries == null) {
                        entries = EmptyLists.EMPTY;
                    }
                    CollectionOps.addAll(list, entries);
                }
                // Results are concatenated in source order, not merged or deduplicated.
                return list;
            }
            case 4: {
                ResultChecks.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.state;
                TrackSource trackSource = (TrackSource) first;
                PlaybackListener playbackListener = (PlaybackListener) second;
                // Starts two PlaybackTask variants (1 and 2) in the scope; both run concurrently,
                // and only the second's Deferred is returned.
                CoroutineBuilders.async(scope, null, new PlaybackTask(trackSource, playbackListener, null, 1), 1);
                return CoroutineBuilders.async(scope, null, new PlaybackTask(trackSource, playbackListener, null, 2), 1);
            }
            case 5: {
                ResultChecks.throwOnFailure(result);
                SourceSearcher searcher = ((SourceHealthChecker) this.state).searcher;
                MusicSource source = (MusicSource) second;
                String query = (String) first;
                // Fetches at most 8 candidates; unlike mode 3, a failed search is rethrown at 171
                // instead of being treated as empty.
                Serializable serializable = searcher.search(source, query, 8);
                ResultChecks.throwOnFailure(serializable);
                List list = (List) serializable;
                Iterator iterator = list.iterator();
                // picks the first entry whose normalized name contains the normalized query
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    String name = ((SourceEntry) candidate).name;
                    Locale locale = Locale.ROOT;
                    String lowerName = name.toLowerCase(locale);
                    // Strips whitespace, middle dots, hyphens, underscores, slashes and both ASCII
                    // and full-width parentheses. Example: the name "Blue Sky (Live)" becomes
                    // "blueskylive".
                    Pattern pattern = Pattern.compile("[\\s\u00b7\u30fb\\-_/()\uff08\uff09]+");
                    String normalizedName = pattern.matcher(lowerName).replaceAll("");
                    // The query is trimmed by TextOps.substringBefore at a space and lowercased
                    // with the root locale before the same stripping.
                    String lowerQuery = TextOps.substringBefore(query, ' ').toLowerCase(locale);
                    Pattern pattern1 = Pattern.compile("[\\s\u00b7\u30fb\\-_/()\uff08\uff09]+");
                    String normalizedQuery = pattern1.matcher(lowerQuery).replaceAll("");
                    if (TextOps.contains(normalizedName, normalizedQuery, false)) {
                        found = candidate;
                        break;
                    }
                }
                SourceEntry entry = (SourceEntry) found;
                // With no name match it falls back to the first search result, so any non-empty
                // result list yields an entry.
                return entry == null ? (SourceEntry) ListOps.firstItem(list) : entry;
            }
            case 6: {
                ResultChecks.throwOnFailure(result);
                LxSourceImporter importer = (LxSourceImporter) first;
                SourceLog log = importer.log;
                Uri uri = (Uri) second;
                String scheme = uri.getScheme();
                // The scheme is logged capped at 24 chars; a null scheme logs as empty.
                log.write("Source", "INFO",
                        "LX_FILE_IMPORT start uriScheme=".concat(TextOps.take(scheme == null ? "" : scheme, 24)));
                Object outcome;
                try {
                    ContentResolver contentResolver = importer.context.getContentResolver();
                    String name = importer.displayNameOf(uri);
                    // A blank display name is replaced by "lx-source" before import.
                    if (TextOps.isBlank(name)) {
                        name = "lx-source";
                    }
                    InputStream stream = contentResolver.openInputStream(uri);
                    if (stream == null) {
                        // Thrown inside the try, so a stream that cannot be opened ends as a
                        // Failure2 outcome, not as an exception to the caller.
                        throw new IllegalArgumentException("\u65e0\u6cd5\u8bfb\u53d6\u6240\u9009\u6587\u4ef6 / Could not open selected file.");
                    }
                    byte[] bytes;
                    try {
                        // Reads through JsonUtils.readAtMost with a cap of 10000000 bytes.
                        bytes = JsonUtils.readAtMost(stream, 10000000);
                    } catch (Throwable readError) {
                        // On a read error the stream is closed with the error attached and then
                        // rethrown, to be caught at 221.
                        Closeables.closeFinally(stream, readError);
                        throw readError;
                    }
                    stream.close();
                    outcome = importer.importSource(name, "saf", bytes);
                } catch (Throwable error) {
                    // Any throwable from opening, reading or importing becomes a Failure2, so this
                    // body returns an outcome rather than throwing.
                    outcome = new Failure2(error);
                }
                Throwable error = Outcome.exceptionOrNull(outcome);
                if (error != null) {
                    String message = error.getMessage();
                    // Only failures are logged here, with the message capped at 700 chars and a
                    // null message shown as empty.
                    log.write("Source", "ERROR",
                            "LX_FILE_IMPORT failed reason=".concat(TextOps.take(message != null ? message : empty, 700)));
                }
                return new Outcome(outcome);
            }
            case 7: {
                ResultChecks.throwOnFailure(result);
                PlaybackSession session = (PlaybackSession) this.state;
                MutableState nowPlayingState = (MutableState) second;
                int level = RuntimeFlags.level;
                boolean booleanValue = (Boolean) nowPlayingState.getValue();
                Runnable progressTick = session.progressTick;
                Handler handler = session.handler;
                // Acts only when visibility flips. Each flip cancels the pending tick; becoming
                // visible while not stopped refreshes at once and reposts the tick for 1000 ms
                // later.
                if (session.nowPlayingVisible != booleanValue) {
                    session.nowPlayingVisible = booleanValue;
                    handler.removeCallbacks(progressTick);
                    if (booleanValue && !session.stopped) {
                        session.refreshProgress();
                        handler.postDelayed(progressTick, 1000L);
                    }
                }
                // Logs on every run, even when visibility did not change.
                DiagnosticsLog.log((DiagnosticsLog) first, "Navigation",
                        ((Boolean) nowPlayingState.getValue()).booleanValue() ? "Now Playing opened" : "Now Playing closed",
                        null, 12);
                return unit;
            }
            case 8: {
                ResultChecks.throwOnFailure(result);
                DiagnosticsLog diagnosticsLog = (DiagnosticsLog) first;
                List list = Lists.listOf(new String[]{"Home", "Library", "Search", "Settings"});
                AnimatedFloat pager = (AnimatedFloat) second;
                int level = RuntimeFlags.level;
                int page = pager.currentIndex();
                DiagnosticsLog.log(diagnosticsLog, "Navigation",
                        "Top destination="
                        + String.valueOf(page >= 0 && page < list.size() ? list.get(page) : String.valueOf(pager.currentIndex())), null,
                        12);
                // Only the Home (0) and Search (2) pages trigger a content refresh.
                if (pager.currentIndex() == 0 || pager.currentIndex() == 2) {
                    ((PlayerViewModel) this.state).refreshVisibleContent();
                }
                return unit;
            }
            default: {
                MutableState lastMedia = (MutableState) second;
                ResultChecks.throwOnFailure(result);
                MutableState playbackState = (MutableState) first;
                int level = RuntimeFlags.level;
                String mediaId = ((MediaInfo) playbackState.getValue()).mediaId;
                // Acts only for a non-blank id that differs from the last one; lastMedia is
                // updated first, so the same id does not log again.
                if (mediaId != null && !TextOps.isBlank(mediaId) && !mediaId.equals((String) lastMedia.getValue())) {
                    lastMedia.setValue(mediaId);
                    DiagnosticsLog.log((DiagnosticsLog) this.state, "Navigation", "Playback media changed without navigation takeover", null,
                            12);
                }
                return unit;
            }
        }
    }

    @Override
    public final Continuation n(Continuation continuation, Object value) {
        int mode = this.mode;
        Object second = this.second;
        Object first = this.first;
        Object state = this.state;
        switch (mode) {
            case 0:
                return new AppTaskContinuation((PlayerViewModel) state, (String) first, (String) second, continuation, 0);
            case 1:
                return new AppTaskContinuation((Context) first, (ArrayList) second, (PlayerViewModel) state, continuation);
            case 2:
                return new AppTaskContinuation((LinkedHashMap) state, (MusicSource) first, (List) second, continuation, 2);
            case 3:
                return new AppTaskContinuation((List) second, (PlayerViewModel) state, (String) first, continuation);
            case 4:
                AppTaskContinuation appTaskContinuation = new AppTaskContinuation((TrackSource) first, (PlaybackListener) second, continuation, 4);
                // The value, the scope in invoke, becomes state, which body 4 reads as its
                // CoroutineScope.
                appTaskContinuation.state = value;
                return appTaskContinuation;
            case 5:
                return new AppTaskContinuation((SourceHealthChecker) state, (MusicSource) second, (String) first, continuation);
            case 6:
                AppTaskContinuation appTaskContinuation2 = new AppTaskContinuation((LxSourceImporter) first, (Uri) second, continuation, 6);
                appTaskContinuation2.state = value;
                return appTaskContinuation2;
            case 7:
                return new AppTaskContinuation((PlaybackSession) state, (DiagnosticsLog) first, (MutableState) second, continuation, 7);
            case 8:
                return new AppTaskContinuation((DiagnosticsLog) first, (PlayerViewModel) state, (AnimatedFloat) second, continuation);
            default:
                return new AppTaskContinuation((DiagnosticsLog) state, (MutableState) first, (MutableState) second, continuation, 9);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) completionArg;
        switch (mode) {
            case 0:
                ((AppTaskContinuation) n(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((AppTaskContinuation) n(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((AppTaskContinuation) n(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((AppTaskContinuation) n(continuation, coroutineScope)).invokeSuspend(unit);
            case 4:
                return ((AppTaskContinuation) n(continuation, coroutineScope)).invokeSuspend(unit);
            case 5:
                return ((AppTaskContinuation) n(continuation, coroutineScope)).invokeSuspend(unit);
            case 6:
                return ((AppTaskContinuation) n(continuation, coroutineScope)).invokeSuspend(unit);
            case 7:
                ((AppTaskContinuation) n(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 8:
                ((AppTaskContinuation) n(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((AppTaskContinuation) n(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }
}
