/*
 * Compose item-content lambda that draws one row of a track list. It is called with the item
 * scope, the item's index, the composer and the change bits. The row shows a number or selection
 * mark, a title and subtitle column, and an optional duration. Outside selection mode it adds "+
 * Queue" and "More" buttons, plus "Remove" when a playlist is given. A track menu appears while
 * the row's menu flag is true. Every callback and state is cached in the composer's slots through
 * rememberedValue and rebuilt only when its inputs report a change. Focus handles and the menu
 * flag are keyed on the track's sourceId.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class QueueEntryRow implements Function4Lambda {
    public final List items;
    /**
     * Constructor-supplied value that, together with tag and the row key, keys the row's launched
     * effect. It is separate from the per-call itemIndex.
     */
    public final int index;
    public final String tag;
    /**
     * When non-null, row 0 attaches this handle instead of its own rowFocus.
     */
    public final FocusHandle firstRowFocus;
    public final TaskScope scope;
    public final Function1Lambda onItemSelected;
    public final ListState listState;
    /**
     * Used only on row 0, where it adds extra focus properties and a key handler.
     */
    public final FocusHandle topFocus;
    /**
     * True hides the action buttons and long-press menu, and shows a check or circle in place of
     * the number.
     */
    public final boolean selectionMode;
    /**
     * Holds "type:id" row keys; membership picks the check mark and the primary label colour.
     */
    public final Set selectedKeys;
    public final Function1Lambda onToggleSelection;
    public final PlayerViewModel viewModel;
    public final FilterState filterState;
    /**
     * Non-null adds a Remove button and is passed to the More button's right-navigation action.
     */
    public final PlaylistInfo playlist;
    public final FocusHandle endFocus;

    public QueueEntryRow(List items, int index, String tag, FocusHandle firstRowFocus, TaskScope scope,
            Function1Lambda onItemSelected, ListState listState, FocusHandle topFocus, boolean selectionMode,
            Set selectedKeys, Function1Lambda onToggleSelection, PlayerViewModel viewModel, FilterState filterState,
            PlaylistInfo playlist, FocusHandle endFocus) {
        this.items = items;
        this.index = index;
        this.tag = tag;
        this.firstRowFocus = firstRowFocus;
        this.scope = scope;
        this.onItemSelected = onItemSelected;
        this.listState = listState;
        this.topFocus = topFocus;
        this.selectionMode = selectionMode;
        this.selectedKeys = selectedKeys;
        this.onToggleSelection = onToggleSelection;
        this.viewModel = viewModel;
        this.filterState = filterState;
        this.playlist = playlist;
        this.endFocus = endFocus;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ListItemScope itemScope = (ListItemScope) scopeArg;
        int itemIndex = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 1-2 describe the item scope. When neither is set, the composer is asked, and 4
        // (changed) or 2 (same) is merged in. Bits 4-5 do the same for itemIndex with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(itemIndex) ? 32 : 16;
        }
        // The row is skipped only when bit 0 is clear and bits 1, 4 and 7 are all set, that is
        // when dirty & 0x93 equals 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // items must hold a TrackInfo at itemIndex; an index outside the list fails here.
            TrackInfo track = (TrackInfo) items.get(itemIndex);
            // Each rememberedValue call below reads the next slot in this group, so inserting,
            // removing or reordering any cached value shifts every later slot.
            composer.startReplaceGroup(-949318846);
            Object focusedValue = composer.rememberedValue();
            Object empty = Composables.EMPTY;
            // EMPTY marks a slot never written, so the states start false on first composition and
            // keep their values afterwards.
            if (focusedValue == empty) {
                focusedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            WritableState focused = (WritableState) focusedValue;
            Object keyPressedValue = composer.rememberedValue();
            if (keyPressedValue == empty) {
                keyPressedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(keyPressedValue);
            }
            WritableState keyPressed = (WritableState) keyPressedValue;
            // Focus targets and the menu flag are recreated whenever the track's source changes.
            SourceId sourceId = track.sourceId;
            boolean rowFocusStale = composer.changed(sourceId);
            Object rowFocusValue = composer.rememberedValue();
            // Each handle calls composer.changed(sourceId) again because every changed call
            // consumes its own slot, so a new sourceId forces a fresh handle.
            FocusHandle rowFocus = (FocusHandle) (rowFocusStale || rowFocusValue == empty
                    ? SharedHelpers.createFocusHandle(composer) : rowFocusValue);
            boolean queueFocusStale = composer.changed(sourceId);
            Object queueFocusValue = composer.rememberedValue();
            FocusHandle queueFocus = (FocusHandle) (queueFocusStale || queueFocusValue == empty
                    ? SharedHelpers.createFocusHandle(composer) : queueFocusValue);
            boolean moreFocusStale = composer.changed(sourceId);
            Object moreFocusValue = composer.rememberedValue();
            FocusHandle moreFocus = (FocusHandle) (moreFocusStale || moreFocusValue == empty
                    ? SharedHelpers.createFocusHandle(composer) : moreFocusValue);
            boolean removeFocusStale = composer.changed(sourceId);
            Object removeFocusValue = composer.rememberedValue();
            FocusHandle removeFocus = (FocusHandle) (removeFocusStale || removeFocusValue == empty
                    ? SharedHelpers.createFocusHandle(composer) : removeFocusValue);
            boolean menuStale = composer.changed(sourceId);
            Object menuOpenValue = composer.rememberedValue();
            if (menuStale || menuOpenValue == empty) {
                menuOpenValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuOpenValue);
            }
            WritableState menuOpen = (WritableState) menuOpenValue;
            // Row identity used for effect keys, selection membership and every action below. For
            // example, a type of "x" with an id of "7" gives "x:7".
            String key = StringHelpers.join(sourceId.type, ":", sourceId.id);
            int index = this.index;
            Integer indexKey = index;
            boolean keysChanged = composer.changedInt(index) | composer.changed(this.tag) | composer.changed(key);
            // & binds before ^, so this is (dirty & 0x70) ^ 0x30. With no index bits set it gives
            // 48, which is over 32, so the composer is asked. With 16 it gives 32 and the index
            // counts as unchanged. With 32 it gives 16, but the second test sees 32 and marks the
            // index changed.
            int indexBits = dirty & 0x70 ^ 0x30;
            boolean indexChanged;
            if ((indexBits <= 32 || !composer.changedInt(itemIndex)) && (dirty & 0x30) != 32) {
                indexChanged = false;
            } else {
                indexChanged = true;
            }
            boolean effectInputsChanged = indexChanged | keysChanged;
            FocusHandle firstRowFocus = this.firstRowFocus;
            boolean effectFocusChanged = effectInputsChanged | composer.changed(firstRowFocus) | composer.changed(rowFocus);
            TaskScope scope = this.scope;
            boolean effectChanged = effectFocusChanged | composer.changedInstance(scope);
            Object effect = composer.rememberedValue();
            // The effect object is rebuilt when index, tag, key, itemIndex, either focus handle or
            // scope changes.
            if (effectChanged || effect == empty) {
                TaskScope effectScope = this.scope;
                int effectIndex = this.index;
                String effectTag = this.tag;
                FocusHandle effectFocus = this.firstRowFocus;
                effect = new RowFocusEffect(effectIndex, effectTag, key, itemIndex, effectFocus, rowFocus, effectScope, null);
                composer.updateRememberedValue(effect);
            }
            // Keyed on indexKey and key, which are the constructor index and the row key.
            UiFunctions.launchedEffect(indexKey, key, (Function2Lambda) effect, composer);
            BaseModifier base = BaseModifier.INSTANCE;
            // Fills the row's width and attaches row 0 to the caller's firstRowFocus when one is
            // given; every other row attaches its own rowFocus.
            UiModifier rowModifier = UiFunctions.fillMaxWidth(base, 1.0F).then(itemIndex == 0 && firstRowFocus != null
                    ? FocusModifiers.focusHandle(base, firstRowFocus) : FocusModifiers.focusHandle(base, rowFocus));
            Function1Lambda onItemSelected = this.onItemSelected;
            boolean selectChanged = composer.changed(onItemSelected) | composer.changed(key) | composer.changedInstance(scope)
                    | (indexBits > 32 && composer.changedInt(itemIndex) || (dirty & 0x30) == 32);
            ListState listState = this.listState;
            boolean focusCallbackChanged = selectChanged | composer.changed(listState);
            Object focusCallback = composer.rememberedValue();
            ReadableState focusedState;
            if (!focusCallbackChanged && focusCallback != empty) {
                focusedState = focused;
            } else {
                TaskScope callbackScope = this.scope;
                ListState callbackListState = this.listState;
                Function1Lambda callbackSelect = this.onItemSelected;
                // The callback gets the focused and keyPressed states. focused later picks the row
                // background and the label colour.
                focusCallback = new RowFocusCallback(callbackSelect, key, callbackScope, itemIndex, callbackListState,
                        keyPressed, focused);
                focusedState = focused;
                composer.updateRememberedValue(focusCallback);
            }
            UiModifier focusModifier = ModifierExtras.onFocusChanged(rowModifier, (Function1Lambda) focusCallback);
            boolean keyHandlerChanged = composer.changedInstance(scope)
                    | (indexBits > 32 && composer.changedInt(itemIndex) || (dirty & 0x30) == 32) | composer.changed(key)
                    | composer.changed(listState);
            Object keyHandler = composer.rememberedValue();
            if (keyHandlerChanged || keyHandler == empty) {
                TaskScope handlerScope = this.scope;
                ListState handlerListState = this.listState;
                // The key handler shares keyPressed with the focus callback and the top and queue
                // key handlers, so all of them see one flag per row.
                RowKeyHandler handler = new RowKeyHandler(handlerScope, itemIndex, key, handlerListState, keyPressed);
                composer.updateRememberedValue(handler);
                keyHandler = handler;
            }
            UiModifier navModifier = RowComposables.onKeyEvent(focusModifier, (Function1Lambda) keyHandler);
            FocusHandle topFocus;
            // Only the first row, and only when topFocus is given, gets the focus-properties
            // setter built with 1 and the navigation key handler built with 0.
            if (itemIndex == 0 && (topFocus = this.topFocus) != null) {
                composer.startReplaceGroup(-946640881);
                boolean topChanged = composer.changed(topFocus);
                Object topProperties = composer.rememberedValue();
                if (topChanged || topProperties == empty) {
                    topProperties = new FocusPropertiesSetter(topFocus, 1);
                    composer.updateRememberedValue(topProperties);
                }
                UiModifier topPropertiesModifier = ModifierOps.focusProperties(navModifier, (Function1Lambda) topProperties);
                boolean topKeysChanged = composer.changed(topFocus);
                Object topKeys = composer.rememberedValue();
                if (topKeysChanged || topKeys == empty) {
                    topKeys = new FocusNavKeyHandler(topFocus, keyPressed, 0);
                    composer.updateRememberedValue(topKeys);
                }
                navModifier = RowComposables.onKeyEvent(topPropertiesModifier, (Function1Lambda) topKeys);
                composer.endReplaceGroup(false);
            } else {
                // Both branches open a group with its own key, even when empty, so the composer
                // can tell the branches apart and later slots stay aligned.
                composer.startReplaceGroup(-946317024);
                composer.endReplaceGroup(false);
            }
            boolean selectionMode = this.selectionMode;
            // Outside selection mode, queueFocus is wired into the row's focus properties and key
            // handling.
            if (!selectionMode) {
                composer.startReplaceGroup(-946227961);
                boolean queueChanged = composer.changed(queueFocus);
                Object queueProperties = composer.rememberedValue();
                if (queueChanged || queueProperties == empty) {
                    queueProperties = new FocusPropertiesSetter(queueFocus, 2);
                    composer.updateRememberedValue(queueProperties);
                }
                UiModifier queuePropertiesModifier = ModifierOps.focusProperties(navModifier,
                        (Function1Lambda) queueProperties);
                boolean queueKeysChanged = composer.changed(queueFocus);
                Object queueKeys = composer.rememberedValue();
                if (queueKeysChanged || queueKeys == empty) {
                    queueKeys = new FocusNavKeyHandler(queueFocus, keyPressed, 1);
                    composer.updateRememberedValue(queueKeys);
                }
                navModifier = RowComposables.onKeyEvent(queuePropertiesModifier, (Function1Lambda) queueKeys);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-945834912);
                composer.endReplaceGroup(false);
            }
            UiModifier clippedModifier = ModifierOps.clip(navModifier, Shapes.rounded(18.0F));
            // The background takes a fixed tint while the row is focused and is transparent
            // otherwise.
            UiModifier backgroundModifier = ModifierExtras.background(((Boolean) focusedState.getValue()).booleanValue()
                    ? ColorParser.argb(419430399) : Palette.TRANSPARENT, clippedModifier);
            Function0Lambda onLongClick;
            // In selection mode long-press does nothing. Otherwise it runs the MenuStateAction
            // built with 0 on menuOpen.
            if (selectionMode) {
                composer.startReplaceGroup(-945567941);
                composer.endReplaceGroup(false);
                onLongClick = null;
            } else {
                composer.startReplaceGroup(-945556563);
                boolean menuFlagChanged = composer.changed(menuOpen);
                Object openMenu = composer.rememberedValue();
                if (menuFlagChanged || openMenu == empty) {
                    openMenu = new MenuStateAction(0, menuOpen);
                    composer.updateRememberedValue(openMenu);
                }
                onLongClick = (Function0Lambda) openMenu;
                composer.endReplaceGroup(false);
            }
            boolean clickInputsChanged = composer.changed(onItemSelected) | composer.changed(key)
                    | composer.changedBoolean(selectionMode) | composer.changedInstance(scope)
                    | (indexBits > 32 && composer.changedInt(itemIndex) || (dirty & 0x30) == 32);
            Set selectedKeys = this.selectedKeys;
            boolean clickStateChanged = clickInputsChanged | composer.changedInstance(selectedKeys)
                    | composer.changed(this.onToggleSelection) | composer.changedInstance(track);
            PlayerViewModel viewModel = this.viewModel;
            boolean clickChanged = clickStateChanged | composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                Function1Lambda clickToggle = this.onToggleSelection;
                PlayerViewModel clickViewModel = this.viewModel;
                Function1Lambda clickSelect = this.onItemSelected;
                boolean clickSelectionMode = this.selectionMode;
                TaskScope clickScope = this.scope;
                Set clickSelectedKeys = this.selectedKeys;
                // The click action receives both onItemSelected and onToggleSelection together
                // with selectionMode and selectedKeys. It is rebuilt when any of them, the track,
                // the view model, the key or the index changes.
                onClick = new RowClickAction(clickSelect, key, clickSelectionMode, clickScope, itemIndex,
                        clickSelectedKeys, clickToggle, track, clickViewModel);
                composer.updateRememberedValue(onClick);
            }
            UiModifier paddedModifier = Paddings.symmetric(
                    UiFunctions.combinedClickable(backgroundModifier, false, onLongClick, null, (Function0Lambda) onClick, 5),
                    18.0F, 13.0F);
            VerticalAlign centerVertically = UiConstants.centerVertically;
            // Starts the row node: the measure policy, local map, key hash and modifier are
            // written into the node in this order.
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            long rowKeyHash = composer.compositeKeyHash;
            // Folds the 64-bit key hash into an int by XORing its halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            LocalValues rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowNodeModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            UiNodeType.COMPANION.getClass();
            composer.startReusableNode();
            // On first composition a new node is created; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = UiConstants.setLocalMap;
            NodeUpdater.set(setLocals, composer, rowLocals);
            Integer rowHashBoxed = rowHash;
            NodeSetter setHash = UiConstants.setCompositeKeyHash;
            NodeUpdater.set(setHash, composer, rowHashBoxed);
            NodeUpdater.updateKeyHash(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, rowNodeModifier);
            String numberLabel;
            if (selectionMode) {
                // A check mark shows when the row key is selected, and an open circle shows
                // otherwise.
                numberLabel = selectedKeys.contains(key) ? "\u2713" : "\u25cb";
            } else {
                Integer displayNumber = track.displayNumber;
                // Uses the track's displayNumber when present, else itemIndex + 1, padded to at
                // least 2 characters. For example, itemIndex 4 gives "5" padded, and 12 stays
                // "12".
                numberLabel = StringPadding.padStart(
                        String.valueOf(displayNumber != null ? displayNumber.intValue() : itemIndex + 1), 2);
            }
            // The label takes the primary text colour when the row is focused or selected, and a
            // fixed colour otherwise.
            long labelColor = !((Boolean) focusedState.getValue()).booleanValue() && !selectedKeys.contains(key)
                    ? ColorParser.fromLong(4285626242L) : ThemeComposables.primaryTextColor;
            long labelSize = TextUnits.sp(16);
            TextComposables.text(numberLabel, UiFunctions.width(base, 42.0F), labelColor, labelSize, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3120, 0, 131056);
            WeightSpec weight = new WeightSpec(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, UiConstants.alignStart, composer, 0);
            long columnKeyHash = composer.compositeKeyHash;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            LocalValues columnLocals = composer.currentCompositionLocalMap();
            // The text column takes weight 1 with fill, so it uses the row width left after the
            // number, duration and buttons.
            UiModifier columnNodeModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            SharedHelpers.applyCompositeKeyHash(columnHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, columnNodeModifier);
            TextComposables.text(track.title, null, ThemeComposables.primaryTextColor, TextUnits.sp(18), null, 0L, null, 0L,
                    2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
            String subtitle = track.subtitle;
            if (subtitle == null) {
                composer.startReplaceGroup(1808965794);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1808965795);
                Spacers.spacer(composer, UiFunctions.height(base, 2.0F));
                TextComposables.text(subtitle, null, ThemeComposables.subtitleColor, TextUnits.sp(14), null, 0L, null, 0L,
                        2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
                composer.endReplaceGroup(false);
            }
            // Closes the column node opened for the title and subtitle.
            composer.endReplaceGroup(true);
            Number duration = track.durationSeconds;
            if (duration == null) {
                composer.startReplaceGroup(466604826);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(466604827);
                int seconds = duration.intValue();
                // Minutes and zero-padded seconds; for example, 125 seconds gives "2:05" and 59
                // gives "0:59".
                TextComposables.text(String.format("%d:%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60)}, 2)),
                        null, ThemeComposables.subtitleColor, TextUnits.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3456, 0, 131058);
                composer.endReplaceGroup(false);
            }
            if (!selectionMode) {
                composer.startReplaceGroup(466762493);
                Spacers.spacer(composer, UiFunctions.width(base, 10.0F));
                String queueLabel = Localized.pick("+ Queue", "+ \u961f\u5217", composer);
                UiModifier queueModifier = FocusModifiers.focusHandle(base, queueFocus);
                FilterState filterState = this.filterState;
                boolean filterChanged = composer.changedInstance(filterState);
                Object queueLeftValue = composer.rememberedValue();
                if (filterChanged || queueLeftValue == empty) {
                    // Pressing left from "+ Queue" runs the FilterStateAction built with 1 on
                    // filterState, and pressing right requests moreFocus.
                    queueLeftValue = new FilterStateAction(1, filterState);
                    composer.updateRememberedValue(queueLeftValue);
                }
                Function0Lambda queueLeft = (Function0Lambda) queueLeftValue;
                boolean moreFocusChanged = composer.changed(moreFocus);
                Object queueRightValue = composer.rememberedValue();
                if (moreFocusChanged || queueRightValue == empty) {
                    queueRightValue = new FocusRequestAction(moreFocus, 1);
                    composer.updateRememberedValue(queueRightValue);
                }
                Function0Lambda queueRight = (Function0Lambda) queueRightValue;
                boolean scopeChanged = composer.changedInstance(scope);
                boolean queueClickChanged = (indexBits > 32 && composer.changedInt(itemIndex) || (dirty & 0x30) == 32)
                        | scopeChanged | composer.changed(key) | composer.changedInstance(viewModel)
                        | composer.changedInstance(track);
                Object onQueueClick = composer.rememberedValue();
                if (queueClickChanged || onQueueClick == empty) {
                    TaskScope queueScope = this.scope;
                    PlayerViewModel queueViewModel = this.viewModel;
                    // Built from scope, itemIndex, key, view model and track, and rebuilt when any
                    // of these changes.
                    onQueueClick = new AddToQueueAction(queueScope, itemIndex, key, queueViewModel, track);
                    composer.updateRememberedValue(onQueueClick);
                }
                ThemeComposables.actionButton(queueLabel, queueModifier, false, false, false, true, queueLeft, queueRight,
                        null, null, null, (Function0Lambda) onQueueClick, composer, 196608, 0, 3868);
                Spacers.spacer(composer, UiFunctions.width(base, 8.0F));
                String moreLabel = Localized.pick("More", "\u66f4\u591a", composer);
                UiModifier moreModifier = FocusModifiers.focusHandle(base, moreFocus);
                boolean queueFocusChanged = composer.changed(queueFocus);
                Object moreLeftValue = composer.rememberedValue();
                if (queueFocusChanged || moreLeftValue == empty) {
                    // Pressing left from "More" returns to queueFocus. The right action gets
                    // playlist, removeFocus and endFocus, and the same playlist decides whether a
                    // Remove button is drawn.
                    moreLeftValue = new FocusRequestAction(queueFocus, 2);
                    composer.updateRememberedValue(moreLeftValue);
                }
                Function0Lambda moreLeft = (Function0Lambda) moreLeftValue;
                PlaylistInfo playlist = this.playlist;
                boolean moreRightInputsChanged = composer.changedInstance(playlist) | composer.changed(removeFocus);
                FocusHandle endFocus = this.endFocus;
                boolean moreRightChanged = moreRightInputsChanged | composer.changed(endFocus);
                Object moreRightValue = composer.rememberedValue();
                if (moreRightChanged || moreRightValue == empty) {
                    moreRightValue = new MoreNavAction(playlist, removeFocus, endFocus);
                    composer.updateRememberedValue(moreRightValue);
                }
                Function0Lambda moreRight = (Function0Lambda) moreRightValue;
                boolean menuFlagChanged = composer.changed(menuOpen);
                Object onMoreClick = composer.rememberedValue();
                if (menuFlagChanged || onMoreClick == empty) {
                    onMoreClick = new MenuStateAction(1, menuOpen);
                    composer.updateRememberedValue(onMoreClick);
                }
                ThemeComposables.actionButton(moreLabel, moreModifier, false, false, false, true, moreLeft, moreRight, null,
                        null, null, (Function0Lambda) onMoreClick, composer, 196608, 0, 3868);
                // Remove appears only for a non-null playlist. Pressing left goes back to
                // moreFocus and pressing right requests endFocus.
                if (playlist != null) {
                    composer.startReplaceGroup(467985288);
                    Spacers.spacer(composer, UiFunctions.width(base, 8.0F));
                    String removeLabel = Localized.pick("Remove", "\u79fb\u9664", composer);
                    UiModifier removeModifier = FocusModifiers.focusHandle(base, removeFocus);
                    boolean removeLeftChanged = composer.changed(moreFocus);
                    Object removeLeftValue = composer.rememberedValue();
                    if (removeLeftChanged || removeLeftValue == empty) {
                        removeLeftValue = new FocusRequestAction(moreFocus, 3);
                        composer.updateRememberedValue(removeLeftValue);
                    }
                    Function0Lambda removeLeft = (Function0Lambda) removeLeftValue;
                    boolean removeRightChanged = composer.changed(endFocus);
                    Object removeRightValue = composer.rememberedValue();
                    if (removeRightChanged || removeRightValue == empty) {
                        removeRightValue = new FocusRequestAction(endFocus, 0);
                        composer.updateRememberedValue(removeRightValue);
                    }
                    Function0Lambda removeRight = (Function0Lambda) removeRightValue;
                    boolean removeInputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(playlist);
                    boolean removeIndexChanged;
                    if ((indexBits <= 32 || !composer.changedInt(itemIndex)) && (dirty & 0x30) != 32) {
                        removeIndexChanged = false;
                    } else {
                        removeIndexChanged = true;
                    }
                    boolean removeChanged = removeInputsChanged | removeIndexChanged;
                    Object onRemoveClick = composer.rememberedValue();
                    if (removeChanged || onRemoveClick == empty) {
                        // Takes itemIndex, so a row that moves to a new position gets a new remove
                        // action.
                        onRemoveClick = new RemoveTrackAction(viewModel, playlist, itemIndex);
                        composer.updateRememberedValue(onRemoveClick);
                    }
                    ThemeComposables.actionButton(removeLabel, removeModifier, false, false, true, true, removeLeft,
                            removeRight, null, null, null, (Function0Lambda) onRemoveClick, composer, 221184, 0, 3852);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(468558044);
                    composer.endReplaceGroup(false);
                }
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(468575900);
                composer.endReplaceGroup(false);
            }
            // Closes the row node started for this item.
            composer.endReplaceGroup(true);
            // Long-press, More and dismiss each use a MenuStateAction on the same menuOpen state,
            // built with 0, 1 and 2. While menuOpen is true the track menu is composed.
            if ((Boolean) menuOpen.getValue()) {
                composer.startReplaceGroup(-941841306);
                boolean menuChanged = composer.changed(menuOpen);
                Object onDismiss = composer.rememberedValue();
                if (menuChanged || onDismiss == empty) {
                    onDismiss = new MenuStateAction(2, menuOpen);
                    composer.updateRememberedValue(onDismiss);
                }
                RowComposables.trackMenu(track, viewModel, (Function0Lambda) onDismiss, composer, 0);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-941724064);
                composer.endReplaceGroup(false);
            }
            composer.endReplaceGroup(false);
        } else {
            // Nothing relevant changed, so the row's previous composition is kept as is.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
