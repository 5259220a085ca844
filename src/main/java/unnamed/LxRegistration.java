package unnamed;

import java.util.List;
import java.util.Map;

/** What an LX script registered when it sent "inited": its providers, the raw payload, and the host's capabilities. */
public final class LxRegistration {
    public final List<LxProvider> providers;
    public final String initJson;
    public final Map<String, Boolean> capabilities;

    public LxRegistration(List providers, String initJson, Map capabilities) {
        this.providers = providers;
        this.initJson = initJson;
        this.capabilities = capabilities;
    }
}
