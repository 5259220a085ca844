/*
 * Composable lambdas for a playlist menu and a playlist-name field, chosen by variant. Variants 0
 * to 4 each render one full-width menu entry with a label localized in English or Chinese. Each
 * entry's click action is a MenuPageAction that is remembered in the composition and rebuilt when
 * the state object changes. Any other variant lays out a top-start box node, shows a localized
 * "Playlist name" hint while the state's text is blank, and then draws the supplied content inside
 * the same node. Every path returns Unit and skips its body when the composer allows.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class PlaylistComposable implements Function3 {
    /**
     * Selects the body: 0 to 4 are menu entries and every other value is the name field.
     */
    public final int variant;
    /**
     * In variants 0 to 4 it is handed unread to each MenuPageAction and used as the remember key;
     * the field variant reads its value as a String.
     */
    public final MutableState playlistState;

    public PlaylistComposable(int variant, MutableState playlistNameState) {
        this.variant = variant;
        this.playlistState = playlistNameState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int variant = this.variant;
        // The composer's empty sentinel; rememberedValue returns it when nothing has been stored
        // at this position yet.
        Object marker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // Empty modifier chain that each body builds on.
        Modifier color = Modifier.Companion;
        boolean z = false;
        MutableState playlistState = this.playlistState;
        switch (variant) {
            case 0: {
                LazyItemScope item = (LazyItemScope) first;
                Composer composer = (Composer) second;
                // Changed-flags bitmask supplied by the caller.
                int intValue = ((Integer) third).intValue();
                item.getClass();
                // Only bits 0 and 4 are checked: 16 gives false, so the composer may skip, while
                // 17, 0 or 1 give true.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String label = Messages.localized("New Playlist", "\u65b0\u5efa\u6b4c\u5355", composer);
                    Modifier modifier = SizeKt.fillMaxWidth(color, 1.0f);
                    boolean changed = composer.changed(playlistState);
                    Object remembered = composer.rememberedValue();
                    // Without the changed check, a new state object would keep the old action,
                    // which still points at the previous state.
                    if (changed || remembered == marker) {
                        // The code 17 is what sets this entry's action apart from the others,
                        // which use 16, 21, 22 and 20 in variants 1 to 4.
                        remembered = new MenuPageAction(17, playlistState);
                        composer.updateRememberedValue(remembered);
                    }
                    MusicPlayerUiKt.drawTag(label, modifier, false, false, false, false, null, null, null, null, null, (Action) remembered, composer, 48, 0, 4092);
                } else {
                    // Keeps the composer's slot positions in step when the body does not run.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LazyItemScope item = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                item.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Same as variant 0 except for the label and action code 16.
                    String label = Messages.localized("New Playlist & Play", "\u65b0\u5efa\u6b4c\u5355\u5e76\u64ad\u653e", composer);
                    Modifier modifier = SizeKt.fillMaxWidth(color, 1.0f);
                    boolean changed = composer.changed(playlistState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == marker) {
                        remembered = new MenuPageAction(16, playlistState);
                        composer.updateRememberedValue(remembered);
                    }
                    MusicPlayerUiKt.drawTag(label, modifier, false, false, false, false, null, null, null, null, null, (Action) remembered, composer, 48, 0, 4092);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LazyItemScope item = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                item.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Same label as variant 0 but with action code 21, so the two entries act
                    // differently.
                    String label = Messages.localized("New Playlist", "\u65b0\u5efa\u6b4c\u5355", composer);
                    Modifier modifier = SizeKt.fillMaxWidth(color, 1.0f);
                    boolean changed = composer.changed(playlistState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == marker) {
                        remembered = new MenuPageAction(21, playlistState);
                        composer.updateRememberedValue(remembered);
                    }
                    MusicPlayerUiKt.drawTag(label, modifier, false, false, false, false, null, null, null, null, null, (Action) remembered, composer, 48, 0, 4092);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                LazyItemScope item = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                item.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Same label as variant 1, with action code 22.
                    String label = Messages.localized("New Playlist & Play", "\u65b0\u5efa\u6b4c\u5355\u5e76\u64ad\u653e", composer);
                    Modifier modifier = SizeKt.fillMaxWidth(color, 1.0f);
                    boolean changed = composer.changed(playlistState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == marker) {
                        remembered = new MenuPageAction(22, playlistState);
                        composer.updateRememberedValue(remembered);
                    }
                    MusicPlayerUiKt.drawTag(label, modifier, false, false, false, false, null, null, null, null, null, (Action) remembered, composer, 48, 0, 4092);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                LazyItemScope item = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                item.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Song info entry, with action code 20.
                    String label = Messages.localized("Song Info", "\u6b4c\u66f2\u4fe1\u606f", composer);
                    Modifier modifier = SizeKt.fillMaxWidth(color, 1.0f);
                    boolean changed = composer.changed(playlistState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == marker) {
                        remembered = new MenuPageAction(20, playlistState);
                        composer.updateRememberedValue(remembered);
                    }
                    MusicPlayerUiKt.drawTag(label, modifier, false, false, false, false, null, null, null, null, null, (Action) remembered, composer, 48, 0, 4092);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Here the first argument is the content lambda placed inside the node; the item
                // scope used by the other variants does not apply.
                SuspendFunction2 content = (SuspendFunction2) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                content.getClass();
                // When bits 1 and 2 are both clear, the caller gave no report on content, so it is
                // checked here: 4 if the instance changed, otherwise 2. For example, 0 becomes 4
                // after a new lambda.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedInstance(content) ? 4 : 2;
                }
                // Mask 19 also covers the content bits. 18 means content reported unchanged (2)
                // plus bit 4, so the composer may skip; 20, where content changed (4), gives 16
                // and forces the body to run.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Top-start alignment with the boolean flag off.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = composer.getCompoundKeyHash();
                    // The compound key hash is an int in this runtime and is used as it is.
                    Integer hash = keyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, color);
                    ComposeUiNode.Companion.getClass();
                    // A new node is created only while inserting; on later passes the existing
                    // node is reused. This startNode must be matched by the endNode after the
                    // content.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, local map and key hash are set before the modifier.
                    ComposerHelper.set((Function2) ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    ComposerHelper.set((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    ComposerHelper.set((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                    ComposerHelper.set((Function2) ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    String str = (String) playlistState.getValue();
                    // The hint shows only for a blank name. Both branches open a group so that the
                    // single endReplaceGroup below stays balanced.
                    if (StringUtils.isBlank(str)) {
                        // The two group keys differ, so the composer can tell the hint branch from
                        // the empty one when the name switches between blank and filled.
                        composer.startReplaceGroup(-463001888);
                        ThemeComposables.Text(Messages.localized("Playlist name", "\u6b4c\u5355\u540d\u79f0", composer), null, MusicPlayerUiKt.hintColor, FileUtils.packInt(18), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    } else {
                        composer.startReplaceGroup(-1468089368);
                    }
                    composer.endReplaceGroup();
                    // Only the content bits (mask 14) are forwarded, so an intValue of 20 reaches
                    // the lambda as 4.
                    content.invoke(composer, intValue & 14);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
