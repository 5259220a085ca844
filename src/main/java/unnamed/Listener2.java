/*
 * Callback interface with no-argument start, success and error notifications.
 */
package unnamed;

public interface Listener2 {
    void onStart();

    void onSuccess();

    void onError();
}
