/*
 * Compose content for a dialog that installs an LX script source from a URL, a file or a QR scan.
 * invoke draws the rounded container, a bilingual title and hint, and a URL field bound to
 * urlState. It then draws an optional status line from fileNameState, a group of four actions
 * (Import URL, Import File, Scan QR, Cancel), and a note on file limits. The importing state is
 * read by several actions, and while it is true the import and scan actions are disabled. The
 * action callbacks are remembered in the composer and rebuilt only when the inputs they capture
 * change.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImportSourceContent implements Function2 {
    /**
     * Current URL text. It is also read to decide whether Import URL is enabled.
     */
    public final MutableState3 urlState;
    /**
     * Status message shown under the URL field, where null hides the line. Both import actions
     * receive it.
     */
    public final MutableState3 fileNameState;
    /**
     * Attached to the Import URL entry through ModifierUtils.applyTo.
     */
    public final FocusRequester typography;
    /**
     * Its ordinal is compared across recompositions, so both import actions are rebuilt when it
     * changes.
     */
    public final Language importMode;
    public final CoroutineScope launcher;
    public final LxResolver focusManager;
    public final Consumer2 onUrlChanged;
    /**
     * Attached to the Import File entry through ModifierUtils.applyTo.
     */
    public final FocusRequester labelStyle;
    public final FileLauncher fileLauncher;
    /**
     * Click action for Cancel, passed straight through without being remembered.
     */
    public final ContentSlot onCancel;
    /**
     * While true, Import URL, Import File and Scan QR are disabled and the URL action shows the
     * in-progress label.
     */
    public final MutableState3 importing;
    /**
     * Captured only by the remembered Scan QR action.
     */
    public final MutableState3 scannerState;

    public ImportSourceContent(MutableState3 mutableState3, MutableState3 mutableState32, FocusRequester mutableState, Language appContext, CoroutineScope coroutineScope, LxResolver focusManager, Consumer2 consumer2, FocusRequester mutableState2, FileLauncher fileLauncher, ContentSlot contentSlot, MutableState3 mutableState33, MutableState3 mutableState34) {
        this.urlState = mutableState3;
        this.fileNameState = mutableState32;
        this.typography = mutableState;
        this.importMode = appContext;
        this.launcher = coroutineScope;
        this.focusManager = focusManager;
        this.onUrlChanged = consumer2;
        this.labelStyle = mutableState2;
        this.fileLauncher = fileLauncher;
        this.onCancel = contentSlot;
        this.importing = mutableState33;
        this.scannerState = mutableState34;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low two bits of the change flags decide whether the body runs. Otherwise skipContent
        // keeps the previous output.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Color2 builderParam = Color2.DEFAULT;
            Modifier background = AnimatableBase.background(
                ColorParser.fromLong(4279309080L),
                ModifierChain.then(
                    Constants.withAlpha(builderParam, 0.7f),
                    Shapes.rounded(28.0f)
                )
            );
            Modifier clipped = Closeables.clip(background, 30.0f);
            Layout resolvedLayout = LayoutFactory.measure(KeyMapper.DEFAULT, Keys.LayoutKey, composer, 0);
            long compositionKey = composer.compositionKey;
            // Folds the 64-bit composition key to an int by XORing its halves. For example, key
            // 0x100000002 gives 1 ^ 2 = 3.
            Integer contentHashCode = Integer.valueOf((int) (compositionKey ^ (compositionKey >>> 32)));
            Updater updater = Keys.SetLayout;
            Updater updater2 = Keys.SetColor;
            Updater updater3 = Keys.SetInt;
            Updater updater4 = Keys.SetRect;
            Brush currentBrush = composer.currentBrush();
            Modifier resolvedModifier = ModifierResolver.resolve(composer, clipped);
            // Opens the outer container node. It stays open until the final endGroup(true), after
            // all children have been emitted.
            composer.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // used.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            // The layout, brush, key hash and resolved modifier are written to the node in this
            // order, with endSetup between the key hash and the modifier.
            ComposerHelper.set(updater, composer, resolvedLayout);
            ComposerHelper.set(updater2, composer, currentBrush);
            ComposerHelper.set(updater3, composer, contentHashCode);
            ComposerHelper.endSetup(composer);
            ComposerHelper.set(updater4, composer, resolvedModifier);
            // Each text has an English and a Chinese form, and StringResources.get picks one using
            // the composer.
            Text.Text(StringResources.get("Manual LX Import", "手动导入 LX 音源", composer), null, Dialog.primaryTextColor, Dp.packInt(30), TextStyles.Default, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            Ints.spacer(composer, Constants.spacing(builderParam, 7.0f));
            Text.Text(StringResources.get("Paste a source URL, or import a local/USB .js or .zip file. Local files still pass restricted runtime validation before installation.", "可粘贴音源地址，也可从本地 / USB 导入 .js 或 .zip；本地文件仍会经过受限 Runtime 验证后才安装。", composer), null, Dialog.subtitleColor, Dp.packInt(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            Ints.spacer(composer, Constants.spacing(builderParam, 16.0f));
            String label = StringResources.get("LX JS source URL", "LX JS 音源地址", composer);
            String str = (String) this.urlState.getValue();
            Object onValueChange = composer.rememberedValue();
            // Created on first composition and reused afterwards, since it captures only urlState
            // and nothing else can change.
            if (onValueChange == Markers.EMPTY) {
                MutableState3 mutableState3 = this.urlState;
                onValueChange = new StateSetter(26, mutableState3);
                composer.updateRememberedValue(onValueChange);
            }
            TabContentKt.LabeledTextRow(
                label,
                str,
                (Consumer2) onValueChange,
                null,
                5,
                false,
                null,
                null,
                composer,
                24960,
                232
            );
            String urlText = (String) this.fileNameState.getValue();
            // Distinct group keys keep the composer's slots aligned whether or not the status line
            // is present.
            if (urlText == null) {
                composer.startReplaceableGroup(1962790871);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1962790872);
                Ints.spacer(composer, Constants.spacing(builderParam, 10.0f));
                // Success messages get a different color than errors
                long textColor = JvmStrings.startsWith(urlText, "OK", false) || StringUtils2.contains(urlText, "成功", false) || StringUtils2.contains(urlText, "导入 1", false) ? Dialog.barColor : Dialog.highlightColor;
                long textSize = Dp.packInt(14);
                Text.Text(urlText, null, textColor, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.endGroup(false);
            }
            Ints.spacer(composer, Constants.spacing(builderParam, 16.0f));
            // The action entries go in their own container node with spacing 10, built the same
            // way as the outer container.
            ItemSpacing layout = new ItemSpacing(10.0f, new Config(1));
            ListState resolvedState = ListFactory.create(layout, Keys.ListKey, composer, 6);
            long versionKey = composer.compositionKey;
            // The same key folding as the outer container uses.
            int keyHashCode = (int) (versionKey ^ (versionKey >>> 32));
            Updater listUpdater = Keys.SetLayout;
            Updater colorUpdater = Keys.SetColor;
            Updater intUpdater = Keys.SetInt;
            Updater journalUpdater = Keys.SetRect;
            Brush brush = composer.currentBrush();
            Modifier listModifier = ModifierResolver.resolve(composer, builderParam);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerHelper.set(listUpdater, composer, resolvedState);
            ComposerHelper.set(colorUpdater, composer, brush);
            CompositeKeys.setCompositeKeyHash(keyHashCode, composer, intUpdater, composer);
            ComposerHelper.set(journalUpdater, composer, listModifier);
            boolean isImporting = ((Boolean) this.importing.getValue()).booleanValue();
            Composer composer2 = composer;
            // Separate group keys for the two label states.
            if (isImporting) {
                composer2.startReplaceableGroup(697048409);
            } else {
                composer2.startReplaceableGroup(697049528);
            }
            String localizedImportText = StringResources.get(isImporting ? "Importing…" : "Import URL", isImporting ? "正在导入…" : "导入地址", composer2);
            composer2.endGroup(false);
            Modifier modifier2 = ModifierUtils.applyTo(builderParam, this.typography);
            // Enabled only when no import is running and the URL is not blank. For example, a URL
            // of "  " keeps the button disabled.
            boolean urlImportEnabled = !((Boolean) this.importing.getValue()).booleanValue() && !StringUtils2.isBlank((String) this.urlState.getValue());
            // The changed checks are joined with | rather than ||, so every check runs and records
            // its input on every pass. Any single change forces a new runner.
            boolean remembered = composer2.changedInt(this.importMode.ordinal());
            boolean remembered2 = remembered | composer2.changedInstance(this.launcher);
            boolean remembered3 = remembered2 | composer2.changedInstance(this.focusManager);
            boolean remembered4 = remembered3 | composer2.changed(this.onUrlChanged);
            Object mode = composer2.rememberedValue();
            // Built on first composition, or again when the mode, scope, focus handler or URL
            // callback has changed.
            if (remembered4 || mode == Markers.EMPTY) {
                UiActionRunner next = new UiActionRunner(this.importMode, this.launcher, this.onUrlChanged, this.focusManager, this.importing, this.fileNameState, this.urlState);
                composer2.updateRememberedValue(next);
                mode = next;
            }
            Dialog.drawTag(localizedImportText, modifier2, true, urlImportEnabled, false, false, null, null, null, null, null, (ContentSlot) mode, composer2, 384, 0, 4080);
            String fileItemText = StringResources.get("Import File", "从文件导入", composer2);
            Modifier fileModifier = ModifierUtils.applyTo(builderParam, this.labelStyle);
            boolean fileEnabled = !((Boolean) this.importing.getValue()).booleanValue();
            boolean fileChanged = composer2.changedInstance(this.fileLauncher) | composer2.changedInt(this.importMode.ordinal());
            Object fileAction = composer2.rememberedValue();
            // Rebuilt when the file launcher or the mode changes, so the action never keeps a
            // stale launcher.
            if (fileChanged || fileAction == Markers.EMPTY) {
                ActionTask next = new ActionTask(this.importing, this.fileNameState, this.fileLauncher, this.importMode, 6);
                composer2.updateRememberedValue(next);
                fileAction = next;
            }
            Dialog.drawTag(fileItemText, fileModifier, false, fileEnabled, false, false, null, null, null, null, null, (ContentSlot) fileAction, composer2, 0, 0, 4084);
            String scanItemText = StringResources.get("Scan QR", "扫码填写", composer2);
            boolean scanEnabled = !((Boolean) this.importing.getValue()).booleanValue();
            Object scanIcon = composer2.rememberedValue();
            // Captures only scannerState, so it is built once and kept.
            if (scanIcon == Markers.EMPTY) {
                ScanAction scanAction = new ScanAction(12, this.scannerState);
                composer2.updateRememberedValue(scanAction);
                scanIcon = scanAction;
            }
            Dialog.drawTag(scanItemText, null, false, scanEnabled, false, false, null, null, null, null, null, (ContentSlot) scanIcon, composer2, 0, 384, 4086);
            Dialog.drawTag(StringResources.get("Cancel", "取消", composer2), null, false, false, false, false, null, null, null, null, null, this.onCancel, composer2, 0, 0, 4094);
            // Closes the action container node.
            composer2.endGroup(true);
            Ints.spacer(composer2, Constants.spacing(builderParam, 10.0f));
            Text.Text(StringResources.get("File limits: .js ≤ 2 MB; .zip ≤ 10 MB; up to 16 JS sources per ZIP. ZIP paths are validated and scripts are copied into private app storage.", "文件限制：.js ≤ 2 MB；.zip ≤ 10 MB；每个 ZIP 最多 16 个 JS。ZIP 路径会校验，安装后脚本复制到 App 私有存储。", composer2), null, Dialog.subtitleColor, Dp.packInt(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 131058);
            // Closes the outer container node opened at the start of the body.
            composer.endGroup(true);
        } else {
            // Inputs are unchanged, so the previous output is kept without running the body.
            composer.skipContent();
        }
        return Unit.INSTANCE;
    }

}
