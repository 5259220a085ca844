package unnamed;

/** The name SpliceNull of SegmentParser: Media3's SpliceNullCommand, a splice command with no fields. */
public final class SpliceNull extends SpliceCommand {
}
