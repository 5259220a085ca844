package unnamed;

import androidx.compose.ui.Modifier;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Kotlin's use { } close step: closes, keeping the first failure (kotlin.io.CloseableKt).
 */
public final class CloseUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * compose-foundation's PaddingValues(horizontal, vertical) with Kotlin's default mask: bits 1
     * and 2 leave both at their default, 0.dp (OverscrollConfig passes 3: no padding).
     */
    public static PaddingSpec paddingValues(int mask) {
        return new PaddingSpec(0f, 0f, 0f, 0f);
    }

    // Padding in dp, under PlaylistDialogContent's and DeletePlaylistDialog's names.

    /** padding(all). */
    public static ModifierView padding(Modifier modifier, float all) {
        return pn.K(modifier, all);
    }

    /** padding(horizontal, vertical). */
    public static ModifierView paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return pn.L(modifier, horizontal, vertical);
    }

    /** padding(top, end, bottom); the mask's set bits are the sides left at 0 ({@link pn#O}). */
    public static ModifierView paddingEdges(Modifier modifier, float top, float end, float bottom, int mask) {
        return pn.O(modifier, top, end, bottom, mask);
    }

    /** A list's content padding, all sides alike. */
    public static PaddingValuesView contentPadding(float all) {
        return PaddingValuesView.all(all);
    }
    /** kotlinx's EMPTY_RESUMES: a freed flow slot has no continuations to resume. */
    /** kotlinx's updateUndispatchedCompletion: the undispatched coroutine up the continuation's frames that saves the context, or null. */
    public static Handle trackContext(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context, Object oldValue) {
        kotlinx.coroutines.UndispatchedCoroutine real = kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
        return real == null ? null : new Handle(real);
    }

    /** The same lookup for ThreadLocalContextElement, a copy of UndispatchedCoroutine, which kotlinx's frames never hold. */
    public static ThreadLocalContextElement attachThreadLocal(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context, Object oldValue) {
        throw new UnsupportedOperationException("the shape of kotlinx's updateUndispatchedCompletion for a copy of UndispatchedCoroutine");
    }

    /** kotlinx's CoroutineContext.cancel(cause): cancels the context's job. */
    public static void cancel(kotlin.coroutines.CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }

    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];
    // Compose padding in dp for the Now Playing body.

    /** padding(start, top, end, bottom). */
    public static ModifierView padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierView.of(MainScreenCompose.padding(ModifierView.real(modifier), start, top, end, bottom));
    }

    /**
     * The error card's padding: start and end as given and the middle value below it, off the
     * box's bottom edge; the top stays 0 (Kotlin's default mask marks the sides not given).
     */
    public static ModifierView paddingAt(androidx.compose.ui.Modifier modifier, float start, float bottom, float end, int mask) {
        return padding(modifier, start, 0.0f, end, bottom);
    }

    /** padding(all). */
    public static ModifierView paddingAll(androidx.compose.ui.Modifier modifier, float all) {
        return ModifierView.of(PlayerScreenBridges.paddingAll(ModifierView.real(modifier), all));
    }
}
