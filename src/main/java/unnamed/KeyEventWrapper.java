/*
 * Wraps a platform KeyEvent so wrappers compare by equality of the events they hold, with hashCode
 * and toString passed through to the event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent keyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.keyEvent = nativeKeyEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof KeyEventWrapper) && CharSequenceUtils.areEqual(this.keyEvent, ((KeyEventWrapper) obj).keyEvent);
    }

    @Override
    public final int hashCode() {
        // Dereferences the event directly, so a wrapper holding null throws here.
        return this.keyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.keyEvent + ')';
    }
}
