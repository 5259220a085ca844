package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;

/**
 * The shape of a graphicsLayer element's values (compose-ui's internal GraphicsLayerElement), as
 * SwitchLambda case 23 reads them; the field names do not say what each holds (see the case).
 */
public final class GraphicsParams {
    public float translationX;
    public float translationY;
    public float translationZ;
    public float cameraDistance;
    public long rotationX;
    public Shape rotationY;
    public boolean clip;
    public long alpha;
    public long shadowElevation;
    public int blendMode;
    public ColorFilter colorFilter;
}
