package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the header comment of an LX source script: the first block comment, with lines such as
 * " * @name Source". A script has to name itself.
 */
public final class LxScriptInfoParser {
    private static final Pattern header = Pattern.compile("^\\uFEFF?\\s*/\\*([\\s\\S]*?)\\*/");
    private static final Pattern tag = Pattern.compile("(?m)^[\\s*]*@(\\w+)[ \\t]+(.*?)\\s*$");

    private LxScriptInfoParser() {
    }

    /** The header's value for tag, or null when the header has no such tag or there is no header. */
    public static String field(String script, String name) {
        Matcher comment = header.matcher(script);
        if (!comment.find()) {
            return null;
        }
        Matcher matcher = tag.matcher(comment.group(1));
        while (matcher.find()) {
            if (matcher.group(1).equals(name) && !matcher.group(2).isEmpty()) {
                return matcher.group(2);
            }
        }
        return null;
    }

    /** The script's info, or a Failure2 when its header has no name. */
    public static Object parse(String script) {
        String name = field(script, "name");
        if (name == null) {
            return new Failure2(new IllegalArgumentException("LX source script has no @name header."));
        }
        return new LxScriptInfo(name, field(script, "description"), field(script, "version"), field(script, "author"),
                field(script, "homepage"), field(script, "checksum"));
    }
}
