/*
 * Starts the application's diagnostics and supplies its lazily built services and its image
 * loader. Each LazyHolder field defers building its object until the first getValue, so getStore,
 * getLogger and activities reading settings share one instance per process. onCreate logs the exit
 * reasons of earlier processes, a session start line and a memory snapshot, then installs a crash
 * handler. onLowMemory and onTrimMemory log and then launch a TrimBlock on the trim controller's
 * scope. newImageLoader configures the image loader with a registered fetcher and lazily built
 * memory and disk caches.
 */
package com.brirovik.music.tv;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import unnamed.ArrayUtils;
import unnamed.BaseKeys;
import unnamed.BuilderFactory;
import unnamed.CachedSession;
import unnamed.ContextFactory;
import unnamed.CoroutineUtils;
import unnamed.CrashReporter;
import unnamed.DefaultFetchers;
import unnamed.DiagnosticsLog;
import unnamed.EmptyLists;
import unnamed.ExitInfoCompat;
import unnamed.Failure2;
import unnamed.ImageKey;
import unnamed.ImageLoaderBuilder;
import unnamed.ImageLoaderProvider;
import unnamed.InitFactory;
import unnamed.Keys;
import unnamed.LazyHolder;
import unnamed.ListUtils;
import unnamed.LxSourceImporter;
import unnamed.OptionMapBuilder;
import unnamed.PlaybackSession;
import unnamed.ResourceProvider;
import unnamed.ScopeFactory;
import unnamed.SortComparator;
import unnamed.StringUtils;
import unnamed.TextFormat;
import unnamed.TrimBlock;

public final class BrirovikApplication extends Application implements ImageLoaderProvider {
    public final LazyHolder settings;
    public final LazyHolder store;
    public final LazyHolder logger;
    public final LazyHolder networkHolder;
    public final LazyHolder prefsHolder;
    public final LazyHolder firstHolder;
    public final LazyHolder scopeHolder;
    public final LazyHolder cacheHolder;
    public final LazyHolder imageHolder;
    public final LazyHolder workerHolder;
    public final LazyHolder trimController;
    /**
     * Shared playback session, created by the first MainActivity.onCreate that finds it null and
     * reused by later activity instances.
     */
    public PlaybackSession playback;

    public BrirovikApplication() {
        // The holders are only created here; no factory runs until its holder's getValue is first
        // called.
        this.firstHolder = new LazyHolder(new InitFactory(this, 1));
        this.networkHolder = new LazyHolder(new InitFactory(this, 4));
        this.logger = new LazyHolder(new InitFactory(this, 5));
        this.settings = new LazyHolder(new InitFactory(this, 6));
        this.store = new LazyHolder(new InitFactory(this, 7));
        this.cacheHolder = new LazyHolder(new InitFactory(this, 8));
        this.prefsHolder = new LazyHolder(new InitFactory(this, 9));
        this.imageHolder = new LazyHolder(new InitFactory(this, 10));
        this.scopeHolder = new LazyHolder(new ScopeFactory(3));
        this.trimController = new LazyHolder(new InitFactory(this, 2));
        this.workerHolder = new LazyHolder(new InitFactory(this, 3));
    }

    public final ResourceProvider getStore() {
        return (ResourceProvider) this.store.getValue();
    }

