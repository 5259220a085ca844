package unnamed;

/** The shape of okio's Source under its obfuscated name d33: q reads into a buffer, c is its timeout (ud3, the first commit's okio Timeout). */
public interface d33 {
    long q(long byteCount, Buffer2 sink);

    ud3 c();

    void close();
}
