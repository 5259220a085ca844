/*
 * Groups four ruler lines, one per side of a rectangle. One constructor merges the matching side
 * of every given RectRulers into a new line per side. The other builds four lines with no source,
 * told apart only by a name. The kind field records which constructor ran and picks the toString
 * form.
 */
package unnamed;

import java.io.Serializable;

// Kind 0 merges several rulers given as an array; kind 1 is a single named set.
public final class RectRulers {
    public final int kind;
    public final Serializable payload;

    public final RulerLine bottomRuler;
    public final RulerLine leftRuler;
    public final RulerLine rightRuler;
    public final RulerLine topRuler;

    /**
     * Each element's accessors are called, so the elements must be non-null; an empty array gives
     * merges over empty arrays.
     */
    public RectRulers(RectRulers[] rectRulers) {
        this.kind = 0;
        this.payload = rectRulers;
        int length = rectRulers.length;
        RulerLine[] leftLines = new RulerLine[length];
        for (int i = 0; i < length; i++) {
            leftLines[i] = ((RectRulers[]) this.payload)[i].leftRuler();
        }
        // Left and right use the vertical merge and line kind 1, while top and bottom use the
        // horizontal merge and kind 0. The merge's second argument is 1 for left and top and 0 for
        // right and bottom.
        VerticalRulerMerge leftMerge = new VerticalRulerMerge(leftLines, 1);
        this.leftRuler = new RulerLine(1, leftMerge);
        int length2 = ((RectRulers[]) this.payload).length;
        RulerLine[] topLines = new RulerLine[length2];
        for (int i2 = 0; i2 < length2; i2++) {
            topLines[i2] = ((RectRulers[]) this.payload)[i2].topRuler();
        }
        this.topRuler = new RulerLine(0, new HorizontalRulerMerge(topLines, 1));
        int length3 = ((RectRulers[]) this.payload).length;
        RulerLine[] rightLines = new RulerLine[length3];
        for (int i3 = 0; i3 < length3; i3++) {
            rightLines[i3] = ((RectRulers[]) this.payload)[i3].rightRuler();
        }
        VerticalRulerMerge rightMerge = new VerticalRulerMerge(rightLines, 0);
        this.rightRuler = new RulerLine(1, rightMerge);
        int length4 = ((RectRulers[]) this.payload).length;
        RulerLine[] bottomLines = new RulerLine[length4];
        for (int i4 = 0; i4 < length4; i4++) {
            bottomLines[i4] = ((RectRulers[]) this.payload)[i4].bottomRuler();
        }
        this.bottomRuler = new RulerLine(0, new HorizontalRulerMerge(bottomLines, 0));
    }

    /**
     * Reads kind but returns the stored line for either kind, as the other three accessors do.
     */
    public final RulerLine bottomRuler() {
        int i = this.kind;
        return this.bottomRuler;
    }

    public final RulerLine leftRuler() {
        int i = this.kind;
        return this.leftRuler;
    }

    public final RulerLine rightRuler() {
        int i = this.kind;
        return this.rightRuler;
    }

    public final RulerLine topRuler() {
        int i = this.kind;
        return this.topRuler;
    }

    @Override
    public final String toString() {
        int i = this.kind;
        Serializable serializable = this.payload;
        switch (i) {
            case 0:
                // For a merged set, prints the joined array of member sets.
                return ArrayUtils.joinToString(57, (RectRulers[]) serializable);
            default:
                // For a named set, wraps the name; for example "edges" gives RectRulers(edges).
                return MiscUtils.concat("RectRulers(", (String) serializable, ")");
        }
    }

    public RectRulers(String str) {
        this.kind = 1;
        this.payload = str;
        this.leftRuler = new RulerLine(1, null);
        this.topRuler = new RulerLine(0, null);
        this.rightRuler = new RulerLine(1, null);
        this.bottomRuler = new RulerLine(0, null);
    }
}
