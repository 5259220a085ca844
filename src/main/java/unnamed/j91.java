package unnamed;

/** The name j91 of the first commit's bodies: the library collection shown (CollectionState). */
public interface j91 {
}
