/*
 * A final BaseStub subclass that adds no members.
 */
package unnamed;

public final class EmptyStub extends BaseStub {
}
