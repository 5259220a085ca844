package unnamed;

/**
 * The shape of the receiver of ActionTask3 case 3, a bound `getCredentials` reference; the library
 * or class it stands for is not identified and nothing in the tree creates one.
 */
public interface ServerCredentialSource {
    Object getCredentials();
}
