package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

/**
 * The name FontScaling of the first commit's bodies: compose-ui's FontScaleConverter, whose two
 * conversions the bodies name toDp (sp to dp) and toSp (dp to sp).
 */
public interface FontScaling extends FontScaleConverter {
    float toSp(float dp);

    float toDp(float sp);

    @Override
    default float convertSpToDp(float sp) {
        return toDp(sp);
    }

    @Override
    default float convertDpToSp(float dp) {
        return toSp(dp);
    }
}
