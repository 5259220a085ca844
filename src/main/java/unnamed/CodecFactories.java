/*
 * Holds one shared Factory, chosen once when the class loads: a LoaderHolder on API 24 or newer,
 * and a LegacyLoader on older devices.
 */
package unnamed;

import android.os.Build;
import unnamed.CodecFactoriesShapes.Factory;
import unnamed.CodecFactoriesShapes.LegacyLoader;
import unnamed.CodecFactoriesShapes.LoaderHolder;

public abstract class CodecFactories {
   public static final Factory factory = (Build.VERSION.SDK_INT >= 24) ? new LoaderHolder(2) : new LegacyLoader(27);
}
