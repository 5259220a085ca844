/*
 * Callback whose onFinished does nothing, for callers needing no completion step.
 */
package unnamed;

public final class EmptyCallback implements Callback
{
    public EmptyCallback()
    {
    }

    @Override
    public final void onFinished()
    {
    }
}
