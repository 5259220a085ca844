/*
 * Describes a text element's settings as an immutable value and maps them onto a mutable
 * TextElementNode. create builds a fresh node carrying all eight settings. update copies a newer
 * spec onto an existing node and sorts each difference into text, layout, draw or callback
 * changes. Those flags decide whether the node's layout cache is rebuilt and which measurement,
 * draw and semantics invalidations run, and invalidations run only while the node is attached.
 */
package unnamed;

import androidx.compose.ui.Modifier.Node;
import unnamed.ElementSpecShapes.DimensionSpec;
import unnamed.ElementSpecShapes.LayoutUtils;
import unnamed.ElementSpecShapes.ObjectUtils;
import unnamed.ElementSpecShapes.SemanticsUtils;
import unnamed.ElementSpecShapes.StyleSpec;
import unnamed.ElementSpecShapes.TextElementNode;
import unnamed.ElementSpecShapes.TextValue;
import unnamed.ElementSpecShapes.UiHelpers;

public final class ElementSpec extends DimensionSpec {
    public final TextValue text;
    public final StyleSpec style;
    public final FontResolver resolver;
    public final Consumer2 callback;
    public final int overflowMode;
    public final boolean wrap;
    public final int maxLines;
    public final int minLines;

    public ElementSpec(TextValue text, StyleSpec style, FontResolver resolver, Consumer2 callback, int overflowMode, boolean wrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.resolver = resolver;
        this.callback = callback;
        this.overflowMode = overflowMode;
        this.wrap = wrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementSpec)) {
            return false;
        }
        ElementSpec other = (ElementSpec) obj;
        // callback is compared by reference, so two distinct but equivalent callback objects make
        // the specs unequal; style and resolver go through a null-aware comparison.
        return this.text.equals(other.text) && ObjectUtils.areEqual(
                this.style,
                other.style
        ) && ObjectUtils.areEqual(
                this.resolver,
                other.resolver
        ) && this.callback == other.callback && this.overflowMode == other.overflowMode && this.wrap == other.wrap && this.maxLines == other.maxLines && this.minLines == other.minLines;
    }

    @Override
    public final Node create() {
        TextElementNode node = new TextElementNode();
        node.text = this.text;
        node.style = this.style;
        node.resolver = this.resolver;
        node.callback = this.callback;
        node.overflowMode = this.overflowMode;
        node.wrap = this.wrap;
        node.maxLines = this.maxLines;
        node.minLines = this.minLines;
        return node;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold; style and resolver are hashed directly and so must be
        // non-null here, while a null callback contributes 0.
        int iHashCode = ((this.text.hashCode() * 31) + this.style.hashCode()) * 31;
        int iHashCode2 = (iHashCode + this.resolver.hashCode()) * 31;
        Consumer2 callback = this.callback;
        // The boolean contributes the Boolean.hashCode values 1231 and 1237, and the final factor
        // 28629151 equals 31^5.
        return (((((((((iHashCode2 + (callback != null ? callback.hashCode() : 0)) * 31) + this.overflowMode) * 31) + (this.wrap ? 1231 : 1237)) * 31) + this.maxLines) * 31) + this.minLines) * 28629151;
    }

    @Override
    public final void update(Node node) {
        TextElementNode target = (TextElementNode) node;
        // The old style is captured before target.style is overwritten below, so the draw
        // comparison still sees the previous value.
        StyleSpec previousStyle = target.style;
        boolean callbackChanged = false;
        StyleSpec style = this.style;
        boolean drawChanged;
        // Reference check first: when both are the same StyleSpec instance, sameDraw is skipped
        // and no draw change is recorded.
        if (style != previousStyle) {
            drawChanged = !style.drawStyle.sameDraw(previousStyle.drawStyle);
        } else {
            drawChanged = false;
        }
        String previousValue = target.text.value;
        TextValue text = this.text;
        boolean sameValue = ObjectUtils.areEqual(previousValue, text.value);
        boolean sameSpans = ObjectUtils.areEqual(target.text.spans, text.spans);
        // Text counts as changed when either the string or its spans differ; e.g. the same string
        // with new spans replaces target.text but keeps substitution, which is dropped only when
        // the string itself changes.
        boolean textChanged = !(sameValue && sameSpans);
        if (textChanged) {
            target.text = text;
        }
        if (!sameValue) {
            target.substitution = null;
        }
        // The layout comparison runs against the node's current style, before the assignment on
        // the next line replaces it.
        boolean layoutChanged = !target.style.sameLayout(style);
        target.style = style;
        if (target.minLines != this.minLines) {
            target.minLines = this.minLines;
            layoutChanged = true;
        }
        if (target.maxLines != this.maxLines) {
            target.maxLines = this.maxLines;
            layoutChanged = true;
        }
        if (target.wrap != this.wrap) {
            target.wrap = this.wrap;
            layoutChanged = true;
        }
        if (!ObjectUtils.areEqual(target.resolver, this.resolver)) {
            target.resolver = this.resolver;
            layoutChanged = true;
        }
        if (target.overflowMode != this.overflowMode) {
            target.overflowMode = this.overflowMode;
            layoutChanged = true;
        }
        if (target.callback != this.callback) {
            target.callback = this.callback;
            callbackChanged = true;
        }
        // The cache is rebuilt on any text, layout or callback change, from the node fields
        // already updated above.
        if (textChanged || layoutChanged || callbackChanged) {
            target.layoutCache().update(target.text, target.style, target.resolver, target.overflowMode, target.wrap, target.maxLines, target.minLines, null);
        }
        // A detached node only stores the new values; no invalidation is requested.
        if (target.attached) {
            // && binds tighter than ||: semantics are invalidated on any text change, or on a draw
            // change only once a layout result exists.
            if (textChanged || drawChanged && target.layoutResult != null) {
                SemanticsUtils.invalidateSemantics(target);
            }
            if (textChanged || layoutChanged || callbackChanged) {
                LayoutUtils.invalidateMeasurement(target);
                UiHelpers.invalidateDraw(target);
            }
            // Draw-only changes repaint without remeasuring.
            if (drawChanged) {
                UiHelpers.invalidateDraw(target);
            }
        }
    }
}
