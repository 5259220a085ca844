package unnamed;

/** The shape of kotlinx's BufferedChannel iterator as ChannelJob makes it over its channel (no member used). */
public final class ReceiveIterator {
    public final Notifier channel;

    public ReceiveIterator(Notifier channel) {
        this.channel = channel;
    }
}
