package unnamed;

/** The main screen's top destination (tab) state as AppTaskContinuation case 8 reads it. */
public interface AnimatedFloat {
    /** The index of the shown destination: Home 0, Library 1, Search 2, Settings 3. */
    int currentIndex();
}
