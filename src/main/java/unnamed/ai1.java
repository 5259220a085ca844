package unnamed;

/** The shape of Media3's ListenerSet.IterationFinishedEvent: a listener and the event flags gathered for it. */
public interface ai1 {
    void e(Object listener, pk0 flags);
}
