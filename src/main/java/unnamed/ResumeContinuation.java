/*
 * A one-argument callback bound to a receiver object, where the variant number chosen at
 * construction selects which of many unrelated actions invoke performs. The actions cover focus
 * changes for a search controller, snapshots of invalidation observers, error forwarding, search
 * result parsing, playback history limits, stream quality switches, queue edits, playlist
 * additions, server-form field updates, menu anchoring, listener registration and key input. The
 * receiver, callable name and signature go to the function-reference base class, and invoke reads
 * the receiver back and casts it to the type each variant expects. Most branches return Unit; the
 * parse branches and the key branch return their call's result.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.collection.MutableScatterSet;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.lifecycle.ViewModelKt;
import androidx.room.InvalidationTracker;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ResumeContinuation extends FunctionReferenceBase implements UnaryCallback {
   public final int variant;

   public ResumeContinuation(ServerFormViewModel viewModel, int variant) {
      // Only variants 18, 19 and 20 get their own names; every other variant passed here is
      // labeled as the display-name updater. For example, variant 19 yields updateUsername with a
      // signature that takes one String and returns void.
      super(1, 0, ServerFormViewModel.class, viewModel, variant != 18 ? (variant != 19 ? (variant != 20 ? "updateDisplayName" : "updatePassword") : "updateUsername") : "updateBaseUrl", variant != 18 ? (variant != 19 ? (variant != 20 ? "updateDisplayName(Ljava/lang/String;)V" : "updatePassword(Ljava/lang/String;)V") : "updateUsername(Ljava/lang/String;)V") : "updateBaseUrl(Ljava/lang/String;)V");
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object arg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      // The receiver's real type depends on which constructor and variant built this object. A
      // wrong pairing fails at the cast inside the chosen branch.
      Object receiver = this.receiver;
      switch(variant) {
      case 0: {
         boolean active = (Boolean)arg;
         SearchController controller = (SearchController)receiver;
         MutableScatterSet items = controller.activeItems;
         // Activation only notifies the controller. Deactivation first launches a job for each
         // active item and for the current item, but only when the controller has a source. It
         // then always clears both and notifies.
         if (active) {
            controller.handleActivated();
         } else {
            if (controller.source != null) {
               // Reads the set's backing arrays directly. Each metadata word holds one marker byte
               // for each of eight slots, and a byte below 128 marks an occupied slot. That slot's
               // element sits at index group times eight plus the slot number.
               Object[] elements = items.elements;
               long[] metadata = items.metadata;
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;

                  // Walk the occupied slots recorded in each metadata word.
                  while(true) {
                     long word = metadata[group];
                     // A word that this test finds to have no occupied slot is skipped whole.
                     if (((~word << 7 & word) & -9187201950435737472L) != -9187201950435737472L) {
                        // The final group scans seven slots and every earlier group scans eight.
                        // With lastGroup 2, group 0 gives 8 minus 0 and group 2 gives 8 minus 1. A
                        // group that scans fewer than eight slots ends the walk.
                        int slots = 8 - (~(group - lastGroup) >>> 31);

                        for(int slot = 0; slot < slots; ++slot) {
                           if ((word & 255L) < 128L) {
                              NoOpHandler item = (NoOpHandler)elements[(group << 3) + slot];
                              FlowUtils.launch(controller.coroutineScope(), null, new SearchJob(controller, item, null, 0), 3);
                           }

                           // Shifting right by eight bits moves the next slot's marker byte into
                           // the low byte.
                           word >>= 8;
                        }

                        if (slots != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     ++group;
                  }
               }

               NoOpHandler current = controller.currentItem;
               if (current != null) {
                  FlowUtils.launch(controller.coroutineScope(), null, new SearchJob(controller, current, null, 1), 3);
               }
            }

            // Clearing comes after the jobs are launched, because the loop above reads the set's
            // arrays.
            items.clear();
            controller.currentItem = null;
            controller.handleDeactivated();
         }

         return unit;
      }
      case 1: {
         ((Set)arg).getClass();
         InvalidationHandler handler = (InvalidationHandler)receiver;
         ReentrantLock lock = handler.lock;
         // Observers are copied into a list while the lock is held, so the copy is walked after
         // the lock is released.
         lock.lock();

         Iterable observers;
         try {
            observers = CollectionsKt.toList((Iterable)handler.observers.values());
         } finally {
            lock.unlock();
         }

         Iterator iterator = observers.iterator();
         if (iterator.hasNext()) {
            ((InvalidationTracker.Observer)iterator.next()).getClass();
            throw null;
         }

         return unit;
      }
      case 2:
         ((ErrorSink)receiver).onError((Throwable)arg);
         return unit;
      case 3:
         ((PlayerViewModel)receiver).updateSearchQuery((String)arg);
         return unit;
      case 4:
         ((MusicSearchProvider)receiver).getClass();
         return MusicSearchProvider.parseNetease((JSONObject)arg);
      case 5:
         ((MusicSearchProvider)receiver).getClass();
         return MusicSearchProvider.parseKugou((JSONObject)arg);
      case 6:
         ((MusicSearchProvider)receiver).getClass();
         return MusicSearchProvider.parseKuwo((JSONObject)arg);
      case 7: {
         // Persists the chosen limit by name and trims stored history when the limit has a count.
         // It then republishes the UI state and logs the change.
         RecentLimit limit = (RecentLimit)arg;
         limit.getClass();
         PlayerViewModel player = (PlayerViewModel)receiver;
         player.getClass();
         player.settingsStore.preferences.edit().putString("recent_playback_limit", limit.name()).apply();
         PlaybackHistory history = player.history;
         Integer count = limit.count;
         // A null count leaves stored history untouched. The shown list is then capped at
         // Integer.MAX_VALUE, which in effect keeps every entry.
         if (count == null) {
            history.getClass();
         } else {
            List sorted = CollectionsKt.sortedWith(history.loadEntries(), new TimeComparator(4));
            int kept = count;
            // Counts below one are raised to one for storage, so a limit of 0 still keeps one
            // stored entry. The shown list uses the raw count.
            if (count < 1) {
               kept = 1;
            }

            List trimmed = CollectionsKt.take(sorted, kept);
            history.saveEntries(trimmed);
         }

         MutableStateFlow uiState = player.uiState;
         LibraryUiState state = (LibraryUiState)uiState.getValue();
         int shown;
         if (count != null) {
            shown = count;
         } else {
            shown = Integer.MAX_VALUE;
         }

         Iterable entries = PlaybackHistory.historyTracks(history);
         // Copies the current UI state with a new history list, read back from storage and capped
         // at the shown count.
         uiState.setValue(LibraryUiState.copy$default(state, null, CollectionsKt.take(entries, shown), null, null, null, null, null, false, null, false, null, false, null, null, null, false, null, false, null, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, false, null, null, null, -33, 2047));
         DiagnosticsLog.log(player.logger, "Playlist", "Recent playback limit=" + limit.name(), null, 12);
         return unit;
      }
      case 8: {
         TrackInfo entry = (TrackInfo)arg;
         entry.getClass();
         PlayerViewModel player = (PlayerViewModel)receiver;
         player.getClass();
         player.playSimilar(entry);
         return unit;
      }
      case 9: {
         // Persists the quality, then rebuilds the playing track's stream at that quality by one
         // of two routes, depending on the track's source. A missing piece anywhere along the way
         // ends the call with no switch.
         StreamQuality quality = (StreamQuality)arg;
         quality.getClass();
         PlayerViewModel player = (PlayerViewModel)receiver;
         player.getClass();
         DiagnosticsLog logger = player.logger;
         String qualityLabel = quality.name();
         PlaylistRepository qualityStore = new PlaylistRepository(player.playback.context);
         qualityStore.getClass();
         qualityStore.preferences.edit().putString("quality", quality.name()).apply();
         PlaybackSession downloads = player.playback;
         String currentId = ((MediaTransition)downloads.state.getValue()).mediaId;
         if (currentId != null) {
            // Finds the current item by building each queued track's key as source, colon, remote
            // id and comparing it with the media id. For example, source abc with remote 42
            // matches media id abc:42. The tracks are copied to a list first, and the first match
            // wins.
            Iterator iterator = CollectionsKt.toList(downloads.tracks).iterator();

            Object found;
            while(true) {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }

               found = iterator.next();
               SourceId candidate = ((QueueSource)found).track.id;
               StringBuilder key = new StringBuilder();
               key.append(candidate.source);
               key.append(':');
               key.append(candidate.remote);
               if (key.toString().equals(currentId)) {
                  break;
               }
            }

            QueueSource item = (QueueSource)found;
            if (item == null) {
               return unit;
            }

            TrackInfo entry = item.track;
            SourceId source = entry.id;
            String title = entry.title;
            String provider = source.source;
            String trackId = source.remote;
            String sourceProvider = source.source;
            // Tracks whose source starts with lxmeta: need cached metadata under that same key;
            // without it, no switch happens.
            if (StringsKt.startsWith(provider, "lxmeta:", false)) {
               Object metadata = player.metadataCache.get(sourceProvider + ':' + trackId);
               if (metadata == null) {
                  return unit;
               }

               long token = player.generation;
               // A generation of zero is bumped to one, both locally and on the player, before it
               // is passed to the job.
               if (token == 0L) {
                  token = 1L;
                  player.generation = 1L;
               }

               DiagnosticsLog.log(logger, "UserAction", "QUALITY_CHANGE LX title=" + StringsKt.take(title, 100) + " target=" + qualityLabel, null, 12);
               Job previousJob = player.qualityJob;
               // Cancelling the previous quality job before storing the new one leaves at most one
               // switch from this route running.
               if (previousJob != null) {
                  previousJob.cancel(null);
               }

               player.qualityJob = FlowUtils.launch(ViewModelKt.getViewModelScope(player), null, new QualitySwitchJob(player, item, metadata, token, currentId, quality, null), 3);
               return unit;
            } else {
               ConfigHolder server = player.activeServer;
               if (server == null) {
                  return unit;
               } else {
                  String sessionKey = player.activeServerId;
                  // The other route needs an active server, a session key and a track whose source
                  // equals that server's id. A null stream URL also ends the call.
                  if (sessionKey != null && CharSequenceUtils.areEqual(sourceProvider, server.id)) {
                     NetworkClient service = player.repository;
                     String serverUrl = server.baseUrl;
                     String streamUrl = service.streamUrl(new ServerAccount(server.id, serverUrl, server.username), sessionKey, trackId, quality);
                     if (streamUrl == null) {
                        return unit;
                     } else {
                        DiagnosticsLog.log(logger, "Player", "Current track quality change " + title + " -> " + qualityLabel, null, 12);
                        // Artwork is resolved at size 900 when possible; otherwise the queue
                        // item's existing artwork URL is kept.
                        ResolvedUrl resolved = player.resolveArtwork(entry.artwork, 900);
                        String resolvedUrl;
                        if (resolved != null) {
                           resolvedUrl = resolved.url;
                        } else {
                           resolvedUrl = null;
                        }

                        String imageUrl;
                        if (resolvedUrl != null) {
                           imageUrl = resolvedUrl;
                        } else {
                           imageUrl = item.artworkUrl;
                        }

                        QueueSource updated = QueueSource.copy(item, streamUrl, imageUrl, qualityLabel, null, 16370);
                        // The copied item carries the new stream URL, artwork and quality label,
                        // and is handed to the session to apply once it is ready.
                        downloads.runWhenReady(new Callback5(downloads, 11), new ActionHandler(downloads, updated, null, 15));
                        return unit;
                     }
                  } else {
                     return unit;
                  }
               }
            }
         } else {
            return unit;
         }
      }
      case 10: {
         int index = ((Number)arg).intValue();
         ((PlayerViewModel)receiver).playQueuePosition(index);
         return unit;
      }
      case 11: {
         int index = ((Number)arg).intValue();
         PlaybackSession downloads = (PlaybackSession)receiver;
         downloads.getClass();
         // Queue edits by index are all deferred through runWhenReady. The action objects carry
         // the index and the session.
         downloads.runWhenReady(new Callback5(downloads, 2), new QueueAction(index, 1, downloads));
         return unit;
      }
      case 12: {
         int index = ((Number)arg).intValue();
         PlaybackSession downloads = (PlaybackSession)receiver;
         downloads.getClass();
         // Moves the item one place up, so index 3 goes to 2. The next case moves it down, so 3
         // goes to 4.
         downloads.runWhenReady(new Callback5(downloads, 4), new QueueMove(index, index - 1, downloads));
         return unit;
      }
      case 13: {
         int index = ((Number)arg).intValue();
         PlaybackSession downloads = (PlaybackSession)receiver;
         downloads.getClass();
         downloads.runWhenReady(new Callback5(downloads, 4), new QueueMove(index, index + 1, downloads));
         return unit;
      }
      case 14: {
         int index = ((Number)arg).intValue();
         PlaybackSession downloads = (PlaybackSession)receiver;
         downloads.getClass();
         downloads.runWhenReady(new Callback5(downloads, 1), new QueueAction(index, 0, downloads));
         return unit;
      }
      case 15: {
         PlaylistInfo playlist = (PlaylistInfo)arg;
         playlist.getClass();
         PlayerViewModel player = (PlayerViewModel)receiver;
         player.getClass();
         // Adds the playing track to the chosen playlist. When the media id matches no queue item,
         // nothing is added.
         QueueSource item = player.findQueueItem(((MediaTransition)player.playback.state.getValue()).mediaId);
         TrackInfo entry;
         if (item != null) {
            entry = item.track;
         } else {
            entry = null;
         }

         if (entry != null) {
            player.addToPlaylist(CollectionsKt.listOf(entry), playlist, false);
         }

         return unit;
      }
      case 16: {
         String text = (String)arg;
         text.getClass();
         PlayerViewModel player = (PlayerViewModel)receiver;
         player.getClass();
         QueueSource item = player.findQueueItem(((MediaTransition)player.playback.state.getValue()).mediaId);
         TrackInfo entry;
         if (item != null) {
            entry = item.track;
         } else {
            entry = null;
         }

         if (entry != null) {
            // The text and the current track go to a job on the view model scope. With no current
            // track, the text is dropped.
            FlowUtils.launch(ViewModelKt.getViewModelScope(player), null, new PlayerEntryJob(player, text, entry, null, 0), 3);
         }

         return unit;
      }
      case 17: {
         String displayName = (String)arg;
         displayName.getClass();
         ServerFormViewModel viewModel = (ServerFormViewModel)receiver;
         viewModel.getClass();
         // Each form setter clears errors and status first, then replaces exactly one field and
         // resets the last two form values to false and null. For example, entering a URL keeps
         // name, username and password as they were.
         viewModel.clearErrors();
         viewModel.clearStatus();
         MutableStateFlow state = viewModel.state;
         ServerFormState form = (ServerFormState)state.getValue();
         form.getClass();
         state.setValue(form.copy(form.visible, form.serverId, displayName, form.url, form.username, form.password, false, null));
         return unit;
      }
      case 18: {
         String baseUrl = (String)arg;
         baseUrl.getClass();
         ServerFormViewModel viewModel = (ServerFormViewModel)receiver;
         viewModel.getClass();
         viewModel.clearErrors();
         viewModel.clearStatus();
         MutableStateFlow state = viewModel.state;
         ServerFormState form = (ServerFormState)state.getValue();
         form.getClass();
         state.setValue(form.copy(form.visible, form.serverId, form.serverName, baseUrl, form.username, form.password, false, null));
         return unit;
      }
      case 19: {
         String username = (String)arg;
         username.getClass();
         ServerFormViewModel viewModel = (ServerFormViewModel)receiver;
         viewModel.getClass();
         viewModel.clearErrors();
         viewModel.clearStatus();
         MutableStateFlow state = viewModel.state;
         ServerFormState form = (ServerFormState)state.getValue();
         form.getClass();
         state.setValue(form.copy(form.visible, form.serverId, form.serverName, form.url, username, form.password, false, null));
         return unit;
      }
      case 20: {
         String password = (String)arg;
         password.getClass();
         ServerFormViewModel viewModel = (ServerFormViewModel)receiver;
         viewModel.getClass();
         viewModel.clearErrors();
         viewModel.clearStatus();
         MutableStateFlow state = viewModel.state;
         ServerFormState form = (ServerFormState)state.getValue();
         form.getClass();
         state.setValue(form.copy(form.visible, form.serverId, form.serverName, form.url, form.username, password, false, null));
         return unit;
      }
      case 21: {
         // The offset arrives packed in a long and is passed on unchanged. A job is launched only
         // when a text menu provider is present in the composition.
         long velocity = ((Offset)arg).getPackedValue();
         StateHolderViewModel holder = (StateHolderViewModel)receiver;
         holder.getClass();
         TextMenuProvider anchor = (TextMenuProvider)CompositionLocalConsumerModifierNodeKt.currentValueOf(holder, TextMenuProvider.LOCAL);
         if (anchor != null) {
            MenuAnchor positionProvider = new MenuAnchor(holder, velocity);
            FlowUtils.launch(holder.getCoroutineScope(), null, new AnchorScrollJob(holder, velocity, anchor, positionProvider, null), 3);
         }

         return unit;
      }
      // Registers the argument on the target's listener list.
      case 22:
         ((Target)receiver).listeners.add((UnaryCallback)arg);
         return unit;
      default: {
         KeyEvent event = ((KeyEventWrapper)arg).keyEvent;
         // The body copied Compose foundation's TextFieldKeyInput.process, whose dead-key combiner,
         // key mapping and edit apply are private: the real process runs instead.
         return KeyInputBridge.process((TextFieldKeyInput)receiver, event);
      }
      }
   }

   /**
    * Lets callers set the arity, flags and the callable's owner, name and signature directly,
    * instead of the fixed values the view-model constructor supplies.
    */
   public ResumeContinuation(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
      super(arity, flags, owner, receiver, name, signature);
      this.variant = variant;
   }
}
