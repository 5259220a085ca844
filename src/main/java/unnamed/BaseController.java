/*
 * Abstract base with one public listener; subclasses implement handleEvent, and notifyListener
 * passes this controller to the listener's b when one is set.
 */
package unnamed;

public abstract class BaseController {
    public q listener;

    public AppLogger getListener() {
        return listener;
    }

    public abstract void handleEvent(ic0 drawScope);

    public final void notifyListener() {
        AppLogger bp = getListener();
        if (bp != null) {
            bp.b(this);
        }
    }

    public void setListener(q listener) {
        this.listener = listener;
    }
}
