package unnamed;

/** The shape of okio's BufferedSource under its obfuscated name ln: o is its buffer, i requests that many bytes. */
public interface ln extends d33 {
    Buffer2 o();

    boolean i(long byteCount);
}
