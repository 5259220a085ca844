package unnamed;

/** The token handed to ModalHandler's mode-23 constructor, which ignores it. */
public final class ServiceToken {
}
