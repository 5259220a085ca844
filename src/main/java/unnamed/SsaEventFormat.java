/*
 * Parses the Format line of an SSA/ASS subtitle events section into the column position of each
 * field it needs. parseFormat splits the text after the prefix on commas, then trims and
 * lower-cases each name. It records where layer, start, end, style and text sit and ignores any
 * other names. fieldCount keeps the total number of columns. The result is null when any of start,
 * end or text is missing.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import com.google.common.base.Ascii;

import android.text.TextUtils;

public final class SsaEventFormat {
    public final int layerIndex;
    public final int startIndex;
    public final int endIndex;
    public final int styleIndex;
    public final int textIndex;
    public final int fieldCount;

    public SsaEventFormat(int layerIndex, int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
        this.layerIndex = layerIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = fieldCount;
    }

    public static SsaEventFormat parseFormat(String line) {
        // checkArgument throws IllegalArgumentException when the line lacks the prefix. The
        // substring skips the 7 characters of Format:.
        Assertions.checkArgument(line.startsWith("Format:"));
        String[] split = TextUtils.split(line.substring(7), ",");
        int layer = -1;
        int start = -1;
        int end = -1;
        int style = -1;
        int text = -1;
        for (int i = 0; i < split.length; i++) {
            // Names are matched after trimming and ASCII lower-casing, so " Start" and "START"
            // both set start. If a name appears twice, the later column wins.
            String name = Ascii.toLowerCase(split[i].trim());
            switch (name) {
                case "end":
                    end = i;
                    break;
                case "text":
                    text = i;
                    break;
                case "layer":
                    layer = i;
                    break;
                case "start":
                    start = i;
                    break;
                case "style":
                    style = i;
                    break;
            }
        }
        // layer and style may stay -1. Example: Format: Start, End, Text gives start 0, end 1,
        // text 2, layer -1, style -1 and fieldCount 3.
        if (start == -1 || end == -1 || text == -1) {
            return null;
        }
        return new SsaEventFormat(layer, start, end, style, text, split.length);
    }
}
