package unnamed;

import java.util.concurrent.CancellationException;

/** The shape of kotlinx's Channel as ChannelJob (its ChannelCoroutine copy) implements it, under the copy's member names. */
public interface SourceFlow {
    Object send(Resumable continuation, Object element);

    Object trySend(Object element);

    void cancel(CancellationException cause);

    Object tryReceive();

    ReceiveIterator iterator();

    Object receive(Resumable continuation);

    void cancelChannel(CancellationException cause);
}
