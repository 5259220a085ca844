package unnamed;

/** The shape of kotlinx's private JobSupport.Finishing state, as ChannelJob tests it. */
public interface CompletingState {
    boolean isCompleting();
}
