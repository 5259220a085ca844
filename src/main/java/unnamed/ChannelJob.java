/*
 * Joins a coroutine job to a Notifier channel. Sending, receiving and iteration are passed
 * straight to the channel, while the job's lifecycle decides when the channel closes. Normal
 * completion closes it with no cause. Cancellation closes it with the cancellation exception
 * before the coroutine itself is cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChannelJob extends CoroutineBase implements SourceFlow, Subscription {

    public final Notifier channel;

    public ChannelJob(ElementContext parentContext, Notifier channel) {
        super(parentContext, true);
        this.channel = channel;
    }

    @Override
    public final Object send(Resumable continuation, Object obj) {
        return this.channel.send(continuation, obj);
    }

    @Override
    public final Object trySend(Object obj) {
        return this.channel.trySend(obj);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        Object state = getState();
        // Cancels only while the state is neither a Failure nor a CompletingState that is already
        // completing; a null argument is replaced by a JobCancellation built from this job.
        if (!(state instanceof Failure) && (!(state instanceof CompletingState) || !((CompletingState) state).isCompleting())) {
            if (cancellationException == null) {
                cancellationException = new JobCancellation(cancellationMessage(), null, this);
            }
            cancelChannel(cancellationException);
        }
    }

    @Override
    public final Object tryReceive() {
        return this.channel.tryReceive();
    }

    @Override
    public final void onCancelled(Throwable th, boolean z) {
        // When closing the channel with th returns false and z is false, the throwable goes to
        // TypeUtils.handleException with this job's context instead.
        if (!this.channel.close(th, false) && !z) {
            TypeUtils.handleException(context, th);
        }
    }

    @Override
    public final ReceiveIterator iterator() {
        Notifier notifier = this.channel;
        notifier.getClass();
        return new ReceiveIterator(notifier);
    }

    @Override
    public final void onCompleted(Object obj) {
        this.channel.close(null, false);
    }

    @Override
    public final Object receive(Resumable continuation) {
        return this.channel.receive(continuation);
    }

    @Override
    public final void cancelChannel(CancellationException cancellationException) {
        // The channel is closed before the coroutine is cancelled.
        this.channel.close(cancellationException, true);
        cancelCoroutine(cancellationException);
    }
}
