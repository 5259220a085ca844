package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One callable covers 23 receiver methods. The variant picks the method, and invoke casts both the
 * receiver and the argument to the types that variant expects.
 */
public final class ResumeContinuation extends FunctionReferenceBase implements UnaryCallback {
   public final int variant;

   public ResumeContinuation(ServerFormViewModel viewModel, int variant) {
      // Only variants 18, 19 and 20 get their own name and signature. Every other variant passed
      // here is labelled updateDisplayName.
      super(1, 0, ServerFormViewModel.class, viewModel, variant != 18 ? (variant != 19 ? (variant != 20 ? "updateDisplayName" : "updatePassword") : "updateUsername") : "updateBaseUrl", variant != 18 ? (variant != 19 ? (variant != 20 ? "updateDisplayName(Ljava/lang/String;)V" : "updatePassword(Ljava/lang/String;)V") : "updateUsername(Ljava/lang/String;)V") : "updateBaseUrl(Ljava/lang/String;)V");
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object arg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Object receiver = this.receiver;
      switch(variant) {
      case 0: {
         boolean active = (Boolean)arg;
         SearchController controller = (SearchController)receiver;
         SlotTable items = controller.activeItems;
         if (active) {
            controller.handleActivated();
         } else {
            // Jobs are launched only when a source is set. The items and the current item are
            // cleared either way.
            if (controller.source != null) {
               Object[] elements = items.elements;
               long[] metadata = items.metadata;
               // lastGroup is the last metadata word scanned. A table with fewer than two words
               // skips the scan.
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;

                  // Walk the occupied slots recorded in each metadata word.
                  while(true) {
                     long word = metadata[group];
                     // A word is skipped only when every one of its bytes passes this test, so no
                     // slot in it can hold an item.
                     if (((~word << 7 & word) & -9187201950435737472L) != -9187201950435737472L) {
                        // Each word scans eight slots, except the last word, which scans seven.
                        // With lastGroup 2, words 0 and 1 scan 8 slots and word 2 scans 7.
                        int slots = 8 - (~(group - lastGroup) >>> 31);

                        for(int slot = 0; slot < slots; ++slot) {
                           // A byte below 128 marks an occupied slot.
                           if ((word & 255L) < 128L) {
                              // The slot index is word times eight plus byte position. For
                              // example, word 2 byte 3 is element 19.
                              NoOpHandler item = (NoOpHandler)elements[(group << 3) + slot];
                              FlowUtils.launch(controller.coroutineScope(), null, new SearchJob(controller, item, null, 0), 3);
                           }

                           // Shift the next slot's byte into the low eight bits.
                           word >>= 8;
                        }

                        // Only the last word scans fewer than eight slots, so this ends the walk
                        // after it.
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

            // Clearing must follow the launches above, which read the items being dropped.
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
         // Entries are copied under the lock so the iteration below runs without holding it.
         lock.lock();

         Iterable observers;
         try {
            observers = CollectionUtils.toList((Iterable)handler.entries.values());
         } finally {
            lock.unlock();
         }

         Iterator iterator = observers.iterator();
         if (iterator.hasNext()) {
            ((PendingObserver)iterator.next()).getClass();
            throw null;
         }

         return unit;
      }
      case 2:
         ((ErrorSink)receiver).onError((Throwable)arg);
         return unit;
      case 3:
         ((PlayerController)receiver).submitText((String)arg);
         return unit;
      case 4:
         ((ArtworkLoader)receiver).getClass();
         return ArtworkLoader.parseItem((JSONObject)arg);
      case 5:
         ((ArtworkLoader)receiver).getClass();
         return ArtworkLoader.parseEntry((JSONObject)arg);
      case 6:
         ((ArtworkLoader)receiver).getClass();
         return ArtworkLoader.parseRecord((JSONObject)arg);
      case 7: {
         PlaybackLimit limit = (PlaybackLimit)arg;
         limit.getClass();
         PlayerController player = (PlayerController)receiver;
         player.getClass();
         // The chosen limit is persisted by name before the history is touched.
         player.settingsStore.prefs.edit().putString("recent_playback_limit", limit.name()).apply();
         NotificationHelper history = player.history;
         Integer count = limit.count;
         // A null count means no limit, and the history is left as is.
         if (count == null) {
            history.getClass();
         } else {
            // Stored history is sorted and cut to count, but never below one item: a count of 0
            // keeps 1.
            List sorted = CollectionUtils.sortedWith(history.items(), new TimeComparator(4));
            int kept = count;
            if (count < 1) {
               kept = 1;
            }

            Iterable trimmed = CollectionUtils.take(sorted, kept);
            history.setItems(trimmed);
         }

         MutableState2 uiState = player.uiState;
         PlayerUiState state = (PlayerUiState)uiState.getValue();
         int shown;
         // With no count, every entry is shown.
         if (count != null) {
            shown = count;
         } else {
            shown = Integer.MAX_VALUE;
         }

         Iterable entries = NotificationHelper.entriesOf(history);
         uiState.updateState(null, PlayerUiState.copy(state, null, CollectionUtils.take(entries, shown), null, null, null, null, null, false, null, false, null, false, null, null, null, false, null, false, null, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, false, null, null, null, -33, 2047));
         Logger3.log(player.logger, "Playlist", StringParts.concat("Recent playback limit=", limit.name()), null, 12);
         return unit;
      }
      case 8: {
         QueueEntry entry = (QueueEntry)arg;
         entry.getClass();
         PlayerController player = (PlayerController)receiver;
         player.getClass();
         player.playEntry(entry);
         return unit;
      }
      case 9: {
         QualityOption quality = (QualityOption)arg;
         quality.getClass();
         PlayerController player = (PlayerController)receiver;
         player.getClass();
         Logger3 logger = player.logger;
         String qualityLabel = quality.label;
         PlaylistRepository qualityStore = player.qualityStore;
         qualityStore.getClass();
         // The quality preference is saved even when no current item matches and nothing else
         // changes.
         qualityStore.preferences.edit().putString("quality", quality.name()).apply();
         DownloadManager downloads = player.downloads;
         String currentId = ((PlaybackRequest)downloads.playback.request.getValue()).mediaId;
         // Without a current media id, only the preference changes.
         if (currentId != null) {
            Iterator iterator = CollectionUtils.toList(downloads.items).iterator();

            Object found;
            while(true) {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }

               found = iterator.next();
               DataSource candidate = ((QueueItem)found).entry.source;
               // Items are matched by the key provider:trackId against the current media id.
               StringBuilder key = new StringBuilder();
               key.append(candidate.provider);
               key.append(':');
               key.append(candidate.trackId);
               if (key.toString().equals(currentId)) {
                  break;
               }
            }

            QueueItem item = (QueueItem)found;
            // If no queue item holds the current track, there is nothing to switch.
            if (item == null) {
               return unit;
            }

            QueueEntry entry = item.entry;
            DataSource source = entry.source;
            String title = entry.title;
            String provider = source.provider;
            String trackId = source.trackId;
            String sourceProvider = source.provider;
            // Providers starting with lxmeta: go through cached metadata instead of the server.
            if (NumberUtils.startsWith(provider, "lxmeta:", false)) {
               LogicalMetadata metadata = (LogicalMetadata)player.metadataCache.get(sourceProvider + ':' + trackId);
               if (metadata == null) {
                  return unit;
               }

               long token = player.playbackToken;
               // A token of 0 is replaced by 1 and stored, so the job never receives 0.
               if (token == 0L) {
                  token = 1L;
                  player.playbackToken = 1L;
               }

               Logger3.log(logger, "UserAction", ComposeUtils.concat("QUALITY_CHANGE LX title=", StringUtils2.truncate(title, 100), " target=", qualityLabel), null, 12);
               Cancellation previousJob = player.qualityJob;
               // Cancel any earlier quality switch so only the latest choice runs.
               if (previousJob != null) {
                  previousJob.cancel(null);
               }

               player.qualityJob = FlowUtils.launch(Casts.scopeOf(player), null, new QualitySwitchJob(player, item, metadata, token, currentId, quality, null), 3);
               return unit;
            } else {
               ConfigHolder server = player.server;
               if (server == null) {
                  return unit;
               } else {
                  String sessionKey = player.sessionKey;
                  // The stream is re-resolved only with a session key and when the track's
                  // provider is the configured server.
                  if (sessionKey != null && CharSequenceUtils.areEqual(sourceProvider, server.id)) {
                     MusicService service = player.service;
                     String serverUrl = FlowUtils.serverUrlOf(server);
                     String streamUrl = service.resolveStreamUrl(serverUrl, sessionKey, trackId, quality);
                     // If there is no stream URL for this quality, the item is left unchanged.
                     if (streamUrl == null) {
                        return unit;
                     } else {
                        Logger3.log(logger, "Player", ComposeUtils.concat("Current track quality change ", title, " -> ", qualityLabel), null, 12);
                        ResolvedUrl resolved = player.resolveArtwork(entry.artwork, 900);
                        String resolvedUrl;
                        if (resolved != null) {
                           resolvedUrl = resolved.url;
                        } else {
                           resolvedUrl = null;
                        }

                        String imageUrl;
                        // Artwork resolved at size 900 wins, and the item's existing image URL is
                        // the fallback.
                        if (resolvedUrl != null) {
                           imageUrl = resolvedUrl;
                        } else {
                           imageUrl = item.imageUrl;
                        }

                        QueueItem updated = QueueItem.copy(item, streamUrl, imageUrl, qualityLabel, null, 16370);
                        downloads.applyChange(new Callback5(downloads, 11), new ActionHandler(downloads, updated, null, 15));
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
         ((PlayerController)receiver).selectIndex(index);
         return unit;
      }
      case 11: {
         int index = ((Number)arg).intValue();
         DownloadManager downloads = (DownloadManager)receiver;
         downloads.getClass();
         downloads.applyChange(new Callback5(downloads, 2), new QueueAction(index, 1, downloads));
         return unit;
      }
      case 12: {
         int index = ((Number)arg).intValue();
         DownloadManager downloads = (DownloadManager)receiver;
         downloads.getClass();
         // Moves the entry one place toward index 0. Case 13 moves it one place the other way.
         downloads.applyChange(new Callback5(downloads, 4), new QueueMove(index, index - 1, downloads));
         return unit;
      }
      case 13: {
         int index = ((Number)arg).intValue();
         DownloadManager downloads = (DownloadManager)receiver;
         downloads.getClass();
         downloads.applyChange(new Callback5(downloads, 4), new QueueMove(index, index + 1, downloads));
         return unit;
      }
      case 14: {
         int index = ((Number)arg).intValue();
         DownloadManager downloads = (DownloadManager)receiver;
         downloads.getClass();
         downloads.applyChange(new Callback5(downloads, 1), new QueueAction(index, 0, downloads));
         return unit;
      }
      case 15: {
         Playlist playlist = (Playlist)arg;
         playlist.getClass();
         PlayerController player = (PlayerController)receiver;
         player.getClass();
         // Only the current track is added, and nothing happens when it is not in the queue. Case
         // 16 has the same guard.
         QueueItem item = player.findQueueItem(((PlaybackRequest)player.downloads.playback.request.getValue()).mediaId);
         QueueEntry entry;
         if (item != null) {
            entry = item.entry;
         } else {
            entry = null;
         }

         if (entry != null) {
            player.addToPlaylist(SharedUtils.listOf(entry), playlist, false);
         }

         return unit;
      }
      case 16: {
         String text = (String)arg;
         text.getClass();
         PlayerController player = (PlayerController)receiver;
         player.getClass();
         QueueItem item = player.findQueueItem(((PlaybackRequest)player.downloads.playback.request.getValue()).mediaId);
         QueueEntry entry;
         if (item != null) {
            entry = item.entry;
         } else {
            entry = null;
         }

         if (entry != null) {
            FlowUtils.launch(Casts.scopeOf(player), null, new PlayerEntryJob(player, text, entry, null, 0), 3);
         }

         return unit;
      }
      case 17: {
         String displayName = (String)arg;
         displayName.getClass();
         ServerFormViewModel viewModel = (ServerFormViewModel)receiver;
         viewModel.getClass();
         // Errors and status are cleared before each field edit. Cases 18 to 20 follow the same
         // steps for the base URL, username and password.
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
         long velocity = ((Velocity)arg).packedValue;
         StateHolderViewModel holder = (StateHolderViewModel)receiver;
         holder.getClass();
         BaseViewModel anchor = (BaseViewModel)SharedUtils.lookup(holder, CollectionUtils2.KEY);
         // Scrolling is launched only when an anchor is found for the holder.
         if (anchor != null) {
            AnchorPositionProvider positionProvider = new AnchorPositionProvider(holder, velocity);
            FlowUtils.launch(holder.coroutineScope(), null, new AnchorScrollJob(holder, velocity, anchor, positionProvider, null), 3);
         }

         return unit;
      }
      case 22:
         ((Target)receiver).listeners.add((UnaryCallback)arg);
         return unit;
      default: {
         KeyEvent event = ((KeyEventWrapper)arg).nativeEvent;
         KeyHandler keyHandler = (KeyHandler)receiver;
         CompositionState composition = keyHandler.composition;
         boolean editable = keyHandler.editable;
         boolean handled = false;
         SourceListItem commit;
         // Only key-down events carrying a printable character produce text.
         if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
            DeadKeyState deadKeys = keyHandler.deadKeys;
            deadKeys.getClass();
            int unicodeChar = event.getUnicodeChar();
            Integer codePoint;
            // A set high bit marks a dead key whose accent combines with the next character.
            if ((Integer.MIN_VALUE & unicodeChar) != 0) {
               // The accent is kept without the marker bit, and no text is committed for this key.
               deadKeys.pendingAccent = unicodeChar & Integer.MAX_VALUE;
               codePoint = null;
            } else {
               Integer accent = deadKeys.pendingAccent;
               if (accent != null) {
                  // A pending accent is consumed by the next character whether or not the two
                  // combine.
                  deadKeys.pendingAccent = null;
                  int deadChar = KeyCharacterMap.getDeadChar(accent, unicodeChar);
                  Integer combined = deadChar;
                  // getDeadChar returns 0 when the pair has no combined form, and the plain
                  // character is then used.
                  if (deadChar == 0) {
                     combined = null;
                  }

                  codePoint = combined != null ? combined.intValue() : unicodeChar;
               } else {
                  codePoint = unicodeChar;
               }
            }

            if (codePoint != null) {
               String text = new StringBuilder().appendCodePoint(codePoint).toString();
               commit = new SourceListItem(text, 1);
            } else {
               commit = null;
            }
         } else {
            commit = null;
         }

         if (commit != null) {
            // Text is committed only when editable; otherwise the event stays unhandled.
            if (editable) {
               keyHandler.sendCommands(SharedUtils.listOf(commit));
               composition.pending = null;
               handled = true;
            }
         } else if (ColorParser.keyEventType(event) == 2) {
            KeyCommand command = KeyCode.defaultMapping.commandFor(event);
            // Commands that edit text run only when the field is editable. Other commands run
            // regardless.
            if (command != null && (!command.editsText || editable)) {
               ResolveRequest result = new ResolveRequest();
               result.value = true;
               ActionHandler action = new ActionHandler(command, keyHandler, result, 21);
               TextEntry current;
               ResolveSource edit = new ResolveSource(current = keyHandler.value, keyHandler.options, keyHandler.params.current(), composition);
               action.invoke(edit);
               boolean sameSelection = SelectionRange.equal(edit.selection, current.selection);
               AnnotatedText text = edit.text;
               // onValueChange fires only when the selection or the text actually changed.
               if (!sameSelection || !CharSequenceUtils.areEqual(text, current.text)) {
                  keyHandler.onValueChange.invoke(TextEntry.copy(current, text, edit.selection, 4));
               }

               keyHandler.inputState.consumed = true;
               // handled takes result.value, which is set true before the command runs and may be
               // changed by it.
               handled = result.value;
            }
         }

         return handled;
      }
      }
   }

   /**
    * Takes the reference's arity, owner, name, signature and flags directly instead of deriving
    * them from variant.
    */
   public ResumeContinuation(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
      super(arity, flags, owner, receiver, name, signature);
      this.variant = variant;
   }
}
