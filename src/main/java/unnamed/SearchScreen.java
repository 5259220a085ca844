package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.common.BitMatrix;

/**
 * Composable body of the search page: the title, a search field row with key handling and help
 * text, and a card that shows a QR code of qrText or, when there is none, a LAN label and
 * serverUrl.
 */
public final class SearchScreen implements TriCallback {
    public final ThemeColors colors;
    public final UiState state;
    public final FocusHandle onDismiss;
    public final SearchHandler onSearch;
    public final FocusHandle onClear;
    public final FocusHandle onSubmit;
    public final FocusHandle onBack;
    public final AppViewModel viewModel;
    public final MutableValue serverUrl;
    public final ShapeTokens shapes;
    public final boolean showQr;
    public final MutableValue qrText;
    public final FocusHandle onNavigate;


    public SearchScreen(UiState state, AppViewModel viewModel, FocusHandle onBack, FocusHandle onDismiss, boolean showQr, ThemeColors colors, ShapeTokens shapes, SearchHandler onSearch, FocusHandle onSubmit, FocusHandle onClear, FocusHandle onNavigate, MutableValue qrText, MutableValue serverUrl) {
        this.state = state;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.showQr = showQr;
        this.colors = colors;
        this.shapes = shapes;
        this.onSearch = onSearch;
        this.onSubmit = onSubmit;
        this.onClear = onClear;
        this.onNavigate = onNavigate;
        this.qrText = qrText;
        this.serverUrl = serverUrl;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        NodeUpdater setModifier = UiConstants.SET_MODIFIER;
        NodeUpdater setCompositeKey = UiConstants.SET_COMPOSITE_KEY;
        NodeUpdater setLocals = UiConstants.SET_LOCALS;
        NodeUpdater setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
        ComposeContext composer = (ComposeContext) composerObj;
        int changed = (Integer) changedObj;
        HorizontalAlign alignStart = UiConstants.ALIGN_START;
        Token arrangementTop = Arrangements.TOP;
        // When the composer reports no change the whole body is skipped. Every startNode below
        // must be closed by a matching endGroup(true) in the same nesting order.
        if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
            String title = Localized.pick("Search", "\u641c\u7d22", composer);
            long primary = Palette.PRIMARY;
            long titleSize = TextUnits.sp(42);
            long titleLineHeight = TextUnits.sp(50);
            ThemeComposables.Text(title, null, primary, titleSize, FontWeights.BOLD, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 200064, 6, 130002);
            UiModifier base = EmptyModifier.INSTANCE;
            ComposeHelpers.spacer(composer, Sizing.height(base, 14.0F));
            UiModifier rowModifier = Sizing.fillWidth(base, 1.0F);
            RowPolicy rowPolicy = RowPolicies.of(new Spacing(28.0F, new SharedOps(1)), UiConstants.ALIGN_CENTER_VERTICAL, composer, 54);
            long rowKey = composer.compoundKey;
            // Folds the 64-bit compound key into an int. For example, 0x0000000100000002 gives 1 ^
            // 2 = 3.
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = Materializer.materialize(composer, rowModifier);
            // Creates the row node on first composition and reuses it on later passes. The four
            // setters that follow always run in the order policy, locals, key, modifier, and the
            // same pattern repeats for every node below.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.reuseNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdates.set(setLocals, composer, rowLocals);
            CompositeKeys.apply(rowHash, composer, setCompositeKey, composer);
            NodeUpdates.set(setModifier, composer, rowMaterialized);
            WeightModifier fieldWeight = new WeightModifier(1.0F, true);
            ColumnPolicy fieldColumnPolicy = ColumnPolicies.of(arrangementTop, alignStart, composer, 0);
            long fieldColumnKey = composer.compoundKey;
            int fieldColumnHash = (int) (fieldColumnKey ^ fieldColumnKey >>> 32);
            LocalsMap fieldColumnLocals = composer.currentLocals();
            UiModifier fieldColumnMaterialized = Materializer.materialize(composer, fieldWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.reuseNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, fieldColumnPolicy);
            NodeUpdates.set(setLocals, composer, fieldColumnLocals);
            CompositeKeys.apply(fieldColumnHash, composer, setCompositeKey, composer);
            NodeUpdates.set(setModifier, composer, fieldColumnMaterialized);
            // Slots are read by position, so the sequence of nextSlot calls must be identical on
            // every pass. This slot holds the field's focused flag, which starts false.
            Object focusedSlot = composer.nextSlot();
            Token emptySlot = Composables.EMPTY;
            if (focusedSlot == emptySlot) {
                focusedSlot = MutableStates.create(Boolean.FALSE);
                composer.updateSlot(focusedSlot);
            }
            MutableValue focused = (MutableValue) focusedSlot;
            UiState state = this.state;
            String query = state.searchQuery;
            AppViewModel viewModel = this.viewModel;
            boolean queryChanged = composer.changedInstance(viewModel);
            Object querySlot = composer.nextSlot();
            // The bound updateSearchQuery reference is rebuilt only when the view model instance
            // changes, so the text field gets the same callback object otherwise.
            if (queryChanged || querySlot == emptySlot) {
                querySlot = new ResumeContinuation(1, viewModel, AppViewModel.class, "updateSearchQuery", "updateSearchQuery(Ljava/lang/String;)V", 0, 3);
                composer.updateSlot(querySlot);
            }
            FunctionRef onQueryChange = (FunctionRef) querySlot;
            ImeOptions imeOptions = new ImeOptions(0, 3, 119);
            boolean searchChanged = composer.changedInstance(viewModel);
            Object searchSlot = composer.nextSlot();
            if (searchChanged || searchSlot == emptySlot) {
                searchSlot = new SearchActions(viewModel, 0);
                composer.updateSlot(searchSlot);
            }
            UnaryCallback onImeSearch = (UnaryCallback) searchSlot;
            boolean doneChanged = composer.changedInstance(viewModel);
            Object doneSlot = composer.nextSlot();
            if (doneChanged || doneSlot == emptySlot) {
                doneSlot = new SearchActions(viewModel, 1);
                composer.updateSlot(doneSlot);
            }
            UnaryCallback onImeDone = (UnaryCallback) doneSlot;
            // The IME Search and Done actions both route to SearchActions on the same view model,
            // tagged 0 and 1.
            ImeActions imeActions = new ImeActions(onImeSearch, onImeDone, 46);
            TextStyleSpec textStyle = new TextStyleSpec(primary, TextUnits.sp(22), null, 0L, 0, TextUnits.sp(28), 16646140);
            UiModifier requesterModifier = FocusModifiers.withRequester(base, this.onBack);
            FocusHandle onDismiss = this.onDismiss;
            UiModifier propertiesModifier;
            // Each branch opens a group with its own key, so the slot layout stays consistent when
            // onDismiss switches between null and non-null. The properties modifier is added only
            // when onDismiss exists.
            if (onDismiss != null) {
                composer.startGroup(1123193227);
                boolean dismissChanged = composer.changed(onDismiss);
                Object propertiesSlot = composer.nextSlot();
                if (dismissChanged || propertiesSlot == emptySlot) {
                    propertiesSlot = new FocusRequestAction(onDismiss, 0);
                    composer.updateSlot(propertiesSlot);
                }
                propertiesModifier = ModifierOps.withProperties(base, (UnaryCallback) propertiesSlot);
                composer.endGroup(false);
            } else {
                composer.startGroup(1123194512);
                composer.endGroup(false);
                propertiesModifier = base;
            }
            UiModifier fieldModifier = Sizing.fillWidth(requesterModifier.chain(propertiesModifier), 1.0F);
            // Created once and never re-keyed, because it only writes into focused, which is
            // itself held in a slot.
            Object watcherSlot = composer.nextSlot();
            if (watcherSlot == emptySlot) {
                watcherSlot = new FocusStateWatcher(14, focused);
                composer.updateSlot(watcherSlot);
            }
            UiModifier observedModifier = AnimatableBase.observeFocus(fieldModifier, (UnaryCallback) watcherSlot);
            // The non-short-circuit | makes every changed check run on every pass, which keeps
            // slot reads in a fixed order. A change in any of these inputs rebuilds the
            // KeyHandler.
            boolean keysChanged = composer.changed(onDismiss) | composer.changedInstance(state);
            boolean showQr = this.showQr;
            boolean keysChangedWithQr = keysChanged | composer.changedBoolean(showQr);
            ThemeColors colors = this.colors;
            boolean keysChangedWithColors = keysChangedWithQr | composer.changedInstance(colors);
            ShapeTokens shapes = this.shapes;
            boolean keysChangedWithShapes = keysChangedWithColors | composer.changed(shapes);
            SearchHandler onSearch = this.onSearch;
            boolean anyKeyChanged = keysChangedWithShapes | composer.changedInstance(onSearch);
            Object keySlot = composer.nextSlot();
            UiState keyState;
            if (!anyKeyChanged && keySlot != emptySlot) {
                keyState = state;
            } else {
                // keyState is assigned inside the constructor call, so both branches leave it
                // equal to state.
                KeyHandler keyHandler = new KeyHandler(onDismiss, keyState = state, this.onSubmit, this.onClear, showQr, this.onNavigate, colors, onSearch, shapes);
                composer.updateSlot(keyHandler);
                keySlot = keyHandler;
            }
            UiModifier keyModifier = ModifierOps.clip(UiParts.withKeyHandler(observedModifier, (UnaryCallback) keySlot), CornerShapes.full());
            // The background colour follows the focused flag, so gaining or losing focus recolours
            // the field.
            UiModifier fieldBackground = CloseUtils.paddingXY(AnimatableBase.background(BaseCacheKey.colorOf(((Boolean) focused.getValue()).booleanValue() ? 4280888631L : 4279769889L), keyModifier), 24.0F,
                    16.0F);
            TextFields.basic(query, (UnaryCallback) onQueryChange, fieldBackground, false, textStyle, imeOptions, imeActions, true, 0, 0, null, null, null, AnimatableBase.composableLambda(824110123, new PlaceholderContent(3, keyState), composer),
                    composer, 102432768, 196608, 32280);
            ComposeHelpers.spacer(composer, Sizing.height(base, 8.0F));
            ThemeComposables.Text(Localized.pick("Press OK to type \u00b7 Search/Done submits \u00b7 Down enters results \u00b7 Hold OK for actions",
                    "\u6309 OK \u8f93\u5165 \u00b7 \u8f93\u5165\u6cd5\u641c\u7d22/\u5b8c\u6210\u5373\u63d0\u4ea4 \u00b7 \u2193 \u8fdb\u5165\u7ed3\u679c \u00b7 \u957f\u6309 OK \u66f4\u591a\u64cd\u4f5c",
                    composer), null, Palette.SECONDARY, TextUnits.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // Closes the field column. The later endGroup(true) calls close, in order, the QR box,
            // the info column, the card row and the outer row.
            composer.endGroup(true);
            StateHolder qrText = this.qrText;
            // The QR bitmap is cached in a slot and regenerated only when the qrText string
            // changes. A null string caches null, and the card then shows the LAN fallback.
            boolean qrChanged = composer.changed((String) qrText.getValue());
            Object bitmapSlot = composer.nextSlot();
            if (qrChanged || bitmapSlot == emptySlot) {
                String value = (String) qrText.getValue();
                if (value != null) {
                    // Renders a 180x180 matrix pixel by pixel into a bitmap of the same size,
                    // which is 32,400 setPixel calls. The cache above keeps this from running on
                    // every recomposition.
                    BitMatrix matrix = QrEncoder.encode(180, 180, value);
                    Bitmap rendered = Bitmap.createBitmap(180, 180, Bitmap.Config.ARGB_8888);
                    for (int y = 0; y < 180; y++) {
                        for (int x = 0; x < 180; x++) {
                            rendered.setPixel(x, y, matrix.get(x, y) ? -16777216 : -1);
                        }
                    }
                    bitmapSlot = rendered;
                } else {
                    bitmapSlot = null;
                }
                composer.updateSlot(bitmapSlot);
            }
            Bitmap bitmap = (Bitmap) bitmapSlot;
            UiModifier cardClip = ModifierOps.clip(Sizing.width(base, 330.0F), CornerShapes.rounded(22.0F));
            UiModifier cardModifier = CloseUtils.padding(State.border(AnimatableBase.background(BaseCacheKey.color(352321535), cardClip), 1.0F, BaseCacheKey.color(587202559), CornerShapes.rounded(22.0F)), 14.0F);
            VerticalAlign alignTop = UiConstants.ALIGN_TOP;
            RowPolicy cardPolicy = RowPolicies.of(new Spacing(14.0F, new SharedOps(1)), alignTop, composer, 54);
            long cardKey = composer.compoundKey;
            int cardHash = (int) (cardKey ^ cardKey >>> 32);
            LocalsMap cardLocals = composer.currentLocals();
            UiModifier cardMaterialized = Materializer.materialize(composer, cardModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.reuseNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, cardPolicy);
            NodeUpdates.set(setLocals, composer, cardLocals);
            CompositeKeys.apply(cardHash, composer, setCompositeKey, composer);
            NodeUpdates.set(setModifier, composer, cardMaterialized);
            UiModifier qrFrame = ModifierOps.clip(Sizing.size(116.0F), CornerShapes.rounded(12.0F));
            UiModifier qrBackground = AnimatableBase.background(Formatters.SURFACE, qrFrame);
            BoxPolicy boxPolicy = BoxPolicies.of(UiConstants.ALIGN_CENTER, false);
            long boxKey = composer.compoundKey;
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            LocalsMap boxLocals = composer.currentLocals();
            UiModifier boxMaterialized = Materializer.materialize(composer, qrBackground);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.reuseNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdates.set(setLocals, composer, boxLocals);
            CompositeKeys.apply(boxHash, composer, setCompositeKey, composer);
            NodeUpdates.set(setModifier, composer, boxMaterialized);
            // Each branch has its own group key, so switching between the image and the LAN label
            // replaces the content rather than reusing its slots.
            if (bitmap != null) {
                composer.startGroup(-905782978);
                CoroutineUtils.image(new BitmapImage(bitmap), "\u624b\u673a\u641c\u6b4c\u4e8c\u7ef4\u7801", CloseUtils.padding(Sizing.fillSize(base, 1.0F), 5.0F), composer,
                        432, 248);
                composer.endGroup(false);
            } else {
                composer.startGroup(-905778562);
                ThemeComposables.Text("LAN", null, Palette.ACCENT, TextUnits.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0,
                        131058);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            WeightModifier infoWeight = new WeightModifier(1.0F, true);
            ColumnPolicy infoPolicy = ColumnPolicies.of(arrangementTop, alignStart, composer, 0);
            long infoKey = composer.compoundKey;
            int infoHash = (int) (infoKey ^ infoKey >>> 32);
            LocalsMap infoLocals = composer.currentLocals();
            UiModifier infoMaterialized = Materializer.materialize(composer, infoWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.reuseNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, infoPolicy);
            NodeUpdates.set(setLocals, composer, infoLocals);
            CompositeKeys.apply(infoHash, composer, setCompositeKey, composer);
            NodeUpdates.set(setModifier, composer, infoMaterialized);
            ThemeComposables.Text("\u624b\u673a\u641c\u6b4c", null, Palette.PRIMARY, TextUnits.sp(19), FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200070, 0, 131026);
            ComposeHelpers.spacer(composer, Sizing.height(base, 4.0F));
            ThemeComposables.Text("\u540c\u4e00 Wi\u2011Fi \u626b\u7801\uff0c\u5728\u624b\u673a\u8f93\u5165\u6b4c\u66f2\u6216\u6b4c\u624b\u3002",
                    null, Palette.SECONDARY, TextUnits.sp(13), null, 0L, null, TextUnits.sp(18), 0, false, 0, 0, null, null, composer, 3462, 6, 130034);
            // The server URL line appears only when there is no QR bitmap. A null URL shows fixed
            // fallback text in its place.
            if (bitmap == null) {
                composer.startGroup(-1287451259);
                ComposeHelpers.spacer(composer, Sizing.height(base, 4.0F));
                String value = (String) this.serverUrl.getValue();
                ThemeComposables.Text(value == null ? "\u672a\u627e\u5230\u5c40\u57df\u7f51\u5730\u5740" : value, null, Palette.MUTED,
                        TextUnits.sp(11), null, 0L, null, 0L, 0, false, 2, 0, null, null, composer, 3456, 3072, 122866);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1287242722);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skip();
        }
        return VoidResult.INSTANCE;
    }
}
