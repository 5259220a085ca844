/*
 * Composes one row of a lazy list of diagnostic entries, with the item index picking the entry
 * from the list captured at construction. The row is a full-width column with rounded clipping, a
 * background and padding. It is emitted as a reusable layout node whose measure policy, locals,
 * key hash and modifier are set before its children. Its first line joins the localized category
 * with a level label and is coloured by level; its second line holds the formatted message. When
 * the composer reports nothing relevant changed, the whole body is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LogEntryItem implements Function4 {
    public final List $recentEntries;

    public LogEntryItem(List list) {
        this.$recentEntries = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope scope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int flags;
        // When the caller's bits for the scope are unset, the composer is asked whether the scope
        // changed and 4 or 2 is merged in; the index gets 32 or 16 the same way.
        if ((changed & 6) == 0) {
            flags = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless the masked flags show nothing changed; otherwise the group is
        // skipped as a whole.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // The index must lie within the captured list, or get throws.
            DiagnosticEntry entry = (DiagnosticEntry) this.$recentEntries.get(index);
            composer.startReplaceableGroup(116544576);
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Shapes.rounded(12.0F));
            Modifier padded = MainScreenCompose.padding(MainScreenCompose.background(MusicPlayerUiKt.argb(4279704096L), clipped), 10.0F, 10.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            // A new node is created while inserting; on recomposition the existing node is reused
            // and only its properties are set again.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerHelper.set((Function2) ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposerHelper.set((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyValue = keyHash;
            ComposerHelper.set((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyValue);
            ComposerHelper.set((Function2) ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            String tag = entry.category;
            String level = entry.level;
            String localizeTabName = TabContentKt.localizeTabName(tag, composer, 0);
            // Uppercasing with Locale.ROOT lets any casing of a known level match; each hash test
            // is confirmed by an equals check on the same word.
            String upperCase = level.toUpperCase(Locale.ROOT);
            int hashCode = upperCase.hashCode();
            String levelLabel;
            if (hashCode != 2251950) {
                if (hashCode != 2656902) {
                    if (hashCode == 66247144 && upperCase.equals("ERROR")) {
                        composer.startReplaceableGroup(1712811543);
                        levelLabel = Messages.localized("ERROR", "\u9519\u8bef", composer);
                        composer.endReplaceableGroup();
                    } else {
                        // Levels other than the three known ones are shown as stored, in their
                        // original case.
                        composer.startReplaceableGroup(1712814855);
                        composer.endReplaceableGroup();
                        levelLabel = level;
                    }
                } else if (upperCase.equals("WARN")) {
                    composer.startReplaceableGroup(1712812694);
                    levelLabel = Messages.localized("WARN", "\u8b66\u544a", composer);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(1712814855);
                    composer.endReplaceableGroup();
                    levelLabel = level;
                }
            } else if (upperCase.equals("INFO")) {
                composer.startReplaceableGroup(1712813814);
                levelLabel = Messages.localized("INFO", "\u4fe1\u606f", composer);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1712814855);
                composer.endReplaceableGroup();
                levelLabel = level;
            }
            // The colour test uses the level as stored, so only an exact ERROR gets the highlight
            // colour, even though other casings still get the localized label.
            ThemeComposables.Text(MiscUtils.concat(localizeTabName, " \u00b7 ", levelLabel), null, level.equals("ERROR") ? MusicPlayerUiKt.highlightColor : MusicPlayerUiKt.subtitleColor, FileUtils.packInt(12), null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058);
            ThemeComposables.Text(UiExt.formatMessage(entry), null, MusicPlayerUiKt.primaryTextColor, FileUtils.packInt(13), null, 0L, null, 0L, 2, false, 3, 0, null, null, composer, 3456, 3120,
                    120818);
            // Closes the node opened by startReusableNode, then the group opened before the
            // modifiers were built.
            composer.endNode();
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
