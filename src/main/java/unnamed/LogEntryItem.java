package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * Draws the log entry at the given index of the captured list. The index must lie within the list.
 */
public final class LogEntryItem implements Lambda4 {
    public final List $recentEntries;

    public LogEntryItem(List list) {
        this.$recentEntries = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        IndexedItemScope scope = (IndexedItemScope) obj;
        int index = ((Number) obj2).intValue();
        UiComposer composer = (UiComposer) obj3;
        int changed = ((Number) obj4).intValue();
        int flags;
        // Bits 1-2 record whether scope changed (4) or not (2), and bits 4-5 do the same for index
        // (32/16). They are filled in only when the caller left them unset.
        if ((changed & 6) == 0) {
            flags = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Skipped only when the composer allows it, both arguments are unchanged, bit 7 is set and
        // bit 0 is clear (146 = 128 + 16 + 2).
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            LogEntry entry = (LogEntry) this.$recentEntries.get(index);
            composer.startReplaceableGroup(116544576);
            ViewModifier clipped = ClipModifiers.clip(ComposeUtils.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), Shapes.rounded(12.0F));
            ViewModifier padded = PaddingModifiers.padding(Token.background(ValueUtils.colorOf(4279704096L), clipped), 10.0F);
            LayoutPolicy columnPolicy = Layouts.columnPolicy(Arrangements.TOP, UiConstants.START_ALIGNMENT, composer, 0);
            long key = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XORing its high and low halves.
            int keyHash = (int) (key >>> 32 ^ key);
            LocalValues locals = composer.currentLocals();
            ViewModifier materialized = ModifierMaterializer.materialize(composer, padded);
            // When inserting, a fresh node is created. Otherwise the existing node is reused and
            // only the setters below update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(UiConstants.SET_LOCALS, composer, locals);
            Integer keyValue = keyHash;
            NodeUpdater.set(UiConstants.SET_COMPOSITE_KEY_HASH, composer, keyValue);
            NodeUpdater.reconcileKey(composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
            String tag = entry.tag;
            String level = entry.level;
            String localizeTabName = TabContentKt.localizeTabName(tag, composer);
            // Locale.ROOT keeps the case mapping the same under every device locale.
            String upperCase = level.toUpperCase(Locale.ROOT);
            int hashCode = upperCase.hashCode();
            String levelLabel;
            // The hash comparison only narrows the match and equals confirms it. Each known level
            // opens its own group, while all other levels share one empty group.
            if (hashCode != 2251950) {
                if (hashCode != 2656902) {
                    if (hashCode == 66247144 && upperCase.equals("ERROR")) {
                        composer.startReplaceableGroup(1712811543);
                        levelLabel = Messages.pickComposable("ERROR", "\u9519\u8bef", composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(1712814855);
                        composer.end(false);
                        levelLabel = level;
                    }
                } else if (upperCase.equals("WARN")) {
                    composer.startReplaceableGroup(1712812694);
                    levelLabel = Messages.pickComposable("WARN", "\u8b66\u544a", composer);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(1712814855);
                    composer.end(false);
                    levelLabel = level;
                }
            } else if (upperCase.equals("INFO")) {
                composer.startReplaceableGroup(1712813814);
                levelLabel = Messages.pickComposable("INFO", "\u4fe1\u606f", composer);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1712814855);
                composer.end(false);
                levelLabel = level;
            }
            // The colour test uses the raw level, so only exactly "ERROR" gets the highlight
            // colour. The label match above ignores case.
            ThemeComposables.Text(MiscUtils.concat(localizeTabName, " \u00b7 ", levelLabel), null, level.equals("ERROR") ? MusicPlayerUiKt.highlightColor : MusicPlayerUiKt.subtitleColor, TextUnits.sp(12), null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058);
            NavRoute defaultRoute = TvNavigator.DEFAULT_ROUTE;
            ThemeComposables.Text(UiExt.formatMessage(entry), null, MusicPlayerUiKt.primaryTextColor, TextUnits.sp(13), null, 0L, null, 0L, 2, false, 3, 0, null, null, composer, 3456, 3120,
                    120818);
            // Closes the node begun by startReusableNode, then the outer replaceable group.
            composer.end(true);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
