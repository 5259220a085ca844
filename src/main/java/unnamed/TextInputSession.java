package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Bridges editor state to the platform InputMethodManager. Keyboard commands are queued and
 * drained by a single runnable posted to the executor.
 */
public final class TextInputSession implements TextInputService {
    public final View view;
    public final LoaderHolder loaderHolder;
    public final SerialExecutor executor;
    public boolean editorHasFocus;
    public AppLogger onEditCommand;
    public AppLogger onImeAction;
    public TextEntry state;
    public ImeAction imeAction;
    public final ArrayList connections;
    public final Lazy lazyValue;
    public final ConnectionTracker connectionTracker;
    public final NodeStack pendingRequests;
    public RequestRunnable pendingRunnable;
    public Rect focusedRect;

    public TextInputSession(View view, HostView hostView, SerialExecutor serialExecutor) {
        this.view = view;
        this.loaderHolder = new LoaderHolder(view);
        this.executor = serialExecutor;
        this.onEditCommand = new IndexedAction(27);
        this.onImeAction = new IndexedAction(28);
        this.state = new TextEntry("", TextRange.EMPTY, 4);
        this.imeAction = ImeAction.DEFAULT;
        this.connections = new ArrayList();
        this.lazyValue = JsonUtils.lazy(LazyMode.NONE, new TaskDispatcher(22, this));
        this.connectionTracker = new ConnectionTracker(hostView, this.loaderHolder);
        // The request stack starts with room for 16 entries.
        this.pendingRequests = new NodeStack(new InputRequest[16]);
    }

    @Override
    public final void hideKeyboard() {
        sendInputCommand(InputRequest.HideKeyboard);
    }

    @Override
    public final void showKeyboard() {
        sendInputCommand(InputRequest.ShowKeyboard);
    }

    @Override
    public final void startInput() {
        sendInputCommand(InputRequest.StartInput);
    }

    @Override
    public final void stopInput() {
        // Focus is cleared and both callbacks are replaced with fresh IndexedAction instances, so
        // later edits no longer reach the previous editor's handlers.
        this.editorHasFocus = false;
        this.onEditCommand = new IndexedAction(25);
        this.onImeAction = new IndexedAction(26);
        this.focusedRect = null;
        sendInputCommand(InputRequest.StopInput);
    }

    @Override
    public final void updateEditorInfo(TextEntry textEntry, IndexCodec indexCodec, EditorOptions editorOptions, ActionFunction actionFunction, Rect2 innerBounds, Rect2 outerBounds) {
        ConnectionTracker connectionTracker = this.connectionTracker;
        // All tracker fields are written under its lock, so sendUpdate never sees a mix of old and
        // new values. An update goes out at once only if one is pending or monitoring is on.
        synchronized (connectionTracker.lock) {
            connectionTracker.textEntry = textEntry;
            connectionTracker.indexCodec = indexCodec;
            connectionTracker.editorOptions = editorOptions;
            connectionTracker.actionFunction = actionFunction;
            connectionTracker.innerBounds = innerBounds;
            connectionTracker.outerBounds = outerBounds;
            if (connectionTracker.immediateUpdatePending || connectionTracker.monitoring) {
                connectionTracker.sendUpdate();
            }
        }
    }

