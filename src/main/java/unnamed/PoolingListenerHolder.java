package unnamed;

import java.util.ArrayList;

/**
 * The listeners a pooling container view keeps in its tag (androidx.customview's
 * PoolingContainerListenerHolder, which is package-private there).
 */
public final class PoolingListenerHolder {
    public final ArrayList listeners = new ArrayList();
}
