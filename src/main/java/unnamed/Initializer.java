package unnamed;

import androidx.media3.session.EventDispatcher;
import androidx.media3.session.PlayerHolder;

/**
 * The runnable MediaController.Builder.buildAsync posts to the application looper: it hands the
 * new controller to its future, which completes once the session accepts the connection.
 */
public final class Initializer implements Runnable {
    public final PlayerHolder holder;
    public final EventDispatcher controller;
    public final int kind;

    public Initializer(PlayerHolder holder, EventDispatcher controller, int kind) {
        this.holder = holder;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.holder.setController(this.controller);
    }
}
