/*
 * Object whose role depends on the constructor used, which is recorded in kind; primary, secondary
 * and startHandle are reused and cast differently for each kind. Kinds 0 and 1 serve as a
 * MediaCodecAdapter factory that builds an asynchronous adapter from two thread suppliers. Kind 2
 * is a FutureCallback that puts a loaded bitmap into a notification builder and sends the rebuilt
 * notification through the notifier's executor. Kind 3 describes a text selection handle and its
 * cross state, and kind 4 updates a selection through a TextLayoutState. Most methods cast the
 * fields without checking kind, so they must be called only on an instance of the matching kind.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.core.app.NotificationCompat;
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.FutureCallback;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class SelectionHandle
        implements MediaCodecAdapter.Factory, FutureCallback {
    
    /**
     * Set by each constructor to a value from 0 to 4, and read only by toString.
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    /**
     * Its meaning depends on kind. For kind 3 it records whether this is the start handle. For
     * kind 2 it starts false, and a true value makes both callbacks return early. For kind 4 it
     * starts true, and updateSelection clears it.
     */
    public boolean startHandle;
    
    public SelectionHandle(Supplier threadSupplierFactory) {
        kind = 1;
        // Rejects a null supplier with NullPointerException before storing it.
        threadSupplierFactory.getClass();
        primary = threadSupplierFactory;
        // A fresh callback thread for each adapter, as Media3's Factory(trackType) makes them.
        secondary = (Supplier) () -> new HandlerThread("ExoPlayer:MediaCodecAsyncAdapter");
    }
    
    /**
     * Kind 0: both suppliers are stored as given, with no null check.
     */
    public SelectionHandle(Supplier applicationThreadSupplier, Supplier callbackThreadSupplier) {
        kind = 0;
        primary = applicationThreadSupplier;
        secondary = callbackThreadSupplier;
        startHandle = true;
    }
    
    /**
     * A new factory is built on every call, with asynchronous mode forced and a null context.
     */
    @Override
    public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration codecConfig) throws IOException {
        // The body copied Media3's AsynchronousMediaCodecAdapter.Factory.createAdapter over the two
        // thread suppliers: the public factory that builds that adapter from them.
        return new DefaultMediaCodecAdapterFactory(null, (Supplier) primary, (Supplier) secondary).forceEnableAsynchronous().createAdapter(codecConfig);
    }
    
    /**
     * Kind 3: primary holds the current selection and secondary the handle's SelectableInfo, which
     * getCrossState and toString read.
     */
    public SelectionHandle(boolean startHandle, Selection currentLayout, SelectableInfo handleInfo) {
        kind = 3;
        this.startHandle = startHandle;
        primary = currentLayout;
        secondary = handleInfo;
    }
    /**
     * Compares the raw start and end offsets: a start below the end is NOT_CROSSED, above it is
     * CROSSED, and equal is COLLAPSED. Example: start 5 and end 2 give CROSSED.
     */
    public CrossStatus getCrossState() {
        SelectableInfo handleInfo = (SelectableInfo) secondary;
        if (handleInfo.getRawStartHandleOffset() < handleInfo.getRawEndHandleOffset()) {
            return CrossStatus.NOT_CROSSED;
        }
        return handleInfo.getRawStartHandleOffset() > handleInfo.getRawEndHandleOffset() ?
                CrossStatus.CROSSED : CrossStatus.COLLAPSED;
    }
    /**
     * Does nothing once startHandle is false; otherwise asks the layout state in secondary to
     * remove the range held in primary.
     */
    public void clearSelection() {
        if (!startHandle) return;
        ((TextLayoutState) secondary).removeSelection((TextRange) primary);
    }
    
    
    
    /**
     * Kind 4: primary is left unset.
     */
    public SelectionHandle(TextLayoutState selectionLayout) {
        kind = 4;
        secondary = selectionLayout;
        startHandle = true;
    }
    /**
     * Asks the layout state for a new selection packed in a long, compares it with the range in
     * primary, sets the handle type from it and returns it unchanged.
     */
    public long updateSelection(TextFieldValue entry, long downTime, boolean extend, Object throwers) {
        TextLayoutState selectionLayout = (TextLayoutState) secondary;
        long selection = selectionLayout.select(
                entry, downTime, extend, false, throwers,
                false, null);
        // When the result differs, startHandle is cleared; none of these methods sets it back, so
        // later clearSelection calls also do nothing.
        if (!TextRange.equalsRange(selection, (TextRange) primary)) {
            startHandle = false;
        }
        // A collapsed range shows a Cursor handle, and any other range shows a Selection handle.
        selectionLayout.setType(
                TextRange.isCollapsed(selection) ?
                        HandleState.Cursor : HandleState.Selection);
        return selection;
    }
    
    
    /**
     * Kind 2: primary is the notification builder that receives the bitmap, and secondary is the
     * pending update that says where to deliver the result.
     */
    public SelectionHandle(NotificationCompat.Builder bitmapTarget, PendingNotification pendingBitmap) {
        kind = 2;
        primary = bitmapTarget;
        secondary = pendingBitmap;
    }
    @Override
    public void onFailure(Throwable e) {
        // A true startHandle also suppresses the warning.
        if (startHandle) return;
        Log.w("NotificationProvider", "Failed to load bitmap: " + e.getMessage());
    }
    @Override
    public void onSuccess(Object bitmap) {
        Bitmap resource = (Bitmap) bitmap;
        NotificationCompat.Builder bitmapTarget = (NotificationCompat.Builder) primary;
        // This check comes after the casts, so a result of the wrong type still throws even when
        // the callback is suppressed.
        if (startHandle) {
            return;
        }
        bitmapTarget.setLargeIcon(resource);
        PendingNotification pendingBitmap = (PendingNotification) secondary;
        // The large icon is set on the builder before build, so the notification includes it;
        // build runs on the callback's thread.
        Notification toString = bitmapTarget.build();
        Notifier notifier = pendingBitmap.notifier;
        // Only the update call is posted to the notifier's executor, carrying the pending entry's
        // index and controller.
        notifier.executor.execute(() -> notifier.onNotificationUpdated(pendingBitmap.index, pendingBitmap.controller, toString));
    }
    @Override
    public String toString() {
        // Only kind 3 has its own form: it prints whether this is the start handle, the computed
        // cross state, and the SelectableInfo on a new tab-indented line.
        switch (kind) {
            case 3: {
                boolean isStartHandle = startHandle;
                CrossStatus crossState = getCrossState();
                SelectableInfo handleInfo = (SelectableInfo) secondary;
                return ""+
                        "SingleSelectionLayout("+
                        "isStartHandle=" + isStartHandle + ", "+
                        "crossed=" + crossState + ", "+
                        "info=\n"+
                        "\t"+ handleInfo + ")";
            }
        }
        return super.toString();
    }

    /** The shape of media3-session's private pending notification of kind 2: its manager, sequence and session. */
    public static final class PendingNotification {
        public Notifier notifier;
        public int index;
        public Object controller;
    }

    /** The shape of media3-session's private MediaNotificationManager, for kind 2: posts updates on its executor. */
    public abstract static class Notifier {
        public Executor executor;

        /** Shows the rebuilt notification if sequence is still the latest for the session. */
        public abstract void onNotificationUpdated(int sequence, Object session, Notification notification);
    }
}
