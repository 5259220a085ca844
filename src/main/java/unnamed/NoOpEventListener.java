/*
 * An event sink whose onEvent ignores every event it receives.
 */
package unnamed;

public final class NoOpEventListener implements EventSink {
    @Override
    public final void onEvent(SinkEvent event) {
    }
}
