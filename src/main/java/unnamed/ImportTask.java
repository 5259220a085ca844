/*
 * Runs one of three coroutine bodies, picked by stage. Stage 0 starts two child jobs in the
 * caller's scope. Stage 1 files a browse result's songs and albums under their source in two maps.
 * Any other stage imports an uploaded LX file and returns the parse outcome wrapped in
 * ResultCompat. invoke builds a fresh copy through create and runs invokeSuspend on it, so the
 * constructor-held arguments are reused on each call while each run gets the scope and
 * continuation passed in.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImportTask extends SuspendLambda implements SuspendFunction2 {
    /**
     * Selects the body in create and invokeSuspend. It is 1 for the map-filling constructor and
     * the passed value otherwise; any value other than 0 and 1 takes the import path.
     */
    public final int stage;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For stages 0 and 2 it holds the CoroutineScope given to create. For stage 1 it holds the
     * songs map instead, so stage 1 never keeps the scope.
     */
    public Object scope;

    /**
     * Stage-1 constructor: the songs map goes into scope, and first to third take the source, the
     * browse result and the albums map.
     */
    public ImportTask(LinkedHashMap songsBySource, MusicSource musicSource, BrowseResult browseResult, LinkedHashMap albumsBySource, Continuation continuation) {
        super(2, continuation);
        this.stage = 1;
        this.scope = songsBySource;
        this.first = musicSource;
        this.second = browseResult;
        this.third = albumsBySource;
    }

    public ImportTask(Object arg1, Object arg2, Object arg3, Continuation continuation, int arg5) {
        super(2, continuation);
        this.stage = arg5;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int stage = this.stage;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) arg1;
        Continuation continuation = (Continuation) arg2;
        // Stages 0 and 1 discard what the body returns and answer Unit; only the import stage
        // returns its ResultCompat to the caller.
        switch (stage) {
            case 0:
                ((ImportTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ImportTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default: return ((ImportTask) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object arg2) {
        int stage = this.stage;
        ImportTask importTask;
        switch (stage) {
            case 0:
                importTask = new ImportTask((FlowSource) this.first, (PlaybackListener) this.second, (TextLayoutState) this.third, continuation, 0);
                importTask.scope = arg2;
                return importTask;
            case 1:
                // The stage-1 copy is rebuilt from the stored maps and ignores arg2, because its
                // body needs no scope.
                importTask = new ImportTask((LinkedHashMap) this.scope, (MusicSource) this.first, (BrowseResult) this.second, (LinkedHashMap) this.third, continuation);
                return importTask;
            default:
                importTask = new ImportTask((LxSourceImporter) this.first, (String) this.second, (byte[]) this.third, continuation, 2);
                importTask.scope = arg2;
                return importTask;
        }
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        List list;
        int stage = this.stage;
        Unit unit = Unit.INSTANCE;
        switch (stage) {
            case 0:
                ResultUtils.throwOnFailure(arg1);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                FlowSource flowSource = (FlowSource) this.first;
                CoroutineUtils.launch(coroutineScope, null, new BackgroundTaskLauncher(flowSource, (PlaybackListener) this.second, null, 0), 1);
                CoroutineUtils.launch(coroutineScope, null, new SaveLyricsCoroutine(flowSource, (TextLayoutState) this.third, null, 10), 1);
                return unit;
            case 1:
                ResultUtils.throwOnFailure(arg1);
                Map map = (LinkedHashMap) this.scope;
                MusicSource musicSource = (MusicSource) this.first;
                BrowseResult browseResult = (BrowseResult) this.second;
                // A null result or a null list still leaves an entry, with the source mapped to
                // the shared empty list. After this body runs, both maps therefore hold the
                // source.
                if (browseResult != null) {
                    list = browseResult.songs;
                } else {
                    list = null;
                }
                List list2 = EmptyLists.EMPTY;
                if (list == null) {
                    list = list2;
                }
                map.put(musicSource, list);
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.third;
                List albums = null;
                if (browseResult != null) {
                    albums = browseResult.albums;
                }
                if (albums == null) {
                    albums = list2;
                }
                linkedHashMap.put(musicSource, albums);
                return unit;
            default:
                CoroutineScope importScope = (CoroutineScope) this.scope;
                ResultUtils.throwOnFailure(arg1);
                LxSourceImporter lxSourceImporter = (LxSourceImporter) this.first;
                AppLogger logger = lxSourceImporter.logger;
                String str = (String) this.second;
                byte[] bytes = (byte[]) this.third;
                // The file name is cut to 96 characters in the log line, while the byte count is
                // logged in full.
                logger.log("Source", "INFO", "LX_FILE_IMPORT start transport=lan file=" + StringUtils.truncate(str, 96) + " bytes=" + bytes.length);
                Object outcome;
                try {
                    // The size limit is checked before parsing: 10,000,000 bytes is accepted,
                    // while 10,000,001 throws and ends up as the failure outcome below.
                    if (bytes.length > 10000000) {
                        throw new IllegalArgumentException("Uploaded LX file is too large.");
                    }
                    // A blank name falls back to "lx-source", and the transport is always passed
                    // as "lan".
                    LxSourceParseResult result = lxSourceImporter.parseImportedFile(StringUtils.isBlank(str) ? "lx-source" : str, "lan", bytes);
                    outcome = result;
                } catch (Throwable th) {
                    Failure failure = new Failure(th);
                    outcome = failure;
                }
                Throwable exceptionOrNull = ResultCompat.exceptionOrNull(outcome);
                if (exceptionOrNull != null) {
                    String message = exceptionOrNull.getMessage();
                    // A null message is logged as empty text, and longer messages are cut to 700
                    // characters. Both branches return the same wrapped outcome; only the logging
                    // differs.
                    logger.log("Source", "ERROR", "LX_FILE_IMPORT failed transport=lan reason=" + StringUtils.truncate(message == null ? "" : message, 700));
                    return new ResultCompat(outcome);
                } else {
                    return new ResultCompat(outcome);
                }
        }
    }
}
