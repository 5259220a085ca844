/*
 * Hosts ten small coroutine bodies behind one suspend-lambda class, and $id picks which one runs:
 * throttled job replacement, request snapshot handling, interruptible blocking work,
 * search-category and queue-index repair, transport probing, script-source inspection, selection
 * repair and an HTTP reachability check. The largest body, id 6, resolves lyrics for a
 * LyricsRequest in stages. It tries the request's own catalog ids first, then text searches
 * through searchCandidates, then two fetchLrclibLyrics fallbacks, and logSearchOutcome writes one
 * summary line per completed resolution. Each invoke asks n for a fresh instance that carries the
 * captured value and an argument in L$0, then runs invokeSuspend on it. Bodies that catch their
 * failures return them wrapped in Failure2; anything else escapes through rethrow.
 */
package unnamed;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.InterruptibleKt;
import kotlinx.coroutines.Job;

// One class backs several suspend lambdas; $id selects which body runs.
public final class LyricsSearchCoroutine extends SuspendLambda implements SuspendFunction2 {
   /**
    * Selects which branch invoke, n and invokeSuspend take. Values 0 to 8 have their own branches,
    * and any other value falls to the default branch, which n always rebuilds with id 9.
    */
   public final int $id;
   /**
    * The value the lambda closes over: a throttle, callback, block, state holder, importer, client
    * or URL string, depending on $id. n copies it into every new instance.
    */
   public final Object captured;
   /**
    * Argument slot read by invokeSuspend. For ids 0, 1, 2, 4 and 9, n stores invoke's first
    * argument here. For ids 3, 5, 6, 7 and 8, n copies the value set at construction instead, so
    * invoke's first argument is ignored for those ids.
    */
   public Object L$0;

   /**
    * Sets both L$0 and captured; n uses this form for the ids whose L$0 is fixed when the lambda
    * is made.
    */
   public LyricsSearchCoroutine(Object first, Object second, Continuation completion, int id) {
      super(2, completion);
      $id = id;
      L$0 = first;
      captured = second;
   }

   /**
    * Throws the given throwable unchanged. The generic parameter lets a checked exception from a
    * body leave invokeSuspend without being declared or wrapped.
    */
   private static final <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Writes the single summary line for one lyrics resolution. Because summary.finished is checked
    * and then set, only the first outcome reported for a given ResolveRequest is logged, and later
    * calls return at once.
    */
   public static final void logSearchOutcome(ResolveRequest summary, long searchStartedAt, MultiStateHolder remoteClient, LyricsRequest request, ArrayList attempts, String outcome, String winner) {
      if (summary.finished) {
         return;
      }
      // Set before logging, so any later call with the same summary stops at the guard above even
      // if logging fails.
      summary.finished = true;
      // Elapsed nanoseconds divided by one million gives whole milliseconds; for example,
      // 1,534,000,000 ns becomes 1534.
      long totalMs = (System.nanoTime() - searchStartedAt) / 1000000L;
      DiagnosticsLog log = (DiagnosticsLog) remoteClient.extra;
      String title = StringsKt.take(request.title, 100);
      int tried = attempts.size();
      String winnerText = StringsKt.take(winner == null ? "" : winner, 100);
      // Only the first ten attempts are kept, joined with ';', and the joined text is cut to 420
      // characters. With twelve attempts, the last two never appear in the trace.
      String trace = StringsKt.take(CollectionsKt.joinToString(CollectionsKt.take(attempts, 10), ";", "", "", -1, "...", null), 420);
      // A miss logs at WARN; every other outcome logs at INFO.
      DiagnosticsLog.log(log, "Lyrics",
            StringOutlines.concatBuilder("LYRICS_SUMMARY title=", title, " outcome=", outcome, " totalMs=").append(totalMs).append(" tried=")
            .append(tried).append(" winner=").append(winnerText).append(" trace=").append(trace).toString(),
            outcome.equals("miss") ? "WARN" : "INFO", 8);
   }

