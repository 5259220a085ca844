package unnamed;

/**
 * The shape of androidx.core's package-private ViewingConditions, for Cam16Color: the fields under
 * the copy's names. DEFAULT holds the library's own default conditions, read from it.
 */
public final class ViewingConditions {
    public static final ViewingConditions DEFAULT = new ViewingConditions(CamShapes.staticField("androidx.core.content.res.ViewingConditions", "DEFAULT"));

    /** rgbD: the per-channel discounting of the illuminant. */
    public final float[] whitePoint;
    /** flRoot. */
    public final float fl;
    /** fl: the luminance-level adaptation factor. */
    public final float flRgb;
    /** c: the surround's exponential nonlinearity. */
    public final float surroundFactor;
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float nc;
    public final float n;
    public final float z;

    private ViewingConditions(Object real) {
        this.whitePoint = (float[]) CamShapes.field(real, "mRgbD");
        this.fl = (Float) CamShapes.field(real, "mFlRoot");
        this.flRgb = (Float) CamShapes.field(real, "mFl");
        this.surroundFactor = (Float) CamShapes.field(real, "mC");
        this.aw = (Float) CamShapes.field(real, "mAw");
        this.nbb = (Float) CamShapes.field(real, "mNbb");
        this.ncb = (Float) CamShapes.field(real, "mNcb");
        this.nc = (Float) CamShapes.field(real, "mNc");
        this.n = (Float) CamShapes.field(real, "mN");
        this.z = (Float) CamShapes.field(real, "mZ");
    }
}
