package unnamed;

/** What went wrong talking to a Subsonic server, as shown to the user. */
public enum ErrorCode {
    SUCCESS,
    INVALID_URL,
    AUTH_FAILED,
    INCOMPATIBLE_SERVER,
    TIMEOUT,
    NETWORK_ERROR,
    SERVER_ERROR,
    UNKNOWN_ERROR
}
