package unnamed;

/** The shape of an unidentified library base class that EmptyStub extends, with no members used. */
public abstract class BaseStub {
}
