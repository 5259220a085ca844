package unnamed;

/** What a catalog offers the app; every catalog MusicSearchProvider knows offers the standard search. */
public enum SourceFeature {
    STANDARD
}
