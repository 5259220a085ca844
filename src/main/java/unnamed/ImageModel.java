package unnamed;

/**
 * The shape of Coil's ImageRequest as Coil Compose's AsyncImageModelEqualityDelegate
 * (ImageModelEqualityDelegate) compares it: the fields that decide whether two requests load the
 * same image.
 */
public final class ImageModel {
    public Object context;
    public Object data;
    public Object memoryKey;
    public Object extras;
    public Object diskKey;
    public Object sizeResolver;
    public Object scale;
    public Object precision;
}
