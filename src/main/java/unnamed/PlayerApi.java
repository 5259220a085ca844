package unnamed;

/** Smallest shape for the Media3 branches of ModalHandler and QuickJsTask (the LX files' merged lambdas). */
public interface PlayerApi {
    void onError(ErrorInfo error);

    void signal();

    void onStateChanged(int state);

    void onVolumeChanged(float volume);
}