    @Override
    public final void updateState(TextEntry textEntry, TextEntry textEntry2) {
        // Both comparisons must read this.state before it is overwritten on the next lines.
        // Afterwards they would always compare equal.
        boolean same = TextRange.same(this.state.selection, textEntry2.selection);
        boolean selectionChanged = !same || !SubsonicUtils.equalsNullable(this.state.composition, textEntry2.composition);
        this.state = textEntry2;
        ArrayList arrayList = this.connections;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextConnection textConnection = (TextConnection) ((WeakReference) arrayList.get(i)).get();
            if (textConnection != null) {
                textConnection.state = textEntry2;
            }
        }
        ConnectionTracker connectionTracker = this.connectionTracker;
        // Tracker geometry is dropped on every state update. Cursor updates carry data again only
        // after a new updateEditorInfo call.
        synchronized (connectionTracker.lock) {
            connectionTracker.textEntry = null;
            connectionTracker.indexCodec = null;
            connectionTracker.editorOptions = null;
            connectionTracker.actionFunction = ActionFunctions.DEFAULT;
            connectionTracker.innerBounds = null;
            connectionTracker.outerBounds = null;
        }
        boolean equalsNullable = SubsonicUtils.equalsNullable(textEntry, textEntry2);
        LoaderHolder loaderHolder = this.loaderHolder;
        // The entry itself is unchanged, so the IME only hears about a moved selection or
        // composition. -1 stands for no composition.
        if (equalsNullable) {
            if (selectionChanged) {
                int start = TextRange.start(textEntry2.selection);
                int end = TextRange.end(textEntry2.selection);
                TextRange textRange = this.state.composition;
                int start2 = textRange != null ? TextRange.start(textRange.packed) : -1;
                TextRange textRange2 = this.state.composition;
                ((InputMethodManager) loaderHolder.lazyManager.getValue()).updateSelection((View) loaderHolder.view, start, end, start2, textRange2 != null ? TextRange.end(textRange2.packed) : -1);
                return;
            }
            return;
        }
        // Changed text, or an unchanged selection with a changed composition, restarts input
        // instead of updating it incrementally. A null old entry skips this and goes to the
        // per-connection updates.
        if (textEntry != null && (!SubsonicUtils.equalsNullable(textEntry.text.text, textEntry2.text.text) || TextRange.same(textEntry.selection, textEntry2.selection) && !SubsonicUtils.equalsNullable(textEntry.composition, textEntry2.composition))) {
            ((InputMethodManager) loaderHolder.lazyManager.getValue()).restartInput((View) loaderHolder.view);
            return;
        }
        // Pushes the new state to every live, active connection. Cleared weak references and
        // inactive connections are skipped.
        int i2 = 0;
        int size2 = arrayList.size();
        while (i2 < size2) {
            TextConnection textConnection2 = (TextConnection) ((WeakReference) arrayList.get(i2)).get();
            if (textConnection2 != null) {
                TextEntry textEntry3 = this.state;
                LoaderHolder loaderHolder2 = this.loaderHolder;
                if (textConnection2.active) {
                    textConnection2.state = textEntry3;
                    // Extracted text is sent only to connections that asked to monitor it, using
                    // the token they supplied.
                    if (textConnection2.extractMonitoring) {
                        int token = textConnection2.extractToken;
                        ExtractedText extractedText = BaseCacheKey.toExtractedText(textEntry3);
                        ((InputMethodManager) loaderHolder2.lazyManager.getValue()).updateExtractedText((View) loaderHolder2.view, token, extractedText);
                    }
                    TextRange textRange3 = textEntry3.composition;
                    long selection = textEntry3.selection;
                    int start3 = textRange3 != null ? TextRange.start(textRange3.packed) : -1;
                    TextRange textRange4 = textEntry3.composition;
                    int end2 = textRange4 != null ? TextRange.end(textRange4.packed) : -1;
                    int start4 = TextRange.start(selection);
                    int end3 = TextRange.end(selection);
                    ((InputMethodManager) loaderHolder2.lazyManager.getValue()).updateSelection((View) loaderHolder2.view, start4, end3, start3, end2);
                }
            }
            i2++;
        }
    }

    @Override
    public final void updateCursorRect(Rect2 bounds) {
        this.focusedRect = new Rect(BaseCacheKey.roundToInt(bounds.left), BaseCacheKey.roundToInt(bounds.top), BaseCacheKey.roundToInt(bounds.right), BaseCacheKey.roundToInt(bounds.bottom));
        // The view is scrolled to the cursor only while no connection is open. A copy is passed
        // because requestRectangleOnScreen may shift the rectangle it receives.
        if (this.connections.isEmpty()) {
            Rect rect = this.focusedRect;
            if (rect != null) {
                Rect rectCopy = new Rect(rect);
                this.view.requestRectangleOnScreen(rectCopy);
            }
        }
    }

    public final void sendInputCommand(InputRequest inputRequest) {
        // Requests always accumulate, but a new runnable is posted only while pendingRunnable is
        // null. Until then, further commands are just queued.
        this.pendingRequests.push(inputRequest);
        if (this.pendingRunnable == null) {
            RequestRunnable requestRunnable = new RequestRunnable(1, this);
            this.executor.execute(requestRunnable);
            this.pendingRunnable = requestRunnable;
        }
    }

    @Override
    public final void startInputWith(TextEntry textEntry, ImeAction imeAction, ActionHandler actionHandler, ImeCallback imeCallback) {
        // Focus, state and callbacks are stored before StartInput is queued, so the queued start
        // sees the new editor.
        this.editorHasFocus = true;
        this.state = textEntry;
        this.imeAction = imeAction;
        this.onEditCommand = actionHandler;
        this.onImeAction = imeCallback;
        sendInputCommand(InputRequest.StartInput);
    }
}
