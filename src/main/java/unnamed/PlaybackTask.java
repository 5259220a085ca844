package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The shape of the two launch blocks of Compose foundation's detectDownAndDragGesturesWithObserver
 * (AppTaskContinuation case 4): kind 1 runs detectPreDragGesturesWithObserver, kind 2
 * detectDragGesturesWithObserver. Both are private to LongPressTextDragObserver.kt, so they are
 * reached by reflection; the observer is the text drag observer the caller hands over.
 */
public final class PlaybackTask implements Function2<Object, Object, Object> {
    public final TrackSource scope;
    public final Object observer;
    public final int kind;

    public PlaybackTask(TrackSource scope, Object observer, Continuation continuation, int kind) {
        this.scope = scope;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        String name = this.kind == 1 ? "detectPreDragGesturesWithObserver" : "detectDragGesturesWithObserver";
        try {
            Method method = LongPressTextDragObserverKt.class.getDeclaredMethod(name, PointerInputScope.class, TextDragObserver.class, Continuation.class);
            method.setAccessible(true);
            return method.invoke(null, this.scope, this.observer, continuation);
        } catch (InvocationTargetException e) {
            throw PlaybackTask.<RuntimeException>sneaky(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
