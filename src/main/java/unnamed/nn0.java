package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

/**
 * The name nn0 of the first commit's bodies: compose-ui-unit's FontScaleConverter, whose
 * convertDpToSp and convertSpToDp the bodies name a and b.
 */
public interface nn0 extends FontScaleConverter {
    float a(float dp);

    float b(float sp);

    @Override
    default float convertDpToSp(float dp) {
        return a(dp);
    }

    @Override
    default float convertSpToDp(float sp) {
        return b(sp);
    }
}
