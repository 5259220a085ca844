/*
 * Runs one of ten small UI actions, chosen by the integer kind, on four untyped argument slots
 * that each branch casts to its own types. The actions are: forward to a host, reset a range state
 * and start a new job, pick a tab callback, close a collection or detail view with optional
 * logging, select a source, launch a file picker, export diagnostics, save them to downloads, and
 * toggle a source's enabled flag. Each branch writes its outcome into the objects or MutableStates
 * it was given and returns Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.unit.LayoutDirection;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * A parameterized callback.
 */
public final class ActionTask implements Action, ContentSlot {
    /**
     * Selects the branch in invoke(); 0 to 8 pick a case, and any other value falls to the default
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Arguments are kept by position, so callers must pass each kind's arguments in the order its
     * branch casts them; a wrong order shows up only as a ClassCastException when invoke runs.
     */
    public ActionTask(Object arg0, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.first = arg0;
        this.second = arg1;
        this.third = arg2;
        this.fourth = arg3;
    }

    @Override
    public final Object invoke() {
        Object snapshot;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object arg3 = this.fourth;
        Object arg2 = this.third;
        Object arg1 = this.second;
        Object arg0 = this.first;
        switch (kind) {
            // Case 0 hands the action, recompose scope and layout direction straight to the host.
            case 0:
                ((ComposeHost) arg0).perform((Action) arg1, (RecomposeScope) arg2, (LayoutDirection) arg3);
                return unit;

            case 1:
                RangeState state = (RangeState) arg1;
                Scope scope = (Scope) arg3;
                // Case 1 returns early only when both new bounds equal the stored ones; e.g.
                // stored 0.0/1.0 and new 0.0/2.0 falls through and starts a new job. arg0 must be
                // non-null because equals is called on it.
                if (arg0.equals(state.lower)) {
                    if (arg2.equals(state.upper)) {
                        return unit;
                    }
                }
                state.lower = (Float) arg0;
                Float f = (Float) arg2;
                state.upper = f;
                KeyMapper seriesOp = KeyMapper.identity;
                Float f2 = state.lower;
                // The job gets the newly stored lower bound, the new upper bound and the identity
                // mapper; any job already held in state.job is replaced.
                state.job = new RangeJob(scope, seriesOp, f2, f, null);
                state.loadingFlag.state.setValue(Boolean.TRUE);
                state.loading = false;
                state.ready = true;
                return unit;

            case 2:
                TabType tab = (TabType) arg0;
                SearchResult result = (SearchResult) arg1;
                CollectionCallback onSongs = (CollectionCallback) arg2;
                CollectionCallback onArtists = (CollectionCallback) arg3;
                // onSongs runs only when the SONGS tab is active and the result has songs; any
                // other tab, or SONGS with an empty list, runs onArtists.
                if (tab == TabType.SONGS && !result.songs.isEmpty()) {
                    CollectionCallback.run(onSongs);
                } else {
                    CollectionCallback.run(onArtists);
                }
                return unit;

            case 3:
                DiagnosticsLog diagnosticsLog = (DiagnosticsLog) arg0;
                CloseHandler closeHandler = (CloseHandler) arg1;
                CollectionState collectionState = (CollectionState) arg2;
                PlayerViewModel playerViewModel = (PlayerViewModel) arg3;
                // A null log skips only the record; closeCollection still runs.
                if (diagnosticsLog != null) {
                    DiagnosticsLog.record(diagnosticsLog, "UserAction", "BACK Collection->Library ".concat(closeHandler.describe(collectionState)), null, 12);
                }
                playerViewModel.closeCollection();
                return unit;
            case 4:

                DiagnosticsLog diagnosticsLog2 = (DiagnosticsLog) arg0;
                String str = (String) arg1;
                LibraryUiState libraryUiState = (LibraryUiState) arg2;
                PlayerViewModel playerViewModel2 = (PlayerViewModel) arg3;
                if (diagnosticsLog2 != null) {
                    if (str == null) {
                        str = "<none>";
                    }
                    DetailState detailState = libraryUiState.detail;
                    DiagnosticsLog.record(diagnosticsLog2, "UserAction", StringParts.join("BACK Detail->Collection trackKey=", str, " detail=", detailState != null ? detailState.getClass().getSimpleName() : libraryUiState.detailLoading ? "loading" : "error"), null, 12);
                }
                playerViewModel2.closeDetail();
                return unit;
            case 5:
                LxSource lxSource = (LxSource) arg0;
                DiagnosticsLog diagnosticsLog3 = (DiagnosticsLog) arg1;
                MutableState mutableState = (MutableState) arg2;
                MutableState mutableState2 = (MutableState) arg3;
                String str2 = lxSource.key;
                // The first state receives the raw key and the second the key with "lx:" in front,
                // e.g. key "abc" gives "abc" and "lx:abc".
                mutableState.setValue(str2);
                mutableState2.setValue("lx:".concat(str2));
                DiagnosticsLog.record(diagnosticsLog3, "Source", "LX selected name=".concat(lxSource.name), null, 12);
                return unit;
            case 6:

                MutableState permission = (MutableState) arg0;
                MutableState error = (MutableState) arg1;
                FilePicker filePicker = (FilePicker) arg2;
                Language language = (Language) arg3;
                // The picker is launched only when the Boolean in arg0 is false, and that value
                // must not be null. The error state is cleared first so a message from an earlier
                // attempt does not remain after a launch that succeeds.
                if (!((Boolean) permission.getValue()).booleanValue()) {
                    error.setValue(null);
                    try {
                        filePicker.launch(new String[]{"*/*"});
                        snapshot = unit;
                    } catch (Throwable e) {
                        snapshot = new Failure2(e);
                    }
                    // Any throwable from launch is wrapped in Failure2 above. It then becomes a
                    // localized message instead of escaping the action.
                    Throwable failure = ResultCompat.exceptionOrNull(snapshot);
                    if (failure != null) {
                        error.setValue(Messages.localize(language, "No compatible file picker is available on this device.", "此设备没有可用的系统文件选择器，可改用地址导入或把文件放到支持的 USB / 文件管理器。"));
                    }
                }
                return unit;
            case 7:

                DiagnosticsLog diagnosticsLog4 = (DiagnosticsLog) arg0;
                Language language2 = (Language) arg1;
                MutableState exportedFile = (MutableState) arg2;
                MutableState exportError = (MutableState) arg3;
                try {
                    snapshot = diagnosticsLog4.exportDiagnostics();
                } catch (Throwable e) {
                    snapshot = new Failure2(e);
                }
                // On success, the exported File is stored and a success text is written into
                // exportError, so that state carries success and failure messages alike.
                if (!(snapshot instanceof Failure2)) {
                    File file = (File) snapshot;
                    exportedFile.setValue(file);
                    exportError.setValue(Messages.localize(language2, HashUtils.join("Local backup created: ", file.getName()), "已创建本地备份：" + file.getName()));
                }
                // On failure, a null exception message becomes empty, so the text reads "Export
                // failed: " with nothing after it.
                Throwable failure2 = ResultCompat.exceptionOrNull(snapshot);
                if (failure2 != null) {
                    String message = failure2.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    String englishMessage = "Export failed: ".concat(message);
                    String message2 = failure2.getMessage();
                    if (message2 == null) {
                        message2 = "";
                    }
                    exportError.setValue(Messages.localize(language2, englishMessage, "导出失败：".concat(message2)));
                }
                return unit;
            case 8:

                DiagnosticsLog diagnosticsLog5 = (DiagnosticsLog) arg0;
                Context context = (Context) arg1;
                Language language3 = (Language) arg2;
                MutableState mutableState3 = (MutableState) arg3;
                try {
                    // Export and save run in one try, so a throw from either step ends in the
                    // failure branch.
                    snapshot = MusicSourceUtils.saveToDownloads(context, diagnosticsLog5.exportDiagnostics());
                } catch (Throwable e) {
                    snapshot = new Failure2(e);
                }
                // On success, the returned path string is shown; the same state also carries the
                // failure text below.
                if (!(snapshot instanceof Failure2)) {
                    String savedPath = (String) snapshot;
                    mutableState3.setValue(Messages.localize(language3, "Saved to ".concat(savedPath), "已保存到 ".concat(savedPath)));
                }
                Throwable failure3 = ResultCompat.exceptionOrNull(snapshot);
                if (failure3 != null) {
                    String message3 = failure3.getMessage();
                    if (message3 == null) {
                        message3 = "";
                    }
                    String englishMessage2 = "Save failed: ".concat(message3);
                    String message4 = failure3.getMessage();
                    if (message4 == null) {
                        message4 = "";
                    }
                    mutableState3.setValue(Messages.localize(language3, englishMessage2, "保存失败：".concat(message4)));
                }
                return unit;
            default:
                LxSourceImporter importer = (LxSourceImporter) arg0;
                DiagnosticsLog diagnosticsLog6 = (DiagnosticsLog) arg1;
                LxSource source = (LxSource) arg2;
                MutableState mutableState4 = (MutableState) arg3;
                // Default case: rebuilds the entry list, replacing each entry whose key matches
                // source.key with a copy whose enabled flag is inverted. Entries that do not match
                // are added unchanged.
                Iterable entryList = (List) mutableState4.getValue();
                ArrayList arrayList = new ArrayList(ListUtils2.copyOf(entryList));
                Iterator it = entryList.iterator();
                while (it.hasNext()) {
                    LxSource current = (LxSource) it.next();
                    // Matching is by key, so several entries sharing a key are all toggled.
                    if (current.key.equals(source.key)) {
                        current = LxSource.copy(current, null, !current.enabled, false, null, null, false, null, 4063);
                    }
                    arrayList.add(current);
                }
                // State is set twice: first to the toggled list, then to the list saveEntries
                // returns, which saveEntries reads back from that same state.
                mutableState4.setValue(arrayList);
                List savedEntries = importer.saveEntries((List) mutableState4.getValue());
                mutableState4.setValue(savedEntries);
                // The logged runtime value is the inverse of the passed source's flag, not a value
                // read from the saved list.
                DiagnosticsLog.record(diagnosticsLog6, "Source", "LX " + source.name + " runtime=" + !source.enabled, null, 12);
                return unit;
        }
    }
}
