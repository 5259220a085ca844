package unnamed;

public final class RtlOffsetMapper implements OffsetMapper {
    public final OffsetMapper delegate;
    public final boolean reverse;
    public final LayoutDirection layoutDirection;
    public final Action offsetProvider;

    public RtlOffsetMapper(Action offsetProvider, LayoutDirection layoutDirection, boolean isReverseLayout, OffsetMapper delegate) {
        this.offsetProvider = offsetProvider;
        this.layoutDirection = layoutDirection;
        this.reverse = isReverseLayout;
        this.delegate = delegate;
    }

    @Override
    public final float mapCoordinate(float offset, float currentStart, float currentEnd) {

        // The provider is read on every call, so the offset can change between mappings.
        int itemOffset = ((Number) this.offsetProvider.execute()).intValue();
        boolean isRtl = this.layoutDirection == LayoutDirection.Rtl;
        // The item offset is subtracted from the input unless the layout is RTL and not reversed.
        // The end bound always loses it. Example: LTR, offset 100, item offset 20, gives a start
        // of 80 and an end of currentEnd - 20.
        float start = (this.reverse || !isRtl) ? offset - itemOffset : offset;

        return this.delegate.mapCoordinate(start, currentStart, currentEnd - itemOffset);
    }

    @Override
    public final Spec getSpec() {
        return DefaultSpecs.DEFAULT;
    }


}
