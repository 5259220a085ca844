package unnamed;

/** The shape of ProxyFunction case 8's capture (a text context menu item): its label. */
public final class LabelHolder {
    public final String label;

    public LabelHolder(String label) {
        this.label = label;
    }
}
