/*
 * Forwards every content change, whatever its URI, to a Notifier as a Unit emission, delivered on
 * the thread behind the supplied Handler.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

public final class ContentChangeObserver extends ContentObserver {
    public final Notifier emitter;

    public ContentChangeObserver(final Notifier emitter, final Handler handler) {
        super(handler);
        this.emitter = emitter;
    }

    @Override
    public final void onChange(final boolean b, final Uri uri) {
        this.emitter.emit(Unit.INSTANCE);
    }
}
