package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * OK on a download route row: the row becomes the selected route and is saved as the import
 * transport; then the screen is told (onSelect).
 */
public final class RouteSelectAction implements Action {
    public final TransportMode route;
    public final LxSourceImporter importer;
    public final Action onSelect;
    public final MutableState selectedRoute;
    public final MutableState message;

    public RouteSelectAction(TransportMode route, Language language, LxSourceImporter importer, Action onSelect,
            MutableState selectedRoute, MutableState mirrorInput, MutableState message) {
        this.route = route;
        this.importer = importer;
        this.onSelect = onSelect;
        this.selectedRoute = selectedRoute;
        this.message = message;
    }

    @Override
    public Object invoke() {
        this.selectedRoute.setValue(this.route);
        // CUSTOM only shows the mirror field until a mirror prefix is saved ("Save custom" then
        // saves CUSTOM itself).
        if (this.route != TransportMode.CUSTOM || !StringsKt.isBlank(this.importer.getCustomMirror())) {
            this.importer.setTransportMode(this.route);
        }
        // The last test or save result belonged to the previous route.
        this.message.setValue(null);
        this.onSelect.invoke();
        return Unit.INSTANCE;
    }
}
