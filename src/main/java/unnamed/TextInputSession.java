/*
 * Connects one View to the soft keyboard. It keeps the current field value and callbacks, pushes
 * state changes to open input connections through weak references and to the
 * InputMethodManagerImpl, and feeds text-layout geometry to the cursor-anchor controller. Start,
 * stop, show and hide requests are queued, and a single runnable posted to the executor later
 * reduces the queue to its final effect, so nothing reaches the keyboard during the call itself.
 * startInput with a value sets the state and callbacks that later updateState calls compare
 * against.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.input.pointer.MatrixPositionCalculator;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.CursorAnchorInfoController;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.InputMethodManagerImpl;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.text.input.RecordingInputConnection;
import androidx.compose.ui.text.input.TextFieldValue;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextInputSession implements PlatformTextInputService {
    public final View view;
    public final InputMethodManagerImpl loaderHolder;
    public final SerialExecutor executor;
    public boolean editorHasFocus;
    public Function1 onEditCommand;
    public Function1 onImeAction;
    public TextFieldValue state;
    public ImeOptions imeAction;
    /**
     * Holds WeakReferences; entries whose connection was collected stay in the list and are
     * skipped.
     */
    public final ArrayList connections;
    public final Lazy lazyValue;
    public final CursorAnchorInfoController connectionTracker;
    /**
     * Commands queued since the last drain, with initial capacity 16.
     */
    public final MutableVector pendingRequests;
    /**
     * Non-null while a drain is scheduled, so a burst of commands posts only one runnable.
     */
    public Runnable pendingRunnable;
    public Rect focusedRect;

    public TextInputSession(View view, MatrixPositionCalculator hostView, SerialExecutor serialExecutor) {
        this.view = view;
        this.loaderHolder = new InputMethodManagerImpl(view);
        this.executor = serialExecutor;
        this.onEditCommand = commands -> Unit.INSTANCE;
        this.onImeAction = action -> Unit.INSTANCE;
        this.state = TextEntries.empty();
        this.imeAction = ImeOptions.Companion.getDefault();
        this.connections = new ArrayList();
        // NONE mode means the value is built without locking, so it must only be read from one
        // thread.
        this.lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IndexedAction(22, this));
        this.connectionTracker = new CursorAnchorInfoController(hostView, this.loaderHolder);
        this.pendingRequests = new MutableVector(new InputRequest[16], 0);
    }

    @Override
    public final void hideSoftwareKeyboard() {
        sendInputCommand(InputRequest.HideKeyboard);
    }

    @Override
    public final void showSoftwareKeyboard() {
        sendInputCommand(InputRequest.ShowKeyboard);
    }

    @Override
    public final void startInput() {
        sendInputCommand(InputRequest.StartInput);
    }

    @Override
    public final void stopInput() {
        this.editorHasFocus = false;
        // Callbacks are reset to no-ops so that late IME events after stopping do not reach the
        // old field.
        this.onEditCommand = commands -> Unit.INSTANCE;
        this.onImeAction = action -> Unit.INSTANCE;
        this.focusedRect = null;
        sendInputCommand(InputRequest.StopInput);
    }

    @Override
    public final void updateTextLayoutResult(TextFieldValue textEntry, OffsetMapping indexCodec, TextLayoutResult editorOptions, Function1 actionFunction, androidx.compose.ui.geometry.Rect innerBounds, androidx.compose.ui.geometry.Rect outerBounds) {
        // The body copied CursorAnchorInfoController.updateTextLayoutResult (all fields under its
        // lock, an update sent at once only if one is pending or monitoring is on): call it.
        this.connectionTracker.updateTextLayoutResult(textEntry, indexCodec, editorOptions, actionFunction, innerBounds, outerBounds);
    }

    @Override
    public final void updateState(TextFieldValue textEntry, TextFieldValue textEntry2) {
        boolean same = TextRange.same(TextEntries.selection(this.state), TextEntries.selection(textEntry2));
        // True when the stored value and the new one differ in selection or composition.
        boolean selectionChanged = !same || !SubsonicUtils.equalsNullable(TextEntries.composition(this.state), TextEntries.composition(textEntry2));
        // The new value is stored before the loops and the selection update, which read this.state
        // and so see it.
        this.state = textEntry2;
        ArrayList arrayList = this.connections;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            RecordingInputConnection textConnection = (RecordingInputConnection) ((WeakReference) arrayList.get(i)).get();
            if (textConnection != null) {
                textConnection.setMTextFieldValue$ui_release(textEntry2);
            }
        }
        // Tracker geometry is dropped on every state update. Cursor updates carry data again only
        // after a new updateTextLayoutResult call (the controller's invalidate).
        this.connectionTracker.invalidate();
        boolean equalsNullable = SubsonicUtils.equalsNullable(textEntry, textEntry2);
        InputMethodManagerImpl loaderHolder = this.loaderHolder;
        // When the old and new values are equal, the IME gets only a selection update, and only if
        // selection or composition moved from the stored state.
        if (equalsNullable) {
            if (selectionChanged) {
                int start = TextRange.start(TextEntries.selection(textEntry2));
                int end = TextRange.end(TextEntries.selection(textEntry2));
                TextRange textRange = TextEntries.composition(this.state);
                // A missing composition is reported as -1 for both its start and its end.
                int start2 = textRange != null ? TextRange.start(textRange.packed) : -1;
                TextRange textRange2 = TextEntries.composition(this.state);
                loaderHolder.updateSelection(start, end, start2, textRange2 != null ? TextRange.end(textRange2.packed) : -1);
                return;
            }
            return;
        }
        // A text change, or a composition change with the same selection, restarts input. A null
        // old value skips this and goes to the connection loop.
        if (textEntry != null && (!SubsonicUtils.equalsNullable(textEntry.getText(), textEntry2.getText()) || TextRange.same(TextEntries.selection(textEntry), TextEntries.selection(textEntry2)) && !SubsonicUtils.equalsNullable(TextEntries.composition(textEntry), TextEntries.composition(textEntry2)))) {
            loaderHolder.restartInput();
            return;
        }
        // Otherwise each live connection receives the new state.
        int i2 = 0;
        int size2 = arrayList.size();
        while (i2 < size2) {
            RecordingInputConnection textConnection2 = (RecordingInputConnection) ((WeakReference) arrayList.get(i2)).get();
            if (textConnection2 != null) {
                // The body copied RecordingInputConnection.updateInputState (active connections
                // only: extracted text for monitors, then the selection): call it.
                textConnection2.updateInputState(this.state, this.loaderHolder);
            }
            i2++;
        }
    }

    @Override
    public final void notifyFocusedRect(androidx.compose.ui.geometry.Rect bounds) {
        // Float bounds are rounded to the nearest int pixel, so a left of 10.5 becomes 11.
        this.focusedRect = new Rect(Math.round(bounds.getLeft()), Math.round(bounds.getTop()), Math.round(bounds.getRight()), Math.round(bounds.getBottom()));
        // Scrolls only when no connection is open. A copy is passed, so the view never holds
        // focusedRect itself.
        if (this.connections.isEmpty()) {
            Rect rect = this.focusedRect;
            if (rect != null) {
                Rect rectCopy = new Rect(rect);
                this.view.requestRectangleOnScreen(rectCopy);
            }
        }
    }

    public final void sendInputCommand(InputRequest inputRequest) {
        this.pendingRequests.add(inputRequest);
        if (this.pendingRunnable == null) {
            // Clears the pending marker before draining, so commands added during the drain
            // schedule a new run.
            Runnable requestRunnable = () -> {
                this.pendingRunnable = null;
                processInputCommands();
            };
            this.executor.execute(requestRunnable);
            this.pendingRunnable = requestRunnable;
        }
    }

    @Override
    public final void startInput(TextFieldValue textEntry, ImeOptions imeAction, Function1 actionHandler, Function1 imeCallback) {
        this.editorHasFocus = true;
        this.state = textEntry;
        this.imeAction = imeAction;
        this.onEditCommand = actionHandler;
        this.onImeAction = imeCallback;
        sendInputCommand(InputRequest.StartInput);
    }

    /**
     * Runs the queued commands, the library's private processInputCommands: only the last start or
     * stop and the last show or hide count, and nothing runs while the view has no focus.
     */
    private void processInputCommands() {
        // Commands that arrive while the view lacks focus are dropped, not kept for later.
        if (!this.view.isFocused()) {
            this.pendingRequests.clear();
            return;
        }
        Boolean startInput = null;
        Boolean showKeyboard = null;
        Object[] commands = this.pendingRequests.getContent();
        // Example: StartInput, HideKeyboard, ShowKeyboard gives start=true and show=true.
        // StopInput, ShowKeyboard gives start=false and show=false, because show and hide are
        // ignored after a stop.
        for (int i = 0; i < this.pendingRequests.getSize(); i++) {
            InputRequest command = (InputRequest) commands[i];
            if (command == InputRequest.StartInput || command == InputRequest.StopInput) {
                startInput = command == InputRequest.StartInput;
                showKeyboard = startInput;
            } else if (!Boolean.FALSE.equals(startInput)) {
                // Show and hide count only while input is not being stopped.
                showKeyboard = command == InputRequest.ShowKeyboard;
            }
        }
        this.pendingRequests.clear();
        if (Boolean.TRUE.equals(startInput)) {
            // On start, input restarts before the keyboard is shown; on stop, the keyboard is
            // hidden before the restart at 827.
            this.loaderHolder.restartInput();
        }
        if (showKeyboard != null) {
            if (showKeyboard) {
                this.loaderHolder.showSoftInput();
            } else {
                this.loaderHolder.hideSoftInput();
            }
        }
        if (Boolean.FALSE.equals(startInput)) {
            this.loaderHolder.restartInput();
        }
    }

    /** The shape of compose-ui's private TextInputServiceAndroid.TextInputCommand. */
    public enum InputRequest {
        StartInput,
        StopInput,
        ShowKeyboard,
        HideKeyboard
    }
}
