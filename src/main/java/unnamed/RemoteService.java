package unnamed;

/** The shape of an unidentified service that ServiceBinder's binder carries, with no members used. */
public interface RemoteService {
}
