package unnamed;

/** Something that takes a failure (the bound receiver of ResumeContinuation case 2). */
public interface ErrorSink {
    void onError(Throwable error);
}
