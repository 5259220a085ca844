/*
 * Runs one bound action per instance. The kind chosen at construction picks a branch of invoke,
 * which casts the stored receiver to the type that branch needs and returns a result, mostly
 * UnitValue.INSTANCE. The branches cover content-capture setup, keystore key lookup, playback
 * controls on PlayerViewModel and PlaybackSession, and server-form actions on ServerFormViewModel.
 * Playback branches use the view model's explicit queue when its prefetch generation matches, and
 * otherwise hand the work to the session through runWhenReady. Any throwable, checked or not,
 * leaves invoke unwrapped.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.security.Key;
import java.security.KeyStore;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import androidx.compose.ui.focus.FocusInvalidationManager;
import androidx.compose.ui.platform.coreshims.ViewCompatShims;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomDatabase;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionTask3 extends FunctionReferenceBase implements Action {
  /**
   * Selects the branch of invoke. Each branch casts receiver to its own type, so a receiver of the
   * wrong type fails with ClassCastException when invoked.
   */
  public final int kind;

  public ActionTask3(ServerFormViewModel viewModel, int kind) {
    // The name and signature passed up depend only on kind: 23 gives closeForm, 25 gives testForm,
    // and any other kind gives saveVerified. The invoke branch is still chosen by kind alone, so
    // kind 25 runs the default form-save branch.
    super(0, 0, ServerFormViewModel.class, viewModel, kind == 23 ? "closeForm" : (kind == 25) ? "testForm" : "saveVerified", kind == 23 ? "closeForm()V" : (kind == 25) ? "testForm()V" : "saveVerified()V");
    this.kind = kind;
  }

  /**
   * Forwards the reference metadata as given. Unlike the first constructor, the name and signature
   * here are independent of kind.
   */
  public ActionTask3(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
    super(arity, flags, owner, receiver, name, signature);
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    try {
      Object result;
      switch (this.kind) {
        case 0: {
          View view = (View) this.receiver;
          Object session = null;
          // Below API 29 no session is looked up, so null is returned. At API 30 and up, the view
          // is also marked important for content capture (value 1) before the lookup.
          int sdk = Build.VERSION.SDK_INT;
          if (sdk >= 30) {
            ViewCompatShims.setImportantForContentCapture(view, 1); // compose's private getContentCaptureSessionCompat, through the public shims
          }
          if (sdk >= 29) {
            session = ViewCompatShims.getContentCaptureSession(view);
          }
          result = session;
          break;
        }
        case 1:
          ((Runnable) this.receiver).run();
          result = UnitValue.INSTANCE;
          break;
        case 2:
          // Loads the credential key from the Android keystore, creating it on first use.
          synchronized ((PreferenceStore2) this.receiver) {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Key storedKey = keyStore.getKey("brirovik_server_credentials_v1", null);
            SecretKey secretKey = storedKey instanceof SecretKey ? (SecretKey) storedKey : null;
            if (secretKey == null) {
              KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
              // Purpose 3 combines encrypt and decrypt. The key is AES-256 for GCM, which needs no
              // padding.
              generator.init((new KeyGenParameterSpec.Builder("brirovik_server_credentials_v1", 3)).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
              secretKey = generator.generateKey();
            }
            result = secretKey;
          }
          return result;
        case 3:
          result = ((ServerCredentialSource) this.receiver).getCredentials();
          break;
        case 4: {
          // Compose's private FocusInvalidationManager.invalidateNodes (sends the pending focus
          // events, then clears the pending sets); it has no public entry, so it is called by name.
          java.lang.reflect.Method invalidateNodes = FocusInvalidationManager.class.getDeclaredMethod("invalidateNodes");
          // Without this, invoking the private method throws IllegalAccessException, which the
          // catch below rethrows as is.
          invalidateNodes.setAccessible(true);
          invalidateNodes.invoke(this.receiver);
          result = UnitValue.INSTANCE;
          break;
        }
        case 5:
          result = ((ScreenHost) this.receiver).host.createNode(7);
          break;
        case 6:
          ((PlayerViewModel) this.receiver).closeCollection();
          result = UnitValue.INSTANCE;
          break;
        case 7:
          ((PlayerViewModel) this.receiver).closeDetail();
          result = UnitValue.INSTANCE;
          break;
        case 8:
          ((PlayerViewModel) this.receiver).retryLibrary();
          result = UnitValue.INSTANCE;
          break;
        case 9:
          ((PlayerViewModel) this.receiver).retryLibrary();
          result = UnitValue.INSTANCE;
          break;
        case 10: {
          PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
          ((SharedPreferences) viewModel.searchHistory.preferences).edit().clear().apply();
          MutableStateFlow uiState = viewModel.uiState;
          uiState.setValue(
              LibraryUiState.copy$default((LibraryUiState) uiState.getValue(), null, null, null, null, null, null, null, false, null, false,
                  null, false, null, null, null, false, null, false, null, null, null, false, null, null,
                  null, false, null, null, EmptyList.INSTANCE, null, false, null, null, false, false, null, null, null,
                  -1, 2046));
          result = UnitValue.INSTANCE;
          break;
        }
        case 11:
          ((PlayerViewModel) this.receiver).clearPlaylistActionMessage();
          result = UnitValue.INSTANCE;
          break;
        case 12: {
          PlaybackSession session = (PlaybackSession) this.receiver;
          // Cases 12 and 13 differ only in the sign of the offset passed to SeekRequest, -10000
          // versus 10000. Both go through runWhenReady with the same callback kind.
          session.runWhenReady(new Callback5(session, 3), new SeekRequest(1, -10000L, session));
          result = UnitValue.INSTANCE;
          break;
        }
        case 13: {
          PlaybackSession session = (PlaybackSession) this.receiver;
          session.runWhenReady(new Callback5(session, 3), new SeekRequest(1, 10000L, session));
          result = UnitValue.INSTANCE;
          break;
        }
        case 14: {
          PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
          PlaybackSession session = viewModel.playback;
          PlaybackSession sleepTimer = session;
          viewModel.beginPlayIntent("previous-control", ((MediaTransition) sleepTimer.state.getValue()).mediaId);
          PrefetchState prefetch = viewModel.prefetch;
          // The explicit queue is used only when a prefetch exists, the current item came from an
          // explicit queue, and the prefetch generation equals the view model's. A stale prefetch
          // therefore sends control to the session fallback.
          if (prefetch != null && ((MediaTransition) sleepTimer.state.getValue()).explicitQueue && prefetch.generation == viewModel.generation) {
            int index = 0;
            // Steps back one logical index, clamped at 0. Index 4 gives 3, while index 0 gives -1,
            // which becomes 0, so Previous on the first item seeks to index 0.
            int previous = ((MediaTransition) sleepTimer.state.getValue()).logicalIndex - 1;
            if (previous >= 0) {
              index = previous;
            }
            DiagnosticsLog.log(viewModel.logger, "UserAction", "QUEUE_EVENT type=PREVIOUS logicalIndex=" + index, null, 12);
            viewModel.seekToIndex(index);
          } else {
            // Without a usable explicit queue, the session handles Previous through runWhenReady.
            session.runWhenReady(new Callback5(session, 14), new PlaybackFallback(session, 5));
          }
          result = UnitValue.INSTANCE;
          break;
        }
        case 15: {
          PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
          PlaybackSession session = viewModel.playback;
          PlaybackSession sleepTimer = session;
          viewModel.beginPlayIntent("next-control", ((MediaTransition) sleepTimer.state.getValue()).mediaId);
          // Any pending load job is cancelled and its reference cleared on both paths before the
          // skip is handled.
          Job loadJob = viewModel.loadJob;
          if (loadJob != null) {
            loadJob.cancel((CancellationException) null);
          }
          viewModel.loadJob = null;
          PrefetchState prefetch = viewModel.prefetch;
          if (prefetch != null && ((MediaTransition) sleepTimer.state.getValue()).explicitQueue && prefetch.generation == viewModel.generation) {
            // The existing auto-next job is cancelled and cleared before scheduleAutoNext is
            // called with a delay of 0 and the reason user-next.
            Job autoNextJob = viewModel.autoNextJob;
            if (autoNextJob != null) {
              autoNextJob.cancel((CancellationException) null);
            }
            viewModel.autoNextJob = null;
            viewModel.scheduleAutoNext(0L, "user-next", false);
          } else {
            // The native path logs the current logical index before handing the skip to the
            // session.
            DiagnosticsLog.log(viewModel.logger, "UserAction", "AUTO_NEXT manual native index=" + ((MediaTransition) sleepTimer.state.getValue()).logicalIndex,
                null, 12);
            session.runWhenReady(new Callback5(session, 6), new PlaybackFallback(session, 1));
          }
          result = UnitValue.INSTANCE;
          break;
        }
        case 16: {
          PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
          PlaybackSession session = viewModel.playback;
          QueueSource track = viewModel.findQueueItem(((MediaTransition) session.state.getValue()).mediaId);
          String url;
          // Retry goes through the view model only when the current media id maps to a queue item
          // with a non-blank URL. A missing item, a null URL or a blank URL falls back to the
          // session.
          if (track != null && (url = track.url) != null && !StringUtils.isBlank(url)) {
            viewModel.retryPlayback();
          } else {
            session.runWhenReady(new Callback5(session, 5), new PlaybackFallback(session, 0));
          }
          result = UnitValue.INSTANCE;
          break;
        }
        case 17:
          ((PlayerViewModel) this.receiver).cyclePlaybackMode();
          result = UnitValue.INSTANCE;
          break;
        case 18:
          ((PlayerViewModel) this.receiver).cyclePlaybackMode();
          result = UnitValue.INSTANCE;
          break;
        case 19:
          ((PlayerViewModel) this.receiver).retryPlayback();
          result = UnitValue.INSTANCE;
          break;
        case 20:
          ((PlayerViewModel) this.receiver).switchSource(true, "user", null);
          result = UnitValue.INSTANCE;
          break;
        case 21: {
          // Room's private RoomDatabase.onClosed (cancel the scope, stop invalidation, close the
          // connection pool), through the public close() that runs it.
          ((RoomDatabase) this.receiver).close();
          result = UnitValue.INSTANCE;
          break;
        }
        case 22: {
          ServerFormViewModel viewModel = (ServerFormViewModel) this.receiver;
          ServerAccount apiContext = viewModel.apiContext;
          // The task launches only when both the account and the server info are present.
          // Otherwise nothing happens and no status is set.
          if (apiContext != null) {
            ServerInfo serverInfo = viewModel.serverInfo;
            if (serverInfo != null) {
              String connectionName = viewModel.connectionName;
              CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, new ServerFormTask(viewModel, apiContext, connectionName, serverInfo, null, 16), 3);
            }
          }
          result = UnitValue.INSTANCE;
          break;
        }
        case 23:
          ((ServerFormViewModel) this.receiver).closeServerPanel();
          result = UnitValue.INSTANCE;
          break;
        case 24:
          ((ServerFormViewModel) this.receiver).clearStatus();
          result = UnitValue.INSTANCE;
          break;
        default: {
          ServerFormViewModel viewModel = (ServerFormViewModel) this.receiver;
          MutableStateFlow formState = viewModel.state;
          ResourceProvider resourceProvider = viewModel.resourceProvider;
          MutableStateFlow statusState = viewModel.serverTestState;
          // While a connection test is running the branch does nothing, so repeated presses during
          // a test are ignored.
          if (!((ConnectionState) statusState.getValue()).isTesting) {
            ServerFormState current = (ServerFormState) formState.getValue();
            String serverName = current.serverName;
            String id = current.serverId;
            String name = StringUtils.trim(serverName).toString();
            String username = StringUtils.trim(current.username).toString();
            String url = CharSequenceUtils.normalizeHttpUrl(current.url);
            String error;
            // Checks run in the order name, URL, username, and the first failure wins: a blank
            // name with an invalid URL reports only the name. The URL counts as invalid when
            // normalizeHttpUrl returns null. Messages are picked by the provider's language.
            if (name.length() == 0) {
              error = StringResources.pick(resourceProvider.language(), "Enter a server name.", "请输入服务器名称。");
            } else if (url == null) {
              error = StringResources.pick(resourceProvider.language(), "Enter a valid HTTP or HTTPS server URL.", "请输入有效的 HTTP 或 HTTPS 服务器地址。");
            } else if (username.length() == 0) {
              error = StringResources.pick(resourceProvider.language(), "Enter a username.", "请输入用户名。");
            } else {
              error = null;
            }

            if (error != null) {
              // The form keeps the user's untrimmed input, clears the boolean flag and shows the
              // error. The test status is reset to a not-testing state with no result.
              formState.setValue(current.copy(current.visible, id, serverName, current.url, current.username, current.password, false, error));
              statusState.setValue(new ConnectionState(false, null, null));
            } else {
              String serverId;
              // New servers get a random UUID, and edited servers keep their id.
              if (id == null) {
                serverId = UUID.randomUUID().toString();
              } else {
                serverId = id;
              }
              String password;
              try {
                password = current.password;
                // An empty typed password means the stored one is used: an existing server reads
                // it from the credential store, while a new server has none. A missing stored
                // value becomes empty, so it fails the check below.
                if (password.length() == 0) {
                  if (id != null) {
                    password = viewModel.credentialStore.readPassword(id);
                  } else {
                    password = null;
                  }
                  if (password == null) {
                    password = "";
                  }
                }
              } catch (Exception readError) {
                // A failed read reports an unknown error and returns early, leaving the form state
                // untouched and nothing saved.
                statusState.setValue(
                    new ConnectionState(false, null,
                        new ConnectionTestResult(ErrorCode.UNKNOWN_ERROR,
                            StringResources.pick(resourceProvider.language(), "The stored password could not be read. Enter it again.", "无法读取已保存的密码，请重新输入。"),
                            null, null)));
                return UnitValue.INSTANCE;
              }

              // For example, a new server with the password field empty reaches here with an empty
              // password and gets the password prompt instead of a save.
              if (password.length() == 0) {
                formState.setValue(current.copy(current.visible, id, serverName, current.url, current.username, current.password, false, StringResources.pick(resourceProvider.language(), "Enter a password.", "请输入密码。")));
              } else {
                // The save task gets the trimmed name and username, the normalized URL, the
                // resolved id and password, plus the current time in milliseconds.
                long now = System.currentTimeMillis();
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, new SaveServerTask(current, serverId, name, url, username, now, viewModel, password, null), 3);
              }
            }
          }
          result = UnitValue.INSTANCE;
          break;
        }
      }

      return result;
    } catch (Throwable thrown) {
      // Keystore and reflection calls throw checked exceptions that invoke cannot declare.
      // sneakyThrow rethrows the same object unchanged, and the outer throw only satisfies the
      // compiler, since the call never returns.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so no check happens at runtime and the original
    // throwable escapes.
    throw (T) thrown;
  }
}
