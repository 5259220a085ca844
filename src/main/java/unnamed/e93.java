package unnamed;

/** The shape of OkHttp's internal TaskQueue (obfuscated e93) that a connection pool schedules its cleanup on, with no member touched. */
public final class e93 {
}
