/*
 * Callback with two behaviours picked by kind. Kind 0 applies a drag delta to a slider range's raw
 * offset, clamps the result between 0 and rawOffsetEnd, and returns the delta actually used. Any
 * other kind ignores its Density input and returns the Offset produced by the stored action.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class SliderDragHandler implements AppLogger {
    public final int kind;
    public final Object target;

    public SliderDragHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch(this.kind) {
            case 0: {
                SliderRange range = (SliderRange)this.target;
                float delta = (Float)input;
                FloatState rawOffset = range.rawOffset;
                float value = rawOffset.getFloatValue() + delta;
                FloatState rawOffsetEnd = range.rawOffsetEnd;
                // keep the offset between 0 and the end offset
                if(value > rawOffsetEnd.getFloatValue()) {
                    // Clamping changes the delta rather than the value, so the return reports the
                    // movement actually consumed. For example, offset 90, end 100 and delta 25
                    // give 10.
                    delta = rawOffsetEnd.getFloatValue() - rawOffset.getFloatValue();
                }
                else if(value < 0f) {
                    // For example, offset 5 with delta -8 returns -5 and leaves the offset at 0.
                    delta = -rawOffset.getFloatValue();
                }

                rawOffset.setFloatValue(rawOffset.getFloatValue() + delta);
                return delta;
            }
            default: {
                Action offsetProvider = (Action)this.target;
                Density density = (Density)input;
                return (Offset)offsetProvider.invoke();
            }
        }
    }
}
