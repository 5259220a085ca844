package unnamed;

/**
 * 渲染 LX 下载线路选择对话框的 Compose Content 块。
 */
public final class DownloadRouteContent implements Lambda2 {
    public final Language route;
    public final SettingsStore store;
    public final Action role;
    public final RouteListener isoType;
    public final MutableState region;
    public final MutableState isGuest;
    public final MutableState modifier;
    public final CoroutineScope _scope;
    public final Action onClose;
    public final MutableState isLoading;

    public DownloadRouteContent(
            Language route, SettingsStore store, Action role,
            RouteListener isoType, MutableState region, MutableState isGuest,
            MutableState modifier, CoroutineScope _scope, Action onClose,
            MutableState isLoading) {
        this.route = route;
        this.store = store;
        this.role = role;
        this.isoType = isoType;
        this.region = region;
        this.isGuest = isGuest;
        this.modifier = modifier;
        this._scope = _scope;
        this.onClose = onClose;
        this.isLoading = isLoading;
    }

    /**
     * The composer may skip this whole card, and jump to skipToGroupEnd below, only when the low
     * two bits of the changed mask equal 2.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p0 = (Composer) p1;
        int _t = (Integer) p2;
        if (p0.shouldExecute(_t & 1, (_t & 3) != 2)) {
            // 大卡片容器
            EmptyModifier inner = EmptyModifier.INSTANCE;
            // Width is 74% of the parent, capped at 690. The clip is applied before the background
            // so the fill follows the 28 rounded corners, and padding is applied last so the 28
            // inset sits inside the coloured area.
            Modifier clipped = ClipModifiers.clip(
                    SizeModifiers.constrainMax(SizeModifiers.fillMaxWidth(inner, 0.74F), 690.0F, 1),
                    RoundedShapes.rounded(28.0F));
            Modifier card = PaddingModifiers.padding(
                    BackgroundModifiers.background(Colors.fromArgb(4279309080L), clipped), 28.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, StaticRefs.START, p0, 0);
            long keyHash = p0.compoundKeyHash;
            // Folds the 64-bit compound key hash into an int by XOR-ing its high and low halves.
            // For example, 0x1_00000002 becomes 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocals locals = p0.currentLocals();
            Modifier vt1 = SharedHelpers.materialize(p0, card);
            // This opens the column node, which stays open until end(true) at the bottom. The node
            // is created on first insertion and reused on recomposition.
            p0.startReusableNode();
            if (p0.inserting) {
                p0.createNode();
            } else {
                p0.useNode();
            }
            NodeSetter setPolicy = StaticRefs.SET_MEASURE_POLICY;
            // Policy, locals, key hash and modifier must all be set after the node is created or
            // reused, so both paths receive the same values.
            NodeUpdater.set(setPolicy, p0, columnPolicy);
            NodeSetter setLocals = StaticRefs.SET_LOCALS;
            NodeUpdater.set(setLocals, p0, locals);
            Integer hashValue = hash;
            NodeSetter setHash = StaticRefs.SET_KEY_HASH;
            NodeUpdater.set(setHash, p0, hashValue);
            NodeUpdater.syncKeyHash(p0);
            NodeSetter setModifier = StaticRefs.SET_MODIFIER;
            NodeUpdater.set(setModifier, p0, vt1);

            // 标题
            ThemeComposables.Text(
                    Messages.localized("LX Download Route", "LX \u4e0b\u8f7d\u7ebf\u8def", p0), null,
                    MusicPlayerUiKt.primaryTextColor, TextUnits.sp(30), FontWeights.TITLE,
                    0L, null, 0L, 0, false, 0, 0, null, null, p0, 200064, 0, 131026);

            // 间距
            Spacers.spacer(p0, SizeModifiers.height(inner, 7.0F));

            // 描述
            String desc = Messages.localized(
                    "Controls only how LX scripts are downloaded. Every script still passes SHA-256 logging and restricted runtime validation before installation.",
                    "\u8fd9\u91cc\u53ea\u63a7\u5236 LX \u811a\u672c\u600e\u6837\u4e0b\u8f7d\uff1b\u65e0\u8bba\u8d70\u54ea\u6761\u7ebf\u8def\uff0c\u811a\u672c\u4ecd\u4f1a\u8bb0\u5f55 SHA-256 \u5e76\u901a\u8fc7\u53d7\u9650 Runtime \u9a8c\u8bc1\u540e\u624d\u5b89\u88c5\u3002",
                    p0);
            long subtitleColor = MusicPlayerUiKt.subtitleColor;
            ThemeComposables.Text(
                    desc, null, subtitleColor, TextUnits.sp(15),
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, p0, 3456, 0, 131058);

            // 间距
            Spacers.spacer(p0, SizeModifiers.height(inner, 14.0F));

            // 单选列表卡片
            Modifier flex = SizeModifiers.constrainMax(SizeModifiers.fillMaxWidth(inner, 1.0F), 350.0F, 1);
            // List items are stacked with 7 units between them.
            SpacedArrangement listSpacing = new SpacedArrangement(7.0F, new AlignmentLambda(1));
            Language route = this.route;
            // The remembered list content is keyed only on route ordinal, store instance and role.
            // Swapping the region, isGuest or modifier state objects alone keeps the old content.
            boolean routeChanged = p0.changedInt(route.ordinal());
            SettingsStore store = this.store;
            boolean storeChanged = p0.changedInstance(store);
            Action role = this.role;
            boolean roleChanged = p0.changed(role);
            boolean listChanged = routeChanged | storeChanged | roleChanged;
            Object gy = p0.rememberedValue();
            MutableState region = this.region;
            MutableState isGuest = this.isGuest;
            MutableState modifier = this.modifier;
            MutableState mutableState = this.isLoading;
            EmptyMarker empty = ComposerSentinels.EMPTY;
            // EMPTY means nothing has been remembered yet, which is the case on first composition.
            if (listChanged || gy == empty) {
                RouteListContent listContent = new RouteListContent(route, isoType, store, role, region, isGuest, modifier);
                gy = listContent;
                p0.updateRememberedValue(listContent);
            }
            SharedHelpers.lazyColumn(flex, null, null, listSpacing, null, null, false, null, (Lambda1) gy, p0, 24582, 494);

            // 自定义镜像输入
            DownloadRoute state = (DownloadRoute) region.getValue();
            DownloadRoute custom = DownloadRoute.CUSTOM;
            // The mirror field appears only while CUSTOM is selected. Both branches open a replace
            // group with its own key so toggling keeps the slot layout consistent.
            if (state == custom) {
                p0.startReplaceGroup(1821244734);
                Spacers.spacer(p0, SizeModifiers.height(inner, 12.0F));
                String customLabel = Messages.localized("Custom HTTPS mirror prefix",
                        "\u81ea\u5b9a\u4e49 HTTPS \u955c\u50cf\u524d\u7f00", p0);
                String modifierVal = (String) isGuest.getValue();
                Object gy2 = p0.rememberedValue();
                // The setter is remembered without keys, so it keeps the isGuest captured on first
                // composition.
                if (gy2 == empty) {
                    gy2 = new SetStateLambda(25, isGuest);
                    p0.updateRememberedValue(gy2);
                }
                FormFields.LabeledTextRow(customLabel, modifierVal, (Lambda1) gy2,
                        null, 5, false, null, null, p0, 24960, 232);
                Spacers.spacer(p0, SizeModifiers.height(inner, 8.0F));
                String example = Messages.localized(
                        "Example: https://mirror.example.com  \u2192  https://mirror.example.com/https://raw.githubusercontent.com/...",
                        "\u4f8b\u5982\uff1ahttps://mirror.example.com  \u2192  https://mirror.example.com/https://raw.githubusercontent.com/...",
                        p0);
                ThemeComposables.Text(
                        example, null, subtitleColor, TextUnits.sp(13),
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, p0, 3456, 0, 131058);
                p0.end(false);
            } else {
                p0.startReplaceGroup(1821997197);
                p0.end(false);
            }

            // 延迟结果
            String res = (String) modifier.getValue();
            // The result line is shown only once the modifier state holds a non-null string.
            if (res != null) {
                p0.startReplaceGroup(1822024849);
                Spacers.spacer(p0, SizeModifiers.height(inner, 10.0F));
                String resText = res;
                // Text starting with "OK" or ending in "ms", such as "OK" or "120 ms", uses
                // barColor; anything else uses the subtitle colour.
                boolean ok = TextMatching.startsWith(resText, "OK", false) || StringUtils.endsWith(resText, "ms", false);
                long color = ok ? MusicPlayerUiKt.barColor : subtitleColor;
                ThemeComposables.Text(
                        resText, null, color, TextUnits.sp(14),
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, p0, 3072, 0, 131058);
                p0.end(false);
            } else {
                p0.startReplaceGroup(1822024848);
                p0.end(false);
            }

            // 间距
            Spacers.spacer(p0, SizeModifiers.height(inner, 14.0F));

            // 按钮横向行
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(
                    new SpacedArrangement(10.0F, new AlignmentLambda(1)), StaticRefs.CENTER_VERTICALLY, p0, 6);
            long rowKeyHash = p0.compoundKeyHash;
            // The same high/low XOR fold is applied, this time for the row node.
            int hash2 = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocals rowLocals = p0.currentLocals();
            Modifier vt3 = SharedHelpers.materialize(p0, inner);
            p0.startReusableNode();
            if (p0.inserting) {
                p0.createNode();
            } else {
                p0.useNode();
            }
            NodeUpdater.set(setPolicy, p0, rowPolicy);
            NodeUpdater.set(setLocals, p0, rowLocals);
            KeyHashHelpers.setKeyHash(hash2, p0, setHash, p0);
            NodeUpdater.set(setModifier, p0, vt3);

            // 保存按钮（仅 CUSTOM）
            DownloadRoute state2 = (DownloadRoute) region.getValue();
            // Save appears only for CUSTOM and is disabled while a test is running.
            if (state2 == custom) {
                p0.startReplaceGroup(-966966232);
                String lblSave = Messages.localized("Save custom", "\u4fdd\u5b58\u81ea\u5b9a\u4e49", p0);
                boolean e = !(Boolean) mutableState.getValue();
                boolean c = p0.changedInstance(store);
                // This action is rebuilt only when store, route ordinal or role changes.
                boolean fe = p0.changedInt(route.ordinal()) | c;
                boolean fe2 = p0.changed(role) | fe;
                Object gy3 = p0.rememberedValue();
                if (fe2 || gy3 == empty) {
                    RouteActionLambda action = new RouteActionLambda(store, isGuest, route, role, region, modifier, 5);
                    gy3 = action;
                    p0.updateRememberedValue(action);
                }
                MusicPlayerUiKt.drawTag(
                        lblSave, null, false, e, false, false, null, null, null, null, null,
                        (Action) gy3, p0, 0, 0, 4086);
                p0.end(false);
            } else {
                p0.startReplaceGroup(-966011959);
                p0.end(false);
            }

            // 测速按钮
            String testText;
            // Both label branches open a replace group that is closed by the single end below.
            if ((Boolean) mutableState.getValue()) {
                p0.startReplaceGroup(1215766515);
                testText = Messages.localized("Testing\u2026", "\u6d4b\u901f\u4e2d\u2026", p0);
            } else {
                p0.startReplaceGroup(1215767542);
                testText = Messages.localized("Test routes", "\u6d4b\u901f\u7ebf\u8def", p0);
            }
            p0.end(false);
            // The test button is disabled while isLoading is true, so a second run cannot start
            // from here.
            boolean e2 = !(Boolean) mutableState.getValue();
            boolean c2 = p0.changedInt(route.ordinal());
            CoroutineScope scope = this._scope;
            // The test action is rebuilt when scope, route ordinal, store or role changes.
            boolean fe3 = p0.changedInstance(scope) | c2;
            boolean fe4 = p0.changedInstance(store) | fe3;
            boolean fe5 = p0.changed(role) | fe4;
            Object gy4 = p0.rememberedValue();
            if (fe5 || gy4 == empty) {
                RouteActionLambda action2 = new RouteActionLambda(route, scope, mutableState, modifier, store, role);
                gy4 = action2;
                p0.updateRememberedValue(action2);
            }
            MusicPlayerUiKt.drawTag(
                    testText, null, false, e2, false, false, null, null, null, null, null,
                    (Action) gy4, p0, 0, 0, 4086);

            // 关闭按钮
            String closeText = Messages.localized("Close", "\u5173\u95ed", p0);
            MusicPlayerUiKt.drawTag(
                    closeText, null, false, false, false, false, null, null, null, null, null,
                    this.onClose, p0, 0, 0, 4094);

            // Closes the row node opened after rowLocals; it must come before the spacer so the
            // remaining content lands back in the column.
            p0.end(true);  // 关闭 Row

            // 间距
            Spacers.spacer(p0, SizeModifiers.height(inner, 9.0F));

            // 安全说明
            String safety = Messages.localized(
                    "Third-party mirrors can relay or modify downloaded bytes. Gulu never disables TLS validation, and mirror routing never bypasses LX runtime validation.",
                    "\u7b2c\u4e09\u65b9\u955c\u50cf\u4f1a\u4e2d\u8f6c\u4e0b\u8f7d\u5185\u5bb9\u3002\u5495\u565c\u4e0d\u4f1a\u5173\u95ed TLS \u6821\u9a8c\uff0c\u955c\u50cf\u7ebf\u8def\u4e5f\u4e0d\u4f1a\u7ed5\u8fc7 LX Runtime \u9a8c\u8bc1\u3002",
                    p0);
            ThemeComposables.Text(
                    safety, null, subtitleColor, TextUnits.sp(13),
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, p0, 3456, 0, 131058);

            p0.end(true);  // 关闭 Column

        } else {
            p0.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
