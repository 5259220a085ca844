/*
 * Freezes the values of a ConfigBuilder into final fields and can turn them back into a fresh
 * builder, so a setting is changed by copying to a builder, editing it and passing it to the
 * constructor again. Both directions copy the same fourteen fields one by one.
 */
package unnamed;

import androidx.media3.common.Format;

public final class ConfigSnapshot {
    public final Format format;
    public final int encoding;
    public final int channelCount;
    public final int sampleRate;
    public final long durationUs;
    public final long latencyUs;
    public final long bufferDurationUs;
    public final MetadataBlock outputMeta;
    public final ProcessorStage[] stages;
    public final int pipelineDepth;
    public final MetadataBlock inputMeta;
    public final boolean enabled;
    public final int flags;
    public final long timestampUs;

    public ConfigSnapshot(ConfigBuilder builder) {
        this.sampleRate = builder.sampleRate;
        this.channelCount = builder.channelCount;
        this.durationUs = builder.durationUs;
        this.timestampUs = builder.timestampUs;
        this.bufferDurationUs = builder.bufferDurationUs;
        this.latencyUs = builder.latencyUs;
        this.format = builder.format;
        this.encoding = builder.encoding;
        // The stages array is stored by reference, so the builder and this snapshot share it;
        // writing into it after construction changes the snapshot too.
        this.stages = builder.stages;
        this.pipelineDepth = builder.pipelineDepth;
        this.inputMeta = builder.inputMeta;
        this.outputMeta = builder.outputMeta;
        this.enabled = builder.enabled;
        this.flags = builder.flags;
    }

    /**
     * Returns a new builder on each call, but format, stages and the two metadata blocks are
     * handed over by reference, not copied. A field added to the class must also be added here and
     * in the constructor, or it is lost on a round trip.
     */
    public final ConfigBuilder toBuilder() {
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.sampleRate = this.sampleRate;
        configBuilder.channelCount = this.channelCount;
        configBuilder.durationUs = this.durationUs;
        configBuilder.timestampUs = this.timestampUs;
        configBuilder.bufferDurationUs = this.bufferDurationUs;
        configBuilder.latencyUs = this.latencyUs;
        configBuilder.format = this.format;
        configBuilder.encoding = this.encoding;
        configBuilder.stages = this.stages;
        configBuilder.pipelineDepth = this.pipelineDepth;
        configBuilder.inputMeta = this.inputMeta;
        configBuilder.outputMeta = this.outputMeta;
        configBuilder.enabled = this.enabled;
        configBuilder.flags = this.flags;
        return configBuilder;
    }
}
