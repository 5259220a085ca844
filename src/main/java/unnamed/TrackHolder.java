package unnamed;

/** The shape of the text field node whose owner CallbackTask case 1 reads. */
public final class TrackHolder {
    public OwnerNode node;
}
