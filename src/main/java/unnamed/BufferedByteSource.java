package unnamed;

/** The shape of the buffered okio source Coil's image sources hand out (SourceBuffer shows the real one). */
public interface BufferedByteSource extends java.io.Closeable {
    okio.BufferedSource buffered();
}
