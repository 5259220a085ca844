package unnamed;

/**
 * The shape of the callbacks the first commit names Callback: the action OneShotDrawListener runs
 * (androidx.core's OneShotPreDrawListener holds a Runnable), and an unidentified callback told when
 * something finished (EmptyCallback; NoopCallback implements it with no members).
 */
public interface Callback extends Runnable {
    @Override
    default void run() {
    }

    default void onFinished() {
    }
}
