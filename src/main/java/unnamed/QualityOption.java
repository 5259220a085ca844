package unnamed;

/** The name QualityOption of the first commit's Now Playing body: a StreamQuality. */
public interface QualityOption {
}
