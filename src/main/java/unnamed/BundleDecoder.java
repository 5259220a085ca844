package unnamed;

import androidx.media3.common.Timeline;
import com.google.common.base.Function;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Rebuilds objects from a Bundle. Type 1 builds a qd3, type 0 returns the stored argument, and any
 * other type builds an od3. The argument is passed to hu1.a for every nested media item.
 */
public final class BundleDecoder implements Function {

    public final int type;
    public final int argument;

    public BundleDecoder(int argument, int type) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object object) {
        int argument = this.argument;

        switch (this.type) {
            case 1: {
                Bundle bundle = (Bundle) object;
                // The Window fields decoded inline here come from Window.fromBundle, the public
                // form of the same decoding.
                return Timeline.Window.fromBundle(bundle);
            }
            case 0: {
                Integer i = (Integer) object;
                // The input is ignored; the result is always the stored argument.
                return argument;
            }
            default: {
                Bundle bundle = (Bundle) object;
                // The AdPlaybackState groups decoded inline here have private constructors;
                // Period.fromBundle is the public form of the same decoding.
                return Timeline.Period.fromBundle(bundle);
            }
        }
    }
}
