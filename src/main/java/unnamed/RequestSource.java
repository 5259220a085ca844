package unnamed;

/** Something that hands out a fresh request snapshot. */
public interface RequestSource {
    RequestSnapshot newRequest();
}
