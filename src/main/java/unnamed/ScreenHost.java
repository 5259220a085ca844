package unnamed;

/**
 * The shape of the receiver of ActionTask3 case 5 (a bound reference that asks its host for a node
 * of kind 7); the library class it stands for is not identified and nothing in the tree creates one.
 */
public abstract class ScreenHost {
    public Host host;

    public interface Host {
        Object createNode(int kind);
    }
}
