/*
 * Load failure that passes a message, a cause and an integer code straight to ExceptionBase.
 */
package unnamed;

public final class LxLoadException extends ExceptionBase
{
    public LxLoadException(final String s, final Exception ex, final int code) {
        super(s, ex, code);
    }
}
