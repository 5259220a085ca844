/*
 * Runs a callback once, just before the view's next draw, and then removes itself as both pre-draw
 * and attach-state listener. onViewAttachedToWindow refreshes the observer it holds; a detach
 * removes both listeners without running the callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * The observer from construction or the last attach; a view's ViewTreeObserver can change when
     * it is attached.
     */
    public ViewTreeObserver observer;
    public final View view;
    public final Callback action;

    public OneShotDrawListener(View view, Callback callback) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = callback;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // A dead observer throws if used, so removal goes through the view's current observer
        // instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        // The callback runs after both removals, so a draw it triggers does not call it again.
        this.action.run();
        // true lets the pending draw go ahead.
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        this.observer = v.getViewTreeObserver();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
