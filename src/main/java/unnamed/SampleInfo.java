/*
 * Plain holder for one sample's index, offset, size and format, set once in the constructor.
 */
package unnamed;

public final class SampleInfo {
    public final SampleFormat format;
    public final int index;
    public final int offset;
    public final int size;

    public SampleInfo(int index, int offset, int size, SampleFormat format) {
        this.index = index;
        this.offset = offset;
        this.size = size;
        this.format = format;
    }
}
