package unnamed;

/**
 * The shape of compose-ui's FocusRestorerNode (a final class), for FocusRestorerElement: the
 * fallback requester (A) that the element sets on update.
 */
public final class sm0 extends qz1 {
    public lm0 A;

    public sm0(lm0 fallback) {
        this.A = fallback;
    }
}
