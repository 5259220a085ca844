package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;

/**
 * The shape of compose-ui's internal ReusableGraphicsLayerScope, for SwitchLambda cases 22 and 23
 * (the layer blocks of shadow and graphicsLayer elements): each setter stores its value; the fields
 * written directly mark their bit in dirtyFlags (mutatedFields).
 */
public final class GraphicsLayer {
    public Density density;
    public int dirtyFlags;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotation;
    public float cameraDistance = 8f;
    public long transformOrigin;
    public Shape shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int compositingStrategy;
    public int blendMode;
    public ColorFilter colorFilter;

    public void setScaleX(float value) { scaleX = value; }
    public void setScaleY(float value) { scaleY = value; }
    public void setAlpha(float value) { alpha = value; }
    public void setTranslationX(float value) { translationX = value; }
    public void setTranslationY(float value) { translationY = value; }
    public void setShadowElevation(float value) { shadowElevation = value; }
    public void setRotation(float value) { rotation = value; }
    public void setTransformOrigin(long value) { transformOrigin = value; }
    public void setShape(Shape value) { shape = value; }
    public void setAmbientShadowColor(long value) { ambientShadowColor = value; }
    public void setSpotShadowColor(long value) { spotShadowColor = value; }
}
