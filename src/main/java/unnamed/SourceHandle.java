package unnamed;

/** The shape of the unidentified handle SourceProvider builds its Rect2 from, with the one member it calls. */
public interface SourceHandle {
    Rect2 build();
}
