package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;

/**
 * The name SegmentResult of SegmentParser: Media3's Metadata over the decoded entries. Its entries
 * are the first commit's DataSource (Metadata.Entry under other names: getFormat, getBytes), each
 * shown to Media3 as an Entry.
 */
public final class SegmentResult {
    public final DataSource[] entries;
    public final Metadata metadata;

    public SegmentResult(DataSource[] entries) {
        this.entries = entries;
        Metadata.Entry[] views = new Metadata.Entry[entries.length];
        for (int i = 0; i < entries.length; i++) {
            views[i] = new EntryView(entries[i]);
        }
        this.metadata = new Metadata(views);
    }

    /** A DataSource as Media3's Metadata.Entry. */
    public static final class EntryView implements Metadata.Entry {
        public final DataSource entry;

        public EntryView(DataSource entry) {
            this.entry = entry;
        }

        @Override
        public Format getWrappedMetadataFormat() {
            return entry.getFormat();
        }

        @Override
        public byte[] getWrappedMetadataBytes() {
            return entry.getBytes();
        }

        @Override
        public String toString() {
            return entry.toString();
        }
    }
}
