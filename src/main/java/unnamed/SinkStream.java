package unnamed;

import okhttp3.internal.connection.RoutePlanner;

/** The shape of SwitchLambda case 7's target: OkHttp 5's internal exchange finder taking a route plan. */
public interface SinkStream {
    void accept(RoutePlanner.Plan plan);
}
