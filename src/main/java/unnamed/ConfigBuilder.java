package unnamed;

import androidx.media3.common.Format;

/** The shape of the builder a ConfigSnapshot is made from and turns back into: the snapshot's fields, unchecked. */
public final class ConfigBuilder {
    public int sampleRate;
    public int channelCount;
    public long durationUs;
    public long timestampUs;
    public long bufferDurationUs;
    public long latencyUs;
    public Format format;
    public int encoding;
    public ProcessorStage[] stages;
    public int pipelineDepth;
    public MetadataBlock inputMeta;
    public MetadataBlock outputMeta;
    public boolean enabled;
    public int flags;
}
