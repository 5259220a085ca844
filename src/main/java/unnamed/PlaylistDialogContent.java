/*
 * Renders several music-player dialogs and list screens from one Compose-style lambda class, and
 * its variant field picks what render draws. Four constructors fill the same eight Object slots
 * with values of different types and set variant to 0, the caller's i, 4 or 3. render, reached
 * through invoke, casts those slots back to the types its branch expects. Variants 0 and 4 forward
 * to other composables, variants 1 and 2 draw a backdrop box holding a card column whose body is
 * chosen from a menu-option ordinal, and variant 3 draws an add-to-playlist card in
 * renderAddDialog. Each drawing path opens composer nodes and groups and closes them in reverse
 * order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Each instance is one renderable unit whose slot fields have no fixed meaning of their own, so a
 * change to a constructor's assignment order must be matched by the casts in that variant's branch
 * of render.
 */
public final class PlaylistDialogContent implements SuspendFunction2 {

    /**
     * Branch selector read by render: 0 is the song list screen, 1 the single-song dialog, 2 the
     * selected-songs dialog and 3 the add dialog; every other value goes to the default
     * item-dialog branch, and the shown constructors set 4 for it.
     */
    public final int variant;
    /**
     * Holds the song list in variant 0, the playlist items ArrayList in variants 1 and 2, the
     * playlist List in variant 3 and the third action in variant 4.
     */
    public final Object playlists;
    /**
     * Holds the title string in variant 0, the TrackInfo in 1, the selected songs ArrayList in 2,
     * the playlist-selection callback in 3 and the ItemModel in 4.
     */
    public final Object dialogState;
    /**
     * Holds the second label in variant 0, the PlayerViewModel in variants 1 and 2, the name input
     * state in 3 and the first action in 4.
     */
    public final Object nameState;
    /**
     * Holds the extra song list in variant 0, the name input MutableState in variants 1 and 2, the
     * create-playlist callback in 3 and the fourth action in 4.
     */
    public final Object nameCallbackState;
    /**
     * Holds the subtitle in variant 0, the list focus callback in variants 1 and 2, the boolean
     * creating-mode state in 3 and the ItemState in 4.
     */
    public final Object visibleState;
    /**
     * Holds the third label in variant 0, the menu-option MutableState in variants 1 and 2, the
     * name field focus callback in 3 and the second action in 4.
     */
    public final Object paddingModifier;
    /**
     * The only slot with one declared type for every variant. Variants 0 and 4 pass it to the
     * composable they forward to, variants 1 and 2 capture it in the remembered create, select and
     * menu actions, and variant 3 wires it to the Cancel button.
     */
    public final Action onDismiss;
    /**
     * Holds the content lambda in variant 0, the name field focus callback in variants 1 and 2,
     * the item callback given to the list builder in 3 and the DimensionSpec modifier in 4.
     */
    public final Object modifier;
    /**
     * Builds variant 0, and the trailing i is not read. The argument named modifier lands in the
     * modifier slot, and render casts it back to SuspendFunction2 as the content lambda.
     */
    public PlaylistDialogContent(String dialogState, List playlists, List nameCallbackState, String visibleState, String nameState, String paddingModifier, SuspendFunction2 modifier, Action onDismiss, int i) {
        variant = 0;
        this.dialogState = dialogState;
        this.playlists = playlists;
        this.nameCallbackState = nameCallbackState;
        this.visibleState = visibleState;
        this.nameState = nameState;
        this.paddingModifier = paddingModifier;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
    }
    /**
     * Builds variant 1 or 2 from i, and i must be one of those two for render's casts to match the
     * slots. Parameters are stored crosswise: paddingModifier (an Action) goes to onDismiss,
     * playlists (the option state) to paddingModifier, nameCallbackState (the playlist items) to
     * playlists, modifier (the name input) to nameCallbackState, and onDismiss (the name focus) to
     * modifier. The first argument is a TrackInfo for variant 1 or an ArrayList of songs for
     * variant 2.
     */
    public PlaylistDialogContent(Object dialogState, CollectionCallback visibleState, PlayerViewModel nameState, Action paddingModifier, MutableState playlists, ArrayList nameCallbackState, MutableState modifier, CollectionCallback onDismiss, int i) {
        variant = i;
        this.dialogState = dialogState;
        this.visibleState = visibleState;
        this.nameState = nameState;
        this.onDismiss = paddingModifier;
        this.paddingModifier = playlists;
        this.playlists = nameCallbackState;
        this.nameCallbackState = modifier;
        this.modifier = onDismiss;
    }
    /**
     * Builds variant 4, which render handles in its default branch by passing the slots to
     * Dialogs.itemDialog; the trailing i is not read.
     */
    public PlaylistDialogContent(ItemModel dialogState, ItemState visibleState, Action onDismiss, Action nameState, Action paddingModifier, Action playlists, Action nameCallbackState, DimensionSpec modifier, int i) {
        this.dialogState = dialogState;
        this.visibleState = visibleState;
        this.onDismiss = onDismiss;
        this.nameState = nameState;
        this.paddingModifier = paddingModifier;
        this.playlists = playlists;
        this.nameCallbackState = nameCallbackState;
        this.modifier = modifier;
        variant = 4;
    }
    /**
     * Builds variant 3, the add-to-playlist card drawn by renderAddDialog. This constructor takes
     * no variant argument, because 3 is fixed in its last line.
     */
    public PlaylistDialogContent(List playlists, AppLogger dialogState, MutableState visibleState, MutableState nameState, CollectionCallback paddingModifier, AppLogger nameCallbackState, Action onDismiss, CollectionCallback modifier) {
        this.playlists = playlists;
        this.dialogState = dialogState;
        this.visibleState = visibleState;
        this.nameState = nameState;
        this.paddingModifier = paddingModifier;
        this.nameCallbackState = nameCallbackState;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        variant = 3;
    }

    /**
     * Entry point of the SuspendFunction2 interface, which hands the composer and the
     * changed-flags Integer to render unchanged.
     */
    @Override
    public final Object invoke(Object composerAny, Object changedFlags) {
        return render(composerAny, changedFlags);
    }

