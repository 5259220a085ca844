package unnamed;

public final class FormatSupportBuilder {
    public boolean primarySupported;
    public boolean offloadGaplessEnabled;
    public boolean offloadSpatialEnabled;

    public FormatSupport build() {
        // Offload flags only count when the primary format is supported. Otherwise build logs a
        // warning and returns null.
        if (this.primarySupported || (!this.offloadGaplessEnabled && !this.offloadSpatialEnabled)) {
            return new FormatSupport(this);
        }
        Config.warn("Secondary offload attribute fields are true but primary isFormatSupported is false");
        return null;
    }
}
