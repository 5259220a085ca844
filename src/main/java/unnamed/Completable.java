package unnamed;

/** The shape of a library's private completion callback that ExtractorFactory implements (nothing calls it here). */
public interface Completable {
    void onComplete();
}
