package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

/**
 * The pointer-input scope AppTaskContinuation case 4 (Compose foundation's
 * detectDownAndDragGesturesWithObserver) detects its text drag gestures in.
 */
public interface TrackSource extends PointerInputScope {
}
