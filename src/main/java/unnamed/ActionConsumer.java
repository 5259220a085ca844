package unnamed;

/**
 * Forwards the holder's code and payload, plus the stored request, factory and flags, to a
 * DownloadListener. The argument must be one.
 */
public final class ActionConsumer implements Scrollable {
    public final Holder holder;
    public final DataRequest callback;
    public final RequestFactory factory;
    public final int flags;

    public ActionConsumer(Holder holder, DataRequest dataRequest, RequestFactory requestFactory, int flags) {
        this.holder = holder;
        this.callback = dataRequest;
        this.factory = requestFactory;
        this.flags = flags;
    }

    @Override
    public final void accept(Object obj) {
        DownloadListener downloadListener = (DownloadListener) obj;
        Holder holder2 = this.holder;
        downloadListener.onResult(holder2.code, (Payload) holder2.payload, this.callback, this.factory, this.flags);
    }
}
