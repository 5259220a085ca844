/*
 * Compose content block for the LX download route dialog. It builds a rounded card column holding
 * a title, description, route list, an optional custom mirror input, a result line, a button row
 * and a closing note. The dialog's state lives in the passed MutableStates: region holds the
 * TransportMode, isGuest the custom prefix text, modifier a nullable result message and isLoading
 * a running flag. The list content and button actions are cached in remembered slots and rebuilt
 * only when their inputs change. The column and row each open with startReusableNode and must be
 * closed with endNode in reverse order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * 渲染 LX 下载线路选择对话框的 Compose Content 块。
 */
public final class DownloadRouteContent implements Function2 {
    /**
     * Its ordinal, not the enum object, is what change detection compares.
     */
    public final Language route;
    public final LxSourceImporter store;
    public final Action role;
    /**
     * Only handed on to RouteListContent.
     */
    public final FocusRequester isoType;
    /**
     * Read on every composition; the value TransportMode.CUSTOM shows the mirror input and the
     * save button.
     */
    public final MutableState region;
    /**
     * Holds the custom mirror prefix text, which the text row's callback writes back.
     */
    public final MutableState isGuest;
    /**
     * A nullable result message; null hides the result line.
     */
    public final MutableState modifier;
    public final CoroutineScope _scope;
    public final Action onClose;
    /**
     * While true, the save and test buttons are disabled and the test label changes.
     */
    public final MutableState isLoading;

