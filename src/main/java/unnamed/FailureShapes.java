package unnamed;

/** Holder of TextFailure's Failure (a single-type import there), since Failure is the result-failure box elsewhere. */
public final class FailureShapes {
    private FailureShapes() {
    }

    /** The shape of the unidentified base TextFailure extends, taking (int, int, String). */
    public static class Failure {
        public final int start;
        public final int end;
        public final String text;

        public Failure(int start, int end, String text) {
            this.start = start;
            this.end = end;
            this.text = text;
        }
    }
}
