package unnamed;

/** The shape of the first block DualSwitchFunction's drawing case (tag 0) hands to Html.drawContent; no body creates that case. A type only. */
public interface Lambda1 {
}
