/*
 * Draws one of two sections, chosen by kind, when invoke runs with a ColumnScope receiver. Kind 0,
 * set by the first constructor, shows a recently-added album row for Navidrome. Kind 1, set by the
 * second constructor, lays out a column with Test Connection, Save and Cancel buttons. The two
 * constructors store different arguments in the same fields, so each field's meaning depends on
 * kind. invoke re-casts the fields to match. Callback objects are reused through the composer's
 * P/k0 pattern, keyed by the EMPTY marker and dependency checks.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SourceSettingsContent implements Composable3 {
    /**
     * Only the constructors set kind, to 0 or 1. invoke treats any value other than 0 as the
     * button-column branch.
     */
    public final int kind;
    public final MutableState primary;
    /**
     * For kind 0, subject holds the player, store the cache, log the diagnostics log, form the
     * form field and scope the coroutine scope. For kind 1, they hold the server state, save
     * action, copier, save content and cancel action.
     */
    public final Object subject;
    public final List items;
    public final ContentSlot slot;
    public final Object store;
    public final Object log;
    public final Object form;
    public final Object scope;
    /**
     * This holds a ListState for kind 0 and the cancel button's content slot for kind 1.
     */
    public final Object listState;

    public SourceSettingsContent(List items, PlayerController player, MutableState primary, ContentSlot slot, Cache cache, DiagnosticsLog log, FormField form, CoroutineScope scope, ListState listState) {
        this.kind = 0;
        this.items = items;
        this.subject = player;
        this.primary = primary;
        this.slot = slot;
        this.store = cache;
        this.log = log;
        this.form = form;
        this.scope = scope;
        this.listState = listState;
    }

    /**
     * primary and slot hold the Test button's action and content. store and form hold the Save
     * pair, and scope and listState hold the Cancel pair.
     */
    public SourceSettingsContent(ServerState state, MutableState testAction, MutableState saveAction, MutableState cancelAction, ContentSlot testContent, ContentSlot saveContent, ContentSlot cancelContent, PlaylistStateCopier copier, List items) {
        this.kind = 1;
        this.primary = testAction;
        this.subject = state;
        this.items = items;
        this.slot = testContent;
        this.store = saveAction;
        this.log = copier;
        this.form = saveContent;
        this.scope = cancelAction;
        this.listState = cancelContent;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = Markers.EMPTY;
        Object listState = this.listState;
        Object scope = this.scope;
        Object form = this.form;
        Object log = this.log;
        Object store = this.store;
        Object subject = this.subject;
        // fallback is never set to true, so each conditional below reduces to (changed & 17) !=
        // 16.
        boolean fallback = false;
        switch (kind) {
            case 0: {
                PlayerController player = (PlayerController) subject;
                Cache cache = (Cache) store;
                DiagnosticsLog diagnostics = (DiagnosticsLog) log;
                FormField field = (FormField) form;
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                ListState list = (ListState) listState;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                // As an example, a changed value of 16 makes the second argument false, and S's
                // result decides between drawing and V.
                if (composer.S(changed & 1, (changed & 17) != 16 ? true : fallback)) {
                    String str = StringResources.localized("Navidrome · Recently added", "Navidrome · 最近添加", composer);
                    boolean changedPlayer = composer.h(player);
                    Object rememberedOpen = composer.P();
                    // The PlayerAction is rebuilt only when composer.h reports a different player
                    // or nothing is cached.
                    if (changedPlayer || rememberedOpen == empty) {
                        rememberedOpen = new PlayerAction(player, 1);
                        composer.k0(rememberedOpen);
                    }
                    ContentSlot onOpen = (ContentSlot) rememberedOpen;
                    // The non-short-circuit | runs all five checks. A change in any of the field,
                    // scope, cache, list state or diagnostics replaces the row action.
                    boolean changedDeps = composer.f(field) | composer.h(coroutineScope) | composer.h(cache) | composer.f(list) | composer.h(diagnostics);
                    Object rememberedRow = composer.P();
                    if (changedDeps || rememberedRow == empty) {
                        rememberedRow = new RowAction(field, coroutineScope, cache, list, diagnostics, 1);
                        composer.k0(rememberedRow);
                    }
                    // Unlike the plain albums row elsewhere, this call also passes the open
                    // action, the slot, true, 158.0f, the cache and a fixed key string.
                    CallDispatcher.albumRow(str, this.items, player, onOpen, this.primary, null, this.slot, true, 158.0f, cache, "home-navidrome-albums", diagnostics, (ContentSlot) rememberedRow, composer, 113246208, 6, 32);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                ServerState state = (ServerState) subject;
                MutableState saveAction = (MutableState) store;
                PlaylistStateCopier copier = (PlaylistStateCopier) log;
                ContentSlot saveContent = (ContentSlot) form;
                MutableState cancelAction = (MutableState) scope;
                ContentSlot cancelContent = (ContentSlot) listState;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                if (composer.S(changed & 1, ((changed & 17) != 16 ? true : fallback))) {
                    // The column's measure policy comes from a SpacedArrangement of 10.0f with
                    // Keys.columnAlignment.
                    SpacedArrangement arrangement = new SpacedArrangement(10.0f, new Config(1));
                    MeasurePolicyView policy = Dialog.columnPolicy(arrangement, Keys.columnAlignment, composer, 6);
                    long key = composer.T;
                    // This folds the 64-bit T into an int by XORing its high half into its low
                    // half. For T = 0x100000002, T >>> 32 is 1, the XOR gives 0x100000003, and the
                    // int cast keeps 3.
                    int hash = (int) (key ^ key >>> 32);
                    Brush locals = composer.l();
                    Color2 modifier = Color2.INSTANCE;
                    Modifier resolved = TypeUtils.resolveModifier(composer, modifier);
                    IconsHolder.factory.getClass();
                    composer.d0();
                    // After d0, either k or n0 runs depending on the composer's S field. The
                    // updaters below follow in a fixed order: policy, locals, key hash, prepare,
                    // then modifier. The group is closed by composer.p(true) at the end of the
                    // branch.
                    if (composer.S) {
                        composer.k();
                    } else {
                        composer.n0();
                    }
                    ComposerHelper.update(Keys.policyUpdater, composer, policy);
                    ComposerHelper.update(Keys.localsUpdater, composer, locals);
                    Integer valueOf = hash;
                    ComposerHelper.update(Keys.keyHashUpdater, composer, valueOf);
                    ComposerHelper.prepare(composer);
                    ComposerHelper.update(Keys.modifierUpdater, composer, resolved);
                    String str2 = StringResources.localized("Test Connection", "测试连接", composer);
                    MutableState testAction = this.primary;
                    Modifier testModifier = LambdaUtil.withAction(modifier, testAction);
                    // The Test button is enabled only while state.testing is false.
                    boolean testEnabled = !state.testing;
                    List list = this.items;
                    // ListCallback 1 and 2 are both rebuilt whenever composer.h reports the list
                    // as changed.
                    boolean changedList = composer.h(list);
                    Object rememberedTestFirst = composer.P();
                    if (changedList || rememberedTestFirst == empty) {
                        rememberedTestFirst = new ListCallback(1, list);
                        composer.k0(rememberedTestFirst);
                    }
                    ContentSlot testFirst = (ContentSlot) rememberedTestFirst;
                    boolean changedList2 = composer.h(list);
                    Object rememberedTestSecond = composer.P();
                    if (changedList2 || rememberedTestSecond == empty) {
                        rememberedTestSecond = new ListCallback(2, list);
                        composer.k0(rememberedTestSecond);
                    }
                    ContentSlot testSecond = (ContentSlot) rememberedTestSecond;
                    Object rememberedTestThird = composer.P();
                    // This StateAction captures the Save action state. Because it has no
                    // dependency check, it is built only once, when P returns EMPTY.
                    if (rememberedTestThird == empty) {
                        rememberedTestThird = new StateAction(saveAction, 28);
                        composer.k0(rememberedTestThird);
                    }
                    // Each button's extra callbacks refer to other buttons' states. Test holds a
                    // callback over saveAction, Save holds ones over testAction and cancelAction,
                    // and Cancel holds one over saveAction.
                    MusicPlayerUiKt.actionButton(str2, testModifier, false, testEnabled, false, false, testFirst, null, testSecond, (ContentSlot) rememberedTestThird, null, this.slot, composer, 805306368, 0, 3252);
                    String str3 = StringResources.localized("Save", "保存", composer);
                    Modifier saveModifier = LambdaUtil.withAction(modifier, saveAction);
                    // copier.canSave is passed as both the third and fourth actionButton arguments
                    // for Save, whereas Test passes false and its testing flag there.
                    boolean canSave = copier.canSave;
                    boolean changedList3 = composer.h(list);
                    Object rememberedSaveFirst = composer.P();
                    if (changedList3 || rememberedSaveFirst == empty) {
                        rememberedSaveFirst = new ListCallback(3, list);
                        composer.k0(rememberedSaveFirst);
                    }
                    ContentSlot saveFirst = (ContentSlot) rememberedSaveFirst;
                    Object rememberedSaveSecond = composer.P();
                    if (rememberedSaveSecond == empty) {
                        // The StateAction over testAction and the StateCallback over cancelAction
                        // below are each built only when P returns EMPTY.
                        rememberedSaveSecond = new StateAction(testAction, 29);
                        composer.k0(rememberedSaveSecond);
                    }
                    ContentSlot saveSecond = (ContentSlot) rememberedSaveSecond;
                    Object rememberedSaveThird = composer.P();
                    if (rememberedSaveThird == empty) {
                        rememberedSaveThird = new StateCallback(cancelAction, 0);
                        composer.k0(rememberedSaveThird);
                    }
                    MusicPlayerUiKt.actionButton(str3, saveModifier, canSave, canSave, false, false, saveFirst, null, saveSecond, (ContentSlot) rememberedSaveThird, null, saveContent, composer, 905969664, 0, 3248);
                    String str4 = StringResources.localized("Cancel", "取消", composer);
                    Modifier cancelModifier = LambdaUtil.withAction(modifier, cancelAction);
                    boolean changedList4 = composer.h(list);
                    Object rememberedCancelFirst = composer.P();
                    if (changedList4 || rememberedCancelFirst == empty) {
                        rememberedCancelFirst = new ListCallback(4, list);
                        composer.k0(rememberedCancelFirst);
                    }
                    ContentSlot cancelFirst = (ContentSlot) rememberedCancelFirst;
                    Object rememberedCancelSecond = composer.P();
                    if (rememberedCancelSecond == empty) {
                        rememberedCancelSecond = new StateCallback(saveAction, 1);
                        composer.k0(rememberedCancelSecond);
                    }
                    // Cancel passes false for both flags, a different leading integer, and only
                    // two cached callbacks plus its content slot.
                    MusicPlayerUiKt.actionButton(str4, cancelModifier, false, false, false, false, cancelFirst, null, (ContentSlot) rememberedCancelSecond, null, null, cancelContent, composer, 100663296, 0, 3772);
                    // This p(true) closes the column group opened by d0 and must stay after all
                    // three buttons.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
