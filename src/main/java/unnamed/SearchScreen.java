/*
 * Composes the search screen body. It shows a bold localized title, then a full-width row holding
 * two things: the search text field with a hint line below it, and a bordered card that offers a
 * QR code for searching from a phone. The query text comes from LibraryUiState, and edits go to
 * PlayerViewModel.updateSearchQuery. The focus requesters, ListState and FilterState passed in are
 * handed to KeyHandler, which receives the field's preview key events. Remembered slots are read
 * in a fixed order on every composition, so that order of rememberedValue calls has to stay the
 * same.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import com.google.zxing.common.BitMatrix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class SearchScreen implements Function3 {
    /**
     * Passed only to KeyHandler and included in the check that decides when the key handler is
     * rebuilt.
     */
    public final CoroutineScope colors;
    public final LibraryUiState state;
    public final FocusRequester onDismiss;
    public final FilterState onSearch;
    public final FocusRequester onClear;
    public final FocusRequester onSubmit;
    public final FocusRequester onBack;
    public final PlayerViewModel viewModel;
    /**
     * Shown under the card text only when there is no QR bitmap. A null value shows a fallback
     * string instead.
     */
    public final MutableState serverUrl;
    public final ListState shapes;
    /**
     * Used only for the key handler. The QR card is drawn from qrText whether or not this is set.
     */
    public final boolean showQr;
    /**
     * The string encoded into the QR bitmap. The bitmap is re-encoded only when this string
     * changes.
     */
    public final MutableState qrText;
    public final FocusRequester onNavigate;


    public SearchScreen(LibraryUiState state, PlayerViewModel viewModel, FocusRequester onBack, FocusRequester onDismiss, boolean showQr, CoroutineScope colors, ListState shapes, FilterState onSearch, FocusRequester onSubmit, FocusRequester onClear, FocusRequester onNavigate, MutableState qrText, MutableState serverUrl) {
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

    /**
     * As SearchContentBuilder builds it: the focus requesters held (CollectionCallback), then the
     * list's state (ListState) and the screen's focus manager (FilterState), which the field's key
     * handler takes.
     */
    public SearchScreen(LibraryUiState state, PlayerViewModel viewModel, CollectionCallback onBack, CollectionCallback onDismiss, boolean showQr, CoroutineScope colors, ListState shapes, FilterState onSearch, CollectionCallback onSubmit, CollectionCallback onClear, CollectionCallback onNavigate, MutableState qrText, MutableState serverUrl) {
        // Each CollectionCallback is unwrapped to its real FocusRequester. All five wrappers must
        // be non-null, because reading .real on null throws before delegation happens.
        this(state, viewModel, onBack.real, onDismiss.real, showQr, colors, shapes, onSearch, onSubmit.real, onClear.real, onNavigate.real, qrText, serverUrl);
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        // The four ComposeUiNode setters are fetched once and reused for all five layout nodes
        // emitted below: the outer row, the field column, the card row, the QR box and the info
        // column.
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        Alignment.Horizontal alignStart = Alignment.Companion.getStart();
        Arrangement.Vertical arrangementTop = Arrangement.INSTANCE.getTop();
        // The body runs unless the changed flags, masked with 0x11, equal 16. That value means the
        // parameter is reported unchanged and bit 1 is clear. shouldExecute also receives bit 1,
        // so a forced pass still runs. A skipped pass jumps to skipToGroupEnd and keeps the nodes
        // composed earlier.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Messages.localized chooses between the two given strings, and both are passed on
            // every call.
            String title = Messages.localized("Search", "\u641c\u7d22", composer);
            long primary = MusicPlayerUiKt.primaryTextColor;
            long titleSize = TextUnitKt.getSp(42);
            long titleLineHeight = TextUnitKt.getSp(50);
            ThemeComposables.Text(title, null, primary, titleSize, FontWeight.Companion.getBold(), 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 200064, 6, 130002);
            Modifier base = Modifier.Companion;
            SpacerKt.Spacer(MainScreenCompose.height(base, 14.0F), composer, 0);
            Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            // The outer row spaces its children 28 apart and centres them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(MusicPlayerUiKt.spacedBy(28.0F), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKey = composer.getCompoundKeyHash();
            // The compound key hash is an int in this runtime and is used as it is.
            int rowHash = rowKey;
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // Every layout node here follows the same sequence. It calls startReusableNode,
            // creates a node on first insertion or reuses the existing one, then sets the measure
            // policy, locals, key hash and modifier. Each start is closed by an endNode further
            // down, in reverse order of opening.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerHelper.set(setMeasurePolicy, composer, rowPolicy);
            ComposerHelper.set(setLocals, composer, rowLocals);
            ComposerHelper.set(setCompositeKey, composer, rowHash);
            ComposerHelper.set(setModifier, composer, rowMaterialized);
            // Weight 1 with fill true lets the field column take all the row width left after the
            // 330-wide card and the 28 spacing.
            Modifier fieldWeight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy fieldColumnPolicy = ColumnKt.columnMeasurePolicy(arrangementTop, alignStart, composer, 0);
            int fieldColumnKey = composer.getCompoundKeyHash();
            int fieldColumnHash = fieldColumnKey;
            CompositionLocalMap fieldColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier fieldColumnMaterialized = ComposedModifierKt.materializeModifier(composer, fieldWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerHelper.set(setMeasurePolicy, composer, fieldColumnPolicy);
            ComposerHelper.set(setLocals, composer, fieldColumnLocals);
            ComposerHelper.set(setCompositeKey, composer, fieldColumnHash);
            ComposerHelper.set(setModifier, composer, fieldColumnMaterialized);
            // Remembered focus flag for the text field. It is created once as false, updated by
            // FocusStateWatcher, and chooses the field's background colour below.
            Object focusedSlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (focusedSlot == emptySlot) {
                focusedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedSlot);
            }
            MutableState focused = (MutableState) focusedSlot;
            LibraryUiState state = this.state;
            String query = state.searchQuery;
            PlayerViewModel viewModel = this.viewModel;
            // The query callback is rebuilt only when the viewModel instance changes. It wraps
            // PlayerViewModel.updateSearchQuery, which receives each new text.
            boolean queryChanged = composer.changedInstance(viewModel);
            Object querySlot = composer.rememberedValue();
            if (queryChanged || querySlot == emptySlot) {
                querySlot = new ResumeContinuation(1, viewModel, PlayerViewModel.class, "updateSearchQuery", "updateSearchQuery(Ljava/lang/String;)V", 0, 3);
                composer.updateRememberedValue(querySlot);
            }
            Function1 onQueryChange = (Function1) querySlot;
            androidx.compose.foundation.text.KeyboardOptions imeOptions = SearchFieldParts.searchKeyboard();
            boolean searchChanged = composer.changedInstance(viewModel);
            Object searchSlot = composer.rememberedValue();
            if (searchChanged || searchSlot == emptySlot) {
                // The two SearchActions differ only by kind. Each is remembered and rebuilt only
                // when the viewModel instance changes.
                searchSlot = new SearchActions(viewModel, 0);
                composer.updateRememberedValue(searchSlot);
            }
            Function1 onImeSearch = (Function1) searchSlot;
            boolean doneChanged = composer.changedInstance(viewModel);
            Object doneSlot = composer.rememberedValue();
            if (doneChanged || doneSlot == emptySlot) {
                doneSlot = new SearchActions(viewModel, 1);
                composer.updateRememberedValue(doneSlot);
            }
            Function1 onImeDone = (Function1) doneSlot;
            // KeyboardActions takes onDone, onGo, onNext, onPrevious, onSearch and onSend in that
            // order. SearchActions kind 0 therefore handles the Done action and kind 1 handles the
            // Search action, and the other four stay null.
            KeyboardActions imeActions = new KeyboardActions(onImeSearch, null, null, null, onImeDone, null);
            androidx.compose.ui.text.TextStyle textStyle = SearchFieldParts.textStyle(primary, 22, 28);
            // The field is attached to the onBack requester, so a focus request on it lands on the
            // search field.
            Modifier requesterModifier = FocusRequesterModifierKt.focusRequester(base, this.onBack);
            FocusRequester onDismiss = this.onDismiss;
            Modifier propertiesModifier;
            // With onDismiss present, FocusRequestAction kind 0 supplies the field's focus
            // properties. Without it, no properties are added. The two replace groups use distinct
            // keys so Compose can tell the branches apart when onDismiss switches between null and
            // non-null.
            if (onDismiss != null) {
                composer.startReplaceGroup(1123193227);
                boolean dismissChanged = composer.changed(onDismiss);
                Object propertiesSlot = composer.rememberedValue();
                if (dismissChanged || propertiesSlot == emptySlot) {
                    propertiesSlot = new FocusRequestAction(onDismiss, 0);
                    composer.updateRememberedValue(propertiesSlot);
                }
                propertiesModifier = FocusPropertiesKt.focusProperties(base, (Function1) propertiesSlot);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1123194512);
                composer.endReplaceGroup();
                propertiesModifier = base;
            }
            Modifier fieldModifier = SizeKt.fillMaxWidth(requesterModifier.then(propertiesModifier), 1.0F);
            Object watcherSlot = composer.rememberedValue();
            // FocusStateWatcher is remembered with no key, so it is created once and keeps writing
            // into the same focused state.
            if (watcherSlot == emptySlot) {
                watcherSlot = new FocusStateWatcher(14, focused);
                composer.updateRememberedValue(watcherSlot);
            }
            Modifier observedModifier = FocusChangedModifierKt.onFocusChanged(fieldModifier, (Function1) watcherSlot);
            // The key handler is rebuilt when onDismiss, state, showQr, colors, shapes or onSearch
            // changes. The bitwise or, not the short-circuit form, makes every changed call run on
            // each composition, which keeps the composer's slot reads in step.
            boolean keysChanged = composer.changed(onDismiss) | composer.changedInstance(state);
            boolean showQr = this.showQr;
            boolean keysChangedWithQr = keysChanged | composer.changed(showQr);
            CoroutineScope colors = this.colors;
            boolean keysChangedWithColors = keysChangedWithQr | composer.changedInstance(colors);
            ListState shapes = this.shapes;
            boolean keysChangedWithShapes = keysChangedWithColors | composer.changed(shapes);
            FilterState onSearch = this.onSearch;
            boolean anyKeyChanged = keysChangedWithShapes | composer.changedInstance(onSearch);
            Object keySlot = composer.rememberedValue();
            LibraryUiState keyState;
            // keyState is the same state in both branches. The placeholder lambda below also
            // captures it.
            if (!anyKeyChanged && keySlot != emptySlot) {
                keyState = state;
            } else {
                KeyHandler keyHandler = new KeyHandler(onDismiss, keyState = state, this.onSubmit, this.onClear, showQr, this.onNavigate, colors, onSearch, shapes);
                composer.updateRememberedValue(keyHandler);
                keySlot = keyHandler;
            }
            // Preview key events reach KeyHandler before the text field sees them. The clip to a
            // circle shape rounds the background drawn next.
            Modifier keyModifier = ClipKt.clip(KeyInputModifierKt.onPreviewKeyEvent(observedModifier, (Function1) keySlot), RoundedCornerShapeKt.getCircleShape());
            // The background colour reads focused.getValue(), so a focus change recomposes the
            // field in the other colour. The 24 and 16 padding sits inside that background.
            Modifier fieldBackground = MainScreenCompose.padding(MainScreenCompose.background(MusicPlayerUiKt.argb(((Boolean) focused.getValue()).booleanValue() ? 4280888631L : 4279769889L), keyModifier), 24.0F,
                    16.0F);
            // The placeholder is a remembered composable lambda that draws PlaceholderContent kind
            // 3 from keyState.
            SearchFieldParts.basic(query, onQueryChange, fieldBackground, false, textStyle, imeOptions, imeActions, true, 0, 0, null, null, null, ComposableLambdaKt.rememberComposableLambda(824110123, true, new PlaceholderContent(3, keyState), composer, 0),
                    composer, 102432768, 196608, 32280);
            SpacerKt.Spacer(MainScreenCompose.height(base, 8.0F), composer, 0);
            ThemeComposables.Text(Messages.localized("Press OK to type \u00b7 Search/Done submits \u00b7 Down enters results \u00b7 Hold OK for actions",
                    "\u6309 OK \u8f93\u5165 \u00b7 \u8f93\u5165\u6cd5\u641c\u7d22/\u5b8c\u6210\u5373\u63d0\u4ea4 \u00b7 \u2193 \u8fdb\u5165\u7ed3\u679c \u00b7 \u957f\u6309 OK \u66f4\u591a\u64cd\u4f5c",
                    composer), null, MusicPlayerUiKt.subtitleColor, TextUnitKt.getSp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // Closes only the field column. The outer row stays open, so the card becomes its
            // second child.
            composer.endNode();
            MutableState qrText = this.qrText;
            // The bitmap is keyed on the QR string and is rebuilt only when that string changes. A
            // null string stores null, which switches the box to the LAN label.
            boolean qrChanged = composer.changed((String) qrText.getValue());
            Object bitmapSlot = composer.rememberedValue();
            if (qrChanged || bitmapSlot == emptySlot) {
                String value = (String) qrText.getValue();
                if (value != null) {
                    // The 180 by 180 matrix is copied pixel by pixel. Set modules become opaque
                    // black (-16777216 is 0xFF000000) and clear ones become white (-1 is
                    // 0xFFFFFFFF). That is 32,400 setPixel calls, made only when the text changes.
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
                composer.updateRememberedValue(bitmapSlot);
            }
            Bitmap bitmap = (Bitmap) bitmapSlot;
            Modifier cardClip = MusicPlayerUiKt.clipRounded(SearchFieldParts.width(base, 330.0F), 22.0F);
            // The card is 330 wide with corners rounded by 22. Its background, 1-width border and
            // 14 padding are layered on top of that clip.
            Modifier cardModifier = MainScreenCompose.padding(SearchFieldParts.border(MainScreenCompose.background(MusicPlayerUiKt.argb(352321535), cardClip), 1.0F, MusicPlayerUiKt.argb(587202559), 22.0F), 14.0F, 14.0F);
            Alignment.Vertical alignTop = Alignment.Companion.getTop();
            // The card row aligns its children to the top and spaces them 14 apart.
            MeasurePolicy cardPolicy = RowKt.rowMeasurePolicy(MusicPlayerUiKt.spacedBy(14.0F), alignTop, composer, 54);
            int cardKey = composer.getCompoundKeyHash();
            int cardHash = cardKey;
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerHelper.set(setMeasurePolicy, composer, cardPolicy);
            ComposerHelper.set(setLocals, composer, cardLocals);
            ComposerHelper.set(setCompositeKey, composer, cardHash);
            ComposerHelper.set(setModifier, composer, cardMaterialized);
            // The QR box is 116 square. The image inside it fills the box less 5 of padding on
            // each side.
            Modifier qrFrame = MusicPlayerUiKt.clipRounded(SearchFieldParts.size(base, 116.0F), 12.0F);
            Modifier qrBackground = MainScreenCompose.background(MusicPlayerUiKt.surfaceColor, qrFrame);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKey = composer.getCompoundKeyHash();
            int boxHash = boxKey;
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, qrBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerHelper.set(setMeasurePolicy, composer, boxPolicy);
            ComposerHelper.set(setLocals, composer, boxLocals);
            ComposerHelper.set(setCompositeKey, composer, boxHash);
            ComposerHelper.set(setModifier, composer, boxMaterialized);
            // With a bitmap the box shows the QR image. Without one, a LAN label appears in its
            // place.
            if (bitmap != null) {
                composer.startReplaceGroup(-905782978);
                SearchFieldParts.image(bitmap, "\u624b\u673a\u641c\u6b4c\u4e8c\u7ef4\u7801", MainScreenCompose.padding(SizeKt.fillMaxSize(base, 1.0F), 5.0F, 5.0F), composer,
                        432, 248);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-905778562);
                ThemeComposables.Text("LAN", null, MusicPlayerUiKt.accentColor, TextUnitKt.getSp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0,
                        131058);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Weight 1 gives the text column the card width left beside the 116 QR box.
            Modifier infoWeight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(arrangementTop, alignStart, composer, 0);
            int infoKey = composer.getCompoundKeyHash();
            int infoHash = infoKey;
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerHelper.set(setMeasurePolicy, composer, infoPolicy);
            ComposerHelper.set(setLocals, composer, infoLocals);
            ComposerHelper.set(setCompositeKey, composer, infoHash);
            ComposerHelper.set(setModifier, composer, infoMaterialized);
            ThemeComposables.Text("\u624b\u673a\u641c\u6b4c", null, MusicPlayerUiKt.primaryTextColor, TextUnitKt.getSp(19), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200070, 0, 131026);
            SpacerKt.Spacer(MainScreenCompose.height(base, 4.0F), composer, 0);
            ThemeComposables.Text("\u540c\u4e00 Wi\u2011Fi \u626b\u7801\uff0c\u5728\u624b\u673a\u8f93\u5165\u6b4c\u66f2\u6216\u6b4c\u624b\u3002",
                    null, MusicPlayerUiKt.subtitleColor, TextUnitKt.getSp(13), null, 0L, null, TextUnitKt.getSp(18), 0, false, 0, 0, null, null, composer, 3462, 6, 130034);
            // Only when there is no bitmap does the info column add the server address line, using
            // a fallback string when serverUrl holds null.
            if (bitmap == null) {
                composer.startReplaceGroup(-1287451259);
                SpacerKt.Spacer(MainScreenCompose.height(base, 4.0F), composer, 0);
                String value = (String) this.serverUrl.getValue();
                ThemeComposables.Text(value == null ? "\u672a\u627e\u5230\u5c40\u57df\u7f51\u5730\u5740" : value, null, MusicPlayerUiKt.hintColor,
                        TextUnitKt.getSp(11), null, 0L, null, 0L, 0, false, 2, 0, null, null, composer, 3456, 3072, 122866);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1287242722);
                composer.endReplaceGroup();
            }
            // These three calls close the info column, the card row and the outer row, in that
            // order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
