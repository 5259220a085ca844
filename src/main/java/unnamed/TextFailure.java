/*
 * Failure subtype that passes two ints and a string straight to its parent.
 */
package unnamed;

import unnamed.FailureShapes.Failure;

public final class TextFailure extends Failure
{
    public TextFailure(int i, int j, String s)
    {
        super(i, j, s);
    }
}
