package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;

/** The name ShapePaths of the first commit's bodies: compose-ui-graphics's Path() factory. */
public final class ShapePaths {
    private ShapePaths() {
    }

    /** A new empty Path, seen as a ShapePath. */
    public static ShapePath create() {
        return new ShapePathView(AndroidPath_androidKt.Path());
    }
}
