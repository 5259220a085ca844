package unnamed;

/** The name AudioQuality of the first commit's More actions menu: a StreamQuality. */
public interface AudioQuality {
}
