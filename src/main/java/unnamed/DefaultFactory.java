package unnamed;

/** The shape of an unidentified library factory that SharedInstances creates, with no members used. */
public final class DefaultFactory {
}
