package unnamed;

/** The shape of the unidentified drag range SliderDragHandler's kind 0 clamps: its start and end offsets. */
public final class SliderRange {
    public final FloatState rawOffset;
    public final FloatState rawOffsetEnd;

    public SliderRange(FloatState rawOffset, FloatState rawOffsetEnd) {
        this.rawOffset = rawOffset;
        this.rawOffsetEnd = rawOffsetEnd;
    }
}
