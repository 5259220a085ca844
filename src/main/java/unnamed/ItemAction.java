package unnamed;

import java.util.List;

/**
 * A settings row's click (SettingsSectionContent). Kind 19: a server's row opens its page (the
 * first state takes its id, the second the section "nav:" + id); kind 25: a URL / API source's
 * row opens its page the same way ("url:" + id); kind 26: the source page's Enable/Disable saves
 * the source turned on or off and reloads the list into the state.
 */
public final class ItemAction implements ContentSlot {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ItemAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 19: {
                NavidromeServer server = (NavidromeServer) this.first;
                ((MutableState3) this.second).setValue(server.id);
                ((MutableState3) this.third).setValue("nav:" + server.id);
                break;
            }
            case 25: {
                UrlSource source = (UrlSource) this.first;
                ((MutableState3) this.second).setValue(source.id);
                ((MutableState3) this.third).setValue("url:" + source.id);
                break;
            }
            default: {
                UrlSourceStore store = (UrlSourceStore) this.first;
                UrlSource source = (UrlSource) this.third;
                store.save(new UrlSource(source.id, source.name, source.baseUrl, !source.enabled, source.libraryEnabled));
                List<UrlSource> sources = store.loadSources();
                ((MutableState3) this.second).setValue(sources);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
