package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

/** The name z7 of the first commit's bodies: an Android bitmap as Compose's ImageBitmap, held here. */
public final class z7 {
    public final ImageBitmap real;

    public z7(Bitmap bitmap) {
        this.real = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }
}
