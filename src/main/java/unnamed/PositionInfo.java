package unnamed;

/**
 * The name PositionInfo of the first commit's Compose bodies (Media3's is Player.PositionInfo,
 * named so): the shape of compose-ui's Placeable as a lookahead delegate's measure returns it. No
 * Java class can extend the real Placeable (its members have mangled names); nothing here is read.
 */
public interface PositionInfo {
}
