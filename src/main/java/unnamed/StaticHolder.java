package unnamed;

/** The shape of the unidentified holder of Processor's default instance: the value it holds. */
public final class StaticHolder {
    public final Object value;

    public StaticHolder(Object value) {
        this.value = value;
    }
}
