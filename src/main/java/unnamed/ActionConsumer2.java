/*
 * Adapts a PlaybackListener to a one-argument callback whose behaviour depends on kind. Kind 0
 * treats the argument as a PlayerPosition and reports its position as a tick with Ticks.DEFAULT.
 * Every other kind turns a PointerChange into a seek position and then consumes the change.
 */
package unnamed;

public final class ActionConsumer2 implements AppLogger {
    public final int kind;
    public final PlaybackListener target;

    public ActionConsumer2(PlaybackListener playbackListener, int i) {
        this.kind = i;
        this.target = playbackListener;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        PlaybackListener playbackListener = this.target;
        switch (i) {
            case 0:
                PlayerPosition playerPosition = (PlayerPosition) obj;
                playbackListener.onTick(playerPosition.positionMs, Ticks.DEFAULT);
                return unit;
            case 1:
                PointerChange pointerInputChange = (PointerChange) obj;
                playbackListener.onSeek(PointerUtils.toPosition(pointerInputChange, false));
                // Consuming only after the seek marks the change as handled once the listener has
                // seen it.
                pointerInputChange.consume();
                return unit;
            default:
                PointerChange pointerInputChange2 = (PointerChange) obj;
                playbackListener.onSeek(PointerUtils.toPosition(pointerInputChange2, false));
                pointerInputChange2.consume();
                return unit;
        }
    }
}