    public DownloadRouteContent(
            Language route, LxSourceImporter store, Action role,
            FocusRequester isoType, MutableState region, MutableState isGuest,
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

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p0 = (Composer) p1;
        int _t = (Integer) p2;
        // When the low two bits of the change flags are exactly 2, the first argument is false and
        // the composer may take the skip branch. For example, _t = 2 passes (false, 0), while _t =
        // 3 passes (true, 1).
        if (p0.shouldExecute((_t & 3) != 2, _t & 1)) {
            // 大卡片容器
            Modifier inner = Modifier.Companion;
            // Card width is 74% of the parent, capped at 690. Clipping comes before the background
            // so the colour follows the 28 rounding, and the padding is applied last so the
            // content is inset inside the coloured area.
            Modifier clipped = MusicPlayerUiKt.clipRounded(
                    MusicPlayerUiKt.maxWidth(SizeKt.fillMaxWidth(inner, 0.74F), 690.0F),
                    28.0F);
            Modifier card = PaddingModifiers.padding(
                    MainScreenCompose.background(ColorKt.Color(4279309080L), clipped), 28.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), p0, 0);
            int keyHash = p0.getCompoundKeyHash();
            // The compound key hash is an int in this runtime, so it is used as it is.
            int hash = keyHash;
            CompositionLocalMap locals = p0.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against this composer before the node receives them.
            Modifier vt1 = ComposedModifierKt.materializeModifier(p0, card);
            p0.startReusableNode();
            // A new layout node is created only on first insertion; recompositions reuse the
            // existing one.
            if (p0.getInserting()) {
                p0.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                p0.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The column node receives its measure policy, locals, key hash and modifier in this
            // order. The same four setters are reused later for the row.
            ComposerHelper.set(setPolicy, p0, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerHelper.set(setLocals, p0, locals);
            Integer hashValue = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerHelper.set(setHash, p0, hashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerHelper.set(setModifier, p0, vt1);

            // 标题
            ThemeComposables.Text(
                    Messages.localized("LX Download Route", "LX \u4e0b\u8f7d\u7ebf\u8def", p0), null,
                    MusicPlayerUiKt.primaryTextColor, TextUnitKt.getSp(30), FontWeight.Companion.getBold(),
                    0L, null, 0L, 0, false, 0, 0, null, null, p0, 200064, 0, 131026);

            // 间距
            SpacerKt.Spacer(MainScreenCompose.height(inner, 7.0F), p0, 0);

            // 描述
            String desc = Messages.localized(
                    "Controls only how LX scripts are downloaded. Every script still passes SHA-256 logging and restricted runtime validation before installation.",
                    "\u8fd9\u91cc\u53ea\u63a7\u5236 LX \u811a\u672c\u600e\u6837\u4e0b\u8f7d\uff1b\u65e0\u8bba\u8d70\u54ea\u6761\u7ebf\u8def\uff0c\u811a\u672c\u4ecd\u4f1a\u8bb0\u5f55 SHA-256 \u5e76\u901a\u8fc7\u53d7\u9650 Runtime \u9a8c\u8bc1\u540e\u624d\u5b89\u88c5\u3002",
                    p0);
            long subtitleColor = MusicPlayerUiKt.subtitleColor;
            ThemeComposables.Text(
                    desc, null, subtitleColor, TextUnitKt.getSp(15),
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, p0, 3456, 0, 131058);

            // 间距
            SpacerKt.Spacer(MainScreenCompose.height(inner, 14.0F), p0, 0);

            // 单选列表卡片
            Modifier flex = MusicPlayerUiKt.maxWidth(SizeKt.fillMaxWidth(inner, 1.0F), 350.0F);
            Arrangement.HorizontalOrVertical listSpacing = MusicPlayerUiKt.spacedBy(7.0F);
            Language route = this.route;
            // Any of route, store or role changing forces a new RouteListContent; otherwise the
            // remembered one is kept.
            boolean routeChanged = p0.changed(route.ordinal());
            LxSourceImporter store = this.store;
            boolean storeChanged = p0.changedInstance(store);
            Action role = this.role;
            boolean roleChanged = p0.changed(role);
            boolean listChanged = routeChanged | storeChanged | roleChanged;
            Object gy = p0.rememberedValue();
            MutableState region = this.region;
            MutableState isGuest = this.isGuest;
            MutableState modifier = this.modifier;
            MutableState mutableState = this.isLoading;
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel means this slot was never filled, so the first composition always
            // builds the list content.
            if (listChanged || gy == empty) {
                RouteListContent listContent = new RouteListContent(route, isoType, store, role, region, isGuest, modifier);
                gy = listContent;
                p0.updateRememberedValue(listContent);
            }
            // The route list is capped at 350 wide with 7 between items, and its content comes
            // from the remembered lambda.
            LazyDslKt.LazyColumn(flex, null, null, false, listSpacing, null, null, false, null, (Function1) gy, p0, 24582, 494);

            // 自定义镜像输入
            TransportMode state = (TransportMode) region.getValue();
            TransportMode custom = TransportMode.CUSTOM;
            if (state == custom) {
                // Both branches open a replace group with distinct keys, even the empty one, so
                // the slot table keeps the CUSTOM and non-CUSTOM layouts apart.
                p0.startReplaceGroup(1821244734);
                SpacerKt.Spacer(MainScreenCompose.height(inner, 12.0F), p0, 0);
                String customLabel = Messages.localized("Custom HTTPS mirror prefix",
                        "\u81ea\u5b9a\u4e49 HTTPS \u955c\u50cf\u524d\u7f00", p0);
                String modifierVal = (String) isGuest.getValue();
                Object gy2 = p0.rememberedValue();
                // The setter is built only when the slot is empty, so later compositions reuse the
                // first lambda unchanged.
                if (gy2 == empty) {
                    gy2 = (Function1) value -> { isGuest.setValue(value); return Unit.INSTANCE; };
                    p0.updateRememberedValue(gy2);
                }
                TabContentKt.LabeledTextRow(customLabel, modifierVal, (Function1) gy2,
                        null, 5, false, null, null, p0, 24960, 232);
                SpacerKt.Spacer(MainScreenCompose.height(inner, 8.0F), p0, 0);
                String example = Messages.localized(
                        "Example: https://mirror.example.com  \u2192  https://mirror.example.com/https://raw.githubusercontent.com/...",
                        "\u4f8b\u5982\uff1ahttps://mirror.example.com  \u2192  https://mirror.example.com/https://raw.githubusercontent.com/...",
                        p0);
                ThemeComposables.Text(
                        example, null, subtitleColor, TextUnitKt.getSp(13),
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, p0, 3456, 0, 131058);
                p0.endReplaceGroup();
            } else {
                p0.startReplaceGroup(1821997197);
                p0.endReplaceGroup();
            }

            // 延迟结果
            String res = (String) modifier.getValue();
            // The result line is shown only when a message exists.
            if (res != null) {
                p0.startReplaceGroup(1822024849);
                SpacerKt.Spacer(MainScreenCompose.height(inner, 10.0F), p0, 0);
                String resText = res;
                // Success colouring applies when the text starts with "OK" or ends with "ms". "OK"
                // and "312ms" get barColor, while "Timeout" stays subtitleColor.
                boolean ok = StringsKt.startsWith(resText, "OK", false) || StringUtils.endsWith(resText, "ms", false);
                long color = ok ? MusicPlayerUiKt.barColor : subtitleColor;
                ThemeComposables.Text(
                        resText, null, color, TextUnitKt.getSp(14),
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, p0, 3072, 0, 131058);
                p0.endReplaceGroup();
            } else {
                p0.startReplaceGroup(1822024848);
                p0.endReplaceGroup();
            }

            // 间距
            SpacerKt.Spacer(MainScreenCompose.height(inner, 14.0F), p0, 0);

            // 按钮横向行
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    MusicPlayerUiKt.spacedBy(10.0F), Alignment.Companion.getCenterVertically(), p0, 6);
            int rowKeyHash = p0.getCompoundKeyHash();
            // The row node's key hash, used as it is like the column's.
            int hash2 = rowKeyHash;
            CompositionLocalMap rowLocals = p0.getCurrentCompositionLocalMap();
            Modifier vt3 = ComposedModifierKt.materializeModifier(p0, inner);
            p0.startReusableNode();
            if (p0.getInserting()) {
                p0.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                p0.useNode();
            }
            ComposerHelper.set(setPolicy, p0, rowPolicy);
            ComposerHelper.set(setLocals, p0, rowLocals);
            ComposerHelper.set(setHash, p0, hash2);
            ComposerHelper.set(setModifier, p0, vt3);

            // 保存按钮（仅 CUSTOM）
            TransportMode state2 = (TransportMode) region.getValue();
            // The save button exists only in CUSTOM mode and is enabled only while no test is
            // running.
            if (state2 == custom) {
                p0.startReplaceGroup(-966966232);
                String lblSave = Messages.localized("Save custom", "\u4fdd\u5b58\u81ea\u5b9a\u4e49", p0);
                boolean e = !(Boolean) mutableState.getValue();
                boolean c = p0.changedInstance(store);
                boolean fe = p0.changed(route.ordinal()) | c;
                boolean fe2 = p0.changed(role) | fe;
                Object gy3 = p0.rememberedValue();
                // The save action is rebuilt when store, route or role change, or on first use.
                if (fe2 || gy3 == empty) {
                    ActionTask2 action = new ActionTask2(store, isGuest, route, role, region, modifier, 5);
                    gy3 = action;
                    p0.updateRememberedValue(action);
                }
                MusicPlayerUiKt.drawTag(
                        lblSave, null, false, e, false, false, null, null, null, null, null,
                        (Action) gy3, p0, 0, 0, 4086);
                p0.endReplaceGroup();
            } else {
                p0.startReplaceGroup(-966011959);
                p0.endReplaceGroup();
            }

            // 测速按钮
            String testText;
            // Each branch opens its own keyed group, and the single endReplaceGroup after the
            // branch closes whichever one was opened.
            if ((Boolean) mutableState.getValue()) {
                p0.startReplaceGroup(1215766515);
                testText = Messages.localized("Testing\u2026", "\u6d4b\u901f\u4e2d\u2026", p0);
            } else {
                p0.startReplaceGroup(1215767542);
                testText = Messages.localized("Test routes", "\u6d4b\u901f\u7ebf\u8def", p0);
            }
            p0.endReplaceGroup();
            boolean e2 = !(Boolean) mutableState.getValue();
            boolean c2 = p0.changed(route.ordinal());
            CoroutineScope scope = this._scope;
            boolean fe3 = p0.changedInstance(scope) | c2;
            boolean fe4 = p0.changedInstance(store) | fe3;
            boolean fe5 = p0.changed(role) | fe4;
            Object gy4 = p0.rememberedValue();
            // The test action is rebuilt when route, scope, store or role change, so a new
            // coroutine scope is never missed.
            if (fe5 || gy4 == empty) {
                ActionTask2 action2 = new ActionTask2(route, scope, mutableState, modifier, store, role);
                gy4 = action2;
                p0.updateRememberedValue(action2);
            }
            MusicPlayerUiKt.drawTag(
                    testText, null, false, e2, false, false, null, null, null, null, null,
                    (Action) gy4, p0, 0, 0, 4086);

            // 关闭按钮
            String closeText = Messages.localized("Close", "\u5173\u95ed", p0);
            // The close button is always enabled and runs onClose directly.
            MusicPlayerUiKt.drawTag(
                    closeText, null, false, false, false, false, null, null, null, null, null,
                    this.onClose, p0, 0, 0, 4094);

            // The row must close here so that the following spacer and note belong to the column.
            p0.endNode();  // 关闭 Row

            // 间距
            SpacerKt.Spacer(MainScreenCompose.height(inner, 9.0F), p0, 0);

            // 安全说明
            String safety = Messages.localized(
                    "Third-party mirrors can relay or modify downloaded bytes. Gulu never disables TLS validation, and mirror routing never bypasses LX runtime validation.",
                    "\u7b2c\u4e09\u65b9\u955c\u50cf\u4f1a\u4e2d\u8f6c\u4e0b\u8f7d\u5185\u5bb9\u3002\u5495\u565c\u4e0d\u4f1a\u5173\u95ed TLS \u6821\u9a8c\uff0c\u955c\u50cf\u7ebf\u8def\u4e5f\u4e0d\u4f1a\u7ed5\u8fc7 LX Runtime \u9a8c\u8bc1\u3002",
                    p0);
            ThemeComposables.Text(
                    safety, null, subtitleColor, TextUnitKt.getSp(13),
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, p0, 3456, 0, 131058);

            p0.endNode();  // 关闭 Column

        } else {
            // Taken when the composer allows skipping; nothing inside the card is recomposed.
            p0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
