/*
 * Draws one of two composable bodies, chosen by mode. Mode 0, set by the first constructor,
 * forwards its stored arguments to TabContentKt.tabContent. Mode 1, set by the second constructor,
 * lays out a diagnostics card: a title with an entry count, a row of verbose, export and save
 * buttons, a row of clear-cache and clear-logs buttons, a row of option buttons bound to a
 * selection state, an optional status message and an item list. Both modes share the Object-typed
 * fields with different meanings, and invoke casts them back by mode. Each button action is cached
 * in the composer's remembered slot and rebuilt only when its captured inputs change.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;

public final class DebugScreenContent implements SuspendFunction2
{
    /**
     * 0 selects the tab-content branch in invoke; any other value takes the diagnostics card
     * branch.
     */
    public final int mode;

    /**
     * A ScopeState in mode 0; in mode 1 the List handed to the card's item list.
     */
    public final Object scope;

    /**
     * A PlaylistRepository in mode 0; in mode 1 a state holding a List whose size is shown as the
     * entry count.
     */
    public final Object settings;

    /**
     * Used by both modes; in mode 1 its "verbose" preference drives the first button's label and
     * checked state, and every button action captures it.
     */
    public final DiagnosticsLog prefs;

    /**
     * In mode 1 attached to the verbose button's modifier through LambdaUtil.withCallback.
     */
    public final CollectionCallback theme;

    /**
     * Its ordinal is a change key for the export, save and clear-cache actions, so switching
     * language rebuilds them.
     */
    public final Language format;

    /**
     * A ResourceProvider in mode 0; an Android Context in mode 1, captured by the save and
     * clear-cache actions.
     */
    public final Object context;

    /**
     * An LxSourceImporter in mode 0; in mode 1 a MutableState passed only into the export action.
     */
    public final Object verboseState;

    /**
     * An AppLogger in mode 0; in mode 1 the MutableState that all four action buttons receive,
     * whose non-null String value is shown as the status message.
     */
    public final Object downloadsState;

    /**
     * In mode 1 captured by the clear-cache action and used as one of its change keys.
     */
    public final LibraryCache storage;

    /**
     * In mode 1 captured by the clear-cache action alongside storage.
     */
    public final LyricsCache cacheState;

    /**
     * An AppLogger in mode 0; a String in mode 1 that is a change key and argument for the
     * clear-logs action.
     */
    public final Object exportPath;

    /**
     * A DimensionSpec in mode 0; in mode 1 a List of Strings, each drawn as one selectable button.
     */
    public final Object logEntries;

    /**
     * A CollectionCallback in mode 0; in mode 1 a MutableState holding the currently chosen option
     * string.
     */
    public final Object selectedState;

    /**
     * Builds the mode 0 instance; argument order differs from field order, so each value is stored
     * in the field that case 0 casts back to the matching type.
     */
    public DebugScreenContent(ScopeState scopeState, DiagnosticsLog diagnosticsLog, PlaylistRepository playlistRepository, ResourceProvider resourceProvider, LxSourceImporter lxSourceImporter, LibraryCache libraryCache, LyricsCache lyricsCache, Language language,
            AppLogger appLogger, AppLogger appLogger1, DimensionSpec spec, CollectionCallback collectionCallback, CollectionCallback collectionCallback1, int changedFlags)
    {
        mode = 0;
        scope = scopeState;
        prefs = diagnosticsLog;
        settings = playlistRepository;
        context = resourceProvider;
        verboseState = lxSourceImporter;
        storage = libraryCache;
        cacheState = lyricsCache;
        format = language;
        downloadsState = appLogger;
        exportPath = appLogger1;
        logEntries = spec;
        theme = collectionCallback;
        selectedState = collectionCallback1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        int j = mode;
        Unit unit = Unit.INSTANCE;
        Object selected = selectedState;
        Object entries = logEntries;
        Object path = exportPath;
        Object downloads = downloadsState;
        Object verbose = verboseState;
        Object ctx = context;
        Object settingsValue = settings;
        Object scopeValue = scope;
        // Fields are copied to locals first and cast inside each branch, so a field must hold the
        // type its mode expects or the cast throws ClassCastException.
        switch (j) {
        case 0:
        {
            ScopeState scopeState = (ScopeState) scopeValue;
            PlaylistRepository repository = (PlaylistRepository) settingsValue;
            ResourceProvider resources = (ResourceProvider) ctx;
            LxSourceImporter importer = (LxSourceImporter) verbose;
            AppLogger logger = (AppLogger) downloads;
            AppLogger logger1 = (AppLogger) path;
            DimensionSpec spec = (DimensionSpec) entries;
            CollectionCallback callback = (CollectionCallback) selected;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // tabContent receives flags built from 1 as its changed mask; the incoming changed
            // value is only null-checked by the getClass call above.
            int flags = BitUtils.flags(1);
            TabContentKt.tabContent(scopeState, prefs, repository, resources, importer, storage, cacheState, format, logger, logger1, spec, theme, callback, composer, flags);
            return unit;
        }

        default:
        {
            List items = (List) scopeValue;
            ReadableState entriesState = (MutableState) settingsValue;
            Context androidContext = (Context) ctx;
            MutableState firstState = (MutableState) verbose;
            MutableState secondState = (MutableState) downloads;
            String logPath = (String) path;
            Iterable options = (List) entries;
            ReadableState selection = (MutableState) selected;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Bit 0 of changed is passed on, and the second argument is false only when the low
            // two bits equal 2: changed 2 gives (0, false), changed 3 gives (1, true); when this
            // returns false the else branch keeps the previous output via skipToGroupEnd.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                Color2 base = Color2.base;
                // Derives the card modifier from base with a width fraction of 0.9, a height
                // fraction of 0.88 and a clip to a 26 rounding.
                DimensionSpec cardSpec = OneParts.clip(JsonUtils.heightFraction(JsonUtils.widthFraction(base, 0.9F), 0.88F), Radius.rounded(26.0F));
                // Layers a fixed background color over the clipped card and then padding of 26.
                DimensionSpec paddedSpec = CloseUtils.padding(Token.background(ColorParser.color(4279177494L), cardSpec), 26.0F);
                ColorScheme top = KeyMapper.top;
                Key start = Dispatcher.start;
                ColumnPolicy column = Animations.policy(top, start, composer, 0);
                long key = composer.compoundKey;
                // Folds the 64-bit compound key into an int by XOR of its high and low halves: key
                // 0x0000000100000002 gives 3.
                int hash = (int) (key ^ key >>> 32);
                Brush locals = composer.currentLocals();
                DimensionSpec materialized = TypeUtils.materialize(composer, paddedSpec);
                IconsHolder.companion.getClass();
                // Opens a layout node, creating one while the composer is inserting new content
                // and reusing the existing one otherwise; the setters below then update it.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                // Applies measure policy, locals, compound hash and modifier to the node in that
                // order, with prepare running between hash and modifier.
                ComposeKey setPolicy = Dispatcher.measurePolicySetter;
                ComposerHelper.set(setPolicy, composer, column);
                ComposeKey setLocals = Dispatcher.localsSetter;
                ComposerHelper.set(setLocals, composer, locals);
                Integer hashValue = hash;
                ComposeKey setHash = Dispatcher.hashSetter;
                ComposerHelper.set(setHash, composer, hashValue);
                ComposerHelper.prepare(composer);
                ComposeKey setModifier = Dispatcher.modifierSetter;
                ComposerHelper.set(setModifier, composer, materialized);
                // Inner column for the title and entry-count texts, using the plain base modifier.
                ColumnPolicy column1 = Animations.policy(top, start, composer, 0);
                long key1 = composer.compoundKey;
                int hash1 = (int) (key1 ^ key1 >>> 32);
                Brush locals1 = composer.currentLocals();
                DimensionSpec materialized1 = TypeUtils.materialize(composer, base);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposerHelper.set(setPolicy, composer, column1);
                ComposerHelper.set(setLocals, composer, locals1);
                // Helpers.setHash does the work of the boxing and set call used for the outer
                // node's hash.
                Helpers.setHash(hash1, composer, setHash, composer);
                ComposerHelper.set(setModifier, composer, materialized1);
                // LocaleText.pick chooses between the English string and the escaped second string
                // for the current composition.
                ThemeComposables.text(LocaleText.pick("Diagnostics", "\u8bca\u65ad", composer), null, MusicPlayerUiKt.titleColor, FileUtils.textSize(30), TextSpec.titleWeight, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 200064, 0, 131026);
                // Builds the subtitle from the current size of the entries list: a list of 42
                // yields "42 entries · …".
                ThemeComposables.text(LocaleText.pick(((List) entriesState.getValue()).size() + " entries \u00b7 sensitive credentials are redacted",
                        ((List) entriesState.getValue()).size()
                        + " \u6761\u8bb0\u5f55 \u00b7 \u654f\u611f\u51ed\u636e\u5df2\u81ea\u52a8\u9690\u85cf",
                        composer), null, MusicPlayerUiKt.subtitleColor, FileUtils.textSize(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456,
                        0, 131058);
                // Closes the inner column node; the spacer that follows sits in the outer column.
                composer.end(true);
                BitUtils.spacer(composer, JsonUtils.height(base, 12.0F));
                DimensionSpec rowSpec = JsonUtils.widthFraction(base, 1.0F);
                Border border = new Border(8.0F, new Logger5(1));
                AlignKey rowAlign = Dispatcher.rowAlignment;
                // First button row, spanning the full width with 8 between its children.
                RowPolicy row = Surfaces.row(border, rowAlign, composer, 6);
                long key2 = composer.compoundKey;
                int hash2 = (int) (key2 ^ key2 >>> 32);
                Brush locals2 = composer.currentLocals();
                DimensionSpec materialized2 = TypeUtils.materialize(composer, rowSpec);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposerHelper.set(setPolicy, composer, row);
                ComposerHelper.set(setLocals, composer, locals2);
                Helpers.setHash(hash2, composer, setHash, composer);
                ComposerHelper.set(setModifier, composer, materialized2);
                DiagnosticsLog log = prefs;
                String label;
                String labelZh;
                // The preference read defaults to false, so a missing "verbose" key shows the off
                // label; each label uses its own group key, and the group closes right after the
                // pick.
                if (log.preferences.getBoolean("verbose", false)) {
                    composer.startGroup(-764358211);
                    label = "Verbose: On";
                    labelZh = "\u8be6\u7ec6\u65e5\u5fd7\uff1a\u5f00";
                } else {
                    composer.startGroup(-764357026);
                    label = "Verbose: Off";
                    labelZh = "\u8be6\u7ec6\u65e5\u5fd7\uff1a\u5173";
                }
                String verboseLabel = LocaleText.pick(label, labelZh, composer);
                composer.end(false);
                // Weight 1, like the export button, against 1.3 for the save button in this row.
                DimensionSpec verboseSpec = LambdaUtil.withCallback(HashUtils.weight(1.0F), theme);
                // Read a second time for the checked state, separately from the label read above.
                boolean verboseOn = log.preferences.getBoolean("verbose", false);
                boolean changedLog = composer.changedInstance(log);
                Object rememberedVerbose = composer.rememberedValue();
                Object empty = Composables.empty;
                // Rebuilds the action only when the log instance changed or the slot still holds
                // the composer's empty marker; otherwise the stored action is reused across
                // recompositions.
                if (changedLog || rememberedVerbose == empty) {
                    rememberedVerbose = new IndexedAction(14, log);
                    composer.updateRememberedValue(rememberedVerbose);
                }
                MusicPlayerUiKt.button(verboseLabel, verboseSpec, verboseOn, false, false, true, null, null, null, null, null, (Action) rememberedVerbose, composer, 196608, 0,
                        4056);
                String exportLabel = LocaleText.pick("Export / QR", "\u5bfc\u51fa / \u4e8c\u7ef4\u7801", composer);
                DimensionSpec exportSpec = HashUtils.weight(1.0F);
                // The non-short-circuit | evaluates both change checks on every pass.
                boolean changedExport = composer.changedInstance(log) | composer.changedInt(format.ordinal());
                Object rememberedExport = composer.rememberedValue();
                if (changedExport || rememberedExport == empty) {
                    // Export action captures the log, the language and the two states held in
                    // verboseState and downloadsState.
                    rememberedExport = new ActionTask(log, format, firstState, secondState, 7);
                    composer.updateRememberedValue(rememberedExport);
                }
                MusicPlayerUiKt.button(exportLabel, exportSpec, false, false, false, true, null, null, null, null, null, (Action) rememberedExport, composer, 196608, 0,
                        4060);
                String saveLabel = LocaleText.pick("Save to Downloads", "\u4fdd\u5b58\u5230\u4e0b\u8f7d\u76ee\u5f55", composer);
                // Weight 1.3 makes the save button wider than the two weight-1 buttons beside it.
                DimensionSpec saveSpec = HashUtils.weight(1.3F);
                boolean changedSave = composer.changedInstance(log) | composer.changedInstance(androidContext) | composer.changedInt(format.ordinal());
                Object rememberedSave = composer.rememberedValue();
                if (changedSave || rememberedSave == empty) {
                    rememberedSave = new ActionTask(log, androidContext, format, secondState, 8);
                    composer.updateRememberedValue(rememberedSave);
                }
                MusicPlayerUiKt.button(saveLabel, saveSpec, false, false, false, true, null, null, null, null, null, (Action) rememberedSave, composer, 196608, 0,
                        4060);
                // Closes the first button row.
                composer.end(true);
                BitUtils.spacer(composer, JsonUtils.height(base, 8.0F));
                DimensionSpec rowSpec1 = JsonUtils.widthFraction(base, 1.0F);
                RowPolicy row1 = Surfaces.row(new Border(8.0F, new Logger5(1)), rowAlign, composer, 6);
                long key3 = composer.compoundKey;
                int hash3 = (int) (key3 ^ key3 >>> 32);
                Brush locals3 = composer.currentLocals();
                DimensionSpec materialized3 = TypeUtils.materialize(composer, rowSpec1);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposerHelper.set(setPolicy, composer, row1);
                ComposerHelper.set(setLocals, composer, locals3);
                Helpers.setHash(hash3, composer, setHash, composer);
                ComposerHelper.set(setModifier, composer, materialized3);
                String clearCacheLabel = LocaleText.pick("Clear Cache", "\u6e05\u9664\u7f13\u5b58", composer);
                DimensionSpec clearCacheSpec = HashUtils.weight(1.0F);
                LibraryCache libraryCache = storage;
                boolean changedStorage = composer.changedInstance(libraryCache);
                LyricsCache lyricsCache = cacheState;
                // The clear-cache action is rebuilt if either cache, the context, the log or the
                // language ordinal changed.
                boolean changedCache = changedStorage | composer.changedInstance(lyricsCache) | composer.changedInstance(androidContext) | composer.changedInstance(log) | composer.changedInt(format.ordinal());
                Object rememberedCache = composer.rememberedValue();
                // Alias of secondState; the clear-logs action and the status message below read
                // through it.
                ReadableState messageState = secondState;
                if (changedCache || rememberedCache == empty) {
                    ActionTask2 clearCacheTask = new ActionTask2(libraryCache, lyricsCache, log, format, androidContext, secondState);
                    composer.updateRememberedValue(clearCacheTask);
                    rememberedCache = clearCacheTask;
                }
                MusicPlayerUiKt.button(clearCacheLabel, clearCacheSpec, false, false, false, true, null, null, null, null, null, (Action) rememberedCache, composer, 196608,
                        0, 4060);
                String clearLogsLabel = LocaleText.pick("Clear Logs", "\u6e05\u9664\u65e5\u5fd7", composer);
                DimensionSpec clearLogsSpec = HashUtils.weight(1.0F);
                boolean changedLogs = composer.changedInstance(log) | composer.changed(logPath);
                Object rememberedLogs = composer.rememberedValue();
                if (changedLogs || rememberedLogs == empty) {
                    rememberedLogs = new ActionLambda(log, logPath, messageState, 23);
                    composer.updateRememberedValue(rememberedLogs);
                }
                MusicPlayerUiKt.button(clearLogsLabel, clearLogsSpec, false, false, true, true, null, null, null, null, null, (Action) rememberedLogs, composer, 221184,
                        0, 4044);
                // A weight-1.3 spacer takes the slot of the save button above, so the two clear
                // buttons match the widths of the verbose and export buttons in the row above.
                BitUtils.spacer(composer, HashUtils.weight(1.3F));
                composer.end(true);
                BitUtils.spacer(composer, JsonUtils.height(base, 12.0F));
                // Third row for the options, using the base modifier and 7 between buttons.
                RowPolicy row2 = Surfaces.row(new Border(7.0F, new Logger5(1)), rowAlign, composer, 6);
                long key4 = composer.compoundKey;
                int hash4 = (int) (key4 ^ key4 >>> 32);
                Brush locals4 = composer.currentLocals();
                DimensionSpec materialized4 = TypeUtils.materialize(composer, base);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposerHelper.set(setPolicy, composer, row2);
                ComposerHelper.set(setLocals, composer, locals4);
                Helpers.setHash(hash4, composer, setHash, composer);
                ComposerHelper.set(setModifier, composer, materialized4);
                // A single group wraps all option buttons, however many there are, including none.
                composer.startGroup(1425650159);
                for (String option : (Iterable<String>) options) {
                    String optionLabel = TabContentKt.label(option, composer);
                    // An option shows as selected when it equals the selection state's current
                    // string.
                    boolean isSelected = CharSequenceUtils.areEqual((String) selection.getValue(), option);
                    boolean changedOption = composer.changed(selection) | composer.changed(option);
                    Object rememberedOption = composer.rememberedValue();
                    if (changedOption || rememberedOption == empty) {
                        // The click action captures the option and the selection state, and is
                        // rebuilt when either changes.
                        rememberedOption = new ItemCallback(6, option, selection);
                        composer.updateRememberedValue(rememberedOption);
                    }
                    MusicPlayerUiKt.button(optionLabel, null, isSelected, false, false, true, null, null, null, null, null, (Action) rememberedOption, composer, 196608,
                            0, 4058);
                }
                composer.end(false);
                composer.end(true);
                // A null message opens an empty group; any other string adds a spacer and the
                // text, each branch with its own group key.
                String message = (String) messageState.getValue();
                if (message == null) {
                    composer.startGroup(-1963611200);
                } else {
                    composer.startGroup(-1963611199);
                    BitUtils.spacer(composer, JsonUtils.height(base, 7.0F));
                    ThemeComposables.text(message, null, MusicPlayerUiKt.messageColor, FileUtils.textSize(13), null, 0L, null, 0L, 2, false, 1, 0, null, null, composer,
                            3456, 3120, 120818);
                }
                composer.end(false);
                BitUtils.spacer(composer, JsonUtils.height(base, 12.0F));
                // Full-width list modifier chained with a SizeModifier built from 1.0 and true.
                DimensionSpec listSpec = JsonUtils.widthFraction(base, 1.0F).then(new SizeModifier(1.0F, true));
                Border listBorder = new Border(6.0F, new Logger5(1));
                boolean changedItems = composer.changedInstance(items);
                Object rememberedItems = composer.rememberedValue();
                if (changedItems || rememberedItems == empty) {
                    // Item content built over items, rebuilt only when the list instance changes.
                    rememberedItems = new SwitchLambda(19, items);
                    composer.updateRememberedValue(rememberedItems);
                }
                TypeUtils.list(listSpec, null, null, listBorder, null, null, false, null, (AppLogger) rememberedItems, composer, 24576, 494);
                // Closes the card's outer column node.
                composer.end(true);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
        }
    }

    /**
     * Builds the mode 1 instance: apiKeyState goes to verboseState for the export action,
     * showBackupDialog to downloadsState as the message state, and searchQueryState to
     * selectedState as the option selection.
     */
    public DebugScreenContent(List playlistsList, MutableState playlistSelectionState, DiagnosticsLog prefs, CollectionCallback callback, Language language, Context context, MutableState apiKeyState, MutableState showBackupDialog, LibraryCache libraryCache, LyricsCache lyricsCache, String launcher_, List list, MutableState searchQueryState)
    {
        mode = 1;
        scope = playlistsList;
        settings = playlistSelectionState;
        this.prefs = prefs;
        theme = callback;
        format = language;
        this.context = context;
        verboseState = apiKeyState;
        downloadsState = showBackupDialog;
        storage = libraryCache;
        cacheState = lyricsCache;
        exportPath = launcher_;
        logEntries = list;
        selectedState = searchQueryState;
    }
}
