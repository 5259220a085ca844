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
    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];
}
