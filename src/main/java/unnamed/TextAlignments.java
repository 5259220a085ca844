/*
 * Looks up two Layout.Alignment constants by name when the class loads, without referencing them
 * directly. If a name is not among the enum's values, the matching field stays ALIGN_NORMAL.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignments {
    public static final Layout.Alignment LEFT_ALIGNMENT;
    public static final Layout.Alignment RIGHT_ALIGNMENT;

    static {
        Layout.Alignment[] values = Layout.Alignment.values();
        Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
        int length = values.length;
        Layout.Alignment right = left;
        for (int i = 0; i < length; i++) {
            Layout.Alignment alignment = values[i];
            if (CharSequenceUtils.areEqual(alignment.name(), "ALIGN_LEFT")) {
                left = alignment;
            } else {
                if (CharSequenceUtils.areEqual(alignment.name(), "ALIGN_RIGHT")) {
                    right = alignment;
                }
            }
        }
        LEFT_ALIGNMENT = left;
        RIGHT_ALIGNMENT = right;
    }
}
