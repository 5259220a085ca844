/*
 * Lets callers read and replace the OutputSink that an implementation holds.
 */
package unnamed;

public interface SinkHolder {
    OutputSink getSink();

    void setSink(OutputSink sink);
}