    /**
     * Copies every slot into a local and then switches on variant, and each branch casts the
     * locals to its own types, so a slot holding the wrong type fails with ClassCastException.
     * Every path returns the Unit singleton except the unmatched-ordinal paths in variants 1 and
     * 2, which call Logger5.noWhenBranchMatched and then return null.
     */
    @Override
    public final Object render(Object composerAny, Object changedFlags) {
        int variant = this.variant;
        // Sentinel that rememberedValue returns when the current slot holds nothing yet; each
        // remember step below compares against it by identity and builds its object on first
        // composition.
        Object empty = Composables.empty;
        Object done = UnitValue.INSTANCE;
        Object modifier = this.modifier;
        Object nameCallbackState = this.nameCallbackState;
        Object playlists = this.playlists;
        Object paddingModifier = this.paddingModifier;
        Object nameState = this.nameState;
        Object visibleState = this.visibleState;
        Object dialogState = this.dialogState;
        switch (variant) {
            // Forwards all slots plus onDismiss to SongListScreen.show with no layout of its own.
            case 0: {
                final String title = (String) dialogState;
                final List songs = (List) playlists;
                final List extraSongs = (List) nameCallbackState;
                final String subtitle = (String) visibleState;
                final String secondLabel = (String) nameState;
                final String thirdLabel = (String) paddingModifier;
                final SuspendFunction2 content = (SuspendFunction2) modifier;
                final Composer composer = (Composer) composerAny;
                ((Integer) changedFlags).intValue();
                // The incoming flags are only unboxed, which fails if they are not an Integer, and
                // are not forwarded; show receives the value updateChangedFlags derives from 1 on
                // every call from here.
                final int flags = ComposeHelpers.updateChangedFlags(1);
                SongListScreen.show(title, songs, extraSongs, subtitle, secondLabel, thirdLabel, content, this.onDismiss, composer, flags);
                return done;
            }
            case 1: {
                // Song actions dialog: menu, playlist picker, new playlist form or song details
                final TrackInfo track = (TrackInfo) dialogState;
                final CollectionCallback listFocus = (CollectionCallback) visibleState;
                final PlayerViewModel viewModel = (PlayerViewModel) nameState;
                final MutableState optionState = (MutableState) paddingModifier;
                final ArrayList playlistItems = (ArrayList) playlists;
                final MutableState nameInput = (MutableState) nameCallbackState;
                final CollectionCallback nameFocus = (CollectionCallback) modifier;
                final Composer composer = (Composer) composerAny;
                final int intValue = (Integer) changedFlags;
                // Passes bit 0 of the flags and whether bits 0–1 differ from 2 to shouldExecute.
                // For example, flags 6 give 0 and false because 6 & 3 = 2, while flags 5 give 1
                // and true. When it declines, skipToGroupEnd keeps the earlier output for this
                // whole group.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    final Color2 base = Color2.INSTANCE;
                    final DimensionSpec fullSize = JsonUtils.fillMaxSize(base, 1.0F);
                    // A full-size box with a background colour forms the backdrop that the card is
                    // laid over.
                    final DimensionSpec scrim = Backgrounds.background(Colors.fromInt(1912602624), fullSize);
                    // The box measure policy centres its child, which places the card in the
                    // middle of the backdrop.
                    final BoxPolicy boxPolicy = BoxLayouts.box(Dispatcher.alignCenter, false);
                    final long keyHash = composer.keyHash;
                    // Folds the 64-bit key hash into an int by XOR-ing its high and low halves;
                    // for example, keyHash 0x0000000100000002 gives 1 ^ 2 = 3. Every nested node
                    // below repeats this fold.
                    final int hash = (int) (keyHash ^ keyHash >>> 32);
                    final LocalsMap locals = composer.currentCompositionLocalMap();
                    // The modifier is resolved against the composer before the node is started, so
                    // the setter below receives the final value.
                    final DimensionSpec boxModifier = TypeUtils.materialize(composer, scrim);
                    // getClass dereferences the icons holder, so a null holder throws
                    // NullPointerException here before any node is opened.
                    IconsHolder.icons.getClass();
                    // A node is started before the create-or-reuse choice: while the composer is
                    // inserting a new node is created, otherwise the node from the previous pass
                    // is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    final NodeSetter setMeasurePolicy = Dispatcher.setMeasurePolicy;
                    // The measure policy, local map, key hash and modifier are written to the node
                    // just started, in that order. The column and row nodes below repeat the same
                    // order, using applyKeyHash for the key.
                    Updater.set(setMeasurePolicy, composer, boxPolicy);
                    final NodeSetter setLocalMap = Dispatcher.setLocalMap;
                    Updater.set(setLocalMap, composer, locals);
                    final Integer hashValue = hash;
                    final NodeSetter setKeyHash = Dispatcher.setKeyHash;
                    Updater.set(setKeyHash, composer, hashValue);
                    Updater.enableReusing(composer);
                    final NodeSetter setModifier = Dispatcher.setModifier;
                    Updater.set(setModifier, composer, boxModifier);
                    // The card is padded on one side by 56 with the other given edges at 0, its
                    // width is capped at 440 and it is clipped to a 24-unit rounded shape. Variant
                    // 2 uses 500 for the same cap.
                    final DimensionSpec cardShape = DataUtils.clip(JsonUtils.widthIn(CloseUtils.paddingEdges(base, 0.0F, 56.0F, 0.0F, 11), 440.0F), CornerShapes.rounded(24.0F));
                    // Background colour, a 1-unit border on the same 24-unit rounded shape and
                    // symmetric padding of 22 and 20 make up the card surface.
                    final DimensionSpec cardModifier = CloseUtils.paddingSymmetric(BorderModifiers.border(Backgrounds.background(Colors.fromLong(4195620637L), cardShape), 1.0F, Colors.fromInt(822083583), CornerShapes.rounded(24.0F)),
                            22.0F, 20.0F);
                    // The column policy stacks children from the top, aligned to the start edge,
                    // and holds the title, the optional artist line and the section body.
                    final RememberedValue columnPolicy = RememberUtils.column(KeyMapper.top, Dispatcher.alignStart, composer, 0);
                    final long columnKeyHash = composer.keyHash;
                    final int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                    final LocalsMap columnLocals = composer.currentCompositionLocalMap();
                    final DimensionSpec columnModifier = TypeUtils.materialize(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocalMap, composer, columnLocals);
                    NodeUpdates.applyKeyHash(columnHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, columnModifier);
                    final String title = track.title;
                    String artist = track.artist;
                    final long primaryColor = MusicPlayerUiKt.primaryText;
                    // Title in the primary colour at 24 sp, semi-bold; the remaining arguments are
                    // fixed constants for this call site.
                    ThemeComposables.Text(title, null, primaryColor, TextUnits.sp(24), FontWeights.semiBold, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 200064,
                            3120, 120786);
                    // The artist line and its 3-unit spacer appear only when artist is non-null.
                    // Both branches open a replace group with a distinct key and close it, so the
                    // group structure stays balanced whichever path runs.
                    if (artist == null) {
                        composer.startReplaceGroup(-561754514);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-561754513);
                        ComposeHelpers.spacer(composer, JsonUtils.height(base, 3.0F));
                        ThemeComposables.Text(artist, null, MusicPlayerUiKt.secondaryText, TextUnits.sp(15), null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3456,
                                3120, 120818);
                        composer.endGroup(false);
                    }
                    ComposeHelpers.spacer(composer, JsonUtils.height(base, 16.0F));
                    // The ordinal of the current MenuSection chooses the body: 0 shows the action
                    // menu, 1 or 2 the playlist picker, 3 or 4 the new-playlist form, and 5 the
                    // details text. Any other ordinal opens and closes an empty group and leaves
                    // through noWhenBranchMatched.
                    final int ordinal = ((MenuSection) optionState.getValue()).ordinal();
                    // Captured into the remembered actions below and passed to composer.changed,
                    // so those actions are rebuilt when the dismiss callback instance differs from
                    // the previous pass.
                    final Action dismiss = this.onDismiss;
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            if (ordinal != 3 && ordinal != 4) {
                                if (ordinal != 5) {
                                    composer.startReplaceGroup(397535494);
                                    composer.endGroup(false);
                                    Logger5.noWhenBranchMatched();
                                    return null;
                                }
                                // The details section builds one multi-line string. It holds the
                                // title, optional artist and album lines, a source line and an
                                // optional duration line, each labelled by StringResources.choose
                                // using language.current().
                                composer.startReplaceGroup(-555270894);
                                final LocaleSettings language = viewModel.language;
                                final SourceId source = track.source;
                                final StringBuilder builder = new StringBuilder();
                                builder.append(track.title);
                                // A blank artist is set to null and so treated like a missing one,
                                // which means an empty or whitespace-only value adds no Artist
                                // line.
                                if (artist != null) {
                                    if (StringUtils.isBlank(artist)) {
                                        artist = null;
                                    }
                                    if (artist != null) {
                                        builder.append("\n");
                                        builder.append(StringResources.choose(language.current(), "Artist: ", "\u6b4c\u624b\uff1a"));
                                        builder.append(artist);
                                    }
                                }
                                String album = track.album;
                                // Album follows the same rule as artist: a null or blank value
                                // leaves the Album line out.
                                if (album != null) {
                                    if (StringUtils.isBlank(album)) {
                                        album = null;
                                    }
                                    if (album != null) {
                                        builder.append("\n");
                                        builder.append(StringResources.choose(language.current(), "Album: ", "\u4e13\u8f91\uff1a"));
                                        builder.append(album);
                                    }
                                }
                                builder.append("\n");
                                builder.append(StringResources.choose(language.current(), "Source: ", "\u6765\u6e90\uff1a"));
                                String sourceLabel;
                                // For sources beginning with lxmeta:, the prefix is removed, the
                                // text before the next colon is kept and upper-cased with
                                // Locale.ROOT so the device locale cannot change the result. For
                                // example, lxmeta:abc:42 yields ABC, concatenated after the LX
                                // label.
                                if (TextMatch.startsWith(source.value, "lxmeta:", false)) {
                                    final String platform = StringUtils.substringBefore(StringUtils.removePrefix(source.value, "lxmeta:"), ':').toUpperCase(Locale.ROOT);
                                    sourceLabel = "LX \u00b7 ".concat(platform);
                                } else {
                                    // Any other source uses the fixed server label. The active
                                    // server's name is joined after it only when both the server
                                    // and its name are non-null, and otherwise the label stands
                                    // alone.
                                    final ItemModel activeServer = viewModel.activeServer;
                                    if (activeServer != null) {
                                        final String serverName = activeServer.name;
                                        if (serverName != null) {
                                            sourceLabel = "Navidrome \u00b7 ".concat(serverName);
                                        } else {
                                            sourceLabel = "Navidrome";
                                        }
                                    } else {
                                        sourceLabel = "Navidrome";
                                    }
                                }
                                builder.append(sourceLabel);
                                final Number duration = track.duration;
                                // Duration is whole seconds split into minutes and a seconds part
                                // padded to two characters. For example, 185 gives 185 / 60 = 3
                                // and 185 % 60 = 5, and the 5 is then padded. A null duration
                                // leaves the line out.
                                if (duration != null) {
                                    final int seconds = duration.intValue();
                                    builder.append("\n");
                                    builder.append(StringResources.choose(language.current(), "Duration: ", "\u65f6\u957f\uff1a"));
                                    builder.append(seconds / 60);
                                    builder.append(":");
                                    builder.append(StringUtils.padStart(String.valueOf(seconds % 60), 2));
                                }
                                final String details = builder.toString();
                                final long fontSize = TextUnits.sp(17);
                                final long lineHeight = TextUnits.sp(25);
                                // The details text sits in a full-width, 220-high area that
                                // scrolls, carries the list focus requester and has 8-unit
                                // padding, so long details stay inside the card.
                                ThemeComposables.Text(details, CloseUtils.padding(SourceUtil.scrollable(LambdaUtil.focusRequester(JsonUtils.height(JsonUtils.fillMaxWidth(base, 1.0F), 220.0F), listFocus), true), 8.0F), primaryColor, fontSize,
                                        null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 3456, 6, 130032);
                                ComposeHelpers.spacer(composer, JsonUtils.height(base, 12.0F));
                                final String backLabel = StringResources.localized("Back", "\u8fd4\u56de", composer);
                                // The Back action is remembered and rebuilt only when optionState
                                // changes or nothing is stored yet, so the button receives the
                                // same StateAction instance across passes.
                                final boolean changed = composer.changed(optionState);
                                Object backAction = composer.rememberedValue();
                                if (changed || backAction == empty) {
                                    backAction = new StateAction(25, optionState);
                                    composer.updateRememberedValue(backAction);
                                }
                                MusicPlayerUiKt.dialogButton(backLabel, null, false, false, false, false, null, null, null, null, null, (Action) backAction,
                                        composer, 0, 0, 4094);
                                composer.endGroup(false);
                            } else {
                                // New-playlist form shared by ordinals 3 and 4. playAfter is true
                                // only for CREATE_PLAY, and it selects both the hint text and the
                                // create button label.
                                composer.startReplaceGroup(-556972484);
                                boolean playAfter;
                                if ((MenuSection) optionState.getValue() == MenuSection.CREATE_PLAY) {
                                    playAfter = true;
                                } else {
                                    playAfter = false;
                                }
                                String hint;
                                if (playAfter) {
                                    composer.startReplaceGroup(397678350);
                                    hint = StringResources.localized("Create a Gulu playlist, add this song, then play it",
                                            "\u65b0\u5efa\u5495\u565c\u6b4c\u5355\u3001\u52a0\u5165\u8fd9\u9996\u6b4c\u5e76\u5207\u6362\u64ad\u653e",
                                            composer);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(397681150);
                                    hint = StringResources.localized("Create a Gulu playlist and add this song",
                                            "\u65b0\u5efa\u5495\u565c\u6b4c\u5355\u5e76\u52a0\u5165\u8fd9\u9996\u6b4c",
                                            composer);
                                    composer.endGroup(false);
                                }
                                ThemeComposables.Text(hint, null, MusicPlayerUiKt.secondaryText, TextUnits.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                        composer, 3456, 0, 131058);
                                ComposeHelpers.spacer(composer, JsonUtils.height(base, 12.0F));
                                final String nameLabel = StringResources.localized("Playlist name", "\u6b4c\u5355\u540d\u79f0", composer);
                                final String value = (String) nameInput.getValue();
                                // The name change handler is remembered and keyed on nameInput, so
                                // typing does not allocate a new TextUpdater on each pass.
                                final boolean changed = composer.changed(nameInput);
                                Object onNameChange = composer.rememberedValue();
                                if (changed || onNameChange == empty) {
                                    onNameChange = new TextUpdater(13, nameInput);
                                    composer.updateRememberedValue(onNameChange);
                                }
                                // The text field carries the name focus requester, so focus can be
                                // moved into it by that callback.
                                Dialogs.textField(nameLabel, value, (AppLogger) onNameChange, LambdaUtil.focusRequester(base, nameFocus), 0, false, null, null, composer, 0, 240);
                                ComposeHelpers.spacer(composer, JsonUtils.height(base, 16.0F));
                                // The create and back buttons share one row, 10 units apart,
                                // opened as its own node under the column.
                                final RowPolicy rowPolicy = RowLayouts.row(new SpacedArrangement(10.0F, new Logger5(1)), Dispatcher.alignTop, composer, 6);
                                final long rowKeyHash = composer.keyHash;
                                final int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                                final LocalsMap rowLocals = composer.currentCompositionLocalMap();
                                final DimensionSpec rowModifier = TypeUtils.materialize(composer, base);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode();
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(setMeasurePolicy, composer, rowPolicy);
                                Updater.set(setLocalMap, composer, rowLocals);
                                NodeUpdates.applyKeyHash(rowHash, composer, setKeyHash, composer);
                                Updater.set(setModifier, composer, rowModifier);
                                String createLabel;
                                // Both label branches open a replace group with a different key
                                // and share the single endGroup after the if.
                                if (playAfter) {
                                    composer.startReplaceGroup(1683747169);
                                    createLabel = StringResources.localized("Create & Play", "\u521b\u5efa\u5e76\u64ad\u653e", composer);
                                } else {
                                    composer.startReplaceGroup(1683748384);
                                    createLabel = StringResources.localized("Create & Add", "\u521b\u5efa\u5e76\u52a0\u5165", composer);
                                }
                                composer.endGroup(false);
                                // The enabled flag passed to the create button is the negation of
                                // StringUtils.isBlank on the current name, re-read on every pass.
                                final boolean nameReady = !StringUtils.isBlank((String) nameInput.getValue());
                                // Non-short-circuit | makes every changed call run each pass. With
                                // ||, a true result would skip later calls, and the composer's
                                // stored comparisons would fall out of step with the inputs.
                                final boolean inputsChanged = composer.changed(playAfter) | composer.changedInstance(viewModel) | composer.changed(nameInput) | composer.changedInstance(track) | composer.changed(dismiss);
                                Object createAction = composer.rememberedValue();
                                if (inputsChanged || createAction == empty) {
                                    // CreatePlaylistAction captures the play flag, view model,
                                    // single track, dismiss callback and name state; variant 2
                                    // uses the overload that takes the song list instead.
                                    createAction = new CreatePlaylistAction(playAfter, viewModel, track, dismiss, nameInput);
                                    composer.updateRememberedValue(createAction);
                                }
                                MusicPlayerUiKt.dialogButton(createLabel, null, true, nameReady, false, false, null, null, null, null, null, (Action) createAction, composer,
                                        384, 0, 4082);
                                final String backLabel = StringResources.localized("Back", "\u8fd4\u56de", composer);
                                final boolean optionChanged = composer.changed(optionState);
                                Object backAction = composer.rememberedValue();
                                if (optionChanged || backAction == empty) {
                                    backAction = new StateAction(24, optionState);
                                    composer.updateRememberedValue(backAction);
                                }
                                MusicPlayerUiKt.dialogButton(backLabel, null, false, false, false, false, null, null, null, null, null, (Action) backAction,
                                        composer, 0, 0, 4094);
                                // The first endGroup(true) closes the button row node, and the
                                // second closes this form's replace group.
                                composer.endGroup(true);
                                composer.endGroup(false);
                            }
                        } else {
                            // Playlist picker for ordinals 1 and 2. playAfter is true only for
                            // PLAYLISTS_PLAY, and it picks the hint and is captured by
                            // SelectAction.
                            composer.startReplaceGroup(-558812303);
                            boolean playAfter;
                            if ((MenuSection) optionState.getValue() == MenuSection.PLAYLISTS_PLAY) {
                                playAfter = true;
                            } else {
                                playAfter = false;
                            }
                            String hint;
                            if (playAfter) {
                                composer.startReplaceGroup(397619015);
                                hint = StringResources.localized("Choose a playlist, then switch playback to it",
                                        "\u9009\u62e9\u6b4c\u5355\uff0c\u52a0\u5165\u540e\u5207\u6362\u5230\u8be5\u6b4c\u5355\u64ad\u653e",
                                        composer);
                            } else {
                                composer.startReplaceGroup(397621567);
                                hint = StringResources.localized("Choose a playlist", "\u9009\u62e9\u6b4c\u5355", composer);
                            }
                            // One endGroup closes whichever hint group was opened above.
                            composer.endGroup(false);
                            ThemeComposables.Text(hint, null, MusicPlayerUiKt.secondaryText, TextUnits.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                    3456, 0, 131058);
                            ComposeHelpers.spacer(composer, JsonUtils.height(base, 10.0F));
                            // The list area is full width and 260 high, with its content clipped
                            // to that box.
                            final DimensionSpec listModifier = SourceUtil.clipContent(JsonUtils.height(JsonUtils.fillMaxWidth(base, 1.0F), 260.0F));
                            final SpacedArrangement spacing = new SpacedArrangement(8.0F, new Logger5(1));
                            // Seven inputs are compared with | so every changed call runs; a
                            // change in any of them rebuilds the SelectAction that supplies the
                            // lazy list's items.
                            final boolean inputsChanged = composer.changedInstance(playlistItems) | composer.changed(listFocus) | composer.changed(playAfter) | composer.changedInstance(viewModel) | composer.changedInstance(track) | composer.changed(dismiss) | composer.changed(optionState);
                            Object itemsContent = composer.rememberedValue();
                            if (inputsChanged || itemsContent == empty) {
                                final SelectAction selectAction = new SelectAction(playlistItems, listFocus, playAfter, viewModel, track, dismiss, optionState);
                                composer.updateRememberedValue(selectAction);
                                itemsContent = selectAction;
                            }
                            // lazyColumn receives the remembered item builder and the 8-unit
                            // spacing; this picker list has no content padding.
                            TypeUtils.lazyColumn(listModifier, null, null, spacing, null, null, false, null, (AppLogger) itemsContent, composer, 24582, 494);
                            composer.endGroup(false);
                        }
                    } else {
                        // Action menu for ordinal 0: a 330-high clipped list with 8-unit content
                        // padding and spacing.
                        composer.startReplaceGroup(-561351079);
                        final DimensionSpec listModifier = SourceUtil.clipContent(JsonUtils.height(JsonUtils.fillMaxWidth(base, 1.0F), 330.0F));
                        final SpacedArrangement spacing = new SpacedArrangement(8.0F, new Logger5(1));
                        final RoundedShape contentPadding = CloseUtils.contentPadding(8.0F);
                        final boolean inputsChanged = composer.changed(listFocus) | composer.changedInstance(viewModel) | composer.changedInstance(track) | composer.changed(dismiss) | composer.changed(optionState) | composer.changedInstance(playlistItems);
                        Object itemsContent = composer.rememberedValue();
                        if (inputsChanged || itemsContent == empty) {
                            // PlaylistMenuItems is built with mode 3 and the single track, while
                            // variant 2 builds it with mode 2 and the song list; it is rebuilt
                            // when any of the six keys above changes.
                            final PlaylistMenuItems menuItems = new PlaylistMenuItems(listFocus, viewModel, track, dismiss, optionState, playlistItems, 3);
                            composer.updateRememberedValue(menuItems);
                            itemsContent = menuItems;
                        }
                        TypeUtils.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, (AppLogger) itemsContent, composer, 24966, 490);
                        composer.endGroup(false);
                    }
                    // Closes the column node and then the box node, in reverse of their opening.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            // Uses the same backdrop, card and column structure as variant 1, with a 500 width
            // cap, a song-count title and a fixed explanation line. The body is chosen from an
            // AddMenuOption ordinal instead of a MenuSection.
            case 2: {
                // Dialog for adding the selected songs to a queue or playlist
                final ArrayList selectedSongs = (ArrayList) dialogState;
                final CollectionCallback listFocus = (CollectionCallback) visibleState;
                final PlayerViewModel viewModel = (PlayerViewModel) nameState;
                final MutableState optionState = (MutableState) paddingModifier;
                final ArrayList playlistItems = (ArrayList) playlists;
                final MutableState nameInput = (MutableState) nameCallbackState;
                final CollectionCallback nameFocus = (CollectionCallback) modifier;
                final Composer composer = (Composer) composerAny;
                final int intValue = (Integer) changedFlags;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    final Color2 base = Color2.INSTANCE;
                    final DimensionSpec fullSize = JsonUtils.fillMaxSize(base, 1.0F);
                    final DimensionSpec scrim = Backgrounds.background(Colors.fromInt(1912602624), fullSize);
                    final BoxPolicy boxPolicy = BoxLayouts.box(Dispatcher.alignCenter, false);
                    final long keyHash = composer.keyHash;
                    final int hash = (int) (keyHash ^ keyHash >>> 32);
                    final LocalsMap locals = composer.currentCompositionLocalMap();
                    final DimensionSpec boxModifier = TypeUtils.materialize(composer, scrim);
                    IconsHolder.icons.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    final NodeSetter setMeasurePolicy = Dispatcher.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, boxPolicy);
                    final NodeSetter setLocalMap = Dispatcher.setLocalMap;
                    Updater.set(setLocalMap, composer, locals);
                    final Integer hashValue = hash;
                    final NodeSetter setKeyHash = Dispatcher.setKeyHash;
                    Updater.set(setKeyHash, composer, hashValue);
                    Updater.enableReusing(composer);
                    final NodeSetter setModifier = Dispatcher.setModifier;
                    Updater.set(setModifier, composer, boxModifier);
                    // Same card construction as variant 1, but with a width cap of 500 instead of
                    // 440.
                    final DimensionSpec cardShape = DataUtils.clip(JsonUtils.widthIn(CloseUtils.paddingEdges(base, 0.0F, 56.0F, 0.0F, 11), 500.0F), CornerShapes.rounded(24.0F));
                    final DimensionSpec cardModifier = CloseUtils.paddingSymmetric(BorderModifiers.border(Backgrounds.background(Colors.fromLong(4195620637L), cardShape), 1.0F, Colors.fromInt(822083583), CornerShapes.rounded(24.0F)),
                            22.0F, 20.0F);
                    final RememberedValue columnPolicy = RememberUtils.column(KeyMapper.top, Dispatcher.alignStart, composer, 0);
                    final long columnKeyHash = composer.keyHash;
                    final int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                    final LocalsMap columnLocals = composer.currentCompositionLocalMap();
                    final DimensionSpec columnModifier = TypeUtils.materialize(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocalMap, composer, columnLocals);
                    NodeUpdates.applyKeyHash(columnHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, columnModifier);
                    // The English title is built by Formats.withNumber from the selection size and
                    // two fragments, while the alternate string is concatenated directly around
                    // the size; for example, 3 selected songs put 3 into both.
                    ThemeComposables.Text(StringResources.localized(Formats.withNumber(selectedSongs.size(), "Selected ", " songs"),
                            "\u5df2\u9009\u62e9 " + selectedSongs.size() + " \u9996\u6b4c\u66f2", composer), null, MusicPlayerUiKt.primaryText,
                            TextUnits.sp(25), FontWeights.semiBold, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    ComposeHelpers.spacer(composer, JsonUtils.height(base, 5.0F));
                    // The explanation is fixed text in both forms and is shown for every menu
                    // option in this variant.
                    final String description = StringResources.localized("Play Now creates a temporary queue. Play Later appends to the current queue. Recently Played only records songs that actually start playing.",
                            "\u7acb\u5373\u64ad\u653e\u4f1a\u521b\u5efa\u4e34\u65f6\u64ad\u653e\u961f\u5217\uff1b\u7a0d\u540e\u64ad\u653e\u4f1a\u8ffd\u52a0\u5230\u5f53\u524d\u961f\u5217\u3002\u6700\u8fd1\u64ad\u653e\u53ea\u8bb0\u5f55\u771f\u6b63\u5f00\u59cb\u64ad\u653e\u8fc7\u7684\u6b4c\u66f2\u3002",
                            composer);
                    final long secondaryColor = MusicPlayerUiKt.secondaryText;
                    ThemeComposables.Text(description, null, secondaryColor, TextUnits.sp(14), null, 0L, null, TextUnits.sp(20), 0, false, 0, 0, null, null, composer, 3456,
                            6, 130034);
                    ComposeHelpers.spacer(composer, JsonUtils.height(base, 16.0F));
                    // Ordinal 0 shows the menu, 1 or 2 the picker, and 3 or 4 the create form.
                    // This variant has no details section, so 5 and above reach
                    // noWhenBranchMatched.
                    final int ordinal = ((AddMenuOption) optionState.getValue()).ordinal();
                    final Action dismiss = this.onDismiss;
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            if (ordinal != 3 && ordinal != 4) {
                                composer.startReplaceGroup(-641235771);
                                composer.endGroup(false);
                                Logger5.noWhenBranchMatched();
                                return null;
                            }
                            // New-playlist form for ordinals 3 and 4, laid out like variant 1's
                            // form but acting on the whole selection.
                            composer.startReplaceGroup(1601202288);
                            boolean playAfter;
                            // playAfter is true only for CREATE_ADD_PLAY, and it switches the hint
                            // and create label the same way as in variant 1.
                            if ((AddMenuOption) optionState.getValue() == AddMenuOption.CREATE_ADD_PLAY) {
                                playAfter = true;
                            } else {
                                playAfter = false;
                            }
                            String hint;
                            if (playAfter) {
                                composer.startReplaceGroup(-641081316);
                                hint = StringResources.localized("Create a Gulu playlist, add the selection, then play it",
                                        "\u65b0\u5efa\u5495\u565c\u6b4c\u5355\u3001\u52a0\u5165\u5df2\u9009\u6b4c\u66f2\u5e76\u5207\u6362\u64ad\u653e",
                                        composer);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-641077460);
                                hint = StringResources.localized("Create a Gulu playlist and add the selection",
                                        "\u65b0\u5efa\u5495\u565c\u6b4c\u5355\u5e76\u52a0\u5165\u5df2\u9009\u6b4c\u66f2",
                                        composer);
                                composer.endGroup(false);
                            }
                            ThemeComposables.Text(hint, null, secondaryColor, TextUnits.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456,
                                    0, 131058);
                            ComposeHelpers.spacer(composer, JsonUtils.height(base, 12.0F));
                            final String nameLabel = StringResources.localized("Playlist name", "\u6b4c\u5355\u540d\u79f0", composer);
                            final String value = (String) nameInput.getValue();
                            final boolean changed = composer.changed(nameInput);
                            Object onNameChange = composer.rememberedValue();
                            if (changed || onNameChange == empty) {
                                onNameChange = new TextUpdater(4, nameInput);
                                composer.updateRememberedValue(onNameChange);
                            }
                            Dialogs.textField(nameLabel, value, (AppLogger) onNameChange, LambdaUtil.focusRequester(base, nameFocus), 0, false, null, null, composer, 0, 240);
                            ComposeHelpers.spacer(composer, JsonUtils.height(base, 16.0F));
                            final RowPolicy rowPolicy = RowLayouts.row(new SpacedArrangement(10.0F, new Logger5(1)), Dispatcher.alignTop, composer, 6);
                            final long rowKeyHash = composer.keyHash;
                            final int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                            final LocalsMap rowLocals = composer.currentCompositionLocalMap();
                            final DimensionSpec rowModifier = TypeUtils.materialize(composer, base);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, rowPolicy);
                            Updater.set(setLocalMap, composer, rowLocals);
                            NodeUpdates.applyKeyHash(rowHash, composer, setKeyHash, composer);
                            Updater.set(setModifier, composer, rowModifier);
                            String createLabel;
                            if (playAfter) {
                                composer.startReplaceGroup(-489637631);
                                createLabel = StringResources.localized("Create & Play", "\u521b\u5efa\u5e76\u64ad\u653e", composer);
                            } else {
                                composer.startReplaceGroup(-489636416);
                                createLabel = StringResources.localized("Create & Add", "\u521b\u5efa\u5e76\u52a0\u5165", composer);
                            }
                            composer.endGroup(false);
                            // As in variant 1, the create button's enabled flag is the negation of
                            // isBlank on the current name.
                            final boolean nameReady = !StringUtils.isBlank((String) nameInput.getValue());
                            // Five keys compared with | so each changed call runs every pass; the
                            // create action is rebuilt when any of them differs.
                            final boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(nameInput) | composer.changedInstance(selectedSongs) | composer.changed(playAfter) | composer.changed(dismiss);
                            Object createAction = composer.rememberedValue();
                            if (inputsChanged || createAction == empty) {
                                // This CreatePlaylistAction overload takes the view model and the
                                // song list first, so one press covers every selected song.
                                final CreatePlaylistAction action = new CreatePlaylistAction(viewModel, selectedSongs, playAfter, dismiss, nameInput);
                                composer.updateRememberedValue(action);
                                createAction = action;
                            }
                            MusicPlayerUiKt.dialogButton(createLabel, null, true, nameReady, false, false, null, null, null, null, null, (Action) createAction, composer, 384,
                                    0, 4082);
                            final String backLabel = StringResources.localized("Back", "\u8fd4\u56de", composer);
                            final boolean optionChanged = composer.changed(optionState);
                            Object backAction = composer.rememberedValue();
                            if (optionChanged || backAction == empty) {
                                backAction = new StateAction(13, optionState);
                                composer.updateRememberedValue(backAction);
                            }
                            MusicPlayerUiKt.dialogButton(backLabel, null, false, false, false, false, null, null, null, null, null, (Action) backAction, composer,
                                    0, 0, 4094);
                            // Closes the button row node, then this form's replace group.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            // Playlist picker for ordinals 1 and 2, feeding the selection to
                            // SelectAction.
                            composer.startReplaceGroup(1599371583);
                            boolean playAfter;
                            // playAfter is true only for PLAYLISTS_ADD_PLAY; each hint branch here
                            // closes its own group.
                            if ((AddMenuOption) optionState.getValue() == AddMenuOption.PLAYLISTS_ADD_PLAY) {
                                playAfter = true;
                            } else {
                                playAfter = false;
                            }
                            String hint;
                            if (playAfter) {
                                composer.startReplaceGroup(-641140496);
                                hint = StringResources.localized("Choose a playlist, then switch playback to it",
                                        "\u9009\u62e9\u6b4c\u5355\uff0c\u52a0\u5165\u540e\u5207\u6362\u5230\u8be5\u6b4c\u5355\u64ad\u653e",
                                        composer);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-641137048);
                                hint = StringResources.localized("Choose a playlist", "\u9009\u62e9\u6b4c\u5355", composer);
                                composer.endGroup(false);
                            }
                            ThemeComposables.Text(hint, null, secondaryColor, TextUnits.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456,
                                    0, 131058);
                            ComposeHelpers.spacer(composer, JsonUtils.height(base, 10.0F));
                            // The picker list is 300 high here instead of 260 in variant 1.
                            final DimensionSpec listModifier = SourceUtil.clipContent(JsonUtils.height(JsonUtils.fillMaxWidth(base, 1.0F), 300.0F));
                            final SpacedArrangement spacing = new SpacedArrangement(8.0F, new Logger5(1));
                            // Seven keys compared with |, the same set as variant 1 with
                            // selectedSongs in place of the track.
                            final boolean inputsChanged = composer.changedInstance(playlistItems) | composer.changed(listFocus) | composer.changedInstance(viewModel) | composer.changedInstance(selectedSongs) | composer.changed(playAfter) | composer.changed(dismiss)
                                    | composer.changed(optionState);
                            Object itemsContent = composer.rememberedValue();
                            if (inputsChanged || itemsContent == empty) {
                                final SelectAction selectAction = new SelectAction(playlistItems, listFocus, viewModel, selectedSongs, playAfter, dismiss, optionState);
                                composer.updateRememberedValue(selectAction);
                                itemsContent = selectAction;
                            }
                            TypeUtils.lazyColumn(listModifier, null, null, spacing, null, null, false, null, (AppLogger) itemsContent, composer, 24582, 494);
                            composer.endGroup(false);
                        }
                    } else {
                        // Menu for ordinal 0: a 390-high clipped list with 8-unit content padding
                        // and spacing.
                        composer.startReplaceGroup(1596506222);
                        final DimensionSpec listModifier = SourceUtil.clipContent(JsonUtils.height(JsonUtils.fillMaxWidth(base, 1.0F), 390.0F));
                        final SpacedArrangement spacing = new SpacedArrangement(8.0F, new Logger5(1));
                        final RoundedShape contentPadding = CloseUtils.contentPadding(8.0F);
                        final boolean inputsChanged = composer.changed(listFocus) | composer.changedInstance(viewModel) | composer.changedInstance(selectedSongs) | composer.changed(dismiss) | composer.changed(optionState) | composer.changedInstance(playlistItems);
                        Object itemsContent = composer.rememberedValue();
                        if (inputsChanged || itemsContent == empty) {
                            // PlaylistMenuItems with mode 2 and the song list, remembered against
                            // the six keys above.
                            itemsContent = new PlaylistMenuItems(listFocus, viewModel, selectedSongs, dismiss, optionState, playlistItems, 2);
                            composer.updateRememberedValue(itemsContent);
                        }
                        TypeUtils.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, (AppLogger) itemsContent, composer, 24966, 490);
                        composer.endGroup(false);
                    }
                    // Closes the column node and then the backdrop box node.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 3: {
                // Variant 3 has its own layout and a different slot mapping, so it is drawn in
                // renderAddDialog.
                return this.renderAddDialog(composerAny, changedFlags);
            }
            // Reached by every variant other than 0 to 3, which in the shown constructors means 4.
            default: {
                final ItemModel item = (ItemModel) dialogState;
                final ItemState itemState = (ItemState) visibleState;
                final Action firstAction = (Action) nameState;
                final Action secondAction = (Action) paddingModifier;
                final Action thirdAction = (Action) playlists;
                final Action fourthAction = (Action) nameCallbackState;
                final DimensionSpec itemModifier = (DimensionSpec) modifier;
                final Composer composer = (Composer) composerAny;
                ((Integer) changedFlags).intValue();
                // The incoming flags are only unboxed and replaced by the value updateChangedFlags
                // derives from the fixed constant, which Dialogs.itemDialog then receives.
                final int flags = ComposeHelpers.updateChangedFlags(12582913);
                Dialogs.itemDialog(item, itemState, this.onDismiss, firstAction, secondAction, thirdAction, fourthAction, itemModifier, composer, flags);
                return done;
            }
        }
    }

    /**
     * Draws the add-to-playlist card: a column whose body is either a picker over the existing
     * playlists or a name form, switched by creatingState. It has no backdrop box, so there is one
     * node level fewer than in variants 1 and 2, and one endGroup(true) at the end closes the
     * column.
     */
    private final Object renderAddDialog(final Object composerAny, final Object changedFlags) {
        final List playlists = (List) this.playlists;
        final AppLogger onPlaylistSelected = (AppLogger) this.dialogState;
        final MutableState creatingState = (MutableState) this.visibleState;
        final MutableState nameInput = (MutableState) this.nameState;
        final CollectionCallback nameFocus = (CollectionCallback) this.paddingModifier;
        final AppLogger onCreatePlaylist = (AppLogger) this.nameCallbackState;
        final CollectionCallback itemCallback = (CollectionCallback) this.modifier;
        final Composer composer = (Composer) composerAny;
        final int intValue = (Integer) changedFlags;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            final Color2 base = Color2.INSTANCE;
            // The card fills 62% of the available width up to a maximum of 560 and is clipped to a
            // 26-unit rounded shape.
            final DimensionSpec cardShape = DataUtils.clip(JsonUtils.widthAtMost(JsonUtils.fillMaxWidth(base, 0.62F), 560.0F, 1), CornerShapes.rounded(26.0F));
            // Background colour, 28-unit padding and clipped content form the card surface.
            final DimensionSpec cardModifier = SourceUtil.clipContent(CloseUtils.padding(Backgrounds.background(Colors.fromLong(4111536920L), cardShape), 28.0F));
            final RememberedValue columnPolicy = RememberUtils.column(KeyMapper.top, Dispatcher.alignStart, composer, 0);
            final long keyHash = composer.keyHash;
            final int hash = (int) (keyHash ^ keyHash >>> 32);
            final LocalsMap locals = composer.currentCompositionLocalMap();
            final DimensionSpec columnModifier = TypeUtils.materialize(composer, cardModifier);
            IconsHolder.icons.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            final NodeSetter setMeasurePolicy = Dispatcher.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            final NodeSetter setLocalMap = Dispatcher.setLocalMap;
            Updater.set(setLocalMap, composer, locals);
            final Integer hashValue = hash;
            final NodeSetter setKeyHash = Dispatcher.setKeyHash;
            Updater.set(setKeyHash, composer, hashValue);
            Updater.enableReusing(composer);
            final NodeSetter setModifier = Dispatcher.setModifier;
            Updater.set(setModifier, composer, columnModifier);
            ThemeComposables.Text(StringResources.localized("Add to Playlist", "\u52a0\u5165\u6b4c\u5355", composer), null, MusicPlayerUiKt.primaryText, TextUnits.sp(30), FontWeights.semiBold, 0L, null, 0L,
                    0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            ComposeHelpers.spacer(composer, JsonUtils.height(base, 10.0F));
            // Unboxes the creating flag, so creatingState must hold a Boolean.
            final boolean creating = (Boolean) creatingState.getValue();
            final Object empty = Composables.empty;
            // The picker shows only when not creating and at least one playlist exists. With 0
            // playlists the form appears straight away even while creatingState is false.
            if (!creating && !playlists.isEmpty()) {
                // Pick one of the existing editable playlists
                composer.startReplaceGroup(2118062133);
                final DimensionSpec headerWidth = JsonUtils.fillMaxWidth(base, 1.0F);
                // The header row spreads its two children to opposite ends and centres them
                // vertically.
                final RowPolicy headerPolicy = RowLayouts.row(KeyMapper.spaceBetween, Dispatcher.alignCenterVertically, composer, 54);
                final long headerKeyHash = composer.keyHash;
                final int headerHash = (int) (headerKeyHash ^ headerKeyHash >>> 32);
                final LocalsMap headerLocals = composer.currentCompositionLocalMap();
                final DimensionSpec headerModifier = TypeUtils.materialize(composer, headerWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, headerPolicy);
                Updater.set(setLocalMap, composer, headerLocals);
                NodeUpdates.applyKeyHash(headerHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, headerModifier);
                ThemeComposables.Text(StringResources.localized("Choose an editable playlist", "\u9009\u62e9\u53ef\u7f16\u8f91\u7684\u6b4c\u5355", composer), null,
                        MusicPlayerUiKt.secondaryText, TextUnits.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                final String newPlaylistLabel = StringResources.localized("+ New Playlist", "+ \u65b0\u5efa\u6b4c\u5355", composer);
                // Remembered with no key, so the StateSetter (code 3) built from the first
                // creatingState is kept for the lifetime of this group.
                Object startCreating = composer.rememberedValue();
                if (startCreating == empty) {
                    startCreating = new StateSetter(3, creatingState);
                    composer.updateRememberedValue(startCreating);
                }
                // The New Playlist button switches to the form by running the remembered
                // StateSetter.
                MusicPlayerUiKt.dialogButton(newPlaylistLabel, null, false, false, false, true, null, null, null, null, null, (Action) startCreating, composer, 196608, 384,
                        4062);
                composer.endGroup(true);
                ComposeHelpers.spacer(composer, JsonUtils.height(base, 14.0F));
                // The playlist list is full width with clipped content and no fixed height, unlike
                // the fixed-height lists in variants 1 and 2.
                final DimensionSpec listModifier = SourceUtil.clipContent(JsonUtils.fillMaxWidth(base, 1.0F));
                final SpacedArrangement spacing = new SpacedArrangement(10.0F, new Logger5(1));
                // The item builder is rebuilt when the playlist list instance or the selection
                // callback changes; itemCallback is captured but not compared.
                final boolean inputsChanged = composer.changedInstance(playlists) | composer.changed(onPlaylistSelected);
                Object itemsContent = composer.rememberedValue();
                if (inputsChanged || itemsContent == empty) {
                    itemsContent = new ListItemsBuilder(playlists, itemCallback, onPlaylistSelected, 13);
                    composer.updateRememberedValue(itemsContent);
                }
                TypeUtils.lazyColumn(listModifier, null, null, spacing, null, null, false, null, (AppLogger) itemsContent, composer, 24582, 494);
                composer.endGroup(false);
            } else {
                // Name and create a new playlist
                composer.startReplaceGroup(2116752166);
                String hint;
                // The hint text depends on whether any playlists exist, and each branch opens and
                // closes its own group.
                if (playlists.isEmpty()) {
                    composer.startReplaceGroup(206830744);
                    hint = StringResources.localized("No editable playlists yet. Create one and the current song will be added automatically.",
                            "\u8fd8\u6ca1\u6709\u53ef\u7f16\u8f91\u7684\u6b4c\u5355\u3002\u65b0\u5efa\u540e\u4f1a\u81ea\u52a8\u628a\u5f53\u524d\u6b4c\u66f2\u52a0\u5165\u5176\u4e2d\u3002",
                            composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(206837214);
                    hint = StringResources.localized("Create a playlist and add the current song.",
                            "\u65b0\u5efa\u6b4c\u5355\u5e76\u52a0\u5165\u5f53\u524d\u6b4c\u66f2\u3002", composer);
                    composer.endGroup(false);
                }
                final long secondaryColor = MusicPlayerUiKt.secondaryText;
                final long fontSize = TextUnits.sp(15);
                // Kept as a Collection so the back-button decision below can test the same list
                // for emptiness.
                final Collection existingPlaylists = playlists;
                ThemeComposables.Text(hint, null, secondaryColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                ComposeHelpers.spacer(composer, JsonUtils.height(base, 14.0F));
                final String nameLabel = StringResources.localized("Playlist name", "\u6b4c\u5355\u540d\u79f0", composer);
                final String value = (String) nameInput.getValue();
                // The change handler is remembered with no key, and nameValue is set to nameInput
                // on both paths so later reads use the same state.
                Object onNameChange = composer.rememberedValue();
                MutableState nameValue;
                if (onNameChange == empty) {
                    onNameChange = new TextUpdater(20, nameValue = nameInput);
                    composer.updateRememberedValue(onNameChange);
                } else {
                    nameValue = nameInput;
                }
                // In this dialog the text field gets no focus requester; the name focus is
                // attached to the create button instead.
                Dialogs.textField(nameLabel, value, (AppLogger) onNameChange, null, 0, false, null, null, composer, 384, 248);
                ComposeHelpers.spacer(composer, JsonUtils.height(base, 14.0F));
                // The create, back and cancel buttons share one row spaced 10 apart.
                final RowPolicy rowPolicy = RowLayouts.row(new SpacedArrangement(10.0F, new Logger5(1)), Dispatcher.alignTop, composer, 6);
                final long rowKeyHash = composer.keyHash;
                final int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                final LocalsMap rowLocals = composer.currentCompositionLocalMap();
                final DimensionSpec rowModifier = TypeUtils.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, rowPolicy);
                Updater.set(setLocalMap, composer, rowLocals);
                NodeUpdates.applyKeyHash(rowHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, rowModifier);
                final String createLabel = StringResources.localized("Create & Add", "\u521b\u5efa\u5e76\u52a0\u5165", composer);
                // The name focus requester goes on the create button's modifier rather than on the
                // field.
                final DimensionSpec createModifier = LambdaUtil.focusRequester(base, nameFocus);
                // The create button is enabled only when isBlank reports false for the current
                // name.
                final boolean nameReady = !StringUtils.isBlank((String) nameValue.getValue());
                // The create action is keyed only on onCreatePlaylist; NameSubmitter receives that
                // callback and the name state.
                final boolean changed = composer.changed(onCreatePlaylist);
                Object createAction = composer.rememberedValue();
                if (changed || createAction == empty) {
                    createAction = new NameSubmitter(onCreatePlaylist, nameValue, 3);
                    composer.updateRememberedValue(createAction);
                }
                // Create button with the focus modifier and the enabled flag computed above.
                MusicPlayerUiKt.dialogButton(createLabel, createModifier, true, nameReady, false, false, null, null, null, null, null, (Action) createAction, composer, 384, 0, 4080);
                // A Back button appears only when playlists exist. With none, the picker condition
                // above is false whatever creatingState holds, so going back would show this same
                // form again.
                if (!existingPlaylists.isEmpty()) {
                    composer.startReplaceGroup(-1033410991);
                    final String backLabel = StringResources.localized("Back", "\u8fd4\u56de", composer);
                    Object stopCreating = composer.rememberedValue();
                    if (stopCreating == empty) {
                        stopCreating = new StateSetter(2, creatingState);
                        composer.updateRememberedValue(stopCreating);
                    }
                    MusicPlayerUiKt.dialogButton(backLabel, null, false, false, false, false, null, null, null, null, null, (Action) stopCreating, composer, 0, 384,
                            4094);
                } else {
                    // The empty branch still opens a group with its own key, so the shared
                    // endGroup below stays balanced.
                    composer.startReplaceGroup(-1970908143);
                }
                composer.endGroup(false);
                // Cancel calls the onDismiss field directly, so no remembered wrapper is needed.
                MusicPlayerUiKt.dialogButton(StringResources.localized("Cancel", "\u53d6\u6d88", composer), null, false, false, false, false, null, null, null, null,
                        null, onDismiss, composer, 0, 0, 4094);
                // Closes the button row node, then the form's replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the card's column node opened at the start of this method.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Both the drawing path and the skipped path return the Unit singleton, unlike the
        // unmatched-ordinal paths in render.
        return UnitValue.INSTANCE;
    }

}
