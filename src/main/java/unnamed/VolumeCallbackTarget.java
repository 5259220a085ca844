package unnamed;

import java.util.List;

/**
 * The shape of Media3 session's PlayerWrapper as the session's private player tasks
 * (ArgumentApplier) and volume provider (RemoteVolumeControl) reach it: the playlist edits and
 * counts they call, and the item text they replace.
 */
public abstract class VolumeCallbackTarget {
    public Text text;

    public abstract void insertItems(int index, List items);

    public abstract void beginEdit();

    public abstract void setSpanRange(int from, int to, List items);

    public abstract void setCount(int count);

    public abstract void setRange(int index);

    /** The shape of the item list a single replacement goes into. */
    public abstract static class Text {
        public abstract void applySpan(int from, int to, Object items);
    }
}
