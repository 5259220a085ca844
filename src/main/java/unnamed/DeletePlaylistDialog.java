/*
 * Composable body for a delete-playlist confirmation dialog, driven straight through the composer.
 * Variant 0 emits a rounded column with a title, a message naming the playlist, and a row of
 * Cancel and Delete buttons wired to onDismiss and onConfirm. Variants 1 and 2 forward the same
 * name and callbacks to CallDispatcher.deletePlaylistDialog or TabContentKt.deletePlaylistDialog.
 * Every text is chosen through Messages.localized from an English string and a second string.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class DeletePlaylistDialog implements SuspendFunction2 {
    public final int variant;
    public final Action onConfirm;
    public final String playlistName;
    public final Action onDismiss;

    public DeletePlaylistDialog(String playlistName, Action onDismiss, Action onConfirm) {
        this.variant = 0;
        this.playlistName = playlistName;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    /**
     * The fourth int is ignored; any variant above 1 takes the default branch.
     */
    public DeletePlaylistDialog(String playlistName, Action onDismiss, Action onConfirm, int unused, int variant) {
        this.variant = variant;
        this.playlistName = playlistName;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Action confirm = this.onConfirm;
        Action dismiss = this.onDismiss;
        String playlistName = this.playlistName;
        switch(this.variant) {
            case 0: {
                Composer composer = (Composer)composerObject;
                int changedFlags = (Integer)changed;
                // Receives the lowest changed bit and whether the two lowest bits differ from 2.
                // When it declines, the group is skipped and the earlier output stays. For
                // example, changed 2 passes false as the second argument.
                if(composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Color2 base = Color2.EMPTY;
                    // The width of 580 and corner radius of 26 are applied before background and
                    // padding. This clips the fill to the rounded shape and puts the 28 padding
                    // inside it.
                    Modifier clipped = ModifierChain.clip(Modifier2.width(base, 580f), DpUtils.roundedShape(26f));
                    Modifier padded = CloseUtils.padding(Backgrounds.background(ColorParser.color(4279506717L), clipped), 28f);
                    Alignment columnPolicy = AlignmentFactory.columnPolicy(Arrangements.top, Keys.startAlignment, composer, 0);
                    long columnHash = composer.compoundKeyHash;
                    // The long key hash is folded to an int by xoring its two halves. For example,
                    // 0x0000000100000002 gives 3.
                    int columnKeyHash = (int)(columnHash ^ columnHash >>> 32);
                    Brush columnLocals = composer.currentLocalMap();
                    Modifier columnModifier = ExceptionHandler.materialize(composer, padded);
                    IconsHolder.icons.getClass();
                    // Starts the column node. A new node is created when inserting; otherwise the
                    // existing node is used again.
                    composer.startNode();
                    if(composer.inserting) {
                        composer.createNode();
                    }
                    else {
                        composer.useNode();
                    }

                    // These setters run only after the node is created or reused. They store the
                    // measure policy, local map, key hash and modifier on that node.
                    KeyProvider setPolicy = Keys.setMeasurePolicy;
                    ComposerHelper.set(setPolicy, composer, columnPolicy);
                    KeyProvider setLocals = Keys.setLocalMap;
                    ComposerHelper.set(setLocals, composer, columnLocals);
                    Integer columnHashValue = columnKeyHash;
                    KeyProvider setKeyHash = Keys.setCompositeKeyHash;
                    ComposerHelper.set(setKeyHash, composer, columnHashValue);
                    ComposerHelper.finishKeyHash(composer);
                    KeyProvider setModifier = Keys.setModifier;
                    ComposerHelper.set(setModifier, composer, columnModifier);
                    // The title is rendered bold at 30 sp in the primary color.
                    Text.render(Messages.localized("Delete Playlist?", "\u5220\u9664\u6b4c\u5355\uff1f", composer), null, ContextMenu.primaryColor, FileUtils.sp(30), Language.bold, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    BitUtils.spacer(composer, Modifier2.height(base, 8f));
                    // The playlist name is inserted into both message strings, so it appears
                    // whichever one localized returns.
                    Text.render(Messages.localized("Delete \u2018" + playlistName + "\u2019 from your library. This does not delete the songs themselves.", "\u4ece\u97f3\u4e50\u5e93\u5220\u9664\u201c" + playlistName + "\u201d\u3002\u6b4c\u66f2\u6587\u4ef6\u672c\u8eab\u4e0d\u4f1a\u88ab\u5220\u9664\u3002", composer), null, ContextMenu.secondaryColor, FileUtils.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    BitUtils.spacer(composer, Modifier2.height(base, 20f));
                    // The row spaces its children 10 apart and centers them vertically. Its
                    // modifier is the plain base without size or padding.
                    Painter rowPolicy = IconFactory.rowPolicy(new Padding(10f, new Config(1)), Keys.centerVertically, composer, 6);
                    long rowHash = composer.compoundKeyHash;
                    int rowKeyHash = (int)(rowHash ^ rowHash >>> 32);
                    Brush rowLocals = composer.currentLocalMap();
                    Modifier rowModifier = ExceptionHandler.materialize(composer, base);
                    composer.startNode();
                    if(composer.inserting) {
                        composer.createNode();
                    }
                    else {
                        composer.useNode();
                    }

                    ComposerHelper.set(setPolicy, composer, rowPolicy);
                    ComposerHelper.set(setLocals, composer, rowLocals);
                    // For the row, the key hash goes through Html.setKeyHash instead of the
                    // separate set and finishKeyHash calls used for the column.
                    Html.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    ComposerHelper.set(setModifier, composer, rowModifier);
                    // Cancel calls dismiss and Delete calls confirm. Delete passes true in the
                    // fifth argument where Cancel passes false.
                    ContextMenu.button(Messages.localized("Cancel", "\u53d6\u6d88", composer), null, false, false, false, true, null, null, null, null, null, dismiss, composer, 196608, 0, 4062);
                    ContextMenu.button(Messages.localized("Delete", "\u5220\u9664", composer), null, false, false, true, true, null, null, null, null, null, confirm, composer, 221184, 0, 4046);
                    // The two endGroup calls close the row and then the column, matching the two
                    // startNode calls. Dropping one would leave the composer's groups unbalanced.
                    composer.endGroup(true);
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // The forwarding variants only null-check changed through getClass() and always pass
            // changedFlags(385).
            case 1: {
                Composer composer = (Composer)composerObject;
                ((Integer)changed).getClass();
                CallDispatcher.deletePlaylistDialog(playlistName, dismiss, confirm, composer, BitUtils.changedFlags(385));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerObject;
                ((Integer)changed).getClass();
                TabContentKt.deletePlaylistDialog(playlistName, dismiss, confirm, composer, BitUtils.changedFlags(385));
                return Unit.INSTANCE;
            }
        }
    }
}
