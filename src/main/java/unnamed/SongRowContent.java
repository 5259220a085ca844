package unnamed;

import java.util.List;

/**
 * kind 0 draws one tag per String in items, selected against the w22 in model; any other kind
 * draws one tag per PlaylistInfo, wired to the bp0 in model.
 */
public final class SongRowContent implements rp0 {
    public final int kind;
    public final List items;
    public final lm0 onClick;
    public final Object model;

    public SongRowContent(List items, lm0 onClick, Object model, int kind) {
        this.kind = kind;
        this.items = items;
        this.onClick = onClick;
        this.model = model;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        zh3 unit = zh3.a;
        dd empty = aw.a;
        lm0 onClick = this.onClick;
        List items = this.items;
        rz1 modifier = oz1.b;
        Object model = this.model;

        switch (kind) {
            case 0:
                r61 itemScope = (r61)obj;
                int intValue2 = ((Number)obj2).intValue();
                jq0 composer = (jq0)obj3;
                int intValue3 = ((Number)obj4).intValue();
                w22 selected = (w22)model;
                int flags;

                // When the caller left bits 6 clear, they are filled from whether itemScope
                // changed: 4 if changed, 2 if not.
                if ((intValue3 & 6) == 0) {
                    flags = intValue3 | (composer.f(itemScope) ? 4 : 2);
                } else {
                    flags = intValue3;
                }

                // Same for the index under mask 48: 32 if changed, 16 if not.
                if ((intValue3 & 48) == 0) {
                    flags |= composer.d(intValue2) ? 32 : 16;
                }

                // 146 is bits 2, 16 and 128 set with bit 1 clear, so the row is redrawn unless
                // that exact pattern appears under mask 147.
                if (composer.S(flags & 1, (flags & 147) != 146)) {
                    String song = (String)items.get(intValue2);
                    // This a0 group must be closed by the p(false) below on the same path, or the
                    // composer's groups go out of balance.
                    composer.a0(937725468);

                    String s = bh3.k0(song, composer);

                    // Only the row at index 0 gets onClick attached; every other row keeps the
                    // bare modifier.
                    rz1 mod = intValue2 == 0
                        ? nl.s(modifier, onClick)
                        : modifier;

                    boolean isSelected = v11.k((String)selected.getValue(), song);
                    boolean changed = composer.f(selected) | composer.f(song);
                    // The remembered action is rebuilt only when selected or song changed, or the
                    // slot still holds the empty marker aw.a; otherwise the stored instance is
                    // reused.
                    Object obj22 = composer.P();

                    if (changed || obj22 == empty) {
                        obj22 = new SelectValueAction(song, selected, 0);
                        composer.k0(obj22);
                    }

                    MusicPlayerUiKt.drawTag(s, mod, isSelected, false, false, true, null,
                            null, null, null, null, (zo0)obj22, composer,
                            196608, 0, 4056);

                    composer.p(false);
                }
                else {
                    // Skipped rows call V() and open no a0 group, so no p(false) is needed here.
                    composer.V();
                }

                return unit;

            default:
                r61 itemScope2 = (r61)obj;
                int intValue4 = ((Number)obj2).intValue();
                jq0 composer2 = (jq0)obj3;
                int intValue5 = ((Number)obj4).intValue();
                bp0 callback = (bp0)model;
                int flags2;

                if ((intValue5 & 6) == 0) {
                    flags2 = intValue5 | (composer2.f(itemScope2) ? 4 : 2);
                } else {
                    flags2 = intValue5;
                }

                if ((intValue5 & 48) == 0) {
                    flags2 |= composer2.d(intValue4) ? 32 : 16;
                }

                if (composer2.S(flags2 & 1, (flags2 & 147) != 146)) {
                    PlaylistInfo playlist = (PlaylistInfo)items.get(intValue4);
                    composer2.a0(631176943);
                    String playlistName = playlist.name;

                    rz1 mod2 = intValue4 == 0
                        ? nl.s(modifier, onClick)
                        : modifier;

                    // The playlist is checked with h rather than f; together with the callback it
                    // decides whether the remembered ClickAction is rebuilt.
                    boolean playlistChanged = composer2.f(callback) | composer2.h(playlist);
                    Object obj23 = composer2.P();

                    // Same reuse rule as the song rows: rebuild on change or on the empty marker.
                    if (playlistChanged || obj23 == empty) {
                        obj23 = new ClickAction(3, callback, playlist);
                        composer2.k0(obj23);
                    }

                    MusicPlayerUiKt.drawTag(playlistName, mod2, false, false, false, false, null,
                            null, null, null, null, (zo0)obj23, composer2,
                            0, 0, 4092);

                    composer2.p(false);
                }
                else {
                    composer2.V();
                }

                return unit;
        }
    }
}
