package unnamed;

/** A listener told of changes (InvokeTask case 8). */
public interface ChangeListener {
    void onChanged();
}
