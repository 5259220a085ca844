package unnamed;

import android.graphics.Bitmap;

import com.brirovik.music.tv.MainActivity;
import com.brirovik.music.tv.BrirovikApplication;

import java.util.List;

/**
 * Dispatches on caseIndex to one of several bodies that share four captured values. Each case
 * casts the captures to its own types, so a capture placed in the wrong slot only fails at invoke
 * time with a ClassCastException. Any caseIndex outside 0 to 9 runs the default branch.
 */
public final class ContentLambda3 implements SuspendFunction2 {
    public final int caseIndex;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * The last argument becomes caseIndex. The four objects are stored in the order given, so
     * callers must pass them in the slot order the chosen case reads.
     */
    public ContentLambda3(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseIndex = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
        this.fourthCapture = obj4;
    }

    /**
     * Fixed to case 7. Arguments are not stored in parameter order: pairMode goes to firstCapture
     * and the first state goes to secondCapture, matching the casts in case 7.
     */
    public ContentLambda3(MutableState3 mutableState3, PairMode pairMode, ContentSlot contentSlot, MutableState3 mutableState32) {
        this.caseIndex = 7;
        this.secondCapture = mutableState3;
        this.firstCapture = pairMode;
        this.thirdCapture = contentSlot;
        this.fourthCapture = mutableState32;
    }

    /**
     * Fixed to case 6. actionSlot is stored in thirdCapture and lambdaContent in fourthCapture,
     * the reverse of parameter order, because case 6 reads them that way.
     */
    public ContentLambda3(Scope scope, Holder holder, LambdaContent lambdaContent, ActionSlot actionSlot, int i) {
        this.caseIndex = 6;
        this.firstCapture = scope;
        this.secondCapture = holder;
        this.fourthCapture = lambdaContent;
        this.thirdCapture = actionSlot;
    }

    /**
     * Fixed to case 1. modifier goes to firstCapture and contentSlot to secondCapture, matching
     * the casts in case 1.
     */
    public ContentLambda3(ContentSlot contentSlot, Modifier modifier, PrefetchState2 prefetchState2, SizeMeasurer sizeMeasurer, int i) {
        this.caseIndex = 1;
        this.secondCapture = contentSlot;
        this.firstCapture = modifier;
        this.thirdCapture = prefetchState2;
        this.fourthCapture = sizeMeasurer;
    }

