package unnamed;

/** The shape of ProxyFunction case 22's capture (a drag gesture's state): the last pointer position, a packed Offset. */
public final class PositionHolder {
    public long lastPosition;
}
