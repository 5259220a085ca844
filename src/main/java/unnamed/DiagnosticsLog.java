/*
 * Keeps a list of redacted diagnostic entries in memory, mirrored to an append-only log file in
 * app storage and published through entriesFlow. The constructor restores the file's last 1500
 * lines and resumes the UserAction sequence counter from them. The four-argument log is the single
 * entry path: it redacts, prefixes and truncates each message, stores it under lock, caps memory
 * at 3000 entries and trims the file at 1.5 MB; the other log methods and the crash and memory
 * helpers all end in it. exportDiagnostics writes a redacted report of the current entries plus
 * the last crash file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Debug;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.TransformingSequence;
import kotlin.text.Charsets;
import kotlin.text.Regex;

public final class DiagnosticsLog {
    /**
     * Application context, so the log holds no reference to a shorter-lived context.
     */
    public final Context context;
    /**
     * Private 'diagnostics' preferences; this class reads only the 'verbose' flag from them.
     */
    public final SharedPreferences prefs;
    /** The same preferences under the panel's name for them. */
    public final SharedPreferences preferences;
    /**
     * Guards entries, sequence and the file writes done in the constructor, log and
     * exportDiagnostics.
     */
    public final Object lock;
    /**
     * In-memory entries, oldest first; the constructor loads at most 1500 and log keeps at most
     * 3000.
     */
    public final DiagnosticQueue entries;
    /**
     * Starts as an empty list and is given the current entries list after each restore or log.
     */
    public final LockRequest entriesFlow;
    /**
     * Read-only view of entriesFlow for observers.
     */
    public final SleepTimer stateFlow;
    /**
     * Counter behind the 'seq=' prefix of UserAction messages; stays 0 when no file exists or
     * nothing is derived from it.
     */
    public long sequence;

    public DiagnosticsLog(Context context) throws IOException {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("diagnostics", Context.MODE_PRIVATE);
        this.preferences = this.prefs;
        this.lock = new Object();
        this.entries = new DiagnosticQueue();
        this.entriesFlow = Token.create(EmptyList.INSTANCE);
        this.stateFlow = JsonUtils.asReadOnly(this.entriesFlow);
        synchronized (this.lock) {
            File file = this.logFile();
            if (file.exists()) {
                // Only the last 1500 lines are read, the same count log trims the file to.
                for (Object item : ListUtils.takeLast(1500, FileUtils.readLines(file))) {
                    String line = (String) item;
                    List parts = StringUtils.split(line, new char[]{'|'}, 4, 2);
                    // Lines that do not yield exactly four parts, or whose first part is not a
                    // number, are skipped.
                    if (parts.size() == 4) {
                        Long ts = StringNumbers.toLongOrNull((String) parts.get(0));
                        if (ts == null) continue;
                        // Stored messages are redacted again on load.
                        this.entries.addLast(new DiagnosticEntry(ts, (String) parts.get(1), (String) parts.get(2), DiagnosticsLog.redact((String) parts.get(3))));
                    }
                }
                // Resume the sequence counter from the largest value derived from the restored entries
                ListSequence entrySequence = ListUtils.asSequence(this.entries);
                FilteringSequence selected = new FilteringSequence(entrySequence, true, new SelectorLambda(29));
                TransformingSequence mapped = new TransformingSequence(selected, new DiagnosticsLambda(0, (byte) 0));
                FilteringSequence filtered = new FilteringSequence(mapped, false, new PredicateLambda(23));
                FilteringSequenceIterator values = new FilteringSequenceIterator(filtered);
                Comparable max;
                // With nothing to compare, max stays null and the counter starts from 0.
                if (!values.hasNext()) {
                    max = null;
                } else {
                    max = (Comparable) values.next();
                    while (values.hasNext()) {
                        Comparable candidate = (Comparable) values.next();
                        // Only a strictly larger candidate replaces max, so among equal values the
                        // first is kept.
                        if (max.compareTo(candidate) < 0) {
                            max = candidate;
                        }
                    }
                }
                Long lastSeq = (Long) max;
                this.sequence = lastSeq != null ? lastSeq.longValue() : 0L;
                // The flow is only updated here when a file existed; otherwise it keeps its empty
                // list.
                this.entriesFlow.updateState(null, ListUtils.toList(this.entries));
            }
        }
    }

    /**
     * Bit 4 of n forces the level to INFO and bit 8 makes the entry log even without verbose; e.g.
     * n=8 logs at the given level always, n=4 logs at INFO only when verbose is on.
     */
    public static void log(DiagnosticsLog o, String tag, String message, String level, int n) {
        o.log(tag, message, !((n & 4) == 0) ? "INFO" : level, (n & 8) == 0);
    }

    /** The same call under its compiled defaults name (log with the default arguments' mask). */
    public static void log$default(DiagnosticsLog o, String tag, String message, String level, int n) {
        log(o, tag, message, level, n);
    }

    /** The same call under the name ActionTask's bodies give it. */
    public static void record(DiagnosticsLog o, String tag, String message, String level, int n) {
        log(o, tag, message, level, n);
    }

    // Masks URLs, auth headers, secret values and bearer tokens.
    public static String redact(String raw) {
        // URLs are masked first, so tokens inside them are gone before the key=value pass; e.g.
        // 'password=abc' ends as 'password=<redacted>'.
        String out = urlPattern.replace(raw, "<url-redacted>");
        out = headerPattern.replace(out, "$1: <redacted>");
        out = secretPattern.replace(out, "$1=<redacted>");
        return bearerPattern.replace(out, "Bearer <redacted>");
    }

    /**
     * Appends one 'time|category|level|message' line in UTF-8, with newlines in the message turned
     * into spaces so each entry stays on one line for the constructor's parser. Any error is
     * ignored.
     */
    public final void appendToFile(DiagnosticEntry entry) {
        try {
            File file = this.logFile();
            String line = entry.timeEpochMs + "|" + entry.category + "|" + entry.level + "|" + entry.message.replace('\n', ' ') + "\n";
            Charset charset = Charsets.UTF_8;
            // true opens the file for appending.
            FileOutputStream fos = new FileOutputStream(file, true);
            try {
                FileUtils.write(fos, line, charset);
            } catch (Throwable throwable) {
                // On a write error the stream is closed and the error falls through to the outer
                // catch.
                CloseUtils.closeFinally(fos, throwable);
                throw throwable;
            }
            fos.close();
        } catch (Throwable ignored) {
        }
    }

    public final File lastCrashFile() {
        return new File(this.context.getFilesDir(), "brirovik-last-crash.txt");
    }

    /**
     * Builds a text report under the lock: a header with version, SDK, ABIs and the verbose flag,
     * each entry formatted and redacted, then the last crash text if that file exists. It writes
     * the report to a new timestamped file in diagnostics_exports and returns it; write errors
     * propagate.
     */
    public final File exportDiagnostics() throws IOException {
        File file;
        synchronized (this.lock) {
            File dir = new File(this.context.getFilesDir(), "diagnostics_exports");
            dir.mkdirs();
            // Locale.US keeps the timestamp digits ASCII whatever the device locale.
            String ts = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
            file = new File(dir, "brirovik-diagnostics-" + ts + ".txt");
            StringBuilder sb = new StringBuilder();
            sb.append("\u5495\u565c\u97f3\u4e50 TV diagnostics");
            sb.append('\n');
            sb.append("version=0.1.0-r3.7-pb2.3.7-prebuild-p1-fixes-perf");
            sb.append('\n');
            sb.append("sdk=" + Build.VERSION.SDK_INT + " abi=" + ArrayUtils.joinToString(63, Build.SUPPORTED_ABIS));
            sb.append('\n');
            sb.append("verbose=" + this.prefs.getBoolean("verbose", false));
            sb.append('\n');
            sb.append('\n');
            for (Object entry : this.entries) {
                sb.append(DiagnosticsLog.redact(LambdaUtil.formatEntry((DiagnosticEntry) entry)));
                sb.append('\n');
            }
            if (this.lastCrashFile().exists()) {
                sb.append('\n');
                sb.append("===== LAST UNCAUGHT CRASH =====");
                sb.append('\n');
                // Crash text is cut to 24000 characters and then redacted.
                sb.append(DiagnosticsLog.redact(StringUtils.truncate(FileUtils.readText(this.lastCrashFile()), 24_000)));
                sb.append('\n');
            }
            FileUtils.writeText(file, sb.toString());
        }
        return file;
    }

    /** Logs at INFO, always (not only when verbose). */
    public final void log(String tag, String message) {
        this.log(tag, message, "INFO", false);
    }

    /** Logs at the given level, always (not only when verbose). */
    public final void log(String tag, String message, String level) {
        this.log(tag, message, level, false);
    }

    /**
     * Adds one entry. When bl is true the call is dropped unless the 'verbose' preference is on;
     * otherwise the entry is always kept.
     */
    public final void log(String tag, String message, String level, boolean bl) {
        if (bl && !this.prefs.getBoolean("verbose", false)) return;
        // Redaction runs before the lock is taken, so other threads are not held up by it.
        String safeMessage = DiagnosticsLog.redact(message);
        synchronized (this.lock) {
            // Only UserAction tags, in any case, get a 'seq=N ' prefix; the counter is incremented
            // first, so at 41 the message reads 'seq=42 ...'.
            String decorated = tag.equalsIgnoreCase("UserAction")
                    ? "seq=" + ++this.sequence + " " + safeMessage
                    : safeMessage;
            // Tag, level and message are cut to 24, 12 and 900 characters; the seq prefix counts
            // toward the 900.
            DiagnosticEntry entry = new DiagnosticEntry(System.currentTimeMillis(), StringUtils.truncate(tag, 24), StringUtils.truncate(level, 12), StringUtils.truncate(decorated, 900));
            this.entries.addLast(entry);
            // Drops the oldest entries until at most 3000 remain.
            while (this.entries.size > 3_000) {
                this.entries.removeFirst();
            }
            this.entriesFlow.updateState(null, ListUtils.toList(this.entries));
            // The file is written inside the lock, so its lines keep the same order as entries.
            this.appendToFile(entry);
            File file = this.logFile();
            // At 1,500,000 bytes or more the file is rewritten with only its last 1500 lines;
            // errors during that rewrite are ignored.
            if (file.length() >= 1_500_000L) {
                try {
                    FileUtils.writeText(file, ListUtils.joinToString$default(ListUtils.takeLast(1500, FileUtils.readLines(file)), "\n", null, "\n", null, 58));
                } catch (Throwable ignored) {
                }
            }
            return;
        }
    }

    /**
     * Fixed log file in the app's files directory; restored by the constructor, appended and
     * trimmed by log.
     */
    public final File logFile() {
        return new File(this.context.getFilesDir(), "brirovik-diagnostics.log");
    }

    /**
     * Logs used and max Java heap and allocated native heap in whole MB, plus the process id, at
     * WARN; mask 8 logs it even without verbose. Integer division floors, e.g. 5,767,168 bytes
     * gives 5.
     */
    public final void logMemorySnapshot(String reason) {
        Runtime runtime = Runtime.getRuntime();
        long usedMb = (runtime.totalMemory() - runtime.freeMemory()) / 1024L / 1024L;
        long maxMb = runtime.maxMemory() / 1024L / 1024L;
        long nativeMb = Debug.getNativeHeapAllocatedSize() / 1024L / 1024L;
        String msg = "snapshot reason=" + StringUtils.truncate(reason, 80)
                + " javaUsedMb=" + usedMb
                + " javaMaxMb=" + maxMb
                + " nativeMb=" + nativeMb
                + " pid=" + android.os.Process.myPid();
        DiagnosticsLog.log(this, "Memory", msg, "WARN", 8);
    }

    /**
     * Writes a redacted multi-line report to the last-crash file, then logs a one-line summary
     * under the Crash tag at ERROR, even without verbose.
     */
    public final void logCrash(String source, Thread thread, Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        pw.flush();
        // The stack text is capped at 24000 characters for both the file and the summary.
        String stack = StringUtils.truncate(sw.toString(), 24_000);
        // A failure writing the crash file is ignored, so the summary is still logged.
        try {
            File file = this.lastCrashFile();
            StringBuilder report = new StringBuilder();
            report.append("session=".concat(source)).append('\n');
            report.append("pid=" + android.os.Process.myPid() + " thread=" + thread.getName()).append('\n');
            report.append("type=".concat(throwable.getClass().getName())).append('\n');
            String msg = throwable.getMessage();
            // A null exception message is written as empty text.
            report.append("message=".concat(msg != null ? msg : "")).append('\n');
            report.append(stack).append('\n');
            FileUtils.writeText(file, DiagnosticsLog.redact(report.toString()));
        } catch (Throwable ignored){
            
        }
        StringBuilder line = new StringBuilder();
        line.append("UNCAUGHT session=").append(source);
        line.append(" thread=").append(StringUtils.truncate(thread.getName(), 80));
        line.append(" type=").append(StringUtils.truncate(throwable.getClass().getName(), 120));
        String msg2 = throwable.getMessage();
        line.append(" message=").append(StringUtils.truncate(msg2 != null ? msg2 : "", 260));
        // The summary flattens the stack onto one line and keeps up to 520 characters of it.
        String flatStack = StringUtils.truncate(stack.replace('\n', ' '), 520);
        line.append(" stack=").append(flatStack);
        DiagnosticsLog.log(this, "Crash", line.toString(), "ERROR", 8);
    }

    /**
     * Matches http and https URLs up to whitespace, an angle bracket or a quote.
     */
    public static final Regex urlPattern = new Regex("(?i)https?://[^\\s<>\\\"']+");
    /**
     * Case-insensitive and per line: after one of these header names and a colon or equals sign,
     * the rest of the line is masked.
     */
    public static final Regex headerPattern = new Regex("(?im)\\b(authorization|proxy-authorization|cookie|set-cookie)\\s*[:=][^\\r\\n]*");
    /**
     * Masks the value after any listed key, including the single letters t and s; a quoted value
     * runs to its closing quote, otherwise to &, whitespace, a comma or semicolon, so
     * 'a=1&token=x' becomes 'a=1&token=<redacted>'.
     */
    public static final Regex secretPattern = new Regex("(?i)\\b(token|access_token|password|passwd|pass|authorization|credential|secret|api_key|apikey|salt|t|s)[\"']?\\s*[=:]\\s*(?:\"[^\"]*\"|'[^']*'|[^&\\s,;]+)");
    /**
     * Matches Bearer followed by a token of letters, digits and ._~+/- with any trailing '='
     * padding.
     */
    public static final Regex bearerPattern = new Regex("(?i)Bearer\\s+[A-Za-z0-9._~+/-]+=*");
    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
}
