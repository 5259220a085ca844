package unnamed;

/** The shape of the source a DataRequest names, with no member touched. */
public interface DataSource2 {
}
