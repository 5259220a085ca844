package unnamed;

/** The pairing form a phone posted: display name, server or source URL, user name, password. */
public final class PairRequest {
    public final String name;
    public final String url;
    public final String user;
    public final String pass;

    public PairRequest(String name, String url, String user, String pass) {
        this.name = name;
        this.url = url;
        this.user = user;
        this.pass = pass;
    }
}
