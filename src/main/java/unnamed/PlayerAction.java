package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The album row's open action (SourceSettingsContent kind 0, kind 1 here): a card's click hands
 * it the card's album, whose detail the view model opens. As a plain action it opens nothing.
 */
public final class PlayerAction implements ContentSlot, Function1 {
    public final PlayerController player;
    public final int kind;

    public PlayerAction(PlayerController player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object item) {
        this.player.openDetail(item);
        return kotlin.Unit.INSTANCE;
    }
}
