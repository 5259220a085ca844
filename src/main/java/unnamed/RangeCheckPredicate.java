package unnamed;

public final class RangeCheckPredicate implements zo0 {
    public final int mode;
    public final za3 range;

    public RangeCheckPredicate(za3 range, int mode) {
        this.mode = mode;
        this.range = range;
    }

    @Override // unnamed.zo0
    public final Object a() {
        int i = this.mode;
        za3 rangeMapper = this.range;
        switch (i) {
            case 0:
                // In mode 0 the result is true when a is below b; in any other mode, true when a
                // is above zero. A NaN makes either comparison false.
                return Boolean.valueOf(rangeMapper.a.g() < rangeMapper.b.g());
            default:
                return Boolean.valueOf(rangeMapper.a.g() > 0.0f);
        }
    }
}
