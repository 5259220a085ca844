package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;

/**
 * The per-dimension spec lookup of Compose's VectorizedFloatAnimationSpec (animation-core keeps
 * its own one private).
 */
public interface SpecProvider {
    FloatAnimationSpec get(int index);
}