    public final DiagnosticsLog getLogger() {
        return (DiagnosticsLog) this.logger.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DiagnosticsLog d = getLogger();
        // Short id used in the session start line and handed to the crash reporter, made by
        // truncating a random UUID to 8 characters.
        String sessionId = StringUtils.truncate(UUID.randomUUID().toString(), 8);
        SharedPreferences prefs = d.prefs;
        Context context = d.context;
        // Log exits of earlier processes that happened after the last recorded one
        if (Build.VERSION.SDK_INT >= 30) {
            ActivityManager activityManager = context.getSystemService(ActivityManager.class);
            if (activityManager != null) {
                // Timestamp of the newest exit already logged. It is 0 on the first run, so every
                // exit the system returns is logged then.
                long lastExit = prefs.getLong("last_exit_timestamp", 0L);
                Object result;
                try {
                    result = ExitInfoCompat.getExitReasons(activityManager, context.getPackageName());
                } catch (Throwable e) {
                    // A failed lookup is stored as Failure2 and treated as an empty list, so
                    // startup continues without exit logs.
                    result = new Failure2(e);
                }
                Iterator iterator = ListUtils.sortedWith((List) (result instanceof Failure2 ? EmptyLists.EMPTY : result), new SortComparator(9)).iterator();
                long newestExit = lastExit;
                while (iterator.hasNext()) {
                    ApplicationExitInfo info = (ApplicationExitInfo) iterator.next();
                    // Only exits newer than the stored mark are logged. With a mark of 1000 and
                    // exits at 900, 1200 and 1500, the last two are logged and 1500 becomes the
                    // new mark.
                    if (info.getTimestamp() > lastExit) {
                        newestExit = Math.max(newestExit, info.getTimestamp());
                        String reasonName;
                        switch (info.getReason()) {
                            case 2:
                                reasonName = "SIGNALED";
                                break;
                            case 3:
                                reasonName = "LOW_MEMORY";
                                break;
                            case 4:
                                reasonName = "CRASH";
                                break;
                            case 5:
                                reasonName = "CRASH_NATIVE";
                                break;
                            case 6:
                                reasonName = "ANR";
                                break;
                            case 9:
                                reasonName = "EXCESSIVE_RESOURCE";
                                break;
                            case 10:
                                reasonName = "USER_REQUESTED";
                                break;
                            default:
                                // Reason codes not named above are logged by number, for example
                                // "reason-7".
                                reasonName = BuilderFactory.concat("reason-", info.getReason());
                                break;
                        }
                        int status = info.getStatus();
                        int importance = info.getImportance();
                        long pss = info.getPss();
                        long rss = info.getRss();
                        long timestamp = info.getTimestamp();
                        String description = info.getDescription();
                        if (description == null) {
                            description = "";
                        }
                        // Null descriptions become empty and long ones are cut at 240 characters,
                        // which keeps each log line bounded.
                        String shortDescription = StringUtils.truncate(description, 240);
                        // Crashes, native crashes, ANRs, low-memory kills and signals are logged
                        // at ERROR; all other reasons are logged at INFO.
                        DiagnosticsLog.log(d, "Exit",
                                BuilderFactory.concatBuilder(status, "previous-process reason=", reasonName, " status=", " importance=")
                                .append(importance).append(" pssKb=").append(pss).append(" rssKb=").append(rss)
                                .append(" timestamp=").append(timestamp).append(" description=").append(shortDescription).toString(),
                                ArrayUtils.setOf(new String[]{"CRASH", "CRASH_NATIVE", "ANR", "LOW_MEMORY", "SIGNALED"})
                                .contains(reasonName) ? "ERROR" : "INFO", 8);
                    }
                }
                // The mark is written only when it has advanced, so a launch with no new exits
                // leaves the preference unchanged.
                if (newestExit > lastExit) {
                    prefs.edit().putLong("last_exit_timestamp", newestExit).apply();
                }
            }
        }
        // Written after the exit history, so a log reader sees earlier exits before this session's
        // start line.
        DiagnosticsLog.log(d, "Lifecycle", "APP_SESSION start id=" + sessionId + " pid=" + android.os.Process.myPid() + " version=0.1.0-r3.7-pb2.3.7-prebuild-p1-fixes-perf", null, 12);
        d.logMemorySnapshot("startup");
        final Thread.UncaughtExceptionHandler firstHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The reporter is given the handler that was the default before it, along with the logger
        // and the session id.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(this, firstHandler, d, sessionId));
    }

    @Override
    public void onLowMemory() {
        DiagnosticsLog.log(getLogger(), "Lifecycle", BuilderFactory.concat("onLowMemory pid=", android.os.Process.myPid()), "WARN", 8);
        getLogger().logMemorySnapshot("onLowMemory");
        // onLowMemory launches the trim with the argument 0, the same value onTrimMemory passes
        // for level 80 and above.
        LxSourceImporter importer = (LxSourceImporter) this.trimController.getValue();
        CoroutineUtils.launch(importer.scope, null, new TrimBlock(importer, 0, null), 3);
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        // The last argument is true only for levels below 10, where no snapshot or trim follows.
        getLogger().log("Lifecycle", TextFormat.format(level, android.os.Process.myPid(), "onTrimMemory level=", " pid="), "WARN", level < 10);
        if (level >= 10) {
            getLogger().logMemorySnapshot("trim-" + level);
            LxSourceImporter importer = (LxSourceImporter) this.trimController.getValue();
            // Levels from 10 (TRIM_MEMORY_RUNNING_LOW) up to just below 80 pass 1, and 80
            // (TRIM_MEMORY_COMPLETE) or higher pass 0. For example, level 15 passes 1, and level 5
            // is only logged.
            CoroutineUtils.launch(importer.scope, null, new TrimBlock(importer, level >= 80 ? 0 : 1, null), 3);
        }
        super.onTrimMemory(level);
    }

    @Override
    public CachedSession newImageLoader(Context context) {
        ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
        ImageKey baseKey = BaseKeys.KEY;
        ImageKey key = Keys.KEY;
        OptionMapBuilder registry = (OptionMapBuilder) builder.registry;
        // A fetcher is registered under Keys.KEY in the builder's option registry before build.
        registry.values.put(Keys.KEY, DefaultFetchers.INSTANCE);
        // The memory and disk caches are given as lazy holders, so each is created only when the
        // built loader first asks for it.
        builder.memoryCache = new LazyHolder(new ContextFactory(0, context));
        builder.diskCache = new LazyHolder(new ContextFactory(1, context));
        return builder.build();
    }
}
