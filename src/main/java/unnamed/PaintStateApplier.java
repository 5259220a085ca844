/*
 * Callback that takes a PaintScope and hands it the three stored MutableState values through
 * paintFirst, paintSecond and paintThird, in that order, then returns Unit. Every case of variant,
 * the default included, runs the same three calls, so the variant never changes the outcome.
 */
package unnamed;

import kotlin.Unit;

public final class PaintStateApplier implements AppLogger
{
    public final int variant;
    public final MutableState firstPaint;
    public final MutableState secondPaint;
    public final MutableState thirdPaint;
    
    public PaintStateApplier(final MutableState firstPaint, final MutableState secondPaint, final MutableState thirdPaint, final int variant) {
        this.variant = variant;
        this.firstPaint = firstPaint;
        this.secondPaint = secondPaint;
        this.thirdPaint = thirdPaint;
    }
    
    /**
     * The argument must be a PaintScope, or the cast throws ClassCastException. The parameter
     * named thirdPaint shadows the field, which is why the field is read as this.thirdPaint and
     * the parameter is reused to hold the Unit result.
     */
    @Override
    public final Object invoke(Object thirdPaint) {
        switch (this.variant) {
            default: {
                final PaintScope scope = (PaintScope)thirdPaint;
                scope.paintFirst(this.firstPaint);
                scope.paintSecond(this.secondPaint);
                scope.paintThird(this.thirdPaint);
                thirdPaint = Unit.INSTANCE;
                break;
            }
            case 1: {
                final PaintScope scope = (PaintScope)thirdPaint;
                scope.paintFirst(this.firstPaint);
                scope.paintSecond(this.secondPaint);
                scope.paintThird(this.thirdPaint);
                thirdPaint = Unit.INSTANCE;
                break;
            }
            case 2: {
                final PaintScope scope = (PaintScope)thirdPaint;
                scope.paintFirst(this.firstPaint);
                scope.paintSecond(this.secondPaint);
                scope.paintThird(this.thirdPaint);
                thirdPaint = Unit.INSTANCE;
                break;
            }
            case 3: {
                final PaintScope scope = (PaintScope)thirdPaint;
                scope.paintFirst(this.firstPaint);
                scope.paintSecond(this.secondPaint);
                scope.paintThird(this.thirdPaint);
                thirdPaint = Unit.INSTANCE;
                break;
            }
            case 0: {
                final PaintScope scope = (PaintScope)thirdPaint;
                scope.paintFirst(this.firstPaint);
                scope.paintSecond(this.secondPaint);
                scope.paintThird(this.thirdPaint);
                thirdPaint = Unit.INSTANCE;
                break;
            }
        }
        return thirdPaint;
    }
}