   /**
    * Searches each source in list order and fetches lyrics for the first acceptable candidate,
    * returning them after logging a matched outcome, or null once every source has been tried.
    * title only builds the query text. rawTitle, artist, rawAlbum and rawDurationSeconds are what
    * candidates are judged against and what the fetch is sent. triedIds is shared with the caller,
    * so a (source, id) pair already fetched is skipped, and each source gives at most one fetch
    * per call.
    */
   public static final LyricsResult searchCandidates(String artist, List searchSources, ArrayList attempts, MultiStateHolder remoteClient, LinkedHashSet triedIds, String rawTitle, String rawAlbum, Integer rawDurationSeconds, ResolveRequest summary, long searchStartedAt, LyricsRequest request, String title, boolean relaxed) {
      // The query is the non-blank title and the non-blank artist joined by one space, then
      // trimmed. A null or blank part is dropped; for example, title "Hello" with a blank artist
      // gives "Hello".
      String query = StringsKt.trim(CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{!StringsKt.isBlank(title) ? title : null, artist != null && !StringsKt.isBlank(artist) ? artist : null}), " ", "", "", -1, "...", null)).toString();
      // A query shorter than two characters, such as a one-letter title with no artist, skips
      // every search and returns null.
      if (query.length() >= 2) {
         for (MusicSource source : (List<MusicSource>) searchSources) {
            String baseSuffix = relaxed ? "-base" : "";
            String sourceName = source.name();
            String searchOrigin = "search";
            // The attempt is recorded before searching, as "search:NAME" or "search-base:NAME" in
            // relaxed mode. This keeps sources whose search fails visible in the summary trace.
            attempts.add("search" + baseSuffix + ":" + sourceName);
            LyricsSearchClient searchClient = (LyricsSearchClient) remoteClient.searchClient;
            DiagnosticsLog log = (DiagnosticsLog) remoteClient.extra;
            // searchResult is either a candidate list or a Failure2 holding the error;
            // ResultCompat.exceptionOrNull tells them apart.
            Object searchResult = searchClient.search(source, query, 8);
            Throwable error = ResultCompat.exceptionOrNull(searchResult);
            // A failed search is only logged. Control goes on with an empty candidate list, so the
            // next source is still searched.
            if (error != null) {
               String providerName = source.name();
               String shortTitle = StringsKt.take(title, 100);
               String message = error.getMessage();
               String reason = StringsKt.take(message == null ? "" : message, 160);
               DiagnosticsLog.log(log, "Lyrics",
                     StringOutlines.concatBuilder("LX lyrics rescue search failed provider=", providerName, " title=", shortTitle, " relaxed=").append(relaxed)
                     .append(" reason=").append(reason).toString(), "WARN", 8);
            }
            // A Failure2 is mapped to null and then to an empty list, so a failing source yields
            // no match instead of an exception.
            if (searchResult instanceof Failure2) {
               searchResult = null;
            }
            Iterable candidates = (List) searchResult;
            if (candidates == null) {
               candidates = EmptyList.INSTANCE;
            }
            Iterator iterator = candidates.iterator();
            Object match;
            // Scans for the first candidate that passes the title, artist and duration checks and
            // whose (source, id) has not been tried. match stays null when the list runs out.
            while (true) {
               if (!iterator.hasNext()) {
                  match = null;
                  break;
               }
               match = iterator.next();
               RouteContext candidate = (RouteContext) match;
               String candidateTitle = candidate.title;
               String candidateArtistRaw = candidate.artist;
               String candidateAlbumRaw = candidate.album;
               Integer candidateDuration = candidate.duration;
               Regex versionSuffix = LyricMatcher.VERSION_PATTERN;
               // Relaxed mode applies the looser title comparison and is used for the
               // version-stripped pass; otherwise the strict comparison applies.
               if (relaxed ? LyricMatcher.matchesTitleRelaxed(rawTitle, candidateTitle) : LyricMatcher.matchesTitle(rawTitle, candidateTitle)) {
                  String incomingArtist;
                  if (artist != null) {
                     incomingArtist = StringsKt.trim(artist).toString();
                  } else {
                     incomingArtist = null;
                  }
                  if (incomingArtist == null) {
                     incomingArtist = "";
                  }
                  String candidateArtist;
                  if (candidateArtistRaw != null) {
                     candidateArtist = StringsKt.trim(candidateArtistRaw).toString();
                  } else {
                     candidateArtist = null;
                  }
                  if (candidateArtist == null) {
                     candidateArtist = "";
                  }
                  // A candidate is accepted when three things hold. The artists agree after
                  // normalization, or either side is blank. A non-blank incoming artist never
                  // accepts a blank candidate artist. When both durations are positive, they
                  // differ by at most 8 seconds: 200 s against 207 s passes, 200 s against 209 s
                  // fails, and a null or zero duration on either side skips this check.
                  if ((StringsKt.isBlank(incomingArtist) || StringsKt.isBlank(candidateArtist) || LyricMatcher.sameNormalizedText(incomingArtist, candidateArtist))
                        && (StringsKt.isBlank(incomingArtist) || !StringsKt.isBlank(candidateArtist))
                        && (rawDurationSeconds == null || rawDurationSeconds.intValue() <= 0 || candidateDuration == null || candidateDuration.intValue() <= 0
                        || Math.abs(rawDurationSeconds.intValue() - candidateDuration.intValue()) <= 8)) {
                     String incomingAlbum;
                     if (rawAlbum != null) {
                        incomingAlbum = StringsKt.trim(rawAlbum).toString();
                     } else {
                        incomingAlbum = null;
                     }
                     if (incomingAlbum == null) {
                        incomingAlbum = "";
                     }
                     String candidateAlbum;
                     if (candidateAlbumRaw != null) {
                        candidateAlbum = StringsKt.trim(candidateAlbumRaw).toString();
                     } else {
                        candidateAlbum = null;
                     }
                     if (candidateAlbum == null) {
                        candidateAlbum = "";
                     }
                     if (!StringsKt.isBlank(incomingAlbum) && !StringsKt.isBlank(candidateAlbum)) {
                        String incomingKey = LyricMatcher.normalizeKey(incomingAlbum);
                        String candidateKey = LyricMatcher.normalizeKey(candidateAlbum);
                        if (!StringsKt.isBlank(incomingKey) && !StringsKt.isBlank(candidateKey)) {
                           incomingKey.equals(candidateKey);
                        }
                     }
                     String candidateId = candidate.id;
                     // A passing candidate that was already tried for this source is skipped, and
                     // the scan continues with the next candidate.
                     if (!triedIds.contains(new Pair(source, candidateId))) {
                        break;
                     }
                  }
               }
            }
            RouteContext found = (RouteContext) match;
            if (found != null) {
               String foundId = found.id;
               // Marked as tried before fetching, so a fetch that returns nothing is not repeated
               // by the relaxed pass for the same source.
               triedIds.add(new Pair(source, foundId));
               String providerName = source.name();
               String shortId = StringsKt.take(foundId, 80);
               String shortTitle = StringsKt.take(found.title, 100);
               DiagnosticsLog.log(log, "Lyrics",
                     StringOutlines.concatBuilder("LX lyrics rescue candidate provider=", providerName, " id=", shortId, " title=").append(shortTitle)
                     .append(" relaxed=").append(relaxed).toString(), null, 12);
               // The fetch is built from the incoming track details, not the candidate's, plus the
               // candidate id and an origin of "search" or "search-base".
               LyricsResult lyrics = remoteClient.fetchLyrics(new LyricsQuery(source, foundId, rawTitle, artist, rawAlbum, rawDurationSeconds, relaxed ? "search-base" : "search", relaxed));
               // A null fetch result moves on to the next source; a second candidate from the same
               // source is not tried.
               if (lyrics != null) {
                  logSearchOutcome(summary, searchStartedAt, remoteClient, request, attempts, "matched", StringOutlines.concat3(relaxed ? "search-base" : searchOrigin, ":", source.name()));
                  return lyrics;
               }
            }
         }
      }
      return null;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each branch builds a fresh instance through n and runs its body with Unit. Ids 3, 7 and 8
      // return Unit whatever the body yields; the other ids return the body's result.
      int id = this.$id;
      Unit unit = Unit.INSTANCE;
      switch (id) {
         case 0: {
            CoroutineScope scope = (CoroutineScope) p1;
            return ((LyricsSearchCoroutine) n((Continuation) p2, scope)).invokeSuspend(unit);
         }
         case 1: {
            RequestSource handler = (RequestSource) p1;
            return ((LyricsSearchCoroutine) n((Continuation) p2, handler)).invokeSuspend(unit);
         }
         case 2: {
            CoroutineScope scope = (CoroutineScope) p1;
            return ((LyricsSearchCoroutine) n((Continuation) p2, scope)).invokeSuspend(unit);
         }
         case 3: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((LyricsSearchCoroutine) n((Continuation) p2, scope)).invokeSuspend(unit);
            return unit;
         }
         case 4: {
            CoroutineScope scope = (CoroutineScope) p1;
            return ((LyricsSearchCoroutine) n((Continuation) p2, scope)).invokeSuspend(unit);
         }
         case 5: {
            CoroutineScope scope = (CoroutineScope) p1;
            return ((LyricsSearchCoroutine) n((Continuation) p2, scope)).invokeSuspend(unit);
         }
         case 6: {
            CoroutineScope scope = (CoroutineScope) p1;
            return ((LyricsSearchCoroutine) n((Continuation) p2, scope)).invokeSuspend(unit);
         }
         case 7: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((LyricsSearchCoroutine) n((Continuation) p2, scope)).invokeSuspend(unit);
            return unit;
         }
         case 8: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((LyricsSearchCoroutine) n((Continuation) p2, scope)).invokeSuspend(unit);
            return unit;
         }
         default: {
            CoroutineScope scope = (CoroutineScope) p1;
            return ((LyricsSearchCoroutine) n((Continuation) p2, scope)).invokeSuspend(unit);
         }
      }
   }

   @Override
   public final Continuation n(Continuation completion, Object value) {
      // Every branch passes captured on. See L$0 for which ids take the argument and which keep
      // the stored value.
      int id = this.$id;
      Object captured = this.captured;
      switch (id) {
         case 0: {
            LyricsSearchCoroutine coroutine = new LyricsSearchCoroutine((Throttle) captured, completion, 0);
            coroutine.L$0 = value;
            return coroutine;
         }
         case 1: {
            // Id 1 uses the two-argument constructor, which fixes $id to 1.
            LyricsSearchCoroutine coroutine = new LyricsSearchCoroutine(completion, (Function1) captured);
            coroutine.L$0 = value;
            return coroutine;
         }
         case 2: {
            LyricsSearchCoroutine coroutine = new LyricsSearchCoroutine((Function0) captured, completion, 2);
            coroutine.L$0 = value;
            return coroutine;
         }
         case 3:
            return new LyricsSearchCoroutine((LibraryUiState) this.L$0, (MutableState) captured, completion, 3);
         case 4: {
            LyricsSearchCoroutine coroutine = new LyricsSearchCoroutine((LxSourceImporter) captured, completion, 4);
            coroutine.L$0 = value;
            return coroutine;
         }
         case 5:
            return new LyricsSearchCoroutine((SourceDetailState) this.L$0, (LxSourceImporter) captured, completion, 5);
         case 6:
            return new LyricsSearchCoroutine((LyricsRequest) this.L$0, (MultiStateHolder) captured, completion, 6);
         case 7:
            return new LyricsSearchCoroutine((MediaTransition) this.L$0, (MutableState) captured, completion, 7);
         case 8:
            return new LyricsSearchCoroutine((MutableState) this.L$0, (MutableState) captured, completion, 8);
         default: {
            // Any id outside 0 to 8 is rebuilt as id 9, with captured cast to a URL string.
            LyricsSearchCoroutine coroutine = new LyricsSearchCoroutine((String) captured, completion, 9);
            coroutine.L$0 = value;
            return coroutine;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Any throwable escaping a body is passed through rethrow unchanged.
      try {
         int id = this.$id;
         Unit unit = Unit.INSTANCE;
         // The index id 7 uses when the queue is empty.
         int emptyIndex = 0;
         Object captured = this.captured;
         switch (id) {
            case 0: {
               ResultKt.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.L$0;
               Throttle throttle = (Throttle) captured;
               // Takes and clears the pending job in one atomic step. The previous job, which may
               // be null, is handed to the new job, and the new job is launched before it is
               // installed.
               Job previous = (Job) throttle.pending.getAndSet(null);
               AtomicReference pending = throttle.pending;
               Job job = CoroutineUtils.launch(scope, null, new SaveLyricsCoroutine(previous, throttle, null, 11), 3);
               while (true) {
                  boolean installed;
                  // Installs the new job only if the slot is still empty. If another job got there
                  // first, the result is false and the launched job stays uninstalled. If the
                  // compare failed but the slot now reads empty, the install is retried.
                  if (pending.compareAndSet(null, job)) {
                     installed = true;
                  } else {
                     if (pending.get() == null) {
                        continue;
                     }
                     installed = false;
                  }
                  // Boxed to a Boolean that tells whether this job now holds the pending slot.
                  return installed;
               }
            }
            case 1: {
               ResultKt.throwOnFailure(result);
               RequestSource handler = (RequestSource) this.L$0;
               // Takes a new snapshot from the handler and returns whatever the captured callback
               // makes of it.
               RequestSnapshot snapshot = ((RequestSource) handler).newRequest();
               return ((Function1) captured).invoke(snapshot);
            }
            case 2: {
               CoroutineScope scope = (CoroutineScope) this.L$0;
               ResultKt.throwOnFailure(result);
               CoroutineContext context = scope.getCoroutineContext();
               Function0 block = (Function0) captured;
               try {
                  // Keeps the InterruptedException handler legal for the compiler.
                  if (false) {
                     throw (InterruptedException) null;
                  }
                  // kotlinx's runInterruptible body reads its private ThreadState: hand on to the public function.
                  return InterruptibleKt.runInterruptible(EmptyCoroutineContext.INSTANCE, block, this);
               } catch (InterruptedException e) {
                  // An interrupt of the blocking call is turned into a cancellation, with the
                  // InterruptedException kept as the cause.
                  throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e);
               }
            }
            case 3: {
               LibraryUiState remoteData = (LibraryUiState) this.L$0;
               ResultKt.throwOnFailure(result);
               MutableState selectedCategory = (MutableState) captured;
               // Keeps the current category if it has results. Ordinals 0 to 3 are checked against
               // songs, albums, playlists and artists in that order, and any other ordinal goes to
               // NoWhenBranch.raise.
               int ordinal = ((SearchCategory) selectedCategory.getValue()).ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        if (ordinal != 3) {
                           NoWhenBranch.raise();
                           return null;
                        }
                        if (!remoteData.searchResults.artists.isEmpty()) {
                           return unit;
                        }
                     } else if (!remoteData.searchResults.playlists.isEmpty()) {
                        return unit;
                     }
                  } else if (!remoteData.searchResults.albums.isEmpty()) {
                     return unit;
                  }
               } else if (!remoteData.searchResults.songs.isEmpty()) {
                  return unit;
               }
               // Otherwise picks the first non-empty list in the order songs, albums, playlists,
               // artists, falling back to songs when all four are empty. For example, no songs and
               // no albums but two playlists selects PLAYLISTS.
               SearchResult results = remoteData.searchResults;
               SearchResult results1 = remoteData.searchResults;
               boolean noSongs = results.songs.isEmpty();
               SearchCategory category = SearchCategory.SONGS;
               if (noSongs) {
                  if (!results1.albums.isEmpty()) {
                     category = SearchCategory.ALBUMS;
                  } else if (!results1.playlists.isEmpty()) {
                     category = SearchCategory.PLAYLISTS;
                  } else if (!results1.artists.isEmpty()) {
                     category = SearchCategory.ARTISTS;
                  }
               }
               selectedCategory.setValue(category);
               return unit;
            }
            case 4: {
               CoroutineScope scope = (CoroutineScope) this.L$0;
               ResultKt.throwOnFailure(result);
               // The same fixed URL is probed through every route candidate built from it, so
               // latencies can be compared across routes.
               URL url = new URL("https://raw.githubusercontent.com/github/gitignore/main/Android.gitignore");
               LxSourceImporter importer = (LxSourceImporter) captured;
               // buildMirrorCandidates turns the one URL into route and host candidates. Each is
               // probed once, in list order, and the loop collects one RouteProbe per candidate.
               List candidates = importer.buildMirrorCandidates(url);
               AppLogger logger = importer.logger;
               ArrayList probeResults = new ArrayList<>();
               int candidateCount = candidates.size();
               int candidateIndex = 0;
               while (candidateIndex < candidateCount) {
                  TransportCandidate candidate = (TransportCandidate) candidates.get(candidateIndex);
                  long probeStartedAt = System.nanoTime();
                  String route = candidate.route;
                  String probeRoute = candidate.route;
                  URL candidateUrl = candidate.url;
                  logger.log("Network", "INFO",
                        StringOutlines.concat4("LX_IMPORT_TRANSPORT probe-start route=", route, " host=", candidateUrl.getHost()));
                  candidateIndex++;
                  Object transportData;
                  try {
                     // Any throwable from the fetch becomes a Failure2, so one failing route does
                     // not stop the remaining probes.
                     transportData = importer.fetchUrl(candidateUrl, 3500, 5000, 128000);
                  } catch (Throwable e) {
                     transportData = new Failure2(e);
                  }
                  // Latency is measured for every probe but recorded with the importer only on
                  // success.
                  long latencyMs = (System.nanoTime() - probeStartedAt) / 1000000L;
                  // On success, the latency is recorded for the route and host, and the status is
                  // stored as "HTTP " plus the code. On failure, the error is classified, the host
                  // is marked degraded, and the class is stored with a null latency.
                  if (!(transportData instanceof Failure2)) {
                     String host = candidateUrl.getHost();
                     importer.recordLatency(latencyMs, route, host);
                     String probeHost = candidateUrl.getHost();
                     Long latency = new Long(latencyMs);
                     ResultKt.throwOnFailure(transportData);
                     String status = BuilderFactory.concat("HTTP ", ((HttpResponse) transportData).getStatusCode());
                     probeResults.add(new RouteProbe(probeRoute, probeHost, true, latency, status));
                     logger.log("Network", "INFO",
                           StringOutlines.concatBuilder("LX_IMPORT_TRANSPORT probe-ok route=", route, " host=", candidateUrl.getHost(),
                           " latencyMs=").append(latencyMs).toString());
                  } else {
                     Throwable error = ResultCompat.exceptionOrNull(transportData);
                     String failureClass = importer.classifyFailure(error);
                     String host = candidateUrl.getHost();
                     importer.markHostDegraded(route, host, failureClass, error);
                     String probeHost = candidateUrl.getHost();
                     probeResults.add(new RouteProbe(probeRoute, probeHost, false, null, failureClass));
                     logger.log("Network", "WARN",
                           StringOutlines.concatBuilder("LX_IMPORT_TRANSPORT probe-failed route=", route, " host=", candidateUrl.getHost(),
                           " class=").append(failureClass).toString());
                  }
               }
               // Only successful probes are candidates for the fastest route.
               ArrayList availableProbes = new ArrayList<>();
               int probeCount = probeResults.size();
               int probeIndex = 0;
               while (probeIndex < probeCount) {
                  Object probe = probeResults.get(probeIndex);
                  probeIndex++;
                  if (((RouteProbe) probe).ok) {
                     availableProbes.add(probe);
                  }
               }
               // Picks the lowest latency, counting a null latency as Long.MAX_VALUE. Ties keep
               // the earlier probe, because only a strictly smaller value replaces it: latencies
               // 120, 80, 80 pick the second probe.
               Iterator iterator = availableProbes.iterator();
               Object fastestProbe;
               if (!iterator.hasNext()) {
                  fastestProbe = null;
               } else {
                  fastestProbe = iterator.next();
                  if (iterator.hasNext()) {
                     Long firstLatency = ((RouteProbe) fastestProbe).latencyMs;
                     long minLatency = firstLatency != null ? firstLatency.longValue() : Long.MAX_VALUE;
                     do {
                        Object next;
                        Object nextProbe = next = iterator.next();
                        Long nextLatency = ((RouteProbe) next).latencyMs;
                        long latencyValue;
                        if (nextLatency != null) {
                           latencyValue = nextLatency;
                        } else {
                           latencyValue = Long.MAX_VALUE;
                        }
                        if (minLatency > latencyValue) {
                           fastestProbe = nextProbe;
                           minLatency = latencyValue;
                        }
                     } while (iterator.hasNext());
                  }
               }
               RouteProbe fastest = (RouteProbe) fastestProbe;
               String mode = importer.getTransportMode().id;
               int tested = probeResults.size();
               int available = availableProbes.size();
               // With no successful probe, the snapshot line reports fastest=none and
               // latencyMs=-1.
               String fastestRoute = fastest != null ? fastest.route : "none";
               Long fastestLatency;
               long latencyValue;
               if (fastest != null && (fastestLatency = fastest.latencyMs) != null) {
                  latencyValue = fastestLatency;
               } else {
                  latencyValue = -1L;
               }
               logger.log("Network", "INFO",
                     BuilderFactory.concatBuilder(tested, "LX_IMPORT_TRANSPORT snapshot mode=", mode, " tested=", " available=")
                     .append(available).append(" fastest=").append(fastestRoute).append(" latencyMs=").append(latencyValue)
                     .toString());
               // Returns every probe, failed ones included, in candidate order.
               return probeResults;
            }
            case 5: {
               ResultKt.throwOnFailure(result);
               SourceDetailState detail = (SourceDetailState) this.L$0;
               SourceDetailState updated;
               // A blank stored script cannot be parsed, so the state only gains a message asking
               // for a re-import.
               if (StringsKt.isBlank(detail.script)) {
                  updated = SourceDetailState.copy$default(detail, null, false, false, null, null, false,
                        "Re-import this source to store its script locally.", 1023);
               } else {
                  String script = detail.script;
                  LxSourceImporter importer = (LxSourceImporter) captured;
                  ImporterLambda callback = new ImporterLambda(importer, 2);
                  Object parsed;
                  // Builds the runtime from the script, reads its registration, and closes the
                  // runtime in both the success and error paths. Any failure while building,
                  // reading or closing lands in error, and parsed then becomes a Failure2.
                  parse: {
                     Throwable error;
                     failed: {
                        LxScriptRuntime runtime;
                        try {
                           runtime = new LxScriptRuntime(script, callback);
                        } catch (Throwable e1) {
                           error = e1;
                           break failed;
                        }
                        try {
                           parsed = runtime.registration;
                        } catch (Throwable e1) {
                           try {
                              throw e1;
                           } catch (Throwable e2) {
                              try {
                                 AutoCloseableKt.closeFinally(runtime, e1);
                                 throw e2;
                              } catch (Throwable e3) {
                                 error = e3;
                                 break failed;
                              }
                           }
                        }
                        try {
                           AutoCloseableKt.closeFinally(runtime, null);
                           break parse;
                        } catch (Throwable e1) {
                           error = e1;
                        }
                     }
                     parsed = new Failure2(error);
                  }
                  // A failed parse leaves manifest null. That gives empty name and action lists
                  // and loaded=false, and the failure message is carried into the state.
                  LxRegistration manifest = (LxRegistration) (parsed instanceof Failure2 ? null : parsed);
                  ArrayList names;
                  if (manifest != null) {
                     // Provider names, kept in provider order.
                     Iterable sources = manifest.providers;
                     int capacity = CollectionsKt.collectionSizeOrDefault(sources, 10);
                     names = new ArrayList<>(capacity);
                     for (LxProvider source : (Iterable<LxProvider>) sources) {
                        names.add(source.name);
                     }
                  } else {
                     names = null;
                  }
                  EmptyList empty = EmptyList.INSTANCE;
                  List sourceNames = names == null ? empty : names;
                  List actions;
                  if (manifest != null) {
                     Iterable sources = manifest.providers;
                     ArrayList collected = new ArrayList<>();
                     // Actions of all providers are flattened into one list in provider order.
                     for (LxProvider source : (Iterable<LxProvider>) sources) {
                        CollectionsKt.addAll(collected, source.actions);
                     }
                     actions = CollectionsKt.toList(collected);
                  } else {
                     actions = null;
                  }
                  List sourceActions = actions == null ? empty : actions;
                  boolean loaded = manifest != null;
                  Throwable failure = ResultCompat.exceptionOrNull(parsed);
                  updated = SourceDetailState.copy$default(detail, null, false, false, sourceNames, sourceActions, loaded, failure != null ? failure.getMessage() : null, 255);
               }
               return updated;
            }
            case 6: {
               // Resolves lyrics in stages and stops at the first success: direct fetches by
               // catalog id, a strict text search, a relaxed search with a version-stripped title,
               // then fetchLrclibLyrics with the full title and then the base title. Every stage
               // appends to attempts and shares summary, so one summary line is logged for a
               // resolution that completes.
               MultiStateHolder remoteClient = (MultiStateHolder) captured;
               ResultKt.throwOnFailure(result);
               long searchStartedAt = System.nanoTime();
               ArrayList attempts = new ArrayList<>();
               ResolveRequest summary = new ResolveRequest();
               LyricsRequest request = (LyricsRequest) this.L$0;
               Integer durationSeconds = request.durationSeconds;
               Integer logicalDurationSeconds = request.logicalDurationSeconds;
               String album = request.album;
               String logicalAlbum = request.logicalAlbum;
               String artist = request.artist;
               String logicalArtist = request.logicalArtist;
               String title = request.title;
               String logicalTitle = request.logicalTitle;
               List candidates = CollectionsKt.createListBuilder();
               MusicSource source = request.source;
               String sourceId = request.sourceId;
               String committedTitle = request.title;
               String committedArtist = request.artist;
               String committedAlbum = request.album;
               Integer committedDuration = request.durationSeconds;
               // The committed query always comes first, tagged "committed", with the request's
               // own source, id, title, artist, album and duration.
               candidates.add(new LyricsQuery(source, sourceId, committedTitle, committedArtist, committedAlbum, committedDuration, "committed", false));
               MusicSource logicalSource = request.logicalSource;
               String logicalSourceId = request.logicalSourceId;
               // A blank logical id counts as absent.
               if (logicalSourceId == null || StringsKt.isBlank(logicalSourceId)) {
                  logicalSourceId = null;
               }
               // The logical query is added only when a logical source and id both exist and
               // differ from the committed pair. Its details prefer the logical values: a blank
               // logical title falls back to the title, and a null logical artist, album or
               // duration falls back to the committed value.
               if (logicalSource != null && logicalSourceId != null && (logicalSource != source || !logicalSourceId.equals(sourceId))) {
                  String queryTitle;
                  if (logicalTitle != null) {
                     if (!StringsKt.isBlank(logicalTitle)) {
                        queryTitle = logicalTitle;
                     } else {
                        queryTitle = null;
                     }
                     if (queryTitle == null) {
                        queryTitle = title;
                     }
                  } else {
                     queryTitle = title;
                  }
                  String queryArtist = logicalArtist == null ? artist : logicalArtist;
                  String queryAlbum = logicalAlbum == null ? album : logicalAlbum;
                  Integer queryDuration = logicalDurationSeconds == null ? durationSeconds : logicalDurationSeconds;
                  candidates.add(new LyricsQuery(logicalSource, logicalSourceId, queryTitle, queryArtist, queryAlbum, queryDuration, "logical", false));
               }
               List builtCandidates = CollectionsKt.build(candidates);
               // Drops repeated (source, id) pairs and keeps the first one, so the committed query
               // wins when the two coincide.
               HashSet seen = new HashSet<>();
               ArrayList uniqueCandidates = new ArrayList<>();
               ListIterator iterator = builtCandidates.listIterator(0);
               while (true) {
                  ListIterator builderIterator = iterator;
                  if (!builderIterator.hasNext()) {
                     break;
                  }
                  Object element = builderIterator.next();
                  LyricsQuery query = (LyricsQuery) element;
                  MusicSource querySource = query.source;
                  String querySourceId = query.sourceId;
                  if (seen.add(new Pair(querySource, querySourceId))) {
                     uniqueCandidates.add(element);
                  }
               }
               LinkedHashSet triedIds = new LinkedHashSet<>();
               int candidateCount = uniqueCandidates.size();
               int candidateIndex = 0;
               LyricsResult lyrics;
               while (candidateIndex < candidateCount) {
                  Object element = uniqueCandidates.get(candidateIndex);
                  candidateIndex++;
                  LyricsQuery query = (LyricsQuery) element;
                  MusicSource querySource = query.source;
                  String origin = query.origin;
                  String querySourceId = query.sourceId;
                  // A track of no catalog (a server's song) has no id of its own to ask here.
                  if (querySource == null) {
                     continue;
                  }
                  // Each pair fetched here goes into triedIds, so the search stages never fetch
                  // the same id again.
                  triedIds.add(new Pair(querySource, querySourceId));
                  attempts.add(origin + ":" + querySource.name());
                  lyrics = remoteClient.fetchLyrics(query);
                  if (lyrics != null) {
                     logSearchOutcome(summary, searchStartedAt, remoteClient, request, attempts, "matched", StringOutlines.concat3(origin, ":", querySource.name()));
                     return lyrics;
                  }
               }
               // Works out the details used by the search stages. A non-blank logical title
               // replaces the title. A null or blank logical artist becomes the committed artist.
               // A null logical album becomes the committed album, while a blank one is kept. A
               // non-null logical duration replaces the committed one.
               if (logicalTitle != null) {
                  if (StringsKt.isBlank(logicalTitle)) {
                     logicalTitle = null;
                  }
                  if (logicalTitle != null) {
                     title = logicalTitle;
                  }
               }
               if (logicalArtist != null) {
                  if (StringsKt.isBlank(logicalArtist)) {
                     logicalArtist = null;
                  }
                  if (logicalArtist == null) {
                     logicalArtist = artist;
                  }
               } else {
                  logicalArtist = artist;
               }
               if (logicalAlbum == null) {
                  logicalAlbum = album;
               }
               if (logicalDurationSeconds != null) {
                  durationSeconds = logicalDurationSeconds;
               }
               // Search order is the logical source when present, followed by four fixed sources.
               List sourceBuilder = CollectionsKt.createListBuilder();
               if (logicalSource != null) {
                  sourceBuilder.add(logicalSource);
               }
               sourceBuilder.add(MusicSource.QQ);
               sourceBuilder.add(MusicSource.NETEASE);
               sourceBuilder.add(MusicSource.KUWO);
               sourceBuilder.add(MusicSource.KUGOU);
               List searchSources = CollectionsKt.toList(CollectionsKt.build(sourceBuilder));
               // Strict pass: the effective title both builds the query and is the match target.
               lyrics = searchCandidates(logicalArtist, searchSources, attempts, (MultiStateHolder) captured, triedIds, title, logicalAlbum, durationSeconds, summary, searchStartedAt, request, title, false);
               if (lyrics == null) {
                  // The relaxed pass runs only when stripping the version suffix leaves a
                  // non-blank title whose normalized key differs from the full title's; otherwise
                  // it would repeat the strict search.
                  String baseTitle = LyricMatcher.stripVersionSuffix(title);
                  if (!StringsKt.isBlank(baseTitle) && !LyricMatcher.normalizeKey(baseTitle).equals(LyricMatcher.normalizeKey(title))) {
                     DiagnosticsLog.log((DiagnosticsLog) remoteClient.extra, "Lyrics",
                           StringOutlines.concat4("LX lyrics normalized-title rescue original=", StringsKt.take(title, 100), " base=",
                           StringsKt.take(baseTitle, 100)), null, 12);
                     // The relaxed pass queries with the base title but still judges candidates
                     // against the full title, using the looser matcher. On success,
                     // searchCandidates has already logged the outcome.
                     lyrics = searchCandidates(logicalArtist, searchSources, attempts, (MultiStateHolder) captured, triedIds, title, logicalAlbum, durationSeconds, summary, searchStartedAt, request, baseTitle, true);
                     if (lyrics != null) {
                        return lyrics;
                     }
                  }
                  // The exact fallback request carries the effective title, artist, album and
                  // duration; its success is logged here and returned at the end.
                  LyricsRequest exactRequest = LyricsRequest.copy$default(request, title, logicalArtist, logicalAlbum, durationSeconds, 4035);
                  attempts.add("lrclib:exact");
                  lyrics = remoteClient.fetchLrclibLyrics(exactRequest);
                  DiagnosticsLog log = (DiagnosticsLog) remoteClient.extra;
                  if (lyrics != null) {
                     String shortTitle = StringsKt.take(title, 100);
                     String shortArtist = StringsKt.take(logicalArtist == null ? "" : logicalArtist, 80);
                     boolean synced = lyrics.synced;
                     int lineCount = lyrics.lines.size();
                     DiagnosticsLog.log(log, "Lyrics",
                           StringOutlines.concatBuilder("LRCLIB exact fallback matched title=", shortTitle, " artist=", shortArtist, " synced=")
                           .append(synced).append(" lines=").append(lineCount).toString(), null, 12);
                     logSearchOutcome(summary, searchStartedAt, (MultiStateHolder) captured, request, attempts, "matched", "lrclib:exact");
                  } else {
                     // The base-title fallback uses the same non-blank, differing-key test as the
                     // relaxed pass, and copies the exact request with the base title.
                     if (!StringsKt.isBlank(baseTitle) && !LyricMatcher.normalizeKey(baseTitle).equals(LyricMatcher.normalizeKey(title))) {
                        attempts.add("lrclib:base");
                        lyrics = remoteClient.fetchLrclibLyrics(LyricsRequest.copy$default(exactRequest, baseTitle, null, null, null, 4091));
                        if (lyrics != null) {
                           String shortTitle = StringsKt.take(title, 100);
                           String shortBase = StringsKt.take(baseTitle, 100);
                           boolean synced = lyrics.synced;
                           int lineCount = lyrics.lines.size();
                           DiagnosticsLog.log(log, "Lyrics",
                                 StringOutlines.concatBuilder("LRCLIB normalized-title fallback matched original=", shortTitle,
                                 " base=", shortBase, " synced=").append(synced).append(" lines=").append(lineCount)
                                 .toString(), null, 12);
                           logSearchOutcome(summary, searchStartedAt, (MultiStateHolder) captured, request, attempts, "matched", "lrclib:base");
                           return lyrics;
                        }
                     }
                     // Reached when every stage has failed; logs a miss with no winner, and the
                     // body returns null.
                     logSearchOutcome(summary, searchStartedAt, (MultiStateHolder) captured, request, attempts, "miss", null);
                     lyrics = null;
                  }
               }
               return lyrics;
            }
            case 7: {
               ResultKt.throwOnFailure(result);
               MutableState queueIndex = (MutableState) captured;
               MediaTransition transition = (MediaTransition) this.L$0;
               List queue = transition.queue;
               List queue1 = transition.queue;
               // Clamps an index past the end to the last queue position and uses 0 when the queue
               // is empty; an index within range is kept. For example, index 5 with three entries
               // becomes 2.
               int index = !queue.isEmpty() ? ((Number) queueIndex.getValue()).intValue() > CollectionsKt.getLastIndex(queue1) ? CollectionsKt.getLastIndex(queue1) : ((Number) queueIndex.getValue()).intValue()
                     : emptyIndex;
               queueIndex.setValue(index);
               return unit;
            }
            case 8: {
               ResultKt.throwOnFailure(result);
               State items = (MutableState) this.L$0;
               List value = (List) items.getValue();
               MutableState selectedId = (MutableState) captured;
               // If the selected id still matches some item's contentSourceId, the selection is
               // kept. Otherwise, including when the list is empty, the first item's id is
               // selected, or null when there is no item.
               if (value == null || !value.isEmpty()) {
                  Iterator iterator = value.iterator();
                  do {
                     if (!iterator.hasNext()) {
                        LocalTrackModel first = (LocalTrackModel) CollectionsKt.firstOrNull((List) items.getValue());
                        selectedId.setValue(first != null ? first.contentSourceId : null);
                        return unit;
                     }
                  } while (!Intrinsics.areEqual(((LocalTrackModel) iterator.next()).contentSourceId, (String) selectedId.getValue()));
                  return unit;
               }
               LocalTrackModel first = (LocalTrackModel) CollectionsKt.firstOrNull((List) items.getValue());
               selectedId.setValue(first != null ? first.contentSourceId : null);
               return unit;
            }
            default: {
               CoroutineScope scope = (CoroutineScope) this.L$0;
               ResultKt.throwOnFailure(result);
               String url = (String) captured;
               Object outcome;
               try {
                  String trimmedUrl = StringsKt.trim(url).toString();
                  if (!StringsKt.startsWith(trimmedUrl, "http://", false) && !StringsKt.startsWith(trimmedUrl, "https://", false)) {
                     throw new IllegalArgumentException("Only HTTP/HTTPS URLs are supported.");
                  }
                  URLConnection urlConnection = new URL(trimmedUrl).openConnection();
                  HttpURLConnection connection = (HttpURLConnection) urlConnection;
                  int responseCode;
                  try {
                     // The connect and read timeouts are 7000 ms each.
                     connection.setConnectTimeout(7000);
                     connection.setReadTimeout(7000);
                     connection.setInstanceFollowRedirects(true);
                     connection.setRequestMethod("GET");
                     // The Range header asks for only the first byte, so a reachable server need
                     // not send the whole body.
                     connection.setRequestProperty("Range", "bytes=0-0");
                     connection.setRequestProperty("User-Agent", "GuluMusicTV/0.1.0-r3.7-pb2.3.7-prebuild-p1-fixes-perf");
                     responseCode = connection.getResponseCode();
                     // Codes from 200 to 399 count as reachable, including a 206 partial reply. A
                     // code such as 404 fails with the message "HTTP 404".
                     if (200 > responseCode || responseCode >= 400) {
                        String message = ("HTTP " + responseCode).toString();
                        throw new IllegalArgumentException(message);
                     }
                  } finally {
                     // The connection is released whether or not the status was accepted.
                     connection.disconnect();
                  }
                  // Success yields the status code. Any exception, from URL parsing through
                  // connecting, is returned as a Failure2 rather than thrown.
                  outcome = new Integer(responseCode);
               } catch (Throwable e) {
                  outcome = new Failure2(e);
               }
               return outcome;
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Leaves L$0 for n to fill with the argument; n uses this form for ids 0, 2, 4 and 9.
    */
   public LyricsSearchCoroutine(Object first, Continuation completion, int id) {
      super(2, completion);
      $id = id;
      captured = first;
   }

   /**
    * Fixes $id to 1 and stores the callback as captured; L$0 is filled by n.
    */
   public LyricsSearchCoroutine(Continuation completion, Function1 block) {
      super(2, completion);
      $id = 1;
      captured = block;
   }
}
