package unnamed;

/** The name HostResolver of OkHttp's Dns: a host's addresses. */
public interface HostResolver extends okhttp3.Dns {
}
