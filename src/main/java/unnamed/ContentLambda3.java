/*
 * Builds several Compose UI bodies and one tab-switch handler behind a single two-argument invoke,
 * with caseIndex choosing which one runs. Each instance holds four captured values whose types
 * depend on the case, and invoke casts them back before use. In the composable cases the arguments
 * are a Composer and an Integer of changed flags. Case 4 instead takes a tab index and a label
 * string. The composable cases either emit layout nodes directly (a positioned box, a rename
 * dialog, a phone-pairing panel, a source chooser and a delete confirmation) or call another
 * composable again with fixed changed flags. Every emitted node follows one pattern: start a
 * reusable node, create or reuse it, set the measure policy, composition locals, key hash and
 * modifier, emit the children, then end the node.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TooltipScopeImpl;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.brirovik.music.tv.MainActivity;
import com.brirovik.music.tv.BrirovikApplication;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * All five fields are final and set once by a constructor, and invoke only reads them, so one
 * instance can be invoked any number of times, as Compose does when it recomposes or restarts a
 * body.
 */
public final class ContentLambda3 implements SuspendFunction2 {
    /**
     * Selects the branch in invoke: 0 through 9 pick a numbered case, and any other value falls to
     * the delete-server body in the default branch.
     */
    public final int caseIndex;
    /**
     * The four captures hold whatever the chosen case needs, and their types are checked only when
     * invoke casts them. A value stored in the wrong slot therefore fails there with a
     * ClassCastException, not at construction.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * General constructor: the captures go into the slots in argument order and i becomes
     * caseIndex, so callers must pass values in the order the selected case reads them.
     */
    public ContentLambda3(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseIndex = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
        this.fourthCapture = obj4;
    }

    /**
     * Fixes caseIndex to 7 for the pairing panel, but the slots are not in argument order. The
     * PairMode goes to firstCapture and the first MutableState, which case 7 reads as the QR text,
     * goes to secondCapture. The second MutableState goes to fourthCapture and is read as the
     * address.
     */
    public ContentLambda3(MutableState mutableState3, PairMode pairMode, Function0 contentSlot, MutableState mutableState32) {
        this.caseIndex = 7;
        this.secondCapture = mutableState3;
        this.firstCapture = pairMode;
        this.thirdCapture = contentSlot;
        this.fourthCapture = mutableState32;
    }

    /**
     * Fixes caseIndex to 6. The Typography is stored in fourthCapture and the action slot in
     * thirdCapture, which is exactly where case 6 reads them back.
     */
    public ContentLambda3(ColorScheme scope, Shapes holder, Typography lambdaContent, ActionSlot actionSlot, int i) {
        this.caseIndex = 6;
        this.firstCapture = scope;
        this.secondCapture = holder;
        this.fourthCapture = lambdaContent;
        this.thirdCapture = actionSlot;
    }

    /**
     * Fixes caseIndex to 1. The content function goes to secondCapture and the Modifier to
     * firstCapture, and case 1 reads them from those same slots before passing the content first
     * to LazyLayout.
     */
    public ContentLambda3(Function0 contentSlot, Modifier modifier, LazyLayoutPrefetchState prefetchState2, Function2 sizeMeasurer, int i) {
        this.caseIndex = 1;
        this.secondCapture = contentSlot;
        this.firstCapture = modifier;
        this.thirdCapture = prefetchState2;
        this.fourthCapture = sizeMeasurer;
    }

    /**
     * Uses the same slot order as the first constructor, but takes caseIndex from the last
     * argument instead of the fifth.
     */
    public ContentLambda3(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.caseIndex = i2;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
        this.fourthCapture = obj4;
    }

