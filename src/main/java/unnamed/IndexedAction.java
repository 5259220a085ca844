/*
 * An Action whose type, fixed at construction, chooses which of 25 behaviours invoke applies to
 * target; each branch casts target to the type it needs. Types 0 to 23 have their own cases and
 * any other value falls to the default, which stores the unit value in a state box. Branches cover
 * reading flows, opening sources, blocking accept loops for two socket servers, collecting
 * classpath roots, saving a bundle, toggling a preference and draining tracked sets to callbacks.
 * Any Throwable, checked ones included, goes through rethrow unchanged, so invoke declares no
 * exceptions.
 */
package unnamed;

import android.app.RemoteAction;
import android.os.Bundle;
import android.os.Trace;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;

import androidx.compose.runtime.State;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMap;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.core.os.BundleKt;

import com.brirovik.music.tv.ServerDatabase_Impl;

import kotlin.Pair;

import okio.FileSystem;
import okio.Path;
import okio.ZipFileSystem;
import okio.internal.ZipFilesKt;

import java.io.File;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

public final class IndexedAction implements Action {

    /**
     * A type that does not match target's real class fails at that branch's cast with
     * ClassCastException, which is rethrown like any other error.
     */
    public final int type;
    public final Object target;

    public IndexedAction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object subject = this.target;
        try {
            switch (this.type) {
                case 0: {
                    final ActionTarget cachedSession = (ActionTarget) subject;
                    // Returns the current value of the flow kept in the target's holder.
                    return cachedSession.holder.flow.getValue();
                }
                case 1: {
                    final PlaylistEditor playlistEditor = (PlaylistEditor) subject;
                    return new ItemFlow(playlistEditor);
                }
                case 2: {
                    final ConnectionSource cachedFlowSource = (ConnectionSource) subject;
                    // Opens the stored source with the stored key and returns whatever open
                    // yields.
                    return cachedFlowSource.source.open(cachedFlowSource.key);
                }
                case 3: {
                    PhonePairServer phonePairServer = (PhonePairServer) subject;
                    // The running flag is only rechecked between connections, so a blocked accept
                    // keeps this thread in the loop until it returns or throws.
                    while (phonePairServer.running.get()) {
                        Object accept;
                        try {
                            accept = phonePairServer.serverSocket.accept();
                        } catch (Throwable thrown) {
                            accept = new Failure2(thrown);
                        }
                        if (accept instanceof Failure2) {
                            // A failed accept, such as one on a closed server socket, becomes null
                            // so the loop ends quietly instead of throwing.
                            accept = null;
                        }
                        Socket socket = (Socket) accept;
                        if (socket == null) {
                            break;
                        }
                        try {
                            // Clients are served one at a time on this thread, and an error from
                            // one client is swallowed so the loop goes on to the next accept.
                            phonePairServer.handleClient(socket);
                        } catch (Throwable unused) {
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    PhoneSearchServer phoneSearchServer = (PhoneSearchServer) subject;
                    // Same accept loop as type 3, run for the search server.
                    while (phoneSearchServer.running.get()) {
                        Object accept;
                        try {
                            accept = phoneSearchServer.serverSocket.accept();
                        } catch (Throwable thrown) {
                            accept = new Failure2(thrown);
                        }
                        if (accept instanceof Failure2) {
                            accept = null;
                        }
                        Socket socket = (Socket) accept;
                        if (socket == null) {
                            break;
                        }
                        try {
                            phoneSearchServer.handleClient(socket);
                        } catch (Throwable unused) {
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    final ValueCache valueCache = (ValueCache) subject;
                    return ValueCache.compute(valueCache);
                }
                case 6: {
                    final PositionListener positionListener = (PositionListener) subject;
                    positionListener.pendingDispatch = null;
                    // The trace section names dispatch in system traces, and ending it in finally
                    // keeps begin and end paired even if dispatch throws.
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        positionListener.dispatch();
                        return UnitValue.INSTANCE;
                    } finally {
                        Trace.endSection();
                    }
                }
                case 7: {
                    final ClasspathScanner classpathScanner = (ClasspathScanner) subject;
                    final ClassLoader classLoader = classpathScanner.classLoader;
                    final FileSystem scanFilter = classpathScanner.scanFilter;
                    // Directory roots on the class path
                    final Enumeration<URL> resources = classLoader.getResources("");
                    // getClass() is a null check on the enumeration; an empty one just yields no
                    // directory roots.
                    resources.getClass();
                    final ArrayList<URL> rootUrls = Collections.list(resources);
                    final ArrayList directoryEntries = new ArrayList();
                    for (final URL url : rootUrls) {
                        url.getClass();
                        Pair entry;
                        // Only file: URLs become entries, each pairing the scan file system with
                        // that directory's path; other protocols give no entry.
                        if (!SubsonicUtils.equalsNullable(url.getProtocol(), "file")) {
                            entry = null;
                        } else {
                            String separator = Path.DIRECTORY_SEPARATOR;
                            // toURI may throw URISyntaxException, which reaches the outer catch
                            // and is rethrown.
                            Path key = Path.get(new File(url.toURI()));
                            entry = new Pair(scanFilter, key);
                        }
                        if (entry != null) {
                            directoryEntries.add(entry);
                        }
                    }
                    // Jar archives found through their manifests
                    final Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    manifests.getClass();
                    final ArrayList<URL> manifestUrls = Collections.list(manifests);
                    final ArrayList archiveEntries = new ArrayList();
                    for (final URL url : manifestUrls) {
                        url.getClass();
                        final String string = url.toString();
                        string.getClass();
                        int lastIndex;
                        Pair entry;
                        // Qualifying URLs look like jar:file:/x/app.jar!/META-INF/MANIFEST.MF;
                        // substring(4, lastIndex) drops the leading "jar:" and everything from the
                        // last "!", leaving file:/x/app.jar for URI.create.
                        if (StringUtils.startsWith(string, "jar:file:", false) && (lastIndex = string.lastIndexOf("!", string.length() - 1)) != -1) {
                            String separator = Path.DIRECTORY_SEPARATOR;
                            // Each such jar is opened as a zip file system over scanFilter and
                            // paired with ClasspathScanner.rootKey.
                            ZipFileSystem archive = ZipFilesKt.openZip(Path.get(new File(URI.create(string.substring(4, lastIndex)))), scanFilter, new ScanCallback(5));
                            Path root = ClasspathScanner.rootKey;
                            entry = new Pair(archive, root);
                        } else {
                            entry = null;
                        }
                        if (entry != null) {
                            archiveEntries.add(entry);
                        }
                    }
                    // The combined list holds all directory roots first, then all jar roots.
                    return ListUtils.plus(directoryEntries, archiveEntries);
                }
                case 8: {
                    final DeferredValue deferredValue = (DeferredValue) subject;
                    final ValueInitializer initializer = deferredValue.initializer;
                    final Object value = deferredValue.value;
                    if (value != null) {
                        // The initializer receives both the holder and its stored value.
                        return initializer.initialize(deferredValue, value);
                    }
                    // A null value reaches Logger5.fail; if that returns, the branch yields null.
                    Logger5.fail("Value should be initialized");
                    return null;
                }
                case 9: {
                    final BundleHolder bundleHolder = (BundleHolder) subject;
                    final BundleWriter input = bundleHolder.source;
                    if (input != null) {
                        // Starts from an empty bundle; a missing writer, or one that writes
                        // nothing, makes the branch return null instead of an empty bundle.
                        final Bundle bundleOf = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        input.writeTo(bundleOf);
                        if (!bundleOf.isEmpty()) {
                            return bundleOf;
                        }
                    }
                    return null;
                }
                case 10: {
                    final DispatchHost dispatchHost = (DispatchHost) subject;
                    // Dispatch is posted to the host's dispatcher to run later, not run now; the
                    // method reference is bound to this host when posted.
                    dispatchHost.getDispatcher().post(dispatchHost::dispatch);
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    final StyleHolder styleHolder = (StyleHolder) subject;
                    // Reads the overscroll factory from the composition local at this node; a null
                    // factory leaves both style and cardStyle null.
                    final OverscrollFactory style = (OverscrollFactory) CompositionLocalConsumerModifierNodeKt.currentValueOf(styleHolder, OverscrollKt.getLocalOverscrollFactory());
                    styleHolder.style = style;
                    OverscrollEffect cardStyle = null;
                    if (style != null) {
                        cardStyle = style.createOverscrollEffect();
                    }
                    styleHolder.cardStyle = cardStyle;
                    return UnitValue.INSTANCE;
                }
                case 12:
                    // The cast only checks that target is a ViewParent before returning it
                    // unchanged.
                    return (ViewParent) subject;
                case 13: {
                    final ServerDatabase_Impl serverDatabase_Impl = (ServerDatabase_Impl) subject;
                    return new AppConfig(serverDatabase_Impl);
                }
                case 14: {
                    final DiagnosticsLog diagnosticsLog = (DiagnosticsLog) subject;
                    // Flips the stored verbose flag with a missing key read as false, so the first
                    // call stores true; apply writes asynchronously.
                    final boolean verbose = !diagnosticsLog.prefs.getBoolean("verbose", false);
                    diagnosticsLog.prefs.edit().putBoolean("verbose", verbose).apply();
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    final OffsetResolver offsetResolver = (OffsetResolver) subject;
                    final State offsetState = offsetResolver.offsetState;
                    // The transform runs only when the packed offset passes both this comparison
                    // and isUnset; every other case returns null.
                    if (((Offset) offsetState.getValue()).getPackedValue() != 9205357640488583168L) {
                        if (!OffsetResolver.isUnset(((Offset) offsetState.getValue()).getPackedValue())) {
                            return offsetResolver.transform.apply(((Offset) offsetState.getValue()).getPackedValue());
                        }
                    }
                    return null;
                }
                case 16: {
                    final ChannelHost channelHost = (ChannelHost) subject;
                    // The loop repeats while hasPending reports more work, so entries added during
                    // a pass are still delivered; since the lock is reentrant, the dispatching
                    // flag makes a nested call on this thread skip the body.
                    do {
                        synchronized (channelHost.lock) {
                            if (!channelHost.dispatching) {
                                channelHost.dispatching = true;
                                try {
                                    final MutableVector slots = channelHost.slots;
                                    final Object[] items = slots.content;
                                    final int count = slots.getSize();
                                    for (int index = 0; index < count; index++) {
                                        final ChannelSlot slot = (ChannelSlot) items[index];
                                        final MutableScatterSet tracked = slot.tracked;
                                        final AppLogger callback = slot.callback;
                                        final Object[] elements = tracked.elements;
                                        final long[] metadata = tracked.metadata;
                                        // metadata holds one control word per group of 8 slots,
                                        // and the loop stops at lastIndex, its second-to-last
                                        // word.
                                        final int lastIndex = metadata.length - 2;
                                        // Walks the control bytes group by group and visits every occupied slot
                                        if (lastIndex >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // A group is scanned only when this bit test finds a
                                                // byte whose high bit is clear; groups without one
                                                // are skipped whole.
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // inGroup is 8 for every group before lastIndex and
                                                    // 7 at lastIndex; for lastIndex 1, group 0 gives 8
                                                    // and group 1 gives 7.
                                                    final int inGroup = 8 - (~(group - lastIndex) >>> 31);
                                                    for (int slotIndex = 0; slotIndex < inGroup; slotIndex++) {
                                                        // A control byte below 128 marks a full slot; its
                                                        // element sits at group*8+slotIndex, so group 2,
                                                        // slot 3 reads elements[19].
                                                        if ((word & 0xffL) < 128L) {
                                                            callback.invoke(elements[(group << 3) + slotIndex]);
                                                        }
                                                        // Shifting right by 8 brings the next slot's control
                                                        // byte into the low byte.
                                                        word >>= 8;
                                                    }
                                                    // Only the group at lastIndex is scanned with fewer
                                                    // than 8 slots, so this ends the scan there.
                                                    if (inGroup != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastIndex) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Each slot's set is cleared after its elements have all
                                        // gone to the callback, so the same entries are not
                                        // delivered again on the next pass.
                                        tracked.clear();
                                    }
                                } finally {
                                    // Resetting in finally means an exception from a callback
                                    // cannot leave dispatching stuck at true.
                                    channelHost.dispatching = false;
                                }
                            }
                        }
                    } while (channelHost.hasPending());
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    final NodeSnapshot snapshot = ((SnapshotProvider) subject).current();
                    final TreeNode owner = snapshot.owner;
                    final int size = ((MutableVector) ((NodeWrapper) owner.children()).vector).getSize();
                    // Work happens only when the owner's current child count differs from the
                    // count recorded in the snapshot.
                    if (snapshot.childCount != size) {
                        final ScatterMap records = snapshot.records;
                        final Object[] values = records.values;
                        final long[] metadata = records.metadata;
                        final int lastIndex = metadata.length - 2;
                        // Marks every stored holder as dirty
                        if (lastIndex >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Same group scan as type 16, over the record map's values instead
                                // of a set's elements.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    final int inGroup = 8 - (~(group - lastIndex) >>> 31);
                                    for (int slotIndex = 0; slotIndex < inGroup; slotIndex++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((StateHolder) values[(group << 3) + slotIndex]).dirty = true;
                                        }
                                        word >>= 8;
                                    }
                                    if (inGroup != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // A node with a parent gets a lookahead scheduled unless one is already
                        // pending; a node without a parent is scheduled for measure only if it is
                        // not placed.
                        if (owner.parent != null) {
                            if (!owner.lookahead.pending) {
                                TreeNode.scheduleLookahead(owner, false, 7);
                            }
                        }
                        else if (!owner.isPlaced()) {
                            TreeNode.scheduleMeasure(owner, false, 7);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    final TextMenuHost textMenuHost = (TextMenuHost) subject;
                    // Clears the pending menu, then resets, notifies and dispatches through
                    // NodeInvalidation in that order; this branch returns true, not the unit
                    // value.
                    textMenuHost.pendingMenu = null;
                    NodeInvalidation.resetState(textMenuHost);
                    NodeInvalidation.notifyChanged(textMenuHost);
                    NodeInvalidation.dispatchUpdate(textMenuHost);
                    return true;
                }
                case 19:
                    ((RemoteAction) subject).getActionIntent().send();
                    return UnitValue.INSTANCE;
                case 20: {
                    final PlaybackHost playbackHost = (PlaybackHost) subject;
                    if (playbackHost.active) {
                        // An inactive host returns TextContextMenuData.EMPTY without calling
                        // match.
                        return playbackHost.match();
                    }
                    return TextContextMenuData.EMPTY;
                }
                case 21:
                    // Returns target unchanged.
                    return subject;
                case 22: {
                    final TextInputSession textInputSession = (TextInputSession) subject;
                    // false builds a connection that does not act as a full editor.
                    return new BaseInputConnection(textInputSession.view, false);
                }
                case 23: {
                    final ComposePopup composePopup = (ComposePopup) subject;
                    // Same reset sequence as type 18, applied to the popup after clearing its
                    // pending callback.
                    composePopup.pendingCallback = null;
                    NodeInvalidation.resetState(composePopup);
                    NodeInvalidation.notifyChanged(composePopup);
                    NodeInvalidation.dispatchUpdate(composePopup);
                    return true;
                }
                default: {
                    // Reached by any type outside 0 to 23, so such actions need a StateBox target.
                    final StateBox stateBox = (StateBox) subject;
                    final Object instance = UnitValue.INSTANCE;
                    stateBox.state.setValue(instance);
                    return instance;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so the return below is never reached; Java still requires a
            // return after the call.
            rethrow(thrown);
            return null;
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so checked exceptions pass through without
        // wrapping or a throws clause.
        throw (T) t;
    }
}
