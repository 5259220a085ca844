package unnamed;

/** An LX source file (.js or .zip) a phone uploaded: its file name and its bytes. */
public final class UploadFile {
    public final String name;
    public final byte[] bytes;

    public UploadFile(String name, byte[] bytes) {
        this.name = name;
        this.bytes = bytes;
    }
}
