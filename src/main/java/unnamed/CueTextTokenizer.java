package unnamed;

import androidx.media3.common.util.ParsableByteArray;

import java.util.regex.Pattern;

public final class CueTextTokenizer {
    /**
     * Matches a CSS length such as "1.5em": group 1 is the number "1.5", group 2 the unit "em".
     */
    public static final Pattern cssLengthPattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    /**
     * Captures the quoted name inside a [voice="..."] tag.
     */
    public static final Pattern voiceTagPattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public final StringBuilder builder = new StringBuilder();
    public final ParsableByteArray buffer = new ParsableByteArray();

    /**
     * Stops at the first byte outside A-Z, a-z, 0-9, '#', '-', '.', '_' without consuming it, so
     * an empty result means the next byte is not a word character.
     */
    public static String readTokenWord(ParsableByteArray input, StringBuilder sb) {
        sb.setLength(0);
        int position = input.getPosition();
        int limit = input.limit();
        boolean done = false;
        while (position < limit && !done) {
            char c = (char) input.getData()[position];
            if ((c < 'A' || c > 'Z') && ((c < 'a' || c > 'z') && ((c < '0' || c > '9') && c != '#' && c != '-' && c != '.' && c != '_'))) {
                done = true;
            } else {
                position++;
                sb.append(c);
            }
        }
        input.skipBytes(position - input.getPosition());
        return sb.toString();
    }

    public static String readToken(ParsableByteArray input, StringBuilder sb) {
        skipWhitespaceAndComments(input);
        if (input.bytesLeft() == 0) {
            return null;
        }
        String tokenWord = readTokenWord(input, sb);
        if (!tokenWord.isEmpty()) {
            return tokenWord;
        }
        // With no word at this position, the single byte becomes its own token, for example "{" or
        // ":".
        return "" + ((char) input.readUnsignedByte());
    }

    public static void skipWhitespaceAndComments(ParsableByteArray input) {
        boolean skipping = true;
        while (input.bytesLeft() > 0 && skipping) {
            int position = input.getPosition();
            byte[] data = input.getData();
            char c = (char) data[position];
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                input.skipBytes(1);
                continue;
            }
            int limit = input.limit();
            int end = position + 2;
            if (end <= limit && data[position] == '/' && data[position + 1] == '*') {
                // Skip past the closing "*/", or to the limit if the comment is unterminated
                while (end + 1 < limit) {
                    if (((char) data[end]) == '*' && ((char) data[end + 1]) == '/') {
                        end += 2;
                        limit = end;
                    } else {
                        end++;
                    }
                }
                input.skipBytes(limit - input.getPosition());
                continue;
            }
            skipping = false;
        }
    }
}
