package unnamed;

/** The name Holder of Coil's FetchResult, which ImageFetchResult implements (Coil's is sealed), with no member. */
public interface Holder {
}
