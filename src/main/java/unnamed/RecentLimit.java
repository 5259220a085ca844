package unnamed;

/** The choices for how many recently played tracks are kept; UNLIMITED keeps them all. */
public enum RecentLimit {
    L50(50),
    L100(100),
    L200(200),
    L500(500),
    L1000(1000),
    UNLIMITED(null);

    /** Null for UNLIMITED. */
    public final Integer count;

    RecentLimit(Integer count) {
        this.count = count;
    }
}
