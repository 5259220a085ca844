/*
 * Composable content for a full-screen filter-and-sort dialog. A scrim box holds a 760-wide
 * rounded card. The card's column contains a header row with the title, a hint and Reset, Cancel
 * and Apply tags, then two labelled horizontal lazy rows. The current choices live in the
 * filterState and sortState values passed in. Each tag action and row content is remembered and
 * rebuilt only when something it captures changes. Every startReusableNode is closed by an
 * end(true) in reverse order before the method returns.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

public final class FilterSortSheet implements SuspendFunction2 {
    public final String initialFilter;
    public final List items;
    public final Action onCancel;
    public final SuspendFunction2 onApply;
    public final MutableValue filterState;
    public final List sortOptions;
    public final MutableValue sortState;
    public final String sectionTitle;
    public final CollectionCallback theme;

    public FilterSortSheet(List list, MutableValue mutableState, List list2, MutableValue mutableState2, String str, String str2, Action action, SuspendFunction2 suspendFunction2, CollectionCallback collectionCallback) {
        this.items = list;
        this.filterState = mutableState;
        this.sortOptions = list2;
        this.sortState = mutableState2;
        this.sectionTitle = str;
        this.initialFilter = str2;
        this.onCancel = action;
        this.onApply = suspendFunction2;
        this.theme = collectionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changedFlags = (Integer) obj2;
        // The body runs when shouldExecute accepts. Its second argument is false only when the low
        // two bits of changedFlags are exactly 2; for example, flags 6 give 6 & 3 = 2, which lets
        // the group skip via skipToGroupEnd.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            ModifierChain root = ModifierChain.EMPTY;
            ViewModifier fullSize = JsonUtils.fillMaxSize(root, 1.0F);
            // The scrim is a fixed-colour background over the full-size area, and the box policy
            // below centres the card on it.
            ViewModifier scrim = Backgrounds.background(ColorParser.colorOf(2852126720L), fullSize);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(UiConstants.CENTER, false);
            long hash = composer.compositeKeyHash;
            // Folds the 64-bit compositeKeyHash into an int by XOR-ing its halves; for example,
            // 0x0000000100000002 becomes 3.
            int keyHash = (int) (hash ^ hash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            ViewModifier boxModifier = LayoutNodes.materializeModifier(composer, scrim);
            // Each layout node is either created or reused, then its policy, locals, key hash and modifier are set.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = UiConstants.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.markUpdated(composer);
            NodeSetter setModifier = UiConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, boxModifier);
            // The card is fixed to width 760 and clipped to radius 30 before the background is
            // drawn. Padding comes after the background, so the 30 inset lies inside the coloured
            // card.
            ViewModifier card = Clipping.clip(JsonUtils.width(root, 760.0F), Shapes.rounded(30.0F));
            ViewModifier cardPadded = Paddings.padding(Backgrounds.background(ColorParser.colorOf(4279506717L), card), 30.0F);
            MarkerObject columnArrangement = Arrangements.COLUMN_DEFAULT;
            HorizontalAlign start = UiConstants.START;
            ColumnPolicy cardPolicy = ColumnLayout.measurePolicy(columnArrangement, start, composer, 0);
            long hash1 = composer.compositeKeyHash;
            int keyHash1 = (int) (hash1 ^ hash1 >>> 32);
            LocalMap localMap1 = composer.currentLocalMap();
            ViewModifier cardModifier = LayoutNodes.materializeModifier(composer, cardPadded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, cardPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap1);
            // Sets this node's key hash, the same step the scrim box performs with explicit
            // NodeUpdater calls.
            Html.setCompositeKeyHash(keyHash1, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, cardModifier);
            ViewModifier headerWidth = JsonUtils.fillMaxWidth(root, 1.0F);
            VerticalAlign centerVertically = UiConstants.CENTER_VERTICALLY;
            // The header row spans the card width and centres its children vertically.
            RowPolicy headerPolicy = RowLayout.measurePolicy(Arrangements.ROW_DEFAULT, centerVertically, composer, 54);
            long hash2 = composer.compositeKeyHash;
            int keyHash2 = (int) (hash2 ^ hash2 >>> 32);
            LocalMap localMap2 = composer.currentLocalMap();
            ViewModifier headerModifier = LayoutNodes.materializeModifier(composer, headerWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap2);
            Html.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, headerModifier);
            // The title column sits inside the header row with no modifier of its own.
            ColumnPolicy titlePolicy = ColumnLayout.measurePolicy(columnArrangement, start, composer, 0);
            long hash3 = composer.compositeKeyHash;
            int keyHash3 = (int) (hash3 ^ hash3 >>> 32);
            LocalMap localMap3 = composer.currentLocalMap();
            ViewModifier titleModifier = LayoutNodes.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, titlePolicy);
            NodeUpdater.set(setLocalMap, composer, localMap3);
            Html.setCompositeKeyHash(keyHash3, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, titleModifier);
            // Messages.localized picks the English or the Chinese text for the current composer.
            String localized = Messages.localized("Filter & Sort", "筛选与排序", composer);
            long primaryColor = MusicPlayerUiKt.primaryTextColor;
            long titleSize = TextUnits.sp(30);
            long titleLineHeight = TextUnits.sp(36);
            WeightSpec headingWeight = WeightSpec.EMPHASIS;
            boolean atDefaults = false;
            // Title in the primary colour at 30 sp with a 36 sp line height and emphasis weight.
            TypeUtils.text(localized, null, primaryColor, titleSize, headingWeight, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 200064, 6, 130002);
            String title = this.sectionTitle;
            // The hint joins sectionTitle with a note that changes take effect only after Apply.
            TypeUtils.text(Messages.localized(title.concat(" · changes apply only after Apply"),
                    title.concat(" · 按应用后才会生效"), composer), null, MusicPlayerUiKt.subtitleColor, TextUnits.sp(15),
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // Closes the title column so the tag row that follows becomes its sibling inside the
            // header row.
            composer.end(true);
            // The tag row spaces its children 10 apart and aligns them to the top.
            RowPolicy buttonsPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, new SharedLambdas(1)), UiConstants.TOP, composer, 6);
            long hash4 = composer.compositeKeyHash;
            int keyHash4 = (int) (hash4 ^ hash4 >>> 32);
            LocalMap localMap4 = composer.currentLocalMap();
            ViewModifier buttonsModifier = LayoutNodes.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, buttonsPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap4);
            Html.setCompositeKeyHash(keyHash4, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, buttonsModifier);
            String resetLabel = Messages.localized("Reset", "重置", composer);
            ValueHolder filterState = this.filterState;
            String filterValue = (String) filterState.getValue();
            String initialFilter = this.initialFilter;
            boolean matchesInitial = SubsonicUtils.equalsNullable(filterValue, initialFilter);
            ValueHolder sortState = this.sortState;
            // atDefaults becomes true only when the filter value equals initialFilter and the sort
            // value is "All". For example, filter "Rock" with initial "Rock" but sort "Year"
            // leaves it false.
            if (matchesInitial && SubsonicUtils.equalsNullable((String) sortState.getValue(), "All")) {
                atDefaults = true;
            }
            // Non-short-circuit | makes every changed call run on each pass, which keeps the
            // composer's remembered-slot reads in a fixed order.
            boolean resetChanged = composer.changed(filterState) | composer.changed(initialFilter) | composer.changed(sortState);
            Object resetAction = composer.rememberedValue();
            Object empty = SlotDefaults.EMPTY;
            // The action is built on the first composition, when the slot is empty, and rebuilt
            // whenever one of its three inputs changes.
            if (resetChanged || resetAction == empty) {
                resetAction = new StateAction(initialFilter, filterState, sortState, 8);
                composer.updateRememberedValue(resetAction);
            }
            // The Reset tag receives atDefaults as its third argument; Cancel passes false there
            // and Apply passes true.
            MusicPlayerUiKt.drawTag(resetLabel, null, atDefaults, false, false, true, null, null, null, null, null, (Action) resetAction, composer, 196608, 0, 4058);
            MusicPlayerUiKt.drawTag(Messages.localized("Cancel", "取消", composer), null, false, false, false, true, null, null, null, null, null,
                    this.onCancel, composer, 196608, 0, 4062);
            String applyLabel = Messages.localized("Apply", "应用", composer);
            SuspendFunction2 onApply = this.onApply;
            boolean applyChanged = composer.changed(onApply) | composer.changed(filterState) | composer.changed(sortState);
            Object applyAction = composer.rememberedValue();
            if (applyChanged || applyAction == empty) {
                // Apply's action captures onApply together with both state holders, so it is
                // rebuilt when any of them changes.
                applyAction = new StateAction(onApply, filterState, sortState, 9);
                composer.updateRememberedValue(applyAction);
            }
            MusicPlayerUiKt.drawTag(applyLabel, null, true, false, false, true, null, null, null, null, null, (Action) applyAction, composer, 196992, 0, 4058);
            // The first end closes the tag row and the second closes the header row; the content
            // that follows belongs to the card column.
            composer.end(true);
            composer.end(true);
            // A 24-high gap separates the header from the first section label.
            BitUtils.spacer(composer, JsonUtils.height(root, 24.0F));
            TypeUtils.text(Messages.localized("Sort by", "排序方式", composer), null, ColorParser.colorOf(4288520877L), TextUnits.sp(13), headingWeight, 0L, null, 0L,
                    0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            BitUtils.spacer(composer, JsonUtils.height(root, 9.0F));
            SpacedArrangement sortSpacing = new SpacedArrangement(10.0F, new SharedLambdas(1));
            PaddingSpec sortPadding = new PaddingSpec(10.0F, 10.0F, 10.0F, 10.0F);
            List items = this.items;
            // The first section, labelled "Sort by", is built from items, theme and filterState.
            // items and theme are checked with changedInstance, and filterState with changed.
            boolean sortChanged = composer.changedInstance(items) | composer.changed(filterState) | composer.changedInstance(this.theme);
            Object sortContent = composer.rememberedValue();
            if (sortChanged || sortContent == empty) {
                sortContent = new OptionChips(items, this.theme, filterState, 9);
                composer.updateRememberedValue(sortContent);
            }
            // The lazy row gets 10 of padding on every side and 10 between children; its content
            // is the remembered OptionChips.
            LayoutNodes.lazyRow(null, null, sortPadding, sortSpacing, null, null, false, null, (AppLogger) sortContent, composer, 24960, 491);
            BitUtils.spacer(composer, JsonUtils.height(root, 20.0F));
            TypeUtils.text(Messages.localized("Filter", "筛选", composer), null, ColorParser.colorOf(4288520877L), TextUnits.sp(13), headingWeight, 0L, null, 0L, 0, false, 0,
                    0, null, null, composer, 200064, 0, 131026);
            BitUtils.spacer(composer, JsonUtils.height(root, 9.0F));
            SpacedArrangement filterSpacing = new SpacedArrangement(10.0F, new SharedLambdas(1));
            PaddingSpec filterPadding = new PaddingSpec(10.0F, 10.0F, 10.0F, 10.0F);
            // The second section, labelled "Filter", is built from sortOptions and sortState.
            List sortOptions = this.sortOptions;
            boolean filterChanged = composer.changedInstance(sortOptions) | composer.changed(sortState);
            Object filterContent = composer.rememberedValue();
            if (filterChanged || filterContent == empty) {
                filterContent = new InvokeTask(18, sortOptions, sortState);
                composer.updateRememberedValue(filterContent);
            }
            LayoutNodes.lazyRow(null, null, filterPadding, filterSpacing, null, null, false, null, (AppLogger) filterContent, composer, 24960, 491);
            // The first end closes the card column and the second closes the scrim box.
            composer.end(true);
            composer.end(true);
        } else {
            // Nothing relevant changed, so the composer keeps the previous output of this group.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