    // Each caseIndex selects a different composable body sharing the four captured values.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // Case 0 emits a Box and writes its layout coordinates into mutableState3 each
                // time it is positioned. Its children are the action slot and slotContent, and
                // slotContent gets a TooltipScopeImpl that reads those coordinates back from the
                // same state.
                Modifier modifier = (Modifier) this.firstCapture;
                MutableState mutableState3 = (MutableState) this.secondCapture;
                ActionSlot actionSlot = (ActionSlot) this.thirdCapture;
                Function3 slotContent = (Function3) this.fourthCapture;
                Composer composer = (Composer) obj;
                // shouldExecute receives whether the low two flag bits differ from 2, plus the
                // lowest bit. Flags 2 give (false, 0), so the body may be skipped; flags 3 give
                // (true, 1). Whenever it returns false, the else branch calls skipToGroupEnd.
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // rememberedValue returns Composer.Companion.getEmpty() only when nothing is stored
                    // yet. The callback is therefore built once and keeps the same identity on
                    // later passes.
                    Object remembered = composer.rememberedValue();
                    // The empty marker is fetched once and compared against both remembered slots
                    // in this case.
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // Remembered slots are read in call order, so this read must stay before the
                    // one for the tooltip scope. Inserting or reordering a remember between them
                    // would hand each the other's stored value. With no key, the callback stays
                    // tied to the state captured on the first pass.
                    if (remembered == emptyMarker) {
                        remembered = (Function1) coordinates -> { mutableState3.setValue(coordinates); return Unit.INSTANCE; };
                        composer.updateRememberedValue(remembered);
                    }
                    // The positioning callback is appended to the caller's modifier, so the
                    // coordinates it stores are those of this Box.
                    Modifier boxModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) remembered);
                    // TopStart alignment with propagateMinConstraints true, so children receive
                    // the Box's minimum constraints as well as its maximum.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    int keyHash = composer.getCompoundKeyHash();
                    // The compound key hash is an int in this runtime, so it is used as it is.
                    int hash = keyHash;
                    // The key hash, composition locals and materialized modifier are gathered
                    // before startReusableNode and applied by the setters right after the node is
                    // created or reused.
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposeUiNode.Companion.getConstructor().getClass();
                    // startReusableNode must come before createNode or useNode, and each start
                    // needs a matching endNode. While inserting, a new node is created; otherwise
                    // the node already at this position is reused and updated by the setters
                    // below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Every node in this file gets its setters in the same order: measure policy,
                    // composition locals, compound key hash, then modifier.
                    ComposerHelper.set((Function2) ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    ComposerHelper.set((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer hashValue = Integer.valueOf(hash);
                    Function2 keyHashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerHelper.set(keyHashKey, composer, hashValue);
                    Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
                    ComposerHelper.set(modifierKey, composer, materialized);
                    // The action slot is emitted first, with changed flags 0, so it is the Box's
                    // first child and slotContent follows it.
                    actionSlot.invoke(composer, 0);
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == emptyMarker) {
                        // The scope is built once and holds a getter rather than a value. Each
                        // time it asks, it gets the latest coordinates from mutableState3, even
                        // though the scope object itself is never rebuilt.
                        remembered2 = new TooltipScopeImpl((Function0) mutableState3::getValue);
                        composer.updateRememberedValue(remembered2);
                    }
                    slotContent.invoke(remembered2, composer, 6);
                    // Closes the Box begun above; all of its children must be emitted between the
                    // start and this end.
                    composer.endNode();
                } else {
                    // On this path the node and children from the previous pass are kept
                    // unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Case 1 calls LazyLayout again with the four captured arguments, passing
                // updateChangedFlags(1) and a default mask of 0, so every argument is used as
                // given rather than defaulted.
                Function0 contentSlot2 = (Function0) this.secondCapture;
                Modifier modifier2 = (Modifier) this.firstCapture;
                LazyLayoutPrefetchState prefetchState2 = (LazyLayoutPrefetchState) this.thirdCapture;
                LazyLayoutMeasurePolicy sizeMeasurer = (LazyLayoutMeasurePolicy) this.fourthCapture;
                LazyLayoutKt.LazyLayout(contentSlot2, modifier2, prefetchState2, sizeMeasurer, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            case 2:
                // Case 2 draws a rename dialog: a fixed-width column holding a title, a text field
                // bound to mutableState32, and a row with Cancel and Rename buttons.
                FocusRequester focusTarget = (FocusRequester) this.firstCapture;
                MutableState mutableState32 = (MutableState) this.secondCapture;
                Function0 contentSlot3 = (Function0) this.thirdCapture;
                Function1 renameAction = (Function1) this.fourthCapture;
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // The panel is 600 wide, clipped to a rounded shape of 26 and padded by 28.
                    // Each helper call wraps the modifier built by the call inside it.
                    Modifier clipped2 = ClipKt.clip(MainScreenCompose.width(Modifier.Companion, 600.0f), unnamed.Shapes.rounded(26.0f));
                    Modifier padded2 = PaddingModifiers.padding(MainScreenCompose.background(ColorKt.Color(4279506717L), clipped2), 28.0f);
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int keyHash2 = composer2.getCompoundKeyHash();
                    // Used as it is, like the outer node's.
                    int hash2 = keyHash2;
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, padded2);
                    ComposeUiNode.Companion.getConstructor().getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    Function2 policyKey2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerHelper.set(policyKey2, composer2, columnPolicy2);
                    Function2 localMapKey2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerHelper.set(localMapKey2, composer2, localMap2);
                    Integer hashValue2 = Integer.valueOf(hash2);
                    Function2 keyHashKey2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerHelper.set(keyHashKey2, composer2, hashValue2);
                    Function2 modifierKey2 = ComposeUiNode.Companion.getSetModifier();
                    ComposerHelper.set(modifierKey2, composer2, materialized2);
                    String title2 = Messages.localized("Rename Playlist", "重命名歌单", composer2);
                    long titleColor2 = MusicPlayerUiKt.primaryTextColor;
                    ThemeComposables.Text(title2, null, titleColor2, TextUnitKt.getSp(30), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 200064, 0, 131026);
                    SpacerKt.Spacer(MainScreenCompose.height(Modifier.Companion, 18.0f), composer2, 0);
                    // The field shows the current value of mutableState32, and its change callback
                    // writes each new text back there, so the state is the only copy of the name.
                    // The Rename button's enabled flag reads the same state.
                    String currentName = (String) mutableState32.getValue();
                    TextStyle fieldStyle = DialogCompose.textStyle(titleColor2, TextUnitKt.getSp(20));
                    // focusTarget is attached to the field's modifier, so requesting that
                    // requester moves focus into the text field.
                    Modifier fieldClipped = ClipKt.clip(SizeKt.fillMaxWidth(FocusRequesterModifierKt.focusRequester(Modifier.Companion, focusTarget), 1.0f), unnamed.Shapes.rounded(18.0f));
                    Modifier fieldModifier = PaddingModifiers.padding(MainScreenCompose.background(ColorKt.Color(4280559666L), fieldClipped), 16.0f);
                    Object remembered3 = composer2.rememberedValue();
                    if (remembered3 == Composer.Companion.getEmpty()) {
                        // Like the positioning callback in case 0, this has no key, so it keeps
                        // writing to the state captured on the first pass.
                        remembered3 = (Function1) name -> { mutableState32.setValue(name); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(remembered3);
                    }
                    // Emitted directly inside the column node, which stays open until the second
                    // endNode at the end of this case.
                    BasicTextFieldKt.BasicTextField(currentName, (Function1) remembered3, fieldModifier, false, false, fieldStyle, null, null, true, 0, 0, null, null, null, null, null, composer2, 100859952, 0, 65240);
                    SpacerKt.Spacer(MainScreenCompose.height(Modifier.Companion, 18.0f), composer2, 0);
                    // The buttons row is a second node nested in the column, with children spaced
                    // 10 apart. It reuses the setter functions fetched for the column.
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(MusicPlayerUiKt.spacedBy(10.0f), Alignment.Companion.getTop(), composer2, 6);
                    int rowKeyHash2 = composer2.getCompoundKeyHash();
                    int rowHash2 = rowKeyHash2;
                    CompositionLocalMap rowLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized2 = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposerHelper.set(policyKey2, composer2, rowPolicy2);
                    ComposerHelper.set(localMapKey2, composer2, rowLocalMap2);
                    ComposerHelper.set(keyHashKey2, composer2, rowHash2);
                    ComposerHelper.set(modifierKey2, composer2, rowMaterialized2);
                    // Cancel invokes contentSlot3 directly, and no text from the field is passed
                    // to it.
                    MusicPlayerUiKt.u(Messages.localized("Cancel", "取消", composer2), null, false, false, false, true, null, null, null, null, null, contentSlot3, composer2, 196608, 0, 4062);
                    String renameLabel = Messages.localized("Rename", "重命名", composer2);
                    // Rename is enabled only when the name is not blank. An empty string or one
                    // made only of whitespace, such as "  ", disables it, while " a " enables it.
                    boolean canRename = !StringsKt.isBlank((String) mutableState32.getValue());
                    // The click callback is rebuilt whenever renameAction changes, so a new action
                    // passed in by the caller takes effect. It reads the state when clicked, so it
                    // passes the text as it is at that moment, not as it was when remembered.
                    boolean actionChanged = composer2.changed(renameAction);
                    Object remembered4 = composer2.rememberedValue();
                    if (actionChanged || remembered4 == Composer.Companion.getEmpty()) {
                        remembered4 = (Function0) () -> renameAction.invoke(mutableState32.getValue());
                        composer2.updateRememberedValue(remembered4);
                    }
                    MusicPlayerUiKt.u(renameLabel, null, true, canRename, false, true, null, null, null, null, null, (Function0) remembered4, composer2, 196992, 0, 4050);
                    // The two endNode calls close the row and then the column, matching the two
                    // startReusableNode calls above.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // Case 3 composes the app content from the captured view models, the activity's
                // playback session and the application object.
                ServerFormViewModel screenState = (ServerFormViewModel) this.firstCapture;
                PlayerViewModel playerViewModel = (PlayerViewModel) this.secondCapture;
                MainActivity mainActivity = (MainActivity) this.thirdCapture;
                BrirovikApplication brirovikApplication = (BrirovikApplication) this.fourthCapture;
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // playback is read at composition time. If it is still null, Intrinsics throws
                    // the uninitialized-property exception naming "playback", and the throw null
                    // after it is never reached.
                    PlaybackSession playback = mainActivity.playback;
                    if (playback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playback");
                        throw null;
                    }
                    DialogKit.appContent(screenState, playerViewModel, playback, brirovikApplication, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // Case 4 is not composable: invoke takes an Integer tab index and a String label
                // and switches the selected tab when allowed.
                DiagnosticsLog diagnosticsLog = (DiagnosticsLog) this.firstCapture;
                List list = (List) this.secondCapture;
                PlayerViewModel playerViewModel3 = (PlayerViewModel) this.thirdCapture;
                MutableIntState selectedTab = (MutableIntState) this.fourthCapture;
                int iIntValue = ((Integer) obj).intValue();
                String str = (String) obj2;
                // Only an index from 0 to 3 that differs from the current tab has any effect.
                // Indices such as -1, 4, or the tab already selected return without logging or
                // changing state.
                if (iIntValue >= 0 && iIntValue < 4 && selectedTab.getIntValue() != iIntValue) {
                    int current = selectedTab.getIntValue();
                    // Each end of the move is named from the list when its index fits, and
                    // otherwise by its number. With a two-name list, current 1 and new 3, "from"
                    // is the second name and "to" is "3".
                    Object item = (current < 0 || current >= list.size()) ? String.valueOf(selectedTab.getIntValue()) : list.get(current);
                    Object obj3 = (iIntValue < 0 || iIntValue >= list.size()) ? String.valueOf(iIntValue) : list.get(iIntValue);
                    // With label "KEY", from "Home" and to "3", the message is "NAV_KEY from=Home
                    // to=3".
                    DiagnosticsLog.log(diagnosticsLog, "UserAction", "NAV_" + str + " from=" + item + " to=" + obj3, null, 12);
                    // Logging comes first because it reads the old tab from selectedTab; storing
                    // the new index first would log it as both ends. The view model is cleared and
                    // reset before the new index is stored.
                    playerViewModel3.clearTransientState();
                    playerViewModel3.resetNavigation();
                    selectedTab.setIntValue(iIntValue);
                }
                return Unit.INSTANCE;
            case 5:
                ServerFormViewModel screenState2 = (ServerFormViewModel) this.firstCapture;
                PlayerViewModel playerViewModel4 = (PlayerViewModel) this.secondCapture;
                PlaybackSession playback2 = (PlaybackSession) this.thirdCapture;
                BrirovikApplication brirovikApplication2 = (BrirovikApplication) this.fourthCapture;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Case 5 calls appContent with an already-resolved playback session, whereas case
                // 3 reads it from the activity. The incoming flags are unboxed above only so a
                // null fails; updateChangedFlags(1) is passed in their place.
                DialogKit.appContent(screenState2, playerViewModel4, playback2, brirovikApplication2, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                // Case 6 calls MaterialTheme again with the captured color scheme, shapes and
                // typography, and uses the action slot as its content.
                ColorScheme scope = (ColorScheme) this.firstCapture;
                Shapes poolHolder = (Shapes) this.secondCapture;
                Typography lambdaContent = (Typography) this.fourthCapture;
                ActionSlot actionSlot2 = (ActionSlot) this.thirdCapture;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Restarts material3 MaterialTheme (ProxyFunction case 17 calls it with $changed 3072
                // and $default 6) with fixed changed flags rather than the incoming ones.
                MaterialThemeKt.MaterialTheme(scope, poolHolder, lambdaContent, (Function2) actionSlot2, composer5, RecomposeScopeImplKt.updateChangedFlags(3073), 6);
                return Unit.INSTANCE;
            case 7:
                // Case 7 draws the phone-pairing panel: a row with a QR box and a weighted column
                // holding text and a Cancel button. qrText feeds the QR bitmap, mode picks the
                // hint, and address is shown as text.
                MutableState qrText = (MutableState) this.secondCapture;
                PairMode mode = (PairMode) this.firstCapture;
                Function0 close = (Function0) this.thirdCapture;
                MutableState address = (MutableState) this.fourthCapture;
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // The row is 0.88 of the available width, rounded 26 and padded 30, with its
                    // children 30 apart and centered vertically.
                    Modifier clipped7 = ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 0.88f), unnamed.Shapes.rounded(26.0f));
                    Modifier padded7 = PaddingModifiers.padding(MainScreenCompose.background(ColorKt.Color(4279309080L), clipped7), 30.0f);
                    MeasurePolicy rowPolicy7 = RowKt.rowMeasurePolicy(MusicPlayerUiKt.spacedBy(30.0f), Alignment.Companion.getCenterVertically(), composer6, 54);
                    int keyHash7 = composer6.getCompoundKeyHash();
                    int hash7 = keyHash7;
                    CompositionLocalMap localMap7 = composer6.getCurrentCompositionLocalMap();
                    Modifier materialized7 = ComposedModifierKt.materializeModifier(composer6, padded7);
                    ComposeUiNode.Companion.getConstructor().getClass();
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer6.useNode();
                    }
                    Function2 policyKey7 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerHelper.set(policyKey7, composer6, rowPolicy7);
                    Function2 localMapKey7 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerHelper.set(localMapKey7, composer6, localMap7);
                    Integer hashValue7 = Integer.valueOf(hash7);
                    Function2 keyHashKey7 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerHelper.set(keyHashKey7, composer6, hashValue7);
                    Function2 modifierKey7 = ComposeUiNode.Companion.getSetModifier();
                    ComposerHelper.set(modifierKey7, composer6, materialized7);
                    // The bitmap is rebuilt only on first composition or when the QR text differs
                    // from the last pass, so qrBitmap is not called on every recomposition. A null
                    // text stores a null bitmap, and that null is kept until the text changes.
                    boolean qrChanged = composer6.changed((String) qrText.getValue());
                    Object remembered7 = composer6.rememberedValue();
                    if (qrChanged || remembered7 == Composer.Companion.getEmpty()) {
                        String str2 = (String) qrText.getValue();
                        Bitmap generated = str2 != null ? DialogKit.qrBitmap(str2) : null;
                        composer6.updateRememberedValue(generated);
                        remembered7 = generated;
                    }
                    Bitmap bitmap2 = (Bitmap) remembered7;
                    // The QR box is a 340 square clipped with radius 18, given a fixed background
                    // color, and centers its child.
                    Modifier qrClipped = ClipKt.clip(MainScreenCompose.size(Modifier.Companion, 340.0f), unnamed.Shapes.rounded(18.0f));
                    Modifier qrBackground = MainScreenCompose.background(ColorKt.Color(4294967295L), qrClipped);
                    MeasurePolicy boxPolicy7 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxKeyHash7 = composer6.getCompoundKeyHash();
                    int boxHash7 = boxKeyHash7;
                    CompositionLocalMap boxLocalMap7 = composer6.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized7 = ComposedModifierKt.materializeModifier(composer6, qrBackground);
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer6.useNode();
                    }
                    ComposerHelper.set(policyKey7, composer6, boxPolicy7);
                    ComposerHelper.set(localMapKey7, composer6, boxLocalMap7);
                    ComposerHelper.set(keyHashKey7, composer6, boxHash7);
                    ComposerHelper.set(modifierKey7, composer6, boxMaterialized7);
                    // The two branches open replace groups with different keys, so switching
                    // between image and message replaces the group's content instead of reusing
                    // slots from the other branch.
                    if (bitmap2 != null) {
                        composer6.startReplaceGroup(-2006340883);
                        // The image fills the box, inset by 10 of padding.
                        DialogCompose.image(bitmap2, "Phone pairing QR code", PaddingModifiers.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 10.0f), composer6, 48);
                        composer6.endReplaceGroup();
                    } else {
                        composer6.startReplaceGroup(-2006336355);
                        ThemeComposables.Text(Messages.localized("No LAN address", "未找到局域网地址", composer6), null, MusicPlayerUiKt.highlightColor, TextUnitKt.getSp(18), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 3456, 0, 131058);
                        composer6.endReplaceGroup();
                    }
                    // Closes only the QR box; the row stays open for the text column that follows.
                    composer6.endNode();
                    // Weight 1 with fill true gives the column all the row width left after the
                    // 340 box, the 30 spacing and the padding.
                    Modifier columnWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    MeasurePolicy columnPolicy7 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer6, 0);
                    int columnKeyHash7 = composer6.getCompoundKeyHash();
                    int columnHash7 = columnKeyHash7;
                    CompositionLocalMap columnLocalMap7 = composer6.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized7 = ComposedModifierKt.materializeModifier(composer6, columnWeight);
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer6.useNode();
                    }
                    ComposerHelper.set(policyKey7, composer6, columnPolicy7);
                    ComposerHelper.set(localMapKey7, composer6, columnLocalMap7);
                    ComposerHelper.set(keyHashKey7, composer6, columnHash7);
                    ComposerHelper.set(modifierKey7, composer6, columnMaterialized7);
                    ThemeComposables.Text(Messages.localized("Add with your phone", "使用手机添加", composer6), null, MusicPlayerUiKt.primaryTextColor, TextUnitKt.getSp(30), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 200064, 0, 131026);
                    SpacerKt.Spacer(MainScreenCompose.height(Modifier.Companion, 10.0f), composer6, 0);
                    String hint;
                    // The hint is chosen by the mode's ordinal, and each of the three handled
                    // ordinals opens its own replace group. Any other ordinal opens and closes an
                    // empty group and then throws NoWhenBranchMatchedException, so a new PairMode
                    // constant needs its own case here.
                    switch (mode.ordinal()) {
                        case 0:
                            composer6.startReplaceGroup(-700828875);
                            hint = Messages.localized("Keep the phone and TV on the same Wi‑Fi. Scan the QR code and enter the Navidrome details.", "手机与电视保持在同一局域网 / Wi‑Fi，扫码后填写 Navidrome 信息。", composer6);
                            composer6.endReplaceGroup();
                            break;
                        case 1:
                            composer6.startReplaceGroup(-700822662);
                            hint = Messages.localized("Keep the phone and TV on the same Wi‑Fi. Scan the QR code to paste a URL or upload an LX .js/.zip file directly.", "手机与电视保持在同一局域网 / Wi‑Fi，扫码后可粘贴 LX 地址，也可直接上传 .js / .zip 文件。", composer6);
                            composer6.endReplaceGroup();
                            break;
                        case 2:
                            composer6.startReplaceGroup(-700815320);
                            hint = Messages.localized("Keep the phone and TV on the same Wi‑Fi. Scan the QR code and enter the interface URL.", "手机与电视保持在同一局域网 / Wi‑Fi，扫码后填写接口地址。", composer6);
                            composer6.endReplaceGroup();
                            break;
                        default:
                            composer6.startReplaceGroup(-700830550);
                            composer6.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                    }
                    ThemeComposables.Text(hint, null, MusicPlayerUiKt.subtitleColor, TextUnitKt.getSp(17), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 3456, 0, 131058);
                    SpacerKt.Spacer(MainScreenCompose.height(Modifier.Companion, 14.0f), composer6, 0);
                    // A null address is replaced by a localized fallback. The null and non-null
                    // paths open groups with different keys, and the single endReplaceGroup below
                    // closes whichever one was opened, so start and end must stay paired across
                    // both branches.
                    String str3 = (String) address.getValue();
                    if (str3 == null) {
                        composer6.startReplaceGroup(-700805403);
                        str3 = Messages.localized("Could not find a local network address.", "未找到可用的局域网地址。", composer6);
                    } else {
                        composer6.startReplaceGroup(-700805961);
                    }
                    composer6.endReplaceGroup();
                    ThemeComposables.Text(str3, null, MusicPlayerUiKt.accentColor, TextUnitKt.getSp(15), null, 0L, null, 0L, 0, false, 2, 0, null, null, composer6, 3456, 3072, 122866);
                    ThemeComposables.Text(Messages.localized("The QR code opens this local-network address directly; no token is required.", "二维码会直接打开这个局域网地址，无需令牌。", composer6), null, ColorKt.Color(4286941844L), TextUnitKt.getSp(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 3456, 0, 131058);
                    SpacerKt.Spacer(MainScreenCompose.height(Modifier.Companion, 12.0f), composer6, 0);
                    ThemeComposables.Text(Messages.localized("The temporary page exists only while this dialog is open. Credentials are not saved until you test and press Save on the TV.", "临时网页只在此对话框打开时存在。必须在电视上测试并按保存后，登录信息才会被保存。", composer6), null, ColorKt.Color(4286941844L), TextUnitKt.getSp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 3456, 0, 131058);
                    SpacerKt.Spacer(MainScreenCompose.height(Modifier.Companion, 20.0f), composer6, 0);
                    String strB3 = Messages.localized("Cancel", "取消", composer6);
                    // Cancel runs the captured close function and carries no focus requester.
                    MusicPlayerUiKt.u(strB3, null, false, false, false, false, null, null, null, null, null, close, composer6, 0, 0, 4094);
                    // Closes the text column and then the row; the QR box was already closed
                    // earlier.
                    composer6.endNode();
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                // Case 8 draws the add-source chooser: one column with a title, a description, two
                // source buttons each followed by a caption, and a Cancel button, with children
                // spaced 12 apart.
                FocusRequester focusTarget8 = (FocusRequester) this.firstCapture;
                Function0 contentSlot4 = (Function0) this.secondCapture;
                Function0 contentSlot5 = (Function0) this.thirdCapture;
                Function0 contentSlot6 = (Function0) this.fourthCapture;
                Composer composer7 = (Composer) obj;
                int changedFlags8 = ((Integer) obj2).intValue() & 1;
                boolean notSkippable8 = (((Integer) obj2).intValue() & 3) != 2;
                if (composer7.shouldExecute(notSkippable8, changedFlags8)) {
                    Modifier clipped8 = ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 0.56f), unnamed.Shapes.rounded(28.0f));
                    // focusGroup makes the panel a focus group, so directional focus moves try
                    // items inside it before leaving. The panel is 0.56 of the width, rounded 28
                    // and padded 30.
                    Modifier grouped8 = FocusableKt.focusGroup(PaddingModifiers.padding(MainScreenCompose.background(ColorKt.Color(4279309080L), clipped8), 30.0f));
                    MeasurePolicy columnPolicy8 = ColumnKt.columnMeasurePolicy(MusicPlayerUiKt.spacedBy(12.0f), Alignment.Companion.getStart(), composer7, 6);
                    int keyHash8 = composer7.getCompoundKeyHash();
                    int hash8 = keyHash8;
                    CompositionLocalMap localMap8 = composer7.getCurrentCompositionLocalMap();
                    Modifier materialized8 = ComposedModifierKt.materializeModifier(composer7, grouped8);
                    ComposeUiNode.Companion.getConstructor().getClass();
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer7.useNode();
                    }
                    ComposerHelper.set((Function2) ComposeUiNode.Companion.getSetMeasurePolicy(), composer7, columnPolicy8);
                    ComposerHelper.set((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer7, localMap8);
                    Integer hashValue8 = Integer.valueOf(hash8);
                    Function2 keyHashKey8 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerHelper.set(keyHashKey8, composer7, hashValue8);
                    Function2 modifierKey8 = ComposeUiNode.Companion.getSetModifier();
                    ComposerHelper.set(modifierKey8, composer7, materialized8);
                    ThemeComposables.Text(Messages.localized("Add Source", "添加音源", composer7), null, MusicPlayerUiKt.primaryTextColor, TextUnitKt.getSp(31), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 200064, 0, 131026);
                    String strB22 = Messages.localized("Choose the source type first. Each type only asks for the fields it actually needs.", "先选择音源类型，每种类型只填写它真正需要的内容。", composer7);
                    long bodyColor8 = MusicPlayerUiKt.subtitleColor;
                    ThemeComposables.Text(strB22, null, bodyColor8, TextUnitKt.getSp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 3456, 0, 131058);
                    SpacerKt.Spacer(MainScreenCompose.height(Modifier.Companion, 4.0f), composer7, 0);
                    // Only this first source button carries focusTarget8, so requesting that
                    // requester puts focus here. It runs contentSlot4, the second button runs
                    // contentSlot5, and Cancel runs contentSlot6.
                    MusicPlayerUiKt.u("Navidrome / OpenSubsonic", FocusRequesterModifierKt.focusRequester(Modifier.Companion, focusTarget8), true, false, false, false, null, null, null, null, null, contentSlot4, composer7, 390, 0, 4088);
                    ThemeComposables.Text(Messages.localized("Server URL + username + password", "服务器地址 + 用户名 + 密码", composer7), null, bodyColor8, TextUnitKt.getSp(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 3456, 0, 131058);
                    MusicPlayerUiKt.u(Messages.localized("LX Music · Quick Add", "LX Music · 快速添加", composer7), null, false, false, false, false, null, null, null, null, null, contentSlot5, composer7, 0, 0, 4094);
                    ThemeComposables.Text(Messages.localized("Choose a source from the simple list; Gulu installs or updates it automatically.", "从简易列表选择音源，咕噜会自动安装或更新。", composer7), null, bodyColor8, TextUnitKt.getSp(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 3456, 0, 131058);
                    SpacerKt.Spacer(MainScreenCompose.height(Modifier.Companion, 4.0f), composer7, 0);
                    MusicPlayerUiKt.u(Messages.localized("Cancel", "取消", composer7), null, false, false, false, true, null, null, null, null, null, contentSlot6, composer7, 196608, 0, 4062);
                    // A single endNode is enough, because this case opens only the column and
                    // every button and text is a direct child of it.
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                // Case 9 calls sourceDialog again with the four captured callbacks in capture
                // order. It passes updateChangedFlags(3505) and ignores the incoming flags after
                // the null-failing unbox.
                Function0 contentSlot7 = (Function0) this.firstCapture;
                Function0 contentSlot8 = (Function0) this.secondCapture;
                Function0 contentSlot9 = (Function0) this.thirdCapture;
                Function0 contentSlot10 = (Function0) this.fourthCapture;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                DialogKit.sourceDialog(contentSlot7, contentSlot8, contentSlot9, contentSlot10, composer8, RecomposeScopeImplKt.updateChangedFlags(3505));
                return Unit.INSTANCE;
            default:
                // Any caseIndex not matched above, such as 10, draws the delete-server
                // confirmation. It is a 520-wide column, rounded 24 and padded 30, with a title, a
                // message and a row of Cancel and Delete buttons.
                String serverName = (String) this.firstCapture;
                FocusRequester focusTarget2 = (FocusRequester) this.secondCapture;
                Function0 contentSlot11 = (Function0) this.thirdCapture;
                Function0 contentSlot12 = (Function0) this.fourthCapture;
                Composer composer9 = (Composer) obj;
                if (composer9.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    Modifier clipped9 = ClipKt.clip(MainScreenCompose.width(Modifier.Companion, 520.0f), unnamed.Shapes.rounded(24.0f));
                    Modifier padded9 = PaddingModifiers.padding(MainScreenCompose.background(ColorKt.Color(4279704615L), clipped9), 30.0f);
                    MeasurePolicy columnPolicy9 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer9, 0);
                    int keyHash9 = composer9.getCompoundKeyHash();
                    int hash9 = keyHash9;
                    CompositionLocalMap localMap9 = composer9.getCurrentCompositionLocalMap();
                    Modifier materialized9 = ComposedModifierKt.materializeModifier(composer9, padded9);
                    ComposeUiNode.Companion.getConstructor().getClass();
                    composer9.startReusableNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer9.useNode();
                    }
                    Function2 policyKey9 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerHelper.set(policyKey9, composer9, columnPolicy9);
                    Function2 localMapKey9 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerHelper.set(localMapKey9, composer9, localMap9);
                    Integer hashValue9 = Integer.valueOf(hash9);
                    Function2 keyHashKey9 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerHelper.set(keyHashKey9, composer9, hashValue9);
                    Function2 modifierKey9 = ComposeUiNode.Companion.getSetModifier();
                    ComposerHelper.set(modifierKey9, composer9, materialized9);
                    ThemeComposables.Text(Messages.localized("Delete server?", "删除服务器？", composer9), null, MusicPlayerUiKt.primaryTextColor, TextUnitKt.getSp(30), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 200064, 0, 131026);
                    SpacerKt.Spacer(MainScreenCompose.height(Modifier.Companion, 10.0f), composer9, 0);
                    // serverName is joined into both language strings before localization, so a
                    // null name would appear as the text "null".
                    ThemeComposables.Text(Messages.localized("Remove " + serverName + " and its stored credential from this device?", "从此设备删除 " + serverName + " 以及已保存的登录凭据？", composer9), null, MusicPlayerUiKt.subtitleColor, TextUnitKt.getSp(18), null, 0L, null, 0L, 0, false, 3, 0, null, null, composer9, 3456, 3072, 122866);
                    SpacerKt.Spacer(MainScreenCompose.height(Modifier.Companion, 24.0f), composer9, 0);
                    // The buttons row nests inside the column with children 12 apart, reusing the
                    // column's setter functions.
                    MeasurePolicy rowPolicy9 = RowKt.rowMeasurePolicy(MusicPlayerUiKt.spacedBy(12.0f), Alignment.Companion.getTop(), composer9, 6);
                    int rowKeyHash9 = composer9.getCompoundKeyHash();
                    int rowHash9 = rowKeyHash9;
                    CompositionLocalMap rowLocalMap9 = composer9.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized9 = ComposedModifierKt.materializeModifier(composer9, Modifier.Companion);
                    composer9.startReusableNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer9.useNode();
                    }
                    ComposerHelper.set(policyKey9, composer9, rowPolicy9);
                    ComposerHelper.set(localMapKey9, composer9, rowLocalMap9);
                    ComposerHelper.set(keyHashKey9, composer9, rowHash9);
                    ComposerHelper.set(modifierKey9, composer9, rowMaterialized9);
                    // Cancel carries focusTarget2, so requesting that requester lands on Cancel
                    // rather than Delete. Cancel runs contentSlot11 and Delete runs contentSlot12.
                    MusicPlayerUiKt.u(Messages.localized("Cancel", "取消", composer9), FocusRequesterModifierKt.focusRequester(Modifier.Companion, focusTarget2), true, false, false, false, null, null, null, null, null, contentSlot11, composer9, 384, 0, 4088);
                    MusicPlayerUiKt.u(Messages.localized("Delete", "删除", composer9), null, false, false, true, false, null, null, null, null, null, contentSlot12, composer9, 24576, 0, 4078);
                    // The two endNode calls close the button row and then the column.
                    composer9.endNode();
                    composer9.endNode();
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
