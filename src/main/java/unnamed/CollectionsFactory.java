package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers (kotlin.collections), under the name the files call them by. */
public final class CollectionsFactory {
    /** kotlinx's coroutineScope(block), resuming the caller's continuation (a ResumeHandle that is a Kotlin continuation). */
    public static Object runScoped(kotlin.jvm.functions.Function2 block, ResumeHandle continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, (kotlin.coroutines.Continuation) continuation);
    }

    private CollectionsFactory() {
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** A new list to build (buildList's builder). */
    public static CharsetList newList() {
        return new CharsetList();
    }

    /** mutableListOf(elements...) (the popup's gesture exclusion rects). */
    public static List V(Object[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** The elements as a new ArrayList (Kotlin's arrayListOf). */
    public static java.util.ArrayList asList(Object[] elements) {
        return new java.util.ArrayList(java.util.Arrays.asList(elements));
    }

    /** graphicsLayer(block): the block sets the layer's scale, alpha and shadow. */
    @SuppressWarnings("unchecked")
    public static ModifierView withLayout(androidx.compose.ui.Modifier modifier, Function1Lambda block) {
        return ModifierView.of(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(ModifierView.real(modifier), block));
    }

    /**
     * findNearestAncestor(node, key) of compose-ui's traversable nodes, as PointerHoverIconModifier
     * calls it on the shape of its node (StylusNode), which no real node tree holds.
     */
    public static Object findNode(StylusNode node, Object key) {
        throw new UnsupportedOperationException("the shape of Compose's HoverIconModifierNode");
    }

    /** kotlinx's coroutineScope(block): runs block in a child scope of the continuation's context. */
    public static Object execute(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
