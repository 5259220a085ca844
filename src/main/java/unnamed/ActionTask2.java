/*
 * Runs one of several user-triggered actions, chosen by classId when invoke() is called: leaving
 * the now-playing screen, exiting while keeping background playback, refreshing a saveable filter
 * holder, clearing caches, running a health check, saving a custom mirror, testing download
 * routes, or deleting an imported source. Each constructor stores its arguments in six untyped
 * slots, and invoke() casts those slots back per case, so a value must sit in the slot its case
 * reads. Ids 1, 3, 6, 7 and 8 have dedicated constructors, and the other ids come through the two
 * generic ones. Any id without its own case, including 8, falls to the default branch, and every
 * branch returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;

import com.brirovik.music.tv.BrirovikApplication;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ActionTask2 implements Action {
   // Selects which of the bundled actions run() performs.
   public final int classId;
  /**
   * The six slots hold differently typed values depending on classId; each constructor fills them
   * in its own order and invoke() casts them back by position.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;
  public final Object sixth;

   /**
    * Generic constructor where the caller supplies classId; the parameter order (third, first,
    * second, fourth, sixth, fifth) differs from the slot names, so arguments must be passed in
    * that order.
    */
   public ActionTask2(Object third, Object first, Object second, Object fourth, Object sixth, Object fifth, int classId) {
      this.classId = classId;
      this.third = third;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.sixth = sixth;
      this.fifth = fifth;
   }

   /**
    * Fixes classId to 1, the exit that keeps background playback, placing each argument in the
    * slot case 1 reads.
    */
   public ActionTask2(BrirovikApplication application, PlaybackSession session, DiagnosticsLog log, Activity activity, MutableState dialogVisible, MutableState playbackState) {
      this.classId = 1;
      this.first = application;
      this.second = session;
      this.third = log;
      this.fourth = activity;
      this.fifth = dialogVisible;
      this.sixth = playbackState;
   }

   /**
    * Second generic constructor, for actions whose fifth and sixth slots are Compose states;
    * classId comes from the caller.
    */
   public ActionTask2(Object third, MutableState fifth, Object first, Object second, Object fourth, MutableState sixth, int classId) {
      this.classId = classId;
      this.third = third;
      this.fifth = fifth;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.sixth = sixth;
   }

   /**
    * Fixes classId to 6, the download-route test; the onDone callback lands in second and the
    * importer in sixth.
    */
   public ActionTask2(Language language, CoroutineScope scope, MutableState testing, MutableState status, LxSourceImporter importer, Action onDone) {
      this.classId = 6;
      this.third = language;
      this.first = scope;
      this.fifth = testing;
      this.fourth = status;
      this.sixth = importer;
      this.second = onDone;
   }

   /**
    * Fixes classId to 8, which has no case of its own and is handled by the default branch that
    * deletes the given source.
    */
   public ActionTask2(LxSourceImporter importer, DiagnosticsLog log, LxSource source, MutableState sources, MutableState selected, MutableState tab) {
      this.classId = 8;
      this.first = importer;
      this.third = log;
      this.second = source;
      this.fifth = sources;
      this.fourth = selected;
      this.sixth = tab;
   }

   /**
    * Fixes classId to 7, the cache clear that reports through a message state and reaches the
    * importer through the application context.
    */
   public ActionTask2(LibraryCache libraryCache, LyricsCache lyricsCache, DiagnosticsLog log, Language language, Context context, MutableState message) {
      this.classId = 7;
      this.first = libraryCache;
      this.second = lyricsCache;
      this.third = log;
      this.fourth = language;
      this.sixth = context;
      this.fifth = message;
   }

   /**
    * Fixes classId to 3, the cache clear that uses the importer passed in and bumps an integer
    * counter state.
    */
   public ActionTask2(LibraryCache libraryCache, LyricsCache lyricsCache, LxSourceImporter importer, DiagnosticsLog log, Context context, MutableState counter) {
      this.classId = 3;
      this.first = libraryCache;
      this.second = lyricsCache;
      this.fourth = importer;
      this.third = log;
      this.sixth = context;
      this.fifth = counter;
   }

   @Override
   public Object invoke() {
      int classId = this.classId;
      // Fallback text for a null media id before it is truncated into the log lines.
      String empty = "";
      // Shared scratch flag: case 0 sets it when a load job is active, and case 2 sets it when the
      // filter registry changes.
      boolean flag = false;
      // Case 2 reloads by default and only narrows this when the query is unchanged.
      boolean reload = true;
      Unit unit = Unit.INSTANCE;
      Object sixth = this.sixth;
      Object fourth = this.fourth;
      Object fifth = this.fifth;
      Object second = this.second;
      Object third = this.third;
      Object first = this.first;
      switch(classId) {
         case 0: {
            DiagnosticsLog log = (DiagnosticsLog)third;
            PlayerViewModel viewModel = (PlayerViewModel)first;
            Function0 onBack = (Function0)second;
            MutableIntState navIndex = (MutableIntState)fourth;
            State libraryState = (State)sixth;
            MutableState visible = (MutableState)fifth;
            // Maps the nav index to a tab name; an index outside 0..3 is logged as its number,
            // e.g. 1 gives Library and 7 gives 7.
            List tabs = CollectionsKt.listOf(new String[]{"Home", "Library", "Search", "Settings"});
            int index = navIndex.getIntValue();
            Object nav = index >= 0 && index < tabs.size() ? tabs.get(index) : String.valueOf(navIndex.getIntValue());
            Object collection = ((LibraryUiState)libraryState.getValue()).collection;
            Object collectionName = collection == null ? "<none>" : collection;
            DetailState detail = ((LibraryUiState)libraryState.getValue()).detail;
            String detailName = detail != null ? detail.getClass().getSimpleName() : "<none>";
            DiagnosticsLog.log(log, "UserAction", "BACK NowPlaying->Underlying nav=" + nav + " collection=" + collectionName + " detail=" + detailName, null, 12);
            PlaybackSession session = viewModel.playback;
            String key = ((MediaTransition)session.state.getValue()).mediaId;
            // Pending auto-skip and load work is cancelled only while a non-blank media id is
            // current; otherwise the method goes straight to hiding the screen.
            if (key != null && !StringUtils.isBlank(key)) {
               Job autoNextJob = viewModel.autoNextJob;
               // Both pending flags are read before the jobs are cancelled, so the log records
               // what was running at the moment of the back press.
               boolean logicalPending = autoNextJob != null && autoNextJob.isActive();
               Job loadJob = viewModel.loadJob;
               if (loadJob != null && loadJob.isActive()) {
                  flag = true;
               }

               Job pendingAutoNext = viewModel.autoNextJob;
               if (pendingAutoNext != null) {
                  pendingAutoNext.cancel(null);
               }

               // Each job reference is nulled after cancel, so a second back press finds nothing
               // to cancel and logs both flags as false.
               viewModel.autoNextJob = null;
               Job pendingLoad = viewModel.loadJob;
               if (pendingLoad != null) {
                  pendingLoad.cancel(null);
               }

               viewModel.loadJob = null;
               session.generation++; // the session drops its pending queue work ("now-playing-back")
               DiagnosticsLog playerLog = viewModel.logger;
               String mediaId = ((MediaTransition)session.state.getValue()).mediaId;
               DiagnosticsLog.log(playerLog, "Player", "AUTO_SKIP cancelled reason=now-playing-back logicalPending=" + logicalPending + " nativePending=" + flag + " mediaId=" + StringUtils.truncate(mediaId != null ? mediaId : empty, 120), null, 12);
            }

            // The screen is hidden before onBack runs, so the visible state is already false when
            // the callback executes.
            visible.setValue(Boolean.FALSE);
            onBack.invoke();
            return unit;
         }
         case 1: {
            BrirovikApplication application = (BrirovikApplication)first;
            PlaybackSession session = (PlaybackSession)second;
            DiagnosticsLog log = (DiagnosticsLog)third;
            Activity activity = (Activity)fourth;
            MutableState dialogVisible = (MutableState)fifth;
            MutableState playbackState = (MutableState)sixth;
            // Hides the exit dialog first, then persists background_playback_enabled as true with
            // apply(), which writes asynchronously.
            dialogVisible.setValue(Boolean.FALSE);
            ((PlaylistRepository)application.settings.getValue()).preferences.edit().putBoolean("background_playback_enabled", true).apply();
            ExitTask onExit = new ExitTask(session, false, null);
            session.runWhenReady(onExit, onExit);
            String mediaId = ((MediaTransition)playbackState.getValue()).mediaId;
            DiagnosticsLog.log(log, "Lifecycle", "EXIT choice=keep-background mediaId=".concat(StringUtils.truncate(mediaId != null ? mediaId : empty, 120)), null, 12);
            // The activity may be null; the setting is then still saved and the exit still
            // scheduled, and only the move to the background is skipped.
            if (activity != null) {
               activity.moveTaskToBack(true);
            }

            return unit;
         }
         case 2: {
            SaveableHolder filterState = (SaveableHolder)third;
            Saver owner = (Saver)first;
            SaveableStateRegistry stage = (SaveableStateRegistry)second;
            String query = (String)fourth;
            Object[] results = (Object[])fifth;
            // Reference comparison: a different registry instance counts as a change even if its
            // contents are equal.
            if (filterState.filter != stage) {
               filterState.filter = stage;
               flag = true;
            }

            // A reload runs when either input changed. A new query keeps reload true, while an
            // equal query leaves reload equal to whether the registry changed, so the same query
            // and the same registry give no reload.
            if (!Intrinsics.areEqual(filterState.query, query)) {
               filterState.query = query;
            } else {
               reload = flag;
            }

            // owner, payload and results are replaced on every call, whether or not a reload
            // follows.
            filterState.owner = owner;
            filterState.payload = sixth;
            filterState.results = results;
            SaveableStateRegistry.Entry loader = filterState.loader;
            // A reload needs a registered entry: with loader null nothing is unregistered or
            // refreshed even if the inputs changed; otherwise the entry is unregistered and nulled
            // before refresh() is called.
            if (loader != null && reload) {
               loader.unregister();
               filterState.loader = null;
               filterState.refresh();
            }

            return unit;
         }
         case 3: {
            LibraryCache libraryCache = (LibraryCache)first;
            LyricsCache lyricsCache = (LyricsCache)second;
            LxSourceImporter importer = (LxSourceImporter)fourth;
            DiagnosticsLog log = (DiagnosticsLog)third;
            Context context = (Context)sixth;
            MutableState counter = (MutableState)fifth;
            // Both cache preference files and the importer's home cache are cleared before the
            // file deletion, so those steps run even if the cache directory cannot be listed.
            libraryCache.preferences.edit().clear().apply();
            lyricsCache.preferences.edit().clear().apply();
            importer.clearHomeCache();

            // Any exception while listing or deleting the cache directory is swallowed, so the
            // counter bump and the log line below still happen.
            try {
               File cacheDir = context.getCacheDir();
               for (File child : cacheDir.listFiles()) FilesKt.deleteRecursively(child);
            } catch (Throwable ignored) {
            }

            // Bumping the counter gives the state a new value on every clear, e.g. 2 becomes 3, so
            // readers of that state see each clear as a change.
            counter.setValue(((Number)counter.getValue()).intValue() + 1);
            DiagnosticsLog.log(log, "Cache", "User cleared metadata, lyrics, and artwork caches", null, 12);
            return unit;
         }
         case 4:
            // Hands the slots to runHealthCheck in its own order: the scope from third, the
            // importer from second, the language from fourth, and the three states from fifth,
            // first and sixth.
            TabContentKt.runHealthCheck((CoroutineScope)third, (MutableState)fifth, (MutableState)first, (LxSourceImporter)second, (Language)fourth, (MutableState)sixth);
            return unit;
         case 5: {
            LxSourceImporter importer = (LxSourceImporter)third;
            MutableState mirrorInput = (MutableState)fifth;
            Language language = (Language)first;
            Action onSaved = (Action)second;
            MutableState transportMode = (MutableState)fourth;
            MutableState message = (MutableState)sixth;
            String value = (String)mirrorInput.getValue();
            Object result;
            // Any exception in this block, from a malformed URL, a failed check or the save, turns
            // the result into a Failure2 instead of propagating.
            try {
               // Normalize the mirror URL; a non-blank one must be HTTPS with a host.
               String mirror = StringUtils.trimEnd(StringUtils.trim(value).toString(), '/');
               // Whitespace is trimmed before trailing slashes, so a pasted address ending in '/'
               // is stored without it; a blank input skips validation and is saved as blank.
               result = mirror;
               if (!StringUtils.isBlank(mirror)) {
                  URL url = new URL(mirror);
                  // Only the https scheme passes; http or any other scheme raises an error whose
                  // message becomes the text shown to the user below.
                  if (!Intrinsics.areEqual(url.getProtocol(), "https")) {
                     throw new IllegalArgumentException("Custom mirror must use HTTPS.");
                  }

                  String host = url.getHost();
                  if (StringUtils.isBlank(host)) {
                     throw new IllegalArgumentException("Custom mirror host is missing.");
                  }
               }

               // The preference is written only after validation has passed.
               importer.prefs.edit().putString("import_custom_mirror", mirror).apply();
               AppLogger logger = importer.logger;
               String shownMirror;
               // The log shows <empty> for a blank mirror and otherwise only the host, with
               // <invalid> if reparsing fails, so the full address never enters the log.
               if (StringUtils.isBlank(mirror)) {
                  shownMirror = "<empty>";
               } else {
                  Object mirrorHost;
                  try {
                     mirrorHost = new URL(mirror).getHost();
                  } catch (Throwable hostError) {
                     mirrorHost = new Failure2(hostError);
                  }

                  shownMirror = (String)(mirrorHost instanceof Failure2 ? "<invalid>" : mirrorHost);
               }

               logger.log("Network", "INFO", "LX_IMPORT_TRANSPORT preference customMirror=" + shownMirror);
            } catch (Throwable saveError) {
               result = new Failure2(saveError);
            }

            // On success the normalized text is written back to the input. The transport mode
            // switches to CUSTOM only for a non-blank mirror, while a blank one still reports OK
            // and calls onSaved.
            if (!(result instanceof Failure2)) {
               String mirror = (String)result;
               mirrorInput.setValue(mirror);
               if (!StringUtils.isBlank(mirror)) {
                  TransportMode mode = TransportMode.CUSTOM;
                  transportMode.setValue(mode);
                  importer.setTransportMode(mode);
               }

               message.setValue(StringResources.pick(language, "OK · custom mirror saved", "OK · 自定义镜像已保存"));
               onSaved.invoke();
            }

            // On failure the exception's message is shown, e.g. Custom mirror must use HTTPS., or
            // a localized Invalid mirror when the exception has no message.
            Throwable error = ResultCompat.exceptionOrNull(result);
            if (error != null) {
               String errorMessage = error.getMessage();
               message.setValue(errorMessage == null ? StringResources.pick(language, "Invalid mirror", "镜像地址无效") : errorMessage);
            }

            return unit;
         }
         case 6: {
            Language language = (Language)third;
            CoroutineScope scope = (CoroutineScope)first;
            MutableState testing = (MutableState)fifth;
            MutableState status = (MutableState)fourth;
            LxSourceImporter importer = (LxSourceImporter)sixth;
            Action onDone = (Action)second;
            // testing and status are set before the launch, so they change at once rather than
            // after the route test starts in the scope.
            testing.setValue(Boolean.TRUE);
            status.setValue(StringResources.pick(language, "Testing GitHub download routes…", "正在测试 GitHub 下载线路…"));
            // The route test is given the status and testing states along with onDone, which it
            // can use when it runs.
            CoroutineUtils.launch(scope, null, DownloadRouteTest.testDownloadRoutes(importer, language, onDone, status, testing), 3);
            return unit;
         }
         case 7: {
            LibraryCache libraryCache = (LibraryCache)first;
            LyricsCache lyricsCache = (LyricsCache)second;
            DiagnosticsLog log = (DiagnosticsLog)third;
            Language language = (Language)fourth;
            Context context = (Context)sixth;
            MutableState message = (MutableState)fifth;
            // Clears the same things as case 3, except that the importer is looked up through the
            // application context and a localized message is set instead of bumping a counter.
            libraryCache.preferences.edit().clear().apply();
            lyricsCache.preferences.edit().clear().apply();

            // The importer is reached only through a BrirovikApplication context. Any error is
            // ignored, so clearing continues.
            try {
               Context applicationContext = context.getApplicationContext();
               BrirovikApplication application;
               if (applicationContext instanceof BrirovikApplication) {
                  application = (BrirovikApplication)applicationContext;
               } else {
                  application = null;
               }

               // With a context whose application is not the app class, or with no importer yet,
               // the home cache is simply left as it is.
               if (application != null) {
                  LxSourceImporter importer = (LxSourceImporter)application.trimController.getValue();
                  if (importer != null) {
                     importer.clearHomeCache();
                  }
               }
            } catch (Throwable ignored) {
            }

            // As in case 3, failures while listing or deleting cache files are swallowed.
            try {
               File cacheDir = context.getCacheDir();
               for (File child : cacheDir.listFiles()) FilesKt.deleteRecursively(child);
            } catch (Throwable ignored) {
            }

            DiagnosticsLog.log(log, "Cache", "User cleared metadata, lyrics, and artwork caches", null, 12);
            message.setValue(StringResources.pick(language, "Caches cleared", "缓存已清除"));
            return unit;
         }
         // Handles classId 8 and any id without a case: removes the given source from the list,
         // persists the result and resets the selection.
         default: {
            LxSourceImporter importer = (LxSourceImporter)first;
            DiagnosticsLog log = (DiagnosticsLog)third;
            LxSource source = (LxSource)second;
            MutableState sources = (MutableState)fifth;
            MutableState selected = (MutableState)fourth;
            MutableState tab = (MutableState)sixth;
            Iterable entries = (List)sources.getValue();
            ArrayList remaining = new ArrayList<>();
            for (Object entry : entries) {
               // Entries are matched by id, so every entry sharing the deleted source's id is
               // dropped, not just the first.
               if (!((LxSource)entry).id.equals(source.id)) {
                  remaining.add(entry);
               }
            }

            // The filtered list is published first, then replaced with whatever saveEntries
            // returns for it.
            sources.setValue(remaining);
            sources.setValue(importer.saveEntries((List)sources.getValue()));
            DiagnosticsLog.log(log, "Source", "LX " + source.name + " deleted", null, 12);
            // Clearing the selection and switching the tab to lx happen after the save.
            selected.setValue(null);
            tab.setValue("lx");
            return unit;
         }
      }
   }
}