    /**
     * caseIndex comes from i2, the last argument, not from i.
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
        // In the composable cases, obj is the Composer and obj2 holds the changed flags. The
        // second shouldExecute argument is false only when the low two flag bits are exactly
        // binary 10. For example, 2 allows skipping and 3 does not.
        switch (this.caseIndex) {
            case 0:
                Modifier modifier = (Modifier) this.firstCapture;
                MutableState3 mutableState3 = (MutableState3) this.secondCapture;
                ActionSlot actionSlot = (ActionSlot) this.thirdCapture;
                SlotContent slotContent = (SlotContent) this.fourthCapture;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // rememberedValue returns ComposerDefaults.EMPTY only when nothing is stored
                    // yet. The callback is therefore built once and keeps the same identity on
                    // later passes.
                    Object remembered = composer.rememberedValue();
                    EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
                    if (remembered == emptyMarker) {
                        remembered = new StateCallback(1, mutableState3);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier boxModifier = ModifierUtils.withCallback(modifier, (Consumer2) remembered);
                    BoxPolicy boxPolicy = BoxLayouts.policy(Keys.TOP_START, true);
                    long keyHash = composer.compoundKeyHash;
                    // Fold the 64-bit key hash into an int.
                    int hash = (int) (keyHash ^ (keyHash >>> 32));
                    LocalsMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                    // Evaluated only to force a null check. It throws NullPointerException if the
                    // factory is null.
                    NodeFactory.CONSTRUCTOR.getClass();
                    // A new node is created while inserting; otherwise the existing node at this
                    // position is reused. The ComposerHelper.set calls below apply to that node,
                    // so they must come after this branch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.set(Keys.SET_MEASURE_POLICY, composer, boxPolicy);
                    ComposerHelper.set(Keys.SET_LOCAL_MAP, composer, localMap);
                    Integer hashValue = Integer.valueOf(hash);
                    Key keyHashKey = Keys.SET_KEY_HASH;
                    ComposerHelper.set(keyHashKey, composer, hashValue);
                    // Runs after the key hash is set and before the modifier is set. Keep this
                    // order in every node block.
                    ComposerHelper.applyKeyHash(composer);
                    Key modifierKey = Keys.SET_MODIFIER;
                    ComposerHelper.set(modifierKey, composer, materialized);
                    actionSlot.invoke(composer, 0);
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == emptyMarker) {
                        remembered2 = new Callback3(1, mutableState3);
                        composer.updateRememberedValue(remembered2);
                    }
                    slotContent.render((ContentSlot) remembered2, composer, 6);
                    // Closes the node opened by startReusableNode. Each startReusableNode needs
                    // exactly one end(true).
                    composer.end(true);
                } else {
                    // Nothing relevant changed and skipping is allowed. The whole group is skipped
                    // and no node is emitted or updated.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ContentSlot contentSlot2 = (ContentSlot) this.secondCapture;
                Modifier modifier2 = (Modifier) this.firstCapture;
                PrefetchState2 prefetchState2 = (PrefetchState2) this.thirdCapture;
                SizeMeasurer sizeMeasurer = (SizeMeasurer) this.fourthCapture;
                // Re-runs tabContent with the same captures. obj2 is not read here.
                ModifierUtils.tabContent(contentSlot2, modifier2, prefetchState2, sizeMeasurer, (Composer) obj, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                FocusTarget focusTarget = (FocusTarget) this.firstCapture;
                MutableState3 mutableState32 = (MutableState3) this.secondCapture;
                ContentSlot contentSlot3 = (ContentSlot) this.thirdCapture;
                Consumer2 renameAction = (Consumer2) this.fourthCapture;
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    Modifier clipped2 = ModifierUtils.clip(SizeModifiers.width(ModifierCompanion.INSTANCE, 600.0f), CornerShapes.rounded(26.0f));
                    Modifier padded2 = PaddingModifiers.padding(BackgroundModifiers.background(Colors.fromArgb(4279506717L), clipped2), 28.0f);
                    ColumnPolicy columnPolicy2 = ColumnLayouts.policy(Arrangements.TOP, Keys.START, composer2, 0);
                    long keyHash2 = composer2.compoundKeyHash;
                    // Same fold as the outer node. For example, 0x0000000100000002 gives 1 XOR
                    // 0x100000002, which truncates to 3.
                    int hash2 = (int) (keyHash2 ^ (keyHash2 >>> 32));
                    LocalsMap localMap2 = composer2.currentCompositionLocalMap();
                    Modifier materialized2 = ModifierMaterializer.materialize(composer2, padded2);
                    NodeFactory.CONSTRUCTOR.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode();
                    } else {
                        composer2.useNode();
                    }
                    Key policyKey2 = Keys.SET_MEASURE_POLICY;
                    ComposerHelper.set(policyKey2, composer2, columnPolicy2);
                    Key localMapKey2 = Keys.SET_LOCAL_MAP;
                    ComposerHelper.set(localMapKey2, composer2, localMap2);
                    Integer hashValue2 = Integer.valueOf(hash2);
                    Key keyHashKey2 = Keys.SET_KEY_HASH;
                    ComposerHelper.set(keyHashKey2, composer2, hashValue2);
                    ComposerHelper.applyKeyHash(composer2);
                    Key modifierKey2 = Keys.SET_MODIFIER;
                    ComposerHelper.set(modifierKey2, composer2, materialized2);
                    String title2 = StringResources.localized("Rename Playlist", "重命名歌单", composer2);
                    long titleColor2 = DialogKit.PRIMARY_TEXT;
                    Text.render(title2, null, titleColor2, TextUnits.sp(30), FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 200064, 0, 131026);
                    ComposeHelpers.spacer(composer2, SizeModifiers.height(ModifierCompanion.INSTANCE, 18.0f));
                    String currentName = (String) mutableState32.getValue();
                    TextStyleSpec fieldStyle = new TextStyleSpec(titleColor2, TextUnits.sp(20), null, 0L, 0, 0L, 16777212);
                    Modifier fieldClipped = ModifierUtils.clip(SizeModifiers.fillWidth(FocusModifiers.focusRequester(ModifierCompanion.INSTANCE, focusTarget), 1.0f), CornerShapes.rounded(18.0f));
                    Modifier fieldModifier = PaddingModifiers.padding(BackgroundModifiers.background(Colors.fromArgb(4280559666L), fieldClipped), 16.0f);
                    Object remembered3 = composer2.rememberedValue();
                    // Bound to mutableState32 once. Edits in the field write into the same state
                    // that the Rename button reads below.
                    if (remembered3 == ComposerDefaults.EMPTY) {
                        remembered3 = new StateCallback(7, mutableState32);
                        composer2.updateRememberedValue(remembered3);
                    }
                    InputField.render(currentName, (Consumer2) remembered3, fieldModifier, false, fieldStyle, null, null, true, 0, 0, null, null, null, null, composer2, 100859952, 0, 65240);
                    ComposeHelpers.spacer(composer2, SizeModifiers.height(ModifierCompanion.INSTANCE, 18.0f));
                    RowPolicy rowPolicy2 = RowLayouts.policy(new SpacedArrangement(10.0f, new LayoutSupport(1)), Keys.TOP, composer2, 6);
                    long rowKeyHash2 = composer2.compoundKeyHash;
                    int rowHash2 = (int) (rowKeyHash2 ^ (rowKeyHash2 >>> 32));
                    LocalsMap rowLocalMap2 = composer2.currentCompositionLocalMap();
                    Modifier rowMaterialized2 = ModifierMaterializer.materialize(composer2, ModifierCompanion.INSTANCE);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode();
                    } else {
                        composer2.useNode();
                    }
                    ComposerHelper.set(policyKey2, composer2, rowPolicy2);
                    ComposerHelper.set(localMapKey2, composer2, rowLocalMap2);
                    NodeHelpers.setKeyHash(rowHash2, composer2, keyHashKey2, composer2);
                    ComposerHelper.set(modifierKey2, composer2, rowMaterialized2);
                    DialogKit.button(StringResources.localized("Cancel", "取消", composer2), null, false, false, false, true, null, null, null, null, null, contentSlot3, composer2, 196608, 0, 4062);
                    String renameLabel = StringResources.localized("Rename", "重命名", composer2);
                    // Recomputed on every pass from the current name, so the value handed to the
                    // Rename button follows each edit.
                    boolean canRename = !StringUtils2.isBlank((String) mutableState32.getValue());
                    // changed() is called before rememberedValue() on every pass, even when the
                    // result is not needed. Both step through the composer's stored slots, so
                    // skipping or reordering either call misaligns the slots.
                    boolean actionChanged = composer2.changed(renameAction);
                    Object remembered4 = composer2.rememberedValue();
                    // Rebuilt whenever renameAction differs from the value seen on the last pass,
                    // so the remembered callback never keeps an outdated action.
                    if (actionChanged || remembered4 == ComposerDefaults.EMPTY) {
                        remembered4 = new RenameCallback(renameAction, mutableState32, 1);
                        composer2.updateRememberedValue(remembered4);
                    }
                    DialogKit.button(renameLabel, null, true, canRename, false, true, null, null, null, null, null, (ContentSlot) remembered4, composer2, 196992, 0, 4050);
                    // Two ends: the first closes the button row and the second closes the dialog
                    // column.
                    composer2.end(true);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ScreenState screenState = (ScreenState) this.firstCapture;
                PlayerViewModel playerViewModel = (PlayerViewModel) this.secondCapture;
                MainActivity mainActivity = (MainActivity) this.thirdCapture;
                BrirovikApplication brirovikApplication = (BrirovikApplication) this.fourthCapture;
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    PlaybackSession playback = mainActivity.playback;
                    // playback must be initialised before this body runs. throwUninitialized is
                    // expected to throw, and the following throw null keeps the branch from
                    // falling through if it returns.
                    if (playback == null) {
                        LateInit.throwUninitialized("playback");
                        throw null;
                    }
                    // Passes 0 as the changed flags, so appContent gets no change information from
                    // this caller.
                    DialogKit.appContent(screenState, playerViewModel, playback, brirovikApplication, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                DiagnosticsLog diagnosticsLog = (DiagnosticsLog) this.firstCapture;
                List list = (List) this.secondCapture;
                PlayerViewModel playerViewModel3 = (PlayerViewModel) this.thirdCapture;
                MutableIntValue selectedTab = (MutableIntValue) this.fourthCapture;
                // In case 4, obj is the target tab index and obj2 is a label used only in the log
                // line.
                int iIntValue = ((Integer) obj).intValue();
                String str = (String) obj2;
                // Only indices 0 to 3 are accepted, and only when they differ from the current
                // tab. A repeated or out-of-range index does nothing and logs nothing.
                if (iIntValue >= 0 && iIntValue < 4 && selectedTab.getIntValue() != iIntValue) {
                    int current = selectedTab.getIntValue();
                    // A tab label is used only when the index lies inside list. Otherwise the
                    // number itself is logged. For example, with a two-item list, moving from 0 to
                    // 3 with label DPAD logs "NAV_DPAD from=<item 0> to=3".
                    Object item = (current < 0 || current >= list.size()) ? String.valueOf(selectedTab.getIntValue()) : list.get(current);
                    Object obj3 = (iIntValue < 0 || iIntValue >= list.size()) ? String.valueOf(iIntValue) : list.get(iIntValue);
                    DiagnosticsLog.log(diagnosticsLog, "UserAction", "NAV_" + str + " from=" + item + " to=" + obj3, null, 12);
                    // Transient state and overlays are cleared before the tab changes. The log
                    // above runs before setIntValue, so "from" still names the old tab.
                    playerViewModel3.clearTransientState();
                    playerViewModel3.hideOverlays();
                    selectedTab.setIntValue(iIntValue);
                }
                return Unit.INSTANCE;
            case 5:
                ScreenState screenState2 = (ScreenState) this.firstCapture;
                PlayerViewModel playerViewModel4 = (PlayerViewModel) this.secondCapture;
                PlaybackSession playback2 = (PlaybackSession) this.thirdCapture;
                BrirovikApplication brirovikApplication2 = (BrirovikApplication) this.fourthCapture;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                DialogKit.appContent(screenState2, playerViewModel4, playback2, brirovikApplication2, composer4, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Scope scope = (Scope) this.firstCapture;
                Holder poolHolder = (Holder) this.secondCapture;
                LambdaContent lambdaContent = (LambdaContent) this.fourthCapture;
                ActionSlot actionSlot2 = (ActionSlot) this.thirdCapture;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwards the captures to FocusModifiers.screen with fixed changed flags rather
                // than the incoming ones.
                FocusModifiers.screen(scope, poolHolder, lambdaContent, actionSlot2, composer5, ComposeHelpers.updateChangedFlags(3073));
                return Unit.INSTANCE;
            case 7:
                StateHolder qrText = (MutableState3) this.secondCapture;
                PairMode mode = (PairMode) this.firstCapture;
                ContentSlot close = (ContentSlot) this.thirdCapture;
                StateHolder address = (MutableState3) this.fourthCapture;
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    Modifier clipped7 = ModifierUtils.clip(SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 0.88f), CornerShapes.rounded(26.0f));
                    Modifier padded7 = PaddingModifiers.padding(BackgroundModifiers.background(Colors.fromArgb(4279309080L), clipped7), 30.0f);
                    RowPolicy rowPolicy7 = RowLayouts.policy(new SpacedArrangement(30.0f, new LayoutSupport(1)), Keys.CENTER_VERTICALLY, composer6, 54);
                    long keyHash7 = composer6.compoundKeyHash;
                    int hash7 = (int) (keyHash7 ^ (keyHash7 >>> 32));
                    LocalsMap localMap7 = composer6.currentCompositionLocalMap();
                    Modifier materialized7 = ModifierMaterializer.materialize(composer6, padded7);
                    NodeFactory.CONSTRUCTOR.getClass();
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode();
                    } else {
                        composer6.useNode();
                    }
                    Key policyKey7 = Keys.SET_MEASURE_POLICY;
                    ComposerHelper.set(policyKey7, composer6, rowPolicy7);
                    Key localMapKey7 = Keys.SET_LOCAL_MAP;
                    ComposerHelper.set(localMapKey7, composer6, localMap7);
                    Integer hashValue7 = Integer.valueOf(hash7);
                    Key keyHashKey7 = Keys.SET_KEY_HASH;
                    ComposerHelper.set(keyHashKey7, composer6, hashValue7);
                    ComposerHelper.applyKeyHash(composer6);
                    Key modifierKey7 = Keys.SET_MODIFIER;
                    ComposerHelper.set(modifierKey7, composer6, materialized7);
                    // Regenerates the QR bitmap only when the text differs from the last pass. A
                    // null text stores null. Because null is not EMPTY, no regeneration happens
                    // until the text changes again.
                    boolean qrChanged = composer6.changed((String) qrText.getValue());
                    Object remembered7 = composer6.rememberedValue();
                    if (qrChanged || remembered7 == ComposerDefaults.EMPTY) {
                        String str2 = (String) qrText.getValue();
                        Bitmap generated = str2 != null ? TabContentKt.qrBitmap(str2) : null;
                        composer6.updateRememberedValue(generated);
                        remembered7 = generated;
                    }
                    Bitmap bitmap2 = (Bitmap) remembered7;
                    Modifier qrClipped = ModifierUtils.clip(SizeModifiers.size(340.0f), CornerShapes.rounded(18.0f));
                    Modifier qrBackground = BackgroundModifiers.background(Palette.WHITE, qrClipped);
                    BoxPolicy boxPolicy7 = BoxLayouts.policy(Keys.CENTER, false);
                    long boxKeyHash7 = composer6.compoundKeyHash;
                    int boxHash7 = (int) (boxKeyHash7 ^ (boxKeyHash7 >>> 32));
                    LocalsMap boxLocalMap7 = composer6.currentCompositionLocalMap();
                    Modifier boxMaterialized7 = ModifierMaterializer.materialize(composer6, qrBackground);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode();
                    } else {
                        composer6.useNode();
                    }
                    ComposerHelper.set(policyKey7, composer6, boxPolicy7);
                    ComposerHelper.set(localMapKey7, composer6, boxLocalMap7);
                    NodeHelpers.setKeyHash(boxHash7, composer6, keyHashKey7, composer6);
                    ComposerHelper.set(modifierKey7, composer6, boxMaterialized7);
                    // The two branches use separate replace groups with distinct keys. Switching
                    // between image and message replaces the group content instead of reusing the
                    // other branch's slots.
                    if (bitmap2 != null) {
                        composer6.startReplaceGroup(-2006340883);
                        Images.image(new QrCodeContent(bitmap2), "Phone pairing QR code", PaddingModifiers.padding(SizeModifiers.fillSize(ModifierCompanion.INSTANCE, 1.0f), 10.0f), composer6, 432, 248);
                        composer6.end(false);
                    } else {
                        composer6.startReplaceGroup(-2006336355);
                        Text.render(StringResources.localized("No LAN address", "未找到局域网地址", composer6), null, DialogKit.ALERT_TEXT, TextUnits.sp(18), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 3456, 0, 131058);
                        composer6.end(false);
                    }
                    // Closes the QR box. The row opened above is still open here.
                    composer6.end(true);
                    // Weight 1 with fill set: the text column takes the row width left after the
                    // 340-wide QR box and the 30 spacing.
                    LayoutWeight columnWeight = new LayoutWeight(1.0f, true);
                    ColumnPolicy columnPolicy7 = ColumnLayouts.policy(Arrangements.TOP, Keys.START, composer6, 0);
                    long columnKeyHash7 = composer6.compoundKeyHash;
                    int columnHash7 = (int) (columnKeyHash7 ^ (columnKeyHash7 >>> 32));
                    LocalsMap columnLocalMap7 = composer6.currentCompositionLocalMap();
                    Modifier columnMaterialized7 = ModifierMaterializer.materialize(composer6, columnWeight);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode();
                    } else {
                        composer6.useNode();
                    }
                    ComposerHelper.set(policyKey7, composer6, columnPolicy7);
                    ComposerHelper.set(localMapKey7, composer6, columnLocalMap7);
                    NodeHelpers.setKeyHash(columnHash7, composer6, keyHashKey7, composer6);
                    ComposerHelper.set(modifierKey7, composer6, columnMaterialized7);
                    Text.render(StringResources.localized("Add with your phone", "使用手机添加", composer6), null, DialogKit.PRIMARY_TEXT, TextUnits.sp(30), FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 200064, 0, 131026);
                    ComposeHelpers.spacer(composer6, SizeModifiers.height(ModifierCompanion.INSTANCE, 10.0f));
                    String hint;
                    // Only ordinals 0, 1 and 2 have a hint. Any other ordinal closes its group,
                    // calls noWhenBranchMatched and returns null instead of Unit.INSTANCE.
                    switch (mode.ordinal()) {
                        case 0:
                            composer6.startReplaceGroup(-700828875);
                            hint = StringResources.localized("Keep the phone and TV on the same Wi‑Fi. Scan the QR code and enter the Navidrome details.", "手机与电视保持在同一局域网 / Wi‑Fi，扫码后填写 Navidrome 信息。", composer6);
                            composer6.end(false);
                            break;
                        case 1:
                            composer6.startReplaceGroup(-700822662);
                            hint = StringResources.localized("Keep the phone and TV on the same Wi‑Fi. Scan the QR code to paste a URL or upload an LX .js/.zip file directly.", "手机与电视保持在同一局域网 / Wi‑Fi，扫码后可粘贴 LX 地址，也可直接上传 .js / .zip 文件。", composer6);
                            composer6.end(false);
                            break;
                        case 2:
                            composer6.startReplaceGroup(-700815320);
                            hint = StringResources.localized("Keep the phone and TV on the same Wi‑Fi. Scan the QR code and enter the interface URL.", "手机与电视保持在同一局域网 / Wi‑Fi，扫码后填写接口地址。", composer6);
                            composer6.end(false);
                            break;
                        default:
                            composer6.startReplaceGroup(-700830550);
                            composer6.end(false);
                            LayoutSupport.noWhenBranchMatched();
                            return null;
                    }
                    Text.render(hint, null, DialogKit.SECONDARY_TEXT, TextUnits.sp(17), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 3456, 0, 131058);
                    ComposeHelpers.spacer(composer6, SizeModifiers.height(ModifierCompanion.INSTANCE, 14.0f));
                    String str3 = (String) address.getValue();
                    // Both branches open a replace group with different keys, and the single
                    // end(false) below closes whichever was opened. A change between null and
                    // non-null address swaps the group rather than patching it.
                    if (str3 == null) {
                        composer6.startReplaceGroup(-700805403);
                        str3 = StringResources.localized("Could not find a local network address.", "未找到可用的局域网地址。", composer6);
                    } else {
                        composer6.startReplaceGroup(-700805961);
                    }
                    composer6.end(false);
                    Text.render(str3, null, DialogKit.ACCENT_TEXT, TextUnits.sp(15), null, 0L, null, 0L, 0, false, 2, 0, null, null, composer6, 3456, 3072, 122866);
                    Text.render(StringResources.localized("The QR code opens this local-network address directly; no token is required.", "二维码会直接打开这个局域网地址，无需令牌。", composer6), null, Colors.fromArgb(4286941844L), TextUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 3456, 0, 131058);
                    ComposeHelpers.spacer(composer6, SizeModifiers.height(ModifierCompanion.INSTANCE, 12.0f));
                    Text.render(StringResources.localized("The temporary page exists only while this dialog is open. Credentials are not saved until you test and press Save on the TV.", "临时网页只在此对话框打开时存在。必须在电视上测试并按保存后，登录信息才会被保存。", composer6), null, Colors.fromArgb(4286941844L), TextUnits.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 3456, 0, 131058);
                    ComposeHelpers.spacer(composer6, SizeModifiers.height(ModifierCompanion.INSTANCE, 20.0f));
                    String strB3 = StringResources.localized("Cancel", "取消", composer6);
                    DialogKit.button(strB3, null, false, false, false, false, null, null, null, null, null, close, composer6, 0, 0, 4094);
                    // The first end closes the text column and the second closes the outer row, in
                    // reverse order of opening.
                    composer6.end(true);
                    composer6.end(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                FocusTarget focusTarget8 = (FocusTarget) this.firstCapture;
                ContentSlot contentSlot4 = (ContentSlot) this.secondCapture;
                ContentSlot contentSlot5 = (ContentSlot) this.thirdCapture;
                ContentSlot contentSlot6 = (ContentSlot) this.fourthCapture;
                Composer composer7 = (Composer) obj;
                int changedFlags8 = ((Integer) obj2).intValue() & 1;
                boolean notSkippable8 = (((Integer) obj2).intValue() & 3) != 2;
                if (composer7.shouldExecute(changedFlags8, notSkippable8)) {
                    Modifier clipped8 = ModifierUtils.clip(SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 0.56f), CornerShapes.rounded(28.0f));
                    // focusGroup wraps the padded, clipped background, so the whole card is a
                    // single focus group.
                    Modifier grouped8 = FocusGroups.focusGroup(PaddingModifiers.padding(BackgroundModifiers.background(Colors.fromArgb(4279309080L), clipped8), 30.0f));
                    ColumnPolicy columnPolicy8 = ColumnLayouts.policy(new SpacedArrangement(12.0f, new LayoutSupport(1)), Keys.START, composer7, 6);
                    long keyHash8 = composer7.compoundKeyHash;
                    int hash8 = (int) (keyHash8 ^ (keyHash8 >>> 32));
                    LocalsMap localMap8 = composer7.currentCompositionLocalMap();
                    Modifier materialized8 = ModifierMaterializer.materialize(composer7, grouped8);
                    NodeFactory.CONSTRUCTOR.getClass();
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode();
                    } else {
                        composer7.useNode();
                    }
                    ComposerHelper.set(Keys.SET_MEASURE_POLICY, composer7, columnPolicy8);
                    ComposerHelper.set(Keys.SET_LOCAL_MAP, composer7, localMap8);
                    Integer hashValue8 = Integer.valueOf(hash8);
                    Key keyHashKey8 = Keys.SET_KEY_HASH;
                    ComposerHelper.set(keyHashKey8, composer7, hashValue8);
                    ComposerHelper.applyKeyHash(composer7);
                    Key modifierKey8 = Keys.SET_MODIFIER;
                    ComposerHelper.set(modifierKey8, composer7, materialized8);
                    Text.render(StringResources.localized("Add Source", "添加音源", composer7), null, DialogKit.PRIMARY_TEXT, TextUnits.sp(31), FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 200064, 0, 131026);
                    String strB22 = StringResources.localized("Choose the source type first. Each type only asks for the fields it actually needs.", "先选择音源类型，每种类型只填写它真正需要的内容。", composer7);
                    long bodyColor8 = DialogKit.SECONDARY_TEXT;
                    Text.render(strB22, null, bodyColor8, TextUnits.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 3456, 0, 131058);
                    ComposeHelpers.spacer(composer7, SizeModifiers.height(ModifierCompanion.INSTANCE, 4.0f));
                    // Only this button gets the focus requester, so focusTarget8 can move focus to
                    // the Navidrome option and not to the others.
                    DialogKit.button("Navidrome / OpenSubsonic", FocusModifiers.focusRequester(ModifierCompanion.INSTANCE, focusTarget8), true, false, false, false, null, null, null, null, null, contentSlot4, composer7, 390, 0, 4088);
                    Text.render(StringResources.localized("Server URL + username + password", "服务器地址 + 用户名 + 密码", composer7), null, bodyColor8, TextUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 3456, 0, 131058);
                    DialogKit.button(StringResources.localized("LX Music · Quick Add", "LX Music · 快速添加", composer7), null, false, false, false, false, null, null, null, null, null, contentSlot5, composer7, 0, 0, 4094);
                    Text.render(StringResources.localized("Choose a source from the simple list; Gulu installs or updates it automatically.", "从简易列表选择音源，咕噜会自动安装或更新。", composer7), null, bodyColor8, TextUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 3456, 0, 131058);
                    ComposeHelpers.spacer(composer7, SizeModifiers.height(ModifierCompanion.INSTANCE, 4.0f));
                    DialogKit.button(StringResources.localized("Cancel", "取消", composer7), null, false, false, false, true, null, null, null, null, null, contentSlot6, composer7, 196608, 0, 4062);
                    // This layout opens a single node, so one end(true) closes it.
                    composer7.end(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ContentSlot contentSlot7 = (ContentSlot) this.firstCapture;
                ContentSlot contentSlot8 = (ContentSlot) this.secondCapture;
                ContentSlot contentSlot9 = (ContentSlot) this.thirdCapture;
                ContentSlot contentSlot10 = (ContentSlot) this.fourthCapture;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwards four slots to sourceDialog with fixed changed flags. obj2 is only cast.
                TabContentKt.sourceDialog(contentSlot7, contentSlot8, contentSlot9, contentSlot10, composer8, ComposeHelpers.updateChangedFlags(3505));
                return Unit.INSTANCE;
            default:
                // The default branch serves every caseIndex not matched above.
                String serverName = (String) this.firstCapture;
                FocusTarget focusTarget2 = (FocusTarget) this.secondCapture;
                ContentSlot contentSlot11 = (ContentSlot) this.thirdCapture;
                ContentSlot contentSlot12 = (ContentSlot) this.fourthCapture;
                Composer composer9 = (Composer) obj;
                if (composer9.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    Modifier clipped9 = ModifierUtils.clip(SizeModifiers.width(ModifierCompanion.INSTANCE, 520.0f), CornerShapes.rounded(24.0f));
                    Modifier padded9 = PaddingModifiers.padding(BackgroundModifiers.background(Colors.fromArgb(4279704615L), clipped9), 30.0f);
                    ColumnPolicy columnPolicy9 = ColumnLayouts.policy(Arrangements.TOP, Keys.START, composer9, 0);
                    long keyHash9 = composer9.compoundKeyHash;
                    int hash9 = (int) (keyHash9 ^ (keyHash9 >>> 32));
                    LocalsMap localMap9 = composer9.currentCompositionLocalMap();
                    Modifier materialized9 = ModifierMaterializer.materialize(composer9, padded9);
                    NodeFactory.CONSTRUCTOR.getClass();
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode();
                    } else {
                        composer9.useNode();
                    }
                    Key policyKey9 = Keys.SET_MEASURE_POLICY;
                    ComposerHelper.set(policyKey9, composer9, columnPolicy9);
                    Key localMapKey9 = Keys.SET_LOCAL_MAP;
                    ComposerHelper.set(localMapKey9, composer9, localMap9);
                    Integer hashValue9 = Integer.valueOf(hash9);
                    Key keyHashKey9 = Keys.SET_KEY_HASH;
                    ComposerHelper.set(keyHashKey9, composer9, hashValue9);
                    ComposerHelper.applyKeyHash(composer9);
                    Key modifierKey9 = Keys.SET_MODIFIER;
                    ComposerHelper.set(modifierKey9, composer9, materialized9);
                    Text.render(StringResources.localized("Delete server?", "删除服务器？", composer9), null, DialogKit.PRIMARY_TEXT, TextUnits.sp(30), FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 200064, 0, 131026);
                    ComposeHelpers.spacer(composer9, SizeModifiers.height(ModifierCompanion.INSTANCE, 10.0f));
                    // serverName is concatenated into both languages before localisation. A null
                    // capture appears as the text "null".
                    Text.render(StringResources.localized("Remove " + serverName + " and its stored credential from this device?", "从此设备删除 " + serverName + " 以及已保存的登录凭据？", composer9), null, DialogKit.SECONDARY_TEXT, TextUnits.sp(18), null, 0L, null, 0L, 0, false, 3, 0, null, null, composer9, 3456, 3072, 122866);
                    ComposeHelpers.spacer(composer9, SizeModifiers.height(ModifierCompanion.INSTANCE, 24.0f));
                    RowPolicy rowPolicy9 = RowLayouts.policy(new SpacedArrangement(12.0f, new LayoutSupport(1)), Keys.TOP, composer9, 6);
                    long rowKeyHash9 = composer9.compoundKeyHash;
                    int rowHash9 = (int) (rowKeyHash9 ^ (rowKeyHash9 >>> 32));
                    LocalsMap rowLocalMap9 = composer9.currentCompositionLocalMap();
                    Modifier rowMaterialized9 = ModifierMaterializer.materialize(composer9, ModifierCompanion.INSTANCE);
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode();
                    } else {
                        composer9.useNode();
                    }
                    ComposerHelper.set(policyKey9, composer9, rowPolicy9);
                    ComposerHelper.set(localMapKey9, composer9, rowLocalMap9);
                    NodeHelpers.setKeyHash(rowHash9, composer9, keyHashKey9, composer9);
                    ComposerHelper.set(modifierKey9, composer9, rowMaterialized9);
                    // The focus requester is attached to Cancel, not Delete. Requesting
                    // focusTarget2 lands on the non-destructive choice.
                    DialogKit.button(StringResources.localized("Cancel", "取消", composer9), FocusModifiers.focusRequester(ModifierCompanion.INSTANCE, focusTarget2), true, false, false, false, null, null, null, null, null, contentSlot11, composer9, 384, 0, 4088);
                    DialogKit.button(StringResources.localized("Delete", "删除", composer9), null, false, false, true, false, null, null, null, null, null, contentSlot12, composer9, 24576, 0, 4078);
                    composer9.end(true);
                    // Two ends: the first closes the button row and the second closes the dialog
                    // column.
                    composer9.end(true);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
