package unnamed;

/** The shape of the renderer context FrameRenderedListener is made with (MediaCodecVideoRenderer's codec adapter side), with no member touched. */
public final class RendererContext {
}
