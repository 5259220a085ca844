/*
 * Pairs a PairedConnection, returned by getFirst, with a ConnectionHandle, returned by getSecond.
 */
package unnamed;

public interface ConnectionPair {
    PairedConnection getFirst();

    ConnectionHandle getSecond();
}
