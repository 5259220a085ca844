package unnamed;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import java.io.IOException;

/**
 * kind records which constructor ran, and so what primary and secondary hold. Methods cast those
 * fields without checking kind.
 */
public final class SelectionHandle
        implements RendererFactory, LoadCallback {
    
    public final int kind;
    public Object primary;
    public Object secondary;
    public boolean startHandle;
    
    public SelectionHandle(ThreadSupplierFactory threadSupplierFactory) {
        kind = 1;
        // Throws NullPointerException on a null factory before any field is set.
        threadSupplierFactory.getClass();
        primary = threadSupplierFactory;
        secondary = new HandlerThreadSupplier();
    }
    
    public SelectionHandle(ThreadSupplier applicationThreadSupplier, ThreadSupplier callbackThreadSupplier) {
        kind = 0;
        primary = applicationThreadSupplier;
        secondary = callbackThreadSupplier;
        startHandle = true;
    }
    
    @Override
    public CodecSession createCodec(CodecConfig codecConfig) throws IOException {
        String codecName = ((CodecInfo) codecConfig.codecInfo).name;
        CodecSession instance = null;
        MediaCodec codec = null;
        try {
            Trace.beginSection("createCodec:" + codecName);
            codec = MediaCodec.createByCodecName(codecName);
            CodecAdapter adapter;
            int codecCreationFlags = 0;
            // The LibraryRepository adapter with flag 4 is used only when startHandle is set and
            // the SDK is at least 36. Otherwise callbacks go through the thread from secondary.
            if (startHandle && Build.VERSION.SDK_INT >= 36) {
                adapter = new LibraryRepository(codec);
                codecCreationFlags |= 4;
            } else {
                adapter = new AsyncCodecAdapter(codec, (HandlerThread) ((ThreadSupplier) secondary).get());
            }
            instance = new CodecSession(
                    codec, (HandlerThread) ((ThreadSupplier) primary).get(),
                    adapter, (CodecCallback) codecConfig.callback);
            Trace.endSection();
            Surface surface = (Surface) codecConfig.surface;
            // Flag 8 is added only when there is no output surface, secure decoding is supported,
            // and the SDK is at least 35.
            if (surface == null && ((CodecInfo) codecConfig.codecInfo).secureSupported
                    && Build.VERSION.SDK_INT >= 35) {
                codecCreationFlags |= 8;
            }
            instance.initialize(
                    (MediaFormat) codecConfig.format, surface,
                    (MediaCrypto) codecConfig.crypto, codecCreationFlags);
    
            return instance;
        } catch (Exception e) {
            // Releases whatever was built: the session once it exists, otherwise the bare codec.
            // The exception is then rethrown.
            if (instance == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                instance.release();
            }
            throw e;
        }
    }
    
    public SelectionHandle(boolean startHandle, HandleLayout currentLayout, HandleOffsets handleInfo) {
        kind = 3;
        this.startHandle = startHandle;
        primary = currentLayout;
        secondary = handleInfo;
    }
    /**
     * Compares start and end offsets: start < end gives NOT_CROSSED, start > end gives CROSSED,
     * and equal offsets give COLLAPSED.
     */
    public CrossState getCrossState() {
        HandleOffsets handleInfo = (HandleOffsets) secondary;
        if (handleInfo.startOffset < handleInfo.endOffset) {
            return CrossState.NOT_CROSSED;
        }
        return handleInfo.startOffset > handleInfo.endOffset ?
                CrossState.CROSSED : CrossState.COLLAPSED;
    }
    public void clearSelection() {
        // Does nothing once startHandle is false. updateSelection clears it and nothing in this
        // class sets it back.
        if (!startHandle) return;
        ((TextLayoutState) secondary).removeSelection((TextRange) primary);
    }
    
    
    
    public SelectionHandle(TextLayoutState selectionLayout) {
        kind = 4;
        secondary = selectionLayout;
        startHandle = true;
    }
    public long updateSelection(TextEntry entry, long downTime, boolean extend, Throwers throwers) {
        TextLayoutState selectionLayout = (TextLayoutState) secondary;
        long selection = selectionLayout.select(
                entry, downTime, extend, false, throwers,
                false, null);
        // The flag is cleared as soon as a selection differs from the range held in primary.
        if (!TextRange.equalsRange(selection, (TextRange) primary)) {
            startHandle = false;
        }
        // A collapsed selection is reported as a cursor, anything wider as a selection.
        selectionLayout.setType(
                TextRange.isCollapsed(selection) ?
                        SelectionType.Cursor : SelectionType.Selection);
        return selection;
    }
    
    
    public SelectionHandle(BitmapTarget bitmapTarget, PendingNotification pendingBitmap) {
        kind = 2;
        primary = bitmapTarget;
        secondary = pendingBitmap;
    }
    @Override
    public void onError(Throwable e) {
        // While startHandle is set, both errors and results are dropped.
        if (startHandle) return;
        CollectionsFactory.warn("NotificationProvider", "Failed to load bitmap: " + e.getMessage());
    }
    @Override
    public void onResult(Object bitmap) {
        Bitmap resource = (Bitmap) bitmap;
        BitmapTarget bitmapTarget = (BitmapTarget) primary;
        if (startHandle) {
            return;
        }
        bitmapTarget.setBitmap(resource);
        PendingNotification pendingBitmap = (PendingNotification) secondary;
        QueryRunner toString = new QueryRunner(bitmapTarget.getData());
        Notifier notifier = (Notifier) pendingBitmap.notifier;
        // The notification update is posted to the notifier's executor rather than run on the
        // calling thread.
        notifier.executor.execute(new NotifyTask(notifier, pendingBitmap.index, (Controller) pendingBitmap.controller, toString));
    }
    @Override
    public String toString() {
        switch (kind) {
            // Only kind 3 has a custom description. Other kinds use the default.
            case 3: {
                boolean isStartHandle = startHandle;
                CrossState crossState = getCrossState();
                HandleOffsets handleInfo = (HandleOffsets) secondary;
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
}
