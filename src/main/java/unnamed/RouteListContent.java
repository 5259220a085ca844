/*
 * Supplies the body of the download-route dialog's lazy list. invoke receives the LazyListScope
 * and registers one item per transport mode. A single RouteOptionContent, holding the dialog's
 * states and callbacks, serves as the composable content that draws every item. routeTitle labels
 * a mode: it picks between two labels by language for the automatic and custom entries, and shows
 * a fixed host name for the others.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The LX download-route dialog's list (DownloadRouteContent): one RouteOptionContent row per
 * TransportMode, in the enum's order.
 */
public final class RouteListContent implements Function1 {
    public final Language language;
    public final FocusRequester focusRequester;
    public final LxSourceImporter importer;
    public final Action onSelect;
    /**
     * These states are shared by every row rather than held per row, so a selection, mirror input
     * or message set from one row is what the others read.
     */
    public final MutableState selectedRoute;
    public final MutableState mirrorInput;
    public final MutableState message;

    public RouteListContent(Language language, FocusRequester focusRequester, LxSourceImporter importer, Action onSelect,
            MutableState selectedRoute, MutableState mirrorInput, MutableState message) {
        this.language = language;
        this.focusRequester = focusRequester;
        this.importer = importer;
        this.onSelect = onSelect;
        this.selectedRoute = selectedRoute;
        this.mirrorInput = mirrorInput;
        this.message = message;
    }

    @Override
    public Object invoke(Object scope) {
        // The same list is handed to the row content, so an item's index selects its mode from it.
        // The item count comes from the list's size, and no item keys are given.
        List routes = TransportMode.getEntries();
        RouteOptionContent row = new RouteOptionContent(routes, this.language, this.focusRequester, this.importer, this.onSelect,
                this.selectedRoute, this.mirrorInput, this.message);
        ((LazyListScope) scope).items(routes.size(), null, (Function1) index -> null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1046247010, true, row));
        return Unit.INSTANCE;
    }

    /** A route's name as the list shows it. */
    public static String routeTitle(TransportMode route, Language language) {
        switch (route) {
            case AUTO:
                return StringResources.pick(language, "Automatic", "自动选择");
            case GITHUB_RAW:
                return "GitHub Raw";
            case JSDELIVR:
                return "jsDelivr CDN";
            case GH_PROXY:
                return "gh-proxy.com";
            case GHFAST:
                return "ghfast.top";
            case GHPROXY_NET:
                return "ghproxy.net";
            // Any mode not named above falls here, the custom mirror among them, and gets the
            // custom label.
            default:
                return StringResources.pick(language, "Custom mirror", "自定义镜像");
        }
    }
}
