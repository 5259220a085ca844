package unnamed;

import android.content.Context;
import android.view.View;

/** The name xi2 of the first commit's popup helper (GestureExclusionView): the popup's compose view, an Android View. */
public abstract class xi2 extends View {
    public xi2(Context context) {
        super(context);
    }
}
