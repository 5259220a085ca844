package unnamed;

/**
 * The shape of compose-foundation's private drag-stopped event, for Callback6 case 7: the end
 * velocity (a packed compose Velocity) and whether the axis is reversed.
 */
public final class DragEvent {
    public boolean reverse;
    public long position;
}
