package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs one of several actions chosen by caseIndex. The types and meaning of first, second and
 * third depend on the case, and each case casts them to match.
 */
public final class ActionLambda implements Action {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionLambda(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds case 4, which calls compose on the composer with the block and scope swapped in.
     */
    public ActionLambda(TypeUtils composer, ErrorSuppressor block, Scope scope, ConstructorMarker marker) {
        this.caseIndex = 4;
        this.first = composer;
        this.second = block;
        this.third = scope;
    }

    /**
     * Appends tracks to the playlist with the item's id. This runs under the store's lock, so the
     * load-modify-save cycle does not interleave with the other writers here that lock the same
     * store. Returns the updated summary, or null when no stored playlist has that id.
     */
    private Object addTracks() {
        PlayerViewModel viewModel = (PlayerViewModel) this.first;
        PlaylistInfo item = (PlaylistInfo) this.second;
        ArrayList trackInfos = (ArrayList) this.third;
        PlaylistStore playlistStore = viewModel.historyStore;
        String playlistId = item.playlist.id;
        synchronized (playlistStore) {
            playlistId.getClass();
            // An empty batch writes nothing and returns the current summary.
            if (trackInfos.isEmpty()) {
                return playlistStore.summaryOf(playlistId);
            }
            Iterable<TrackInfo> iterable = trackInfos;
            ArrayList arrayList = new ArrayList(ListUtils2.sizeHint(iterable));
            for (TrackInfo next : iterable) {
                arrayList.add(PlaylistStore.normalize(next));
            }
            Iterable<PlaylistData> playlists = playlistStore.loadAll();
            ArrayList arrayList2 = new ArrayList(ListUtils2.sizeHint(playlists));
            PlaylistData updated = null;
            for (PlaylistData playlistData : playlists) {
                if (playlistData.a.equals(playlistId)) {
                    // Existing tracks come first, so when a new track shares a dedup key with a
                    // stored one, the stored copy is kept. Order is otherwise preserved: stored
                    // [A, B] plus new [B, C] gives [A, B, C].
                    List merged = ListUtils.plus(playlistData.e, arrayList);
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it = merged.iterator();
                    while (it.hasNext()) {
                        Object track = (TrackInfo) it.next();
                        if (hashSet.add(PlaylistStore.dedupKey((TrackInfo) track))) {
                            arrayList3.add(track);
                        }
                    }
                    playlistData = PlaylistData.copy(playlistData, null, System.currentTimeMillis(), arrayList3, 7);
                    updated = playlistData;
                }
                arrayList2.add(playlistData);
            }
            // All playlists are written back, even when none matched the id.
            playlistStore.saveAll(arrayList2);
            if (updated != null) {
                return PlaylistStore.toSummary(updated);
            }
            return null;
        }
    }

    /**
     * Renames under the store lock. The name is trimmed and cut to at most 120 characters.
     */
    private Object renamePlaylist() {
        PlayerViewModel viewModel = (PlayerViewModel) this.first;
        PlaylistInfo item = (PlaylistInfo) this.second;
        String name = (String) this.third;
        PlaylistStore playlistStore = viewModel.historyStore;
        String playlistId = item.playlist.id;
        synchronized (playlistStore) {
            playlistId.getClass();
            String trimmed = StringUtils.truncate(StringUtils.trim(name).toString(), 120);
            // A blank name returns null before the store is read or written.
            if (StringUtils.isBlank(trimmed)) {
                return null;
            }
            Iterable<PlaylistData> playlists = playlistStore.loadAll();
            ArrayList arrayList = new ArrayList(ListUtils2.sizeHint(playlists));
            PlaylistData renamed = null;
            for (PlaylistData playlistData : playlists) {
                if (playlistData.a.equals(playlistId)) {
                    playlistData = PlaylistData.copy(playlistData, trimmed, System.currentTimeMillis(), null, 21);
                    renamed = playlistData;
                }
                arrayList.add(playlistData);
            }
            playlistStore.saveAll(arrayList);
            if (renamed != null) {
                return PlaylistStore.toSummary(renamed);
            }
            return null;
        }
    }

    /**
     * Resets the in-memory log and the on-disk log together under the log's lock. The selection is
     * updated only after the lock is released.
     */
    private Object clearDiagnostics() {
        DiagnosticsLog diagnostics = (DiagnosticsLog) this.first;
        String selection = (String) this.second;
        MutableState3 selected = (MutableState3) this.third;
        synchronized (diagnostics.lock) {
            diagnostics.entries.clear();
            diagnostics.totalBytes = 0L;
            StateStore state = diagnostics.state;
            EmptyList empty = EmptyList.INSTANCE;
            state.getClass();
            state.update(null, empty);
            diagnostics.logFile().delete();
            diagnostics.backupFile().delete();
        }
        selected.setValue(selection);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                KtorSdk ktorSdk = (KtorSdk) this.first;
                CounterHolder request = (CounterHolder) this.second;
                AttemptBudget attemptBudget = (AttemptBudget) this.third;
                ktorSdk.prepare();
                AtomicInteger atomicCounter = (AtomicCounter) request.counter;
                int mode = attemptBudget.mode;
                int current;
                // Decrements only while the 4-bit field at bit 27 matches the mode
                do {
                    // Retries until the compare-and-set succeeds, so a change made by another
                    // thread between get and set is never overwritten. When the field does not
                    // match, the same value is written back.
                    current = atomicCounter.get();
                } while (!atomicCounter.compareAndSet(current, ((current >>> 27) & 15) == mode ? current - 1 : current));
                return Unit.INSTANCE;
            }
            case 1: {
                ContentPaneNode contentPane = (ContentPaneNode) this.first;
                LyricsRequest rect = (LyricsRequest) this.second;
                LyricsOptions localRect = (LyricsOptions) this.third;
                Bounds findRestorableNode = ContentPaneNode.findRestorableNode(contentPane, rect, localRect);
                Object delegate = null;
                if (findRestorableNode != null) {
                    LayoutNodeState nearestAncestor = contentPane.cachedState;
                    // A layoutSize of -1 means the parent is not placed yet. This only reports an
                    // error; the translation still goes ahead.
                    if (ValueCheck.isEqual(nearestAncestor.layoutSize, -1L)) {
                        Logger3.reportError("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The XOR negates both packed coordinates of the offset
                    delegate = findRestorableNode.translatePacked(nearestAncestor.positionOf(findRestorableNode, nearestAncestor.layoutCoordinates(), 0L) ^ 0x8000000080000000L);
                }
                return delegate;
            }
            case 2: {
                WorkoutService workoutService = (WorkoutService) this.first;
                SettingsProvider settingsPromise = (SettingsProvider) this.second;
                Request request2 = (Request) this.third;
                JsonCodec json = workoutService.codec;
                json.getClass();
                List value = settingsPromise.get();
                return json.encode(request2.type.serializer, value);
            }
            case 3: {
                LayoutNodeState layoutNode = (LayoutNodeState) this.first;
                Animatable2 oldRect = (Animatable2) this.second;
                BoundsSpec boundsAnimationSpec = (BoundsSpec) this.third;
                Unit unit = Unit.INSTANCE;
                NodeStackHolder nodeStackHolder = layoutNode.requests;
                // Resumes and removes requests from the top of the stack while their bounds are
                // null or can already be scrolled to. The first request that cannot be reached
                // stops the loop, and it and everything below it stay queued.
                while (true) {
                    NodeStack nodeStack = nodeStackHolder.vector;
                    int size = nodeStack.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        Failures.report("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    Bounds computeDestination = (Bounds) ((NodeEntry) nodeStack.content[size]).currentBounds.invoke();
                    if (computeDestination == null ? false : !LayoutNodeState.canScrollTo(layoutNode, computeDestination, 0L, 0L, 3)) {
                        break;
                    }
                    NodeStack nodeStack2 = nodeStackHolder.vector;
                    ((NodeEntry) nodeStack2.removeAt(nodeStack2.size - 1)).continuation.resume(unit);
                }
                // The pending focus flag is cleared only once the focused child's bounds can be
                // reached.
                if (layoutNode.pendingFocus) {
                    Bounds focusedBounds = (Bounds) layoutNode.childBounds.invoke();
                    if (focusedBounds != null && LayoutNodeState.canScrollTo(layoutNode, focusedBounds, 0L, 0L, 3)) {
                        layoutNode.pendingFocus = false;
                    }
                }
                // Computed after the queue has been pruned.
                oldRect.target = layoutNode.computeDestination(boundsAnimationSpec, 0L);
                return unit;
            }
            case 4: {
                TypeUtils composer = (TypeUtils) this.first;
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
                    // Cleared so compose does not see the caller's groups or pending state. The
                    // finally blocks restore every field, innermost first, even if compose throws.
                    composer.groups = null;
                    composer.pending = null;
                    try {
                        composer.scope = applier;
                        boolean phaseChangesAndEndsScope = composerStack.enabled;
                        try {
                            // Disabled only for the duration of the compose call.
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
            case 5: {
                StateProvider itemsContent = (StateProvider) this.first;
                ListState state = (ListState) this.second;
                ItemScopeState itemScope = (ItemScopeState) this.third;
                ItemsContent value2 = (ItemsContent) itemsContent.getValue();
                return new LazyItemProvider(state, value2, itemScope, new ScopeCache((DensityInfo) state.config.density.getValue(), value2));
            }
            case 6: {
                DiagnosticsLog diagnostics = (DiagnosticsLog) this.first;
                List items = (List) this.second;
                PlayerViewModel viewModel = (PlayerViewModel) this.third;
                // diagnostics may be null. In that case only the logging is skipped, and the queue
                // add still happens.
                if (diagnostics != null) {
                    DiagnosticsLog.log(diagnostics, "Player", ComposeLaunch.format("Library detail queue-add count=", items.size()), null, 12);
                }
                viewModel.addToQueue(items);
                return Unit.INSTANCE;
            }
            case 7: {
                PlayerViewModel viewModel = (PlayerViewModel) this.first;
                PlaylistInfo item = (PlaylistInfo) this.second;
                MutableState3 dialogVisible = (MutableState3) this.third;
                viewModel.getClass();
                String str = item.playlist.provider;
                // Local playlists are saved directly. Other providers need a current item, a token
                // and edit permission; otherwise nothing is launched. The dialog is hidden in
                // every branch.
                if (CharSequenceUtils.areEqual(str, "gulu-local-playlist")) {
                    CoroutineUtils.launch(CallDispatcher.scopeOf(viewModel), null, new SaveLyricsCoroutine(viewModel, item, null, 18), 3);
                } else {
                    ItemModel itemModel = viewModel.currentItem;
                    if (itemModel != null) {
                        String str2 = viewModel.currentToken;
                        if (str2 != null && viewModel.canEdit(str)) {
                            CoroutineUtils.launch(CallDispatcher.scopeOf(viewModel), null, new SourceCoroutine(viewModel, itemModel, str2, item, null, 6), 3);
                        }
                    }
                }
                dialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 8: {
                String filter = (String) this.first;
                MutableState3 editValue = (MutableState3) this.second;
                MutableState3 tab = (MutableState3) this.third;
                editValue.setValue(filter);
                tab.setValue("All");
                return Unit.INSTANCE;
            }
            case 9: {
                BiAction onSearch = (BiAction) this.first;
                MutableState3 tab2 = (MutableState3) this.second;
                MutableState3 searchFilter = (MutableState3) this.third;
                onSearch.invoke((String) tab2.getValue(), (String) searchFilter.getValue());
                return Unit.INSTANCE;
            }
            case 10: {
                PlayerViewModel viewModel = (PlayerViewModel) this.first;
                String name = (String) this.second;
                List historyItems = (List) this.third;
                PlaylistStore playlistStore = viewModel.historyStore;
                synchronized (playlistStore) {
                    name.getClass();
                    historyItems.getClass();
                    // Same rule as renaming: the name is trimmed and cut to at most 120
                    // characters, and a blank name creates nothing and returns null.
                    String trimmed = StringUtils.truncate(StringUtils.trim(name).toString(), 120);
                    if (StringUtils.isBlank(trimmed)) {
                        return null;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    String uuid = UUID.randomUUID().toString();
                    uuid.getClass();
                    Iterable<TrackInfo> iterable = historyItems;
                    ArrayList arrayList = new ArrayList(ListUtils2.sizeHint(iterable));
                    for (TrackInfo next : iterable) {
                        arrayList.add(PlaylistStore.normalize(next));
                    }
                    // Keeps the first track for each dedup key and preserves order.
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Object track = (TrackInfo) it.next();
                        if (hashSet.add(PlaylistStore.dedupKey((TrackInfo) track))) {
                            arrayList2.add(track);
                        }
                    }
                    // Created and updated times start equal.
                    PlaylistData playlistData = new PlaylistData(uuid, trimmed, currentTimeMillis, currentTimeMillis, arrayList2);
                    // The new playlist goes in front of the existing ones.
                    playlistStore.saveAll(ListUtils.plus(CollectionsFactory.listOf(playlistData), playlistStore.loadAll()));
                    return PlaylistStore.toSummary(playlistData);
                }
            }
            case 11:
                return addTracks();
            case 12:
                return renamePlaylist();
            case 13: {
                BiAction calculation = (BiAction) this.first;
                ProviderHolder parentScope = (ProviderHolder) this.second;
                ScopeKey value3 = (ScopeKey) this.third;
                KeyedHolderState store = (KeyedHolderState) parentScope.element;
                KeyMap keyMap = store.childScopes;
                // Child scopes are created lazily, one per key, and reused on later calls.
                if (keyMap == null) {
                    long[] emptyLongs = Arrays2.EMPTY_LONGS;
                    keyMap = new KeyMap();
                    store.childScopes = keyMap;
                }
                Object scope = keyMap.get(value3);
                if (scope == null) {
                    scope = new KeyedState(store);
                    keyMap.set(value3, scope);
                }
                KeyedState childScope = (KeyedState) scope;
                // Reset before every calculation, including when the scope is reused.
                childScope.active = false;
                calculation.invoke(childScope, value3);
                return Unit.INSTANCE;
            }
            case 14: {
                Consumer2 onPrevious = (Consumer2) this.first;
                MediaTransition uiState = (MediaTransition) this.second;
                MutableState3 step = (MutableState3) this.third;
                // The callback receives the step before it advances.
                onPrevious.accept(StateReader.read(step));
                int next = ((Number) step.getValue()).intValue() + 1;
                // The step advances by one but never past the last queue index; with five items, a
                // step of 4 stays 4.
                int last = CollectionsFactory.lastIndex(uiState.queue);
                if (next > last) {
                    next = last;
                }
                step.setValue(Integer.valueOf(next));
                return Unit.INSTANCE;
            }
            case 15: {
                PlayerViewModel viewModel = (PlayerViewModel) this.first;
                Action onClose = (Action) this.second;
                MutableState3 nowPlayingVisible = (MutableState3) this.third;
                PlaybackSession playbackSession = viewModel.session;
                // The intent is recorded first so that its id can go into the log line.
                long k = viewModel.recordIntent("stop", ((MediaTransition) playbackSession.state.current.getValue()).position);
                DiagnosticsLog diagnosticsLog = viewModel.diagnostics;
                String mediaId = ((MediaTransition) playbackSession.state.current.getValue()).mediaId;
                // A missing media id is logged as empty, and ids are cut to 120 characters.
                if (mediaId == null) {
                    mediaId = "";
                }
                DiagnosticsLog.log(diagnosticsLog, "UserAction", "STOP_PLAYBACK requested mediaId=" + StringUtils.truncate(mediaId, 120) + " intent=" + k, null, 12);
                viewModel.recordAction("stop");
                // Playback is told to stop before the now-playing view is hidden and onClose runs.
                playbackSession.execute(new SessionTask(playbackSession, 13), new SessionCallback(playbackSession, 4));
                nowPlayingVisible.setValue(Boolean.FALSE);
                onClose.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                DiagnosticsLog diagnostics = (DiagnosticsLog) this.first;
                MutableState3 uiState = (MutableState3) this.second;
                MutableState3 nowPlayingVisible = (MutableState3) this.third;
                String mediaId = ((MediaTransition) uiState.getValue()).mediaId;
                if (mediaId == null) {
                    mediaId = "";
                }
                DiagnosticsLog.log(diagnostics, "UserAction", "OPEN_NOW_PLAYING from=MiniNowPlaying mediaId=".concat(StringUtils.truncate(mediaId, 120)), null, 12);
                nowPlayingVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 17: {
                Consumer2 insets = (Consumer2) this.first;
                LyricsRequest snapInsets = (LyricsRequest) this.second;
                ResolveRequest captureParams = (ResolveRequest) this.third;
                Bounds rect2 = Bounds.ZERO;
                LayerState layoutInsets = LyricsRequest.sharedLayer;
                insets.accept(layoutInsets);
                boolean k2 = CharSequenceUtils.areEqual(snapInsets.lastShape, layoutInsets.shape);
                // z is true when the clip flag changed since the last run; k2 is true when the
                // shape is unchanged.
                boolean z = snapInsets.lastClip != layoutInsets.clip;
                PreFloatIntervalContainer outline = layoutInsets.outline = layoutInsets.shape.createOutline(layoutInsets.size, layoutInsets.direction, layoutInsets.density);
                boolean k3 = CharSequenceUtils.areEqual(snapInsets.lastBounds, outline.bounds());
                // Marks a change whenever the outline bounds differ from the ones last stored.
                captureParams.changed = !k3;
                if (!k2 || z || !k3) {
                    snapInsets.lastShape = layoutInsets.shape;
                    snapInsets.lastClip = layoutInsets.clip;
                    PreFloatIntervalContainer currentOutline = layoutInsets.outline;
                    Bounds v;
                    // Without an outline, both the stored bounds and the rounded bounds fall back
                    // to Bounds.ZERO.
                    if (currentOutline == null || (v = currentOutline.bounds()) == null) {
                        v = rect2;
                    }
                    snapInsets.lastBounds = v;
                    PreFloatIntervalContainer roundedOutline = layoutInsets.outline;
                    if (roundedOutline != null) {
                        Bounds v2 = roundedOutline.bounds();
                        if (v2 != null) {
                            RectBounds rounded = KeysUtils.roundOut(v2);
                            rect2 = new Bounds(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    snapInsets.roundedBounds = rect2;
                    // lastClip has already been updated at this point, so this tests the new clip
                    // setting. Nothing is invalidated on the first run.
                    if (snapInsets.initialized && (z || (snapInsets.lastClip && !k2))) {
                        snapInsets.owner.invalidate();
                    }
                }
                snapInsets.initialized = true;
                return Unit.INSTANCE;
            }
            case 18: {
                EventSink zonedDateTime = (EventSink) this.first;
                Heuristics zonedDateTime2 = (Heuristics) this.second;
                SegmentSource builder = (SegmentSource) this.third;
                // When an event is given, the cursor first moves to its position; the argument is
                // the distance from the current cursor.
                if (zonedDateTime != null) {
                    zonedDateTime2.advance(zonedDateTime2.positionOf(zonedDateTime) - zonedDateTime2.cursor);
                }
                List list = BoxUtils.collect(zonedDateTime2, null, zonedDateTime2.cursor, null);
                Segment tv = (Segment) ListUtils.lastOrNull(list);
                Integer valueOf = tv != null ? tv.groupId : null;
                List list2 = builder.load(valueOf);
                // The first loaded segment is rebuilt with the last collected group id, so both
                // halves of the joined list share that group where they meet.
                if (valueOf != null && (!list2.isEmpty())) {
                    Segment tv2 = (Segment) ListUtils.first(list2);
                    List rest = ListUtils.drop(1, list2);
                    list2 = ListUtils.plus(CollectionsFactory.listOf(new Segment(tv2.index, null, valueOf)), rest);
                }
                return new SegmentList(ListUtils.plus(list, list2), builder.state());
            }
            case 19: {
                ItemModel section = (ItemModel) this.first;
                MutableState3 editValue = (MutableState3) this.second;
                MutableState3 tab = (MutableState3) this.third;
                String key = section.key;
                editValue.setValue(key);
                tab.setValue("nav:" + key);
                return Unit.INSTANCE;
            }
            case 20: {
                Map resultListeners = (Map) this.first;
                LxSource source = (LxSource) this.second;
                CollectionCallback listener = (CollectionCallback) this.third;
                // A later listener for the same key replaces the earlier one.
                resultListeners.put(source.key, listener);
                return Unit.INSTANCE;
            }
            case 21: {
                ReadOnlyList options = (ReadOnlyList) this.first;
                Item currentItem = (Item) this.second;
                Consumer2 onSelected = (Consumer2) this.third;
                IndexedList indexed = (IndexedList) options;
                // Picks the next option and wraps to the first: with three options and the current
                // one at index 2, index 0 is selected. An empty list makes the modulo divide by
                // zero and throw.
                onSelected.accept((Item) indexed.get((indexed.indexOf(currentItem) + 1) % indexed.count()));
                return Unit.INSTANCE;
            }
            case 22: {
                ReadOnlyList options = (ReadOnlyList) this.first;
                PlayerStatus selected = (PlayerStatus) this.second;
                Consumer2 onSelected = (Consumer2) this.third;
                IndexedList indexed = (IndexedList) options;
                // Picks the next status, wrapping past the end in the same way as the case above.
                onSelected.accept((PlayerStatus) indexed.get((indexed.indexOf(selected) + 1) % indexed.count()));
                return Unit.INSTANCE;
            }
            case 23:
                return clearDiagnostics();
            case 24: {
                DeviceViewModel connectDevice = (DeviceViewModel) this.first;
                ItemModel playlistInfo = (ItemModel) this.second;
                MutableState3 mediaId = (MutableState3) this.third;
                connectDevice.getClass();
                CoroutineUtils.launch(CallDispatcher.scopeOf(connectDevice), null, new Coroutine(connectDevice, playlistInfo, null, 0), 3);
                // Cleared right after the launch, without waiting for the coroutine to finish.
                mediaId.setValue(null);
                return Unit.INSTANCE;
            }
            case 25: {
                UrlSource item = (UrlSource) this.first;
                MutableState3 id = (MutableState3) this.second;
                MutableState3 actor = (MutableState3) this.third;
                String sourceId = item.id;
                id.setValue(sourceId);
                actor.setValue("url:".concat(sourceId));
                return Unit.INSTANCE;
            }
            case 26: {
                UrlSourceStore repository = (UrlSourceStore) this.first;
                MutableState3 actionItems = (MutableState3) this.second;
                UrlSource event = (UrlSource) this.third;
                // Toggles enabled only on the source with the event's id, and builds a new list
                // rather than changing the old one.
                Iterable updatedItems = (List) actionItems.getValue();
                ArrayList arrayList = new ArrayList(ListUtils2.sizeHint(updatedItems));
                Iterator it = updatedItems.iterator();
                while (it.hasNext()) {
                    UrlSource source = (UrlSource) it.next();
                    if (source.id.equals(event.id)) {
                        String id2 = source.id;
                        String label = source.label;
                        String url = source.url;
                        boolean isDefault = source.isDefault;
                        url.getClass();
                        source = new UrlSource(id2, label, url, !source.enabled, isDefault);
                    }
                    arrayList.add(source);
                }
                actionItems.setValue(arrayList);
                // Saves the list that was just stored in the state.
                repository.save((List) actionItems.getValue());
                return Unit.INSTANCE;
            }
            default: {
                View attachHolder = (AttachHolder) this.first;
                AttachListener onAttach = (AttachListener) this.second;
                Throwers surfaceView = (Throwers) this.third;
                // Detaches both the view listener and the holder's entry.
                attachHolder.removeOnAttachStateChangeListener(onAttach);
                FileUtils.holderFor(attachHolder).listeners.remove(surfaceView);
                return Unit.INSTANCE;
            }
        }
    }
}
