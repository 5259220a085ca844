package unnamed;

/**
 * The shape of compose-ui's Placeable.PlacementScope as PlacementCallback uses it: its
 * motionFrameOfReferencePlacement flag (internal there, behind accessors) as the field active.
 */
public class LayoutPass implements MeasureScope {
    public boolean active;
}
