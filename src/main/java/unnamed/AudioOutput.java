package unnamed;

/**
 * The shape of Media3's audio output as its routing listener (AudioRoutingListener, a later
 * DefaultAudioSink's private listener) reads it: the listener it still has, null once released.
 */
public final class AudioOutput {
    public Object routingListener;
}
