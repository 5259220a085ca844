/*
 * Packs many small zero-argument callbacks into one Action type. Each instance holds three untyped
 * captured objects and a case index, and invoke switches on the index, casts the three objects to
 * that branch's types and runs its body. The branches edit playlists under the PlaylistStore
 * monitor, drive Compose layout, composition and layer bookkeeping, update UI states, log user
 * actions and cycle option lists. The nested classes declare the fields and methods those branches
 * read and call. Callers must pass the objects in the order the chosen branch casts them, and any
 * index not listed, negative ones included, reaches the default branch that detaches view
 * listeners.
 */
package unnamed;

import android.view.View;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.customview.poolingcontainer.PoolingContainer;
import androidx.customview.poolingcontainer.PoolingContainerListener;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class ActionLambda implements Action {
    /**
     * Selects the branch that invoke runs; it is final, so one instance always runs the same body.
     */
    public final int caseIndex;
    /**
     * Captured arguments whose types depend on caseIndex; for example case 8 expects a String
     * followed by two MutableState objects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The captured objects come first, in the order invoke casts them, and the index comes last.
     */
    public ActionLambda(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Overload for case 4 that fixes the index at 4; the marker argument only tells this overload
     * apart and is never read.
     */
    public ActionLambda(ComposerShape composer, ErrorSuppressor block, Scope scope, DefaultConstructorMarker marker) {
        this.caseIndex = 4;
        this.first = composer;
        this.second = block;
        this.third = scope;
    }

    /**
     * Case 11 appends tracks to the playlist whose id is the item's remote source id and returns
     * the updated playlist data, or null when no stored playlist has that id. The whole read,
     * merge and save runs under the store's monitor, which cases 10 and 12 also take, so their
     * read-modify-save cycles on the full playlist list cannot interleave.
     */
    private Object addTracks() {
        PlayerViewModel viewModel = (PlayerViewModel) this.first;
        PlaylistInfo item = (PlaylistInfo) this.second;
        ArrayList trackInfos = (ArrayList) this.third;
        PlaylistStore playlistStore = viewModel.playlistStore;
        String playlistId = item.sourceId.remote;
        synchronized (playlistStore) {
            // A null remote id throws NullPointerException here, before the store is read.
            playlistId.getClass();
            // An empty batch saves nothing and returns the playlist as currently stored, or null
            // if the id is unknown.
            if (trackInfos.isEmpty()) {
                PlaylistWithSongs current = playlistStore.getPlaylist(playlistId);
                return current != null ? current.playlist : null;
            }
            Iterable<TrackInfo> iterable = trackInfos;
            // Each incoming track's source is normalized before the merge, so duplicate detection
            // compares normalized keys.
            ArrayList arrayList = new ArrayList(ListUtils2.collectionSizeOrDefault(iterable));
            for (TrackInfo next : iterable) {
                arrayList.add(PlaylistStore.normalizeTrackSource(next));
            }
            Iterable<PlaylistRecord> playlists = playlistStore.getPlaylists();
            ArrayList arrayList2 = new ArrayList(ListUtils2.collectionSizeOrDefault(playlists));
            PlaylistRecord updated = null;
            // Rebuilds the full list in its stored order, replacing only the record with a
            // matching id and keeping all others as they are.
            for (PlaylistRecord playlistData : playlists) {
                if (playlistData.id.equals(playlistId)) {
                    // Existing tracks come first, so on a repeated key the older entry wins and
                    // keeps its place; for example existing [a, b] plus new [b, c] gives [a, b,
                    // c].
                    List merged = ListUtils.plus(playlistData.tracks, arrayList);
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it = merged.iterator();
                    while (it.hasNext()) {
                        Object track = (TrackInfo) it.next();
                        // HashSet.add returns false for a key it already holds, so every later
                        // track with that key is dropped.
                        if (hashSet.add(PlaylistStore.trackKey((TrackInfo) track))) {
                            arrayList3.add(track);
                        }
                    }
                    // The creation time is kept, the modified time becomes now, and the track list
                    // is the deduplicated one.
                    playlistData = new PlaylistRecord(playlistData.id, playlistData.name, playlistData.createdAt, System.currentTimeMillis(), arrayList3);
                    updated = playlistData;
                }
                arrayList2.add(playlistData);
            }
            // The list is saved even when no id matched, in which case the unchanged records are
            // written back.
            playlistStore.savePlaylists(arrayList2);
            if (updated != null) {
                return PlaylistStore.toPlaylistData(updated);
            }
            return null;
        }
    }

    /**
     * Case 12 renames the matching playlist, keeping its tracks and creation time and stamping the
     * modified time. It returns the renamed data, or null for a blank name or an unknown id.
     */
    private Object renamePlaylist() {
        PlayerViewModel viewModel = (PlayerViewModel) this.first;
        PlaylistInfo item = (PlaylistInfo) this.second;
        String name = (String) this.third;
        PlaylistStore playlistStore = viewModel.playlistStore;
        String playlistId = item.sourceId.remote;
        synchronized (playlistStore) {
            playlistId.getClass();
            // The name is trimmed and passed to truncate with a limit of 120 before the blank
            // check, so a name of only spaces returns null without reading or saving anything.
            String trimmed = StringUtils.truncate(StringUtils.trim(name).toString(), 120);
            if (StringUtils.isBlank(trimmed)) {
                return null;
            }
            Iterable<PlaylistRecord> playlists = playlistStore.getPlaylists();
            ArrayList arrayList = new ArrayList(ListUtils2.collectionSizeOrDefault(playlists));
            PlaylistRecord renamed = null;
            for (PlaylistRecord playlistData : playlists) {
                if (playlistData.id.equals(playlistId)) {
                    playlistData = new PlaylistRecord(playlistData.id, trimmed, playlistData.createdAt, System.currentTimeMillis(), playlistData.tracks);
                    renamed = playlistData;
                }
                arrayList.add(playlistData);
            }
            // Saved whether or not a record matched.
            playlistStore.savePlaylists(arrayList);
            if (renamed != null) {
                return PlaylistStore.toPlaylistData(renamed);
            }
            return null;
        }
    }

    /**
     * Case 23 empties the in-memory log, publishes an empty list to its state holder and deletes
     * the log file, all under the log's lock. It then sets the selected state to the captured
     * selection outside the lock.
     */
    private Object clearDiagnostics() {
        DiagnosticsLog diagnostics = (DiagnosticsLog) this.first;
        String selection = (String) this.second;
        MutableState selected = (MutableState) this.third;
        synchronized (diagnostics.lock) {
            // The deque and its separate size counter are reset together so the count matches the
            // now empty deque.
            diagnostics.entries.deque.clear();
            diagnostics.entries.size = 0;
            LockRequest state = diagnostics.entriesFlow;
            EmptyList empty = EmptyList.INSTANCE;
            state.getClass();
            // Publishes the empty list so observers of the log see no entries.
            state.updateState(null, empty);
            // The log keeps one file (cut to its last 1500 lines), so there is no backup to delete.
            diagnostics.logFile().delete();
        }
        selected.setValue(selection);
        return Unit.INSTANCE;
    }

    /**
     * Each branch casts first, second and third to its own types, so a wrong pairing fails with
     * ClassCastException at the cast. Most branches return Unit; cases 1, 2, 5, 10, 11, 12 and 18
     * return computed results, and some of those results may be null.
     */
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Case 0 prepares the resource, then atomically takes one from the packed counter only
            // when its mode field equals the budget's mode.
            case 0: {
                KtorSdk ktorSdk = (KtorSdk) this.first;
                PackedCounter request = (PackedCounter) this.second;
                AttemptBudget attemptBudget = (AttemptBudget) this.third;
                ktorSdk.prepare();
                AtomicInteger atomicCounter = request.counter;
                int mode = attemptBudget.mode;
                int current;
                // Decrements only while the 4-bit field at bit 27 matches the mode
                do {
                    // Compare-and-set loop: after a lost race it re-reads and retries, so a
                    // concurrent change is never overwritten. For example with mode 2 and a value
                    // of 0x10000005, shifting right by 27 and masking gives 2, so 0x10000004 is
                    // stored; with any other mode the same value is written back.
                    current = atomicCounter.get();
                } while (!atomicCounter.compareAndSet(current, ((current >>> 27) & 15) == mode ? current - 1 : current));
                return Unit.INSTANCE;
            }
            // Case 1 finds the child's rectangle in this node's coordinates and returns it shifted
            // by the negated packed position from positionOf, or null when localRect yields none.
            case 1: {
                ContentPaneNode contentPane = (ContentPaneNode) this.first;
                ChildCoordinates rect = (ChildCoordinates) this.second;
                LyricsOptions localRect = (LyricsOptions) this.third;
                Bounds findRestorableNode = ContentPaneNode.findRestorableNode(contentPane, rect, localRect);
                Object delegate = null;
                if (findRestorableNode != null) {
                    LayoutNodeState nearestAncestor = contentPane.cachedState;
                    // A layoutSize of -1 means the viewport has not been placed yet; this is only
                    // logged, and the translation still runs.
                    if (nearestAncestor.layoutSize == -1L) {
                        Failures.reportError("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The XOR negates both packed coordinates of the offset
                    delegate = findRestorableNode.translatePacked(nearestAncestor.positionOf(findRestorableNode, nearestAncestor.layoutCoordinates(), 0L) ^ 0x8000000080000000L);
                }
                return delegate;
            }
            // Case 2 reads the current settings list and encodes it with the request type's
            // serializer. The codec null check throws before the settings are read.
            case 2: {
                WorkoutService workoutService = (WorkoutService) this.first;
                SettingsProvider settingsPromise = (SettingsProvider) this.second;
                Request request2 = (Request) this.third;
                JsonCodec json = workoutService.codec;
                json.getClass();
                List value = settingsPromise.get();
                return json.encode(request2.type.serializer, value);
            }
            // Case 3 resumes pending bring-into-view requests from the newest end while each one's
            // current bounds are already fully visible, and stops at the first that is not. A
            // request whose bounds are null is resumed as well. It then clears the pending-focus
            // flag once the focused child is visible and stores the next animation target.
            case 3: {
                LayoutNodeState layoutNode = (LayoutNodeState) this.first;
                AnimationTarget oldRect = (AnimationTarget) this.second;
                BoundsSpec boundsAnimationSpec = (BoundsSpec) this.third;
                Unit unit = Unit.INSTANCE;
                NodeStackHolder nodeStackHolder = layoutNode.requests;
                while (true) {
                    NodeStack nodeStack = nodeStackHolder.vector;
                    int size = nodeStack.size;
                    // The loop ends once the queue is empty.
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        Failures.report("MutableVector is empty.");
                        return null;
                    }
                    // Reads the last entry, at index size - 1, without removing it; removal
                    // happens only after the visibility test passes.
                    size--;
                    Bounds computeDestination = (Bounds) ((NodeEntry) nodeStack.content[size]).currentBounds.invoke();
                    if (computeDestination == null ? false : !LayoutNodeState.canScrollTo(layoutNode, computeDestination, 0L, 0L, 3)) {
                        break;
                    }
                    // Removes that same last entry and resumes its continuation with Unit, which
                    // wakes the caller waiting on that request.
                    NodeStack nodeStack2 = nodeStackHolder.vector;
                    ((NodeEntry) nodeStack2.removeAt(nodeStack2.size - 1)).continuation.resume(unit);
                }
                // The flag is cleared only when the focused child's bounds exist and fit in view;
                // otherwise it stays set for a later pass.
                if (layoutNode.pendingFocus) {
                    Bounds focusedBounds = (Bounds) layoutNode.childBounds.invoke();
                    if (focusedBounds != null && LayoutNodeState.canScrollTo(layoutNode, focusedBounds, 0L, 0L, 3)) {
                        layoutNode.pendingFocus = false;
                    }
                }
                // The target is recomputed with a zero size even when no request was resumed.
                oldRect.target = layoutNode.computeDestination(boundsAnimationSpec, 0L);
                return unit;
            }
            // Case 4 runs one composition pass with the captured change list and scope swapped in
            // and the group and pending state cleared. Each finally block restores only what its
            // own try changed, in reverse order: the enabled flag first, then scope, groups and
            // pending, then the stack's current entry. An exception from compose therefore still
            // leaves the composer as it was.
            case 4: {
                ComposerShape composer = (ComposerShape) this.first;
                ErrorSuppressor block = (ErrorSuppressor) this.second;
                Scope applier = (Scope) this.third;
                ComposerStack composerStack = composer.stack;
                ErrorSuppressor previousSnapshot = composerStack.current;
                // Swaps in the block and scope, restoring the previous state afterwards
                try {
                    composerStack.current = block;
                    Scope previousScope = composer.scope;
                    int[] previousGroups = composer.groups;
                    PendingState previousPending = composer.pending;
                    // Clearing groups and pending makes compose start without the outer group
                    // state; both are put back in the finally block.
                    composer.groups = null;
                    composer.pending = null;
                    try {
                        composer.scope = applier;
                        boolean phaseChangesAndEndsScope = composerStack.enabled;
                        try {
                            // The flag is off only while compose runs and is restored to its prior
                            // value rather than forced to true.
                            composerStack.enabled = false;
                            composer.compose(null, null);
                        } finally {
                            composerStack.enabled = phaseChangesAndEndsScope;
                        }
                    } finally {
                        composer.scope = previousScope;
                        composer.groups = previousGroups;
                        composer.pending = previousPending;
                    }
                } finally {
                    composerStack.current = previousSnapshot;
                }
                return Unit.INSTANCE;
            }
            // Case 5 builds a new item provider from the list state, the current items content and
            // the item scope, plus a key map built from the state's current density and the same
            // content. Both state values are read afresh on each call.
            case 5: {
                StateProvider itemsContent = (StateProvider) this.first;
                ListState state = (ListState) this.second;
                ItemScopeState itemScope = (ItemScopeState) this.third;
                ItemsContent value2 = (ItemsContent) itemsContent.getValue();
                return new LazyItemProvider(state, value2, itemScope, new ScopeCache((DensityInfo) state.config.density.getValue(), value2));
            }
            // Case 6 logs the queue-add count when a log is present, then adds the items to the
            // player queue; a null log skips only the log line.
            case 6: {
                DiagnosticsLog diagnostics = (DiagnosticsLog) this.first;
                List items = (List) this.second;
                PlayerViewModel viewModel = (PlayerViewModel) this.third;
                if (diagnostics != null) {
                    DiagnosticsLog.log(diagnostics, "Player", "Library detail queue-add count=" + items.size(), null, 12);
                }
                viewModel.addToQueue(items);
                return Unit.INSTANCE;
            }
            // Case 7 launches a coroutine in the view model scope for the item. Items with the
            // local-playlist source id take one coroutine. Any other source gets the other
            // coroutine, and only when an active server and a server id exist and canEdit accepts
            // the source.
            case 7: {
                PlayerViewModel viewModel = (PlayerViewModel) this.first;
                PlaylistInfo item = (PlaylistInfo) this.second;
                MutableState dialogVisible = (MutableState) this.third;
                viewModel.getClass();
                String str = item.sourceId.source;
                if (CharSequenceUtils.areEqual(str, "gulu-local-playlist")) {
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, new SaveLyricsCoroutine(viewModel, item, null, 18), 3);
                } else {
                    ConfigHolder itemModel = viewModel.activeServer;
                    if (itemModel != null) {
                        String str2 = viewModel.activeServerId;
                        if (str2 != null && viewModel.canEdit(str)) {
                            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, new SourceCoroutine(viewModel, itemModel, str2, item, null, 6), 3);
                        }
                    }
                }
                // The dialog is hidden even when no coroutine was launched, for example when there
                // is no active server.
                dialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Case 8 puts the captured filter into the edit state and switches the tab state to
            // All.
            case 8: {
                String filter = (String) this.first;
                MutableState editValue = (MutableState) this.second;
                MutableState tab = (MutableState) this.third;
                editValue.setValue(filter);
                tab.setValue("All");
                return Unit.INSTANCE;
            }
            // Case 9 reads both states at call time rather than at capture and passes them to
            // onSearch as tab, then filter.
            case 9: {
                Function2 onSearch = (Function2) this.first;
                MutableState tab2 = (MutableState) this.second;
                MutableState searchFilter = (MutableState) this.third;
                onSearch.invoke((String) tab2.getValue(), (String) searchFilter.getValue());
                return Unit.INSTANCE;
            }
            // Case 10 creates a playlist from history items under the store monitor. The name is
            // trimmed and limited to 120, and a blank result returns null without saving. The
            // tracks are normalized and deduplicated by key, keeping first occurrences. The new
            // record gets a random UUID id and equal creation and modified times.
            case 10: {
                PlayerViewModel viewModel = (PlayerViewModel) this.first;
                String name = (String) this.second;
                List historyItems = (List) this.third;
                PlaylistStore playlistStore = viewModel.playlistStore;
                synchronized (playlistStore) {
                    // A null name or item list throws NullPointerException here, before any work.
                    name.getClass();
                    historyItems.getClass();
                    String trimmed = StringUtils.truncate(StringUtils.trim(name).toString(), 120);
                    if (StringUtils.isBlank(trimmed)) {
                        return null;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    String uuid = UUID.randomUUID().toString();
                    uuid.getClass();
                    Iterable<TrackInfo> iterable = historyItems;
                    ArrayList arrayList = new ArrayList(ListUtils2.collectionSizeOrDefault(iterable));
                    for (TrackInfo next : iterable) {
                        arrayList.add(PlaylistStore.normalizeTrackSource(next));
                    }
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Object track = (TrackInfo) it.next();
                        if (hashSet.add(PlaylistStore.trackKey((TrackInfo) track))) {
                            arrayList2.add(track);
                        }
                    }
                    PlaylistRecord playlistData = new PlaylistRecord(uuid, trimmed, currentTimeMillis, currentTimeMillis, arrayList2);
                    // The new record is prepended, so stored [p1, p2] is saved as [new, p1, p2].
                    playlistStore.savePlaylists(new ArrayList(ListUtils.plus(ListUtils.listOf(playlistData), playlistStore.getPlaylists())));
                    return PlaylistStore.toPlaylistData(playlistData);
                }
            }
            case 11:
                return addTracks();
            case 12:
                return renamePlaylist();
            // Case 13 looks up the child scope for the key in the holder's map, creating the map
            // and the scope on first use. It then marks the scope inactive and runs the
            // calculation with the scope and the key. Once created, the same key always maps to
            // the same KeyedState, so its state carries over between calls.
            case 13: {
                Function2 calculation = (Function2) this.first;
                ProviderHolder parentScope = (ProviderHolder) this.second;
                ScopeKey value3 = (ScopeKey) this.third;
                KeyedHolderState store = (KeyedHolderState) parentScope.element;
                MutableScatterMap keyMap = store.childScopes;
                if (keyMap == null) {
                    long[] emptyLongs = ScatterMapKt.EmptyGroup;
                    keyMap = new MutableScatterMap();
                    store.childScopes = keyMap;
                }
                Object scope = keyMap.get(value3);
                if (scope == null) {
                    scope = new KeyedState(store);
                    keyMap.set(value3, scope);
                }
                KeyedState childScope = (KeyedState) scope;
                // Cleared before every run, whether the scope was just created or reused.
                childScope.active = false;
                calculation.invoke(childScope, value3);
                return Unit.INSTANCE;
            }
            // Case 14 reports the current step, then advances it by one, clamped to the last queue
            // index. For example with 5 queued items and step 4, next is 5 and is clamped to 4.
            // With an empty queue the step becomes -1.
            case 14: {
                Function1 onPrevious = (Function1) this.first;
                MediaTransition uiState = (MediaTransition) this.second;
                MutableState step = (MutableState) this.third;
                // The callback receives the value from before the increment.
                onPrevious.invoke(step.getValue());
                int next = ((Number) step.getValue()).intValue() + 1;
                int last = uiState.queue.size() - 1;
                if (next > last) {
                    next = last;
                }
                step.setValue(Integer.valueOf(next));
                return Unit.INSTANCE;
            }
            // Case 15 records a stop intent at the current position and logs it with the media id,
            // then records the action. It hands two callbacks to runWhenReady, hides the
            // now-playing view and finally calls onClose.
            case 15: {
                PlayerViewModel viewModel = (PlayerViewModel) this.first;
                Function0 onClose = (Function0) this.second;
                MutableState nowPlayingVisible = (MutableState) this.third;
                PlaybackSession playbackSession = viewModel.playback;
                long k = viewModel.recordIntent("stop", ((MediaTransition) playbackSession.state.getValue()).positionMs);
                DiagnosticsLog diagnosticsLog = viewModel.logger;
                String mediaId = ((MediaTransition) playbackSession.state.getValue()).mediaId;
                // A null media id is logged as an empty string instead of the text null.
                if (mediaId == null) {
                    mediaId = "";
                }
                DiagnosticsLog.log(diagnosticsLog, "UserAction", "STOP_PLAYBACK requested mediaId=" + StringUtils.truncate(mediaId, 120) + " intent=" + k, null, 12);
                viewModel.recordAction("stop");
                playbackSession.runWhenReady(new Callback5(playbackSession, 13), new SessionCallback(playbackSession, 4));
                nowPlayingVisible.setValue(Boolean.FALSE);
                onClose.invoke();
                return Unit.INSTANCE;
            }
            // Case 16 logs the opening of the now-playing view from the mini player with the
            // current media id, then shows it.
            case 16: {
                DiagnosticsLog diagnostics = (DiagnosticsLog) this.first;
                MutableState uiState = (MutableState) this.second;
                MutableState nowPlayingVisible = (MutableState) this.third;
                String mediaId = ((MediaTransition) uiState.getValue()).mediaId;
                if (mediaId == null) {
                    mediaId = "";
                }
                DiagnosticsLog.log(diagnostics, "UserAction", "OPEN_NOW_PLAYING from=MiniNowPlaying mediaId=".concat(StringUtils.truncate(mediaId, 120)), null, 12);
                nowPlayingVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            // Case 17 runs the layer block on the shared layer scope, rebuilds the outline and
            // compares shape, clip and outline bounds with the values cached on the node. Any
            // difference updates the cache and the rounded-out bounds. The owner is invalidated
            // only after the first run, and only when the clip changed or a clipped shape changed.
            // The result flag records only whether the outline bounds changed.
            case 17: {
                Function1 insets = (Function1) this.first;
                LayerNode snapInsets = (LayerNode) this.second;
                LayerChange captureParams = (LayerChange) this.third;
                Bounds rect2 = Bounds.ZERO;
                // The scope is static, so values left by an earlier block stay in place unless
                // this block overwrites them.
                LayerState layoutInsets = LayerNode.sharedLayer;
                insets.invoke(layoutInsets);
                // k2 is true when the shape is unchanged; z is true when the clip flag differs
                // from the cached one.
                boolean k2 = CharSequenceUtils.areEqual(snapInsets.lastShape, layoutInsets.shape);
                boolean z = snapInsets.lastClip != layoutInsets.clip;
                // The outline is rebuilt on every call and stored on the shared scope, even when
                // nothing changed.
                PreFloatIntervalContainer outline = layoutInsets.outline = layoutInsets.shape.createOutline(layoutInsets.size, layoutInsets.direction, layoutInsets.density);
                boolean k3 = CharSequenceUtils.areEqual(snapInsets.lastBounds, outline.bounds());
                captureParams.changed = !k3;
                if (!k2 || z || !k3) {
                    snapInsets.lastShape = layoutInsets.shape;
                    snapInsets.lastClip = layoutInsets.clip;
                    PreFloatIntervalContainer currentOutline = layoutInsets.outline;
                    Bounds v;
                    // Falls back to zero bounds when the outline or its bounds are null; the
                    // rounded bounds below use the same fallback.
                    if (currentOutline == null || (v = currentOutline.bounds()) == null) {
                        v = rect2;
                    }
                    snapInsets.lastBounds = v;
                    PreFloatIntervalContainer roundedOutline = layoutInsets.outline;
                    if (roundedOutline != null) {
                        Bounds v2 = roundedOutline.bounds();
                        if (v2 != null) {
                            // Rounds outward; for example bounds 0.5, 1.2, 10.1, 20.0 become 0, 1,
                            // 11, 20.
                            RectBounds rounded = v2.roundOut();
                            rect2 = new Bounds(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    snapInsets.roundedBounds = rect2;
                    // initialized keeps the first run from invalidating; it is set after this
                    // check on every call.
                    if (snapInsets.initialized && (z || (snapInsets.lastClip && !k2))) {
                        snapInsets.owner.invalidate();
                    }
                }
                snapInsets.initialized = true;
                return Unit.INSTANCE;
            }
            // Case 18 can first move the cursor onto the given event. It then collects segments up
            // to the cursor and loads more, continuing from the last collected segment's group id.
            // When that id exists and the load returned anything, the first loaded segment is
            // relabeled with that id so both lists join under one group. The result pairs the
            // joined list with the loader's state.
            case 18: {
                EventSink zonedDateTime = (EventSink) this.first;
                Heuristics zonedDateTime2 = (Heuristics) this.second;
                SegmentSource builder = (SegmentSource) this.third;
                if (zonedDateTime != null) {
                    // advance takes a distance, so the event's position minus the cursor lands
                    // exactly on the event; for example a cursor at 3 and an event at 7 advance by
                    // 4.
                    zonedDateTime2.advance(zonedDateTime2.positionOf(zonedDateTime) - zonedDateTime2.cursor);
                }
                List list = zonedDateTime2.collect(null, zonedDateTime2.cursor, null);
                Segment tv = (Segment) ListUtils.lastOrNull(list);
                Integer valueOf = tv != null ? tv.groupId : null;
                List list2 = builder.load(valueOf);
                // With no collected segments the group id is null and the loaded list is used
                // unchanged.
                if (valueOf != null && (!list2.isEmpty())) {
                    Segment tv2 = (Segment) ListUtils.first(list2);
                    List rest = ListUtils.drop(1, list2);
                    list2 = ListUtils.plus(ListUtils.listOf(new Segment(tv2.index, tv2.data, valueOf)), rest);
                }
                return new SegmentList(ListUtils.plus(list, list2), builder.state());
            }
            // Case 19 selects the section key and sets the second state to the key with a nav:
            // prefix, so key home gives nav:home.
            case 19: {
                ItemModel section = (ItemModel) this.first;
                MutableState3 editValue = (MutableState3) this.second;
                MutableState3 tab = (MutableState3) this.third;
                String key = section.key;
                editValue.setValue(key);
                tab.setValue("nav:" + key);
                return Unit.INSTANCE;
            }
            // Case 20 registers the focus requester under the source id and replaces any earlier
            // requester for that id.
            case 20: {
                Map resultListeners = (Map) this.first;
                LxSource source = (LxSource) this.second;
                FocusRequester listener = (FocusRequester) this.third;
                resultListeners.put(source.id, listener);
                return Unit.INSTANCE;
            }
            // Case 21 selects the option after the current one and wraps to the first after the
            // last; for example with three options and the current at index 2, (2 + 1) % 3 is 0.
            // An absent item gives indexOf -1, so the first option is chosen. An empty list throws
            // ArithmeticException on the modulo.
            case 21: {
                List options = (List) this.first;
                RecentLimit currentItem = (RecentLimit) this.second;
                Function1 onSelected = (Function1) this.third;
                List indexed = options;
                onSelected.invoke((RecentLimit) indexed.get((indexed.indexOf(currentItem) + 1) % indexed.size()));
                return Unit.INSTANCE;
            }
            // Case 22 applies the same wrapping rule as case 21 to lyrics statuses.
            case 22: {
                List options = (List) this.first;
                LyricsStatus selected = (LyricsStatus) this.second;
                Function1 onSelected = (Function1) this.third;
                List indexed = options;
                onSelected.invoke((LyricsStatus) indexed.get((indexed.indexOf(selected) + 1) % indexed.size()));
                return Unit.INSTANCE;
            }
            case 23:
                return clearDiagnostics();
            case 24: {
                // Case 24 asks the view model to remove the server, then sets the captured state
                // to null; a null view model throws before the removal.
                ServerFormViewModel connectDevice = (ServerFormViewModel) this.first;
                NavidromeServer playlistInfo = (NavidromeServer) this.second;
                MutableState mediaId = (MutableState) this.third;
                connectDevice.getClass();
                // removeServer launches the delete (row and stored password) in the view model's scope.
                connectDevice.removeServer(playlistInfo);
                mediaId.setValue(null);
                return Unit.INSTANCE;
            }
            // Case 25 selects the URL source id and sets the second state to that id with a url:
            // prefix.
            case 25: {
                UrlSource item = (UrlSource) this.first;
                MutableState3 id = (MutableState3) this.second;
                MutableState3 actor = (MutableState3) this.third;
                String sourceId = item.id;
                id.setValue(sourceId);
                actor.setValue("url:".concat(sourceId));
                return Unit.INSTANCE;
            }
            // Case 26 flips the enabled flag of the source whose id matches the event, keeping its
            // other fields and every other source in order. It then publishes the new list and
            // saves whatever the state now holds.
            case 26: {
                UrlSourceStore repository = (UrlSourceStore) this.first;
                MutableState3 actionItems = (MutableState3) this.second;
                UrlSource event = (UrlSource) this.third;
                Iterable updatedItems = (List) actionItems.getValue();
                ArrayList arrayList = new ArrayList(ListUtils2.collectionSizeOrDefault(updatedItems));
                Iterator it = updatedItems.iterator();
                while (it.hasNext()) {
                    UrlSource source = (UrlSource) it.next();
                    if (source.id.equals(event.id)) {
                        String id2 = source.id;
                        String label = source.name;
                        String url = source.baseUrl;
                        boolean isDefault = source.libraryEnabled;
                        // A null base URL on the matched source throws NullPointerException before
                        // the state changes.
                        url.getClass();
                        source = new UrlSource(id2, label, url, !source.enabled, isDefault);
                    }
                    arrayList.add(source);
                }
                actionItems.setValue(arrayList);
                // Saves the list read back from the state rather than the local copy.
                repository.saveSources((List) actionItems.getValue());
                return Unit.INSTANCE;
            }
            // Any other index detaches the captured attach-state listener and pooling-container
            // listener from the view.
            default: {
                View attachHolder = (View) this.first;
                View.OnAttachStateChangeListener onAttach = (View.OnAttachStateChangeListener) this.second;
                PoolingContainerListener surfaceView = (PoolingContainerListener) this.third;
                attachHolder.removeOnAttachStateChangeListener(onAttach);
                PoolingContainer.removePoolingContainerListener(attachHolder, surfaceView);
                return Unit.INSTANCE;
            }
        }
    }

    /** Failed checks of the copied library bodies: an empty vector throws, a misplaced request is only logged. */
    static final class Failures {
        static void report(String message) {
            throw new NoSuchElementException(message);
        }

        static void reportError(String message) {
            android.util.Log.e("BringIntoView", message);
        }
    }

    /** The shape of a library's private resource whose prepare runs before a budget is spent, for case 0. */
    interface KtorSdk {
        void prepare();
    }

    /** The shape of a library's private packed counter (4-bit mode at bit 27), for case 0. */
    static final class PackedCounter {
        final AtomicInteger counter = new AtomicInteger();
    }

    /** The shape of a library's private attempt budget, for case 0. */
    static final class AttemptBudget {
        int mode;
    }

    /** The shape of compose-foundation's BringIntoViewResponderNode, for case 1. */
    abstract static class ContentPaneNode {
        LayoutNodeState cachedState;

        /** The child's rectangle in this node's coordinates, or null when either is not placed. */
        abstract Bounds localRect(ChildCoordinates childCoordinates, LyricsOptions boundsProvider);

        static Bounds findRestorableNode(ContentPaneNode node, ChildCoordinates childCoordinates, LyricsOptions boundsProvider) {
            return node.localRect(childCoordinates, boundsProvider);
        }
    }

    /** The shape of the child LayoutCoordinates, for case 1. */
    interface ChildCoordinates {
    }

    /** The shape of the bounds provider (a () -> Rect?), for case 1. */
    interface LyricsOptions extends Function0 {
    }

    /** The shape of compose-ui's Rect, for cases 1, 3 and 17. */
    static final class Bounds {
        /**
         * Fallback for missing outline bounds in case 17.
         */
        static final Bounds ZERO = new Bounds(0f, 0f, 0f, 0f);
        final float left;
        final float top;
        final float right;
        final float bottom;

        Bounds(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /** Moves the rectangle by a packed offset (x in the high 32 bits, y in the low ones). */
        Bounds translatePacked(long offset) {
            // Reinterprets each 32-bit half as a float; for example 0x3F800000 in the high half is
            // an x shift of 1.0.
            float dx = Float.intBitsToFloat((int) (offset >> 32));
            float dy = Float.intBitsToFloat((int) offset);
            return new Bounds(left + dx, top + dy, right + dx, bottom + dy);
        }

        /** The smallest integer rectangle holding this one. */
        RectBounds roundOut() {
            // Floors left and top and ceils right and bottom, so the result always contains the
            // original rectangle.
            return new RectBounds((int) Math.floor(left), (int) Math.floor(top), (int) Math.ceil(right), (int) Math.ceil(bottom));
        }
    }

    /** The shape of compose-ui's IntRect, for case 17. */
    static final class RectBounds {
        final int left;
        final int top;
        final int right;
        final int bottom;

        RectBounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    /** The shape of compose-foundation's private ContentInViewNode state, for cases 1 and 3. */
    abstract static class LayoutNodeState {
        /** The viewport size, packed; -1 until the node is placed. */
        long layoutSize;
        NodeStackHolder requests;
        boolean pendingFocus;
        Function0 childBounds;

        abstract long positionOf(Bounds bounds, Object coordinates, long offset);

        abstract Object layoutCoordinates();

        abstract Bounds computeDestination(BoundsSpec spec, long size);

        abstract boolean isMaxVisible(Bounds bounds, long size);

        /**
         * Delegates to isMaxVisible with the given size.
         */
        static boolean canScrollTo(LayoutNodeState node, Bounds bounds, long size, long unused, int mask) {
            return node.isMaxVisible(bounds, size);
        }
    }

    /** The shape of compose-foundation's BringIntoViewRequestPriorityQueue, for case 3. */
    static final class NodeStackHolder {
        final NodeStack vector = new NodeStack();
    }

    /** The shape of compose-runtime's MutableVector of requests, for case 3. */
    static final class NodeStack {
        /**
         * Starts with room for 16 entries; size counts the slots in use from index 0.
         */
        Object[] content = new Object[16];
        int size;

        /**
         * Shifts the later entries down one place and nulls the freed last slot; the index must be
         * below size. For example size 3 and index 2 copies nothing and clears slot 2.
         */
        Object removeAt(int index) {
            Object removed = content[index];
            System.arraycopy(content, index + 1, content, index, size - index - 1);
            content[--size] = null;
            return removed;
        }
    }

    /** The shape of compose-foundation's ContentInViewNode.Request, for case 3. */
    static final class NodeEntry {
        Function0 currentBounds;
        Resumable continuation;
    }

    /** The shape of the request's CancellableContinuation, resumed once its bounds are in view, for case 3. */
    interface Resumable {
        void resume(Object value);
    }

    /** The shape of compose-foundation's BringIntoViewSpec, for case 3. */
    interface BoundsSpec {
    }

    /** The shape of compose-foundation's UpdatableAnimationState, for case 3. */
    static final class AnimationTarget {
        Bounds target;
    }

    /** The shape of compose-runtime's private ComposerImpl fields that case 4 swaps. */
    abstract static class ComposerShape {
        ComposerStack stack;
        Scope scope;
        int[] groups;
        PendingState pending;

        abstract void compose(Object content, Object invalidations);
    }

    /** The shape of compose-runtime's composer stack state, for case 4. */
    static final class ComposerStack {
        ErrorSuppressor current;
        boolean enabled;
    }

    /** The shape of compose-runtime's change list, for case 4. */
    interface ErrorSuppressor {
    }

    /** The shape of compose-runtime's recompose scope, for case 4. */
    interface Scope {
    }

    /** The shape of compose-runtime's pending group state, for case 4. */
    interface PendingState {
    }

    /** The shape of a library's private settings-backed encoder service, for case 2. */
    static final class WorkoutService {
        JsonCodec codec;
    }

    /** The shape of a library's JSON codec, for case 2. */
    interface JsonCodec {
        Object encode(Object serializer, Object value);
    }

    /** The shape of a library's settings supplier, for case 2. */
    interface SettingsProvider {
        List get();
    }

    /** The shape of a typed request, for case 2. */
    static final class Request {
        RequestType type;
    }

    /** The shape of a request type with its serializer, for case 2. */
    static final class RequestType {
        Object serializer;
    }

    /** The shape of compose-foundation's lazy list item-provider inputs, for case 5. */
    interface StateProvider {
        Object getValue();
    }

    /** The shape of compose-foundation's LazyListState, for case 5. */
    static final class ListState {
        ListConfig config;
    }

    /** The shape of the list state's measure config, for case 5. */
    static final class ListConfig {
        StateProvider density;
    }

    /** The shape of compose-foundation's LazyItemScopeImpl, for case 5. */
    interface ItemScopeState {
    }

    /** The shape of compose-foundation's LazyListIntervalContent, for case 5. */
    interface ItemsContent {
    }

    /** The shape of compose-ui's Density, for case 5. */
    interface DensityInfo {
    }

    /** The shape of compose-foundation's NearestRangeKeyIndexMap, for case 5. */
    static final class ScopeCache {
        final DensityInfo density;
        final ItemsContent content;

        ScopeCache(DensityInfo density, ItemsContent content) {
            this.density = density;
            this.content = content;
        }
    }

    /** The shape of compose-foundation's LazyListItemProviderImpl, for case 5. */
    static final class LazyItemProvider {
        final ListState state;
        final ItemsContent content;
        final ItemScopeState itemScope;
        final ScopeCache keyIndexMap;

        LazyItemProvider(ListState state, ItemsContent content, ItemScopeState itemScope, ScopeCache keyIndexMap) {
            this.state = state;
            this.content = content;
            this.itemScope = itemScope;
            this.keyIndexMap = keyIndexMap;
        }
    }

    /** The shape of a library's node holding its keyed child scopes, for case 13. */
    static final class ProviderHolder {
        Object element;
    }

    /** The shape of the holder's state: child scopes by key, made lazily, for case 13. */
    static final class KeyedHolderState {
        MutableScatterMap childScopes;
    }

    /** The shape of one keyed child scope, for case 13. */
    static final class KeyedState {
        final KeyedHolderState parent;
        boolean active;

        KeyedState(KeyedHolderState parent) {
            this.parent = parent;
        }
    }

    /** The shape of a child scope key, for case 13. */
    interface ScopeKey {
    }

    /** The shape of compose-ui's layer node with its last outline, for case 17. */
    static final class LayerNode {
        /** The one reusable layer scope the layer blocks fill in. */
        static final LayerState sharedLayer = new LayerState();
        Object lastShape;
        boolean lastClip;
        Bounds lastBounds;
        Bounds roundedBounds;
        boolean initialized;
        Invalidatable owner;
    }

    /** The shape of the layer update's result flag, for case 17. */
    static final class LayerChange {
        boolean changed;
    }

    /** The shape of compose-ui's ReusableGraphicsLayerScope, for case 17. */
    static final class LayerState {
        OutlineShape shape;
        boolean clip;
        long size;
        Object direction;
        Object density;
        PreFloatIntervalContainer outline;
    }

    /** The shape of compose-ui's Shape, for case 17. */
    interface OutlineShape {
        PreFloatIntervalContainer createOutline(long size, Object direction, Object density);
    }

    /** The shape of compose-ui's Outline, for case 17. */
    interface PreFloatIntervalContainer {
        Bounds bounds();
    }

    /** The shape of compose-ui's Owner, for case 17. */
    interface Invalidatable {
        void invalidate();
    }

    /** The shape of a library's event cursor, for case 18. */
    abstract static class Heuristics {
        int cursor;

        abstract void advance(int distance);

        abstract int positionOf(EventSink event);

        abstract List collect(Object from, int cursor, Object to);
    }

    /** The shape of a library's segment loader, for case 18. */
    interface SegmentSource {
        List load(Integer groupId);

        Object state();
    }

    /** The shape of one loaded segment, for case 18. */
    static final class Segment {
        final int index;
        final Object data;
        final Integer groupId;

        Segment(int index, Object data, Integer groupId) {
            this.index = index;
            this.data = data;
            this.groupId = groupId;
        }
    }

    /** The shape of the joined segments with the loader's state, for case 18. */
    static final class SegmentList {
        final List segments;
        final Object state;

        SegmentList(List segments, Object state) {
            this.segments = segments;
            this.state = state;
        }
    }
}
