/*
 * Renders one row of a media list inside a Compose-style composer, in one of two variants chosen
 * by which constructor built the instance. invoke reads the row at the given index and derives a
 * cache key from the prefix and the row's source. It then picks a scroll state for that key,
 * either supplied, cached or remembered. Next it builds click, content and action handlers, which
 * are stored in the composer and reused until their inputs change. The handlers and row data go to
 * CallDispatcher.itemRow, and the media variant can also open an item sheet driven by a remembered
 * visibility flag. Both variants share the optional Cache, reading and writing per-key list
 * states.
 */
package unnamed;

import java.util.List;

/**
 * Each instance is a four-argument callback taking item scope, index, composer and change flags.
 * Its behaviour is fixed at construction by caseId, and all fields are final, so changing any
 * input needs a new instance.
 */
public final class PageItemContent implements Callback4 {
    /**
     * 1 selects the MediaRow branch and 0 the AlbumRow branch; the constructors assign no other
     * value.
     */
    public final int caseId;
    /**
     * Indexed by the index argument, and its elements are cast to MediaRow or AlbumRow depending
     * on caseId, so the list must match the constructor used.
     */
    public final List items;
    public final String keyPrefix;
    /**
     * May be null; when present, states are looked up and stored under keys of the form
     * prefix:type:id.
     */
    public final Cache pageCache;
    /**
     * State supplied for the first row; the album branch uses it for index 0 even when it is null.
     */
    public final ListScrollState pageState;
    /**
     * Handed to the row only for index 0 or a selected row, and in the album branch only when
     * state is null.
     */
    public final ContentSlot placeholder;
    public final ListScrollState state;
    public final boolean selected;
    public final PlayerController resolver;
    /**
     * Holds a Logger3 in the media branch and a MutableState3 in the album branch. invoke casts it
     * to match, so the wrong type fails with a ClassCastException.
     */
    public final Object content;
    public final float alpha;

    /**
     * Builds the media-row variant (caseId 1), and content must be a Logger3.
     */
    public PageItemContent(List items, String keyPrefix, ListScrollState pageState, Cache pageCache,
        ContentSlot placeholder, ListScrollState state, boolean selected, PlayerController resolver,
        Logger3 content, float alpha) {
        this.caseId = 1;
        this.items = items;
        this.keyPrefix = keyPrefix;
        this.pageState = pageState;
        this.pageCache = pageCache;
        this.placeholder = placeholder;
        this.state = state;
        this.selected = selected;
        this.resolver = resolver;
        this.content = content;
        this.alpha = alpha;
    }

    /**
     * Builds the album-row variant (caseId 0); the parameter order differs from the other
     * constructor.
     */
    public PageItemContent(List items, String keyPrefix, Cache pageCache, ListScrollState pageState,
        ListScrollState state, ContentSlot placeholder, boolean selected, PlayerController resolver,
        float alpha, MutableState3 content) {
        this.caseId = 0;
        this.items = items;
        this.keyPrefix = keyPrefix;
        this.pageCache = pageCache;
        this.pageState = pageState;
        this.state = state;
        this.placeholder = placeholder;
        this.selected = selected;
        this.resolver = resolver;
        this.alpha = alpha;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        Color2 base = Color2.INSTANCE;
        Marker empty = Markers.EMPTY;
        // Any nonzero caseId takes the media branch; only 0 reaches the album code further down.
        if (this.caseId != 0) {
            ItemScope scope = (ItemScope) scopeArg;
            int index = ((Number) indexArg).intValue();
            UiComposer composer = (UiComposer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Logger3 logger = (Logger3) this.content;
            int dirty;
            // When bits 2 and 4 of changed are both clear, the caller gave no answer for the
            // scope. The composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
            if ((changed & 6) == 0) {
                dirty = changed | (composer.changed(scope) ? 4 : 2);
            } else {
                dirty = changed;
            }
            // The index is handled the same way in bits 16 and 32. For example, changed = 0 with
            // an unchanged index gives dirty |= 16.
            if ((changed & 0x30) == 0) {
                dirty |= composer.changedInt(index) ? 32 : 16;
            }
            // The second argument is false only when dirty & 0x93 equals 146: bit 1 clear and bits
            // 2, 16 and 128 set. For example, dirty = 0x92 allows skipping, while 0xA2 (index
            // marked 32 instead of 16) forces execution. A skipped row goes to skipToGroupEnd.
            if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                MediaRow row = (MediaRow) this.items.get(index);
                composer.startGroup(49579132);
                DataSource source = row.source;
                String sourceType = source.type;
                String sourceId = source.id;
                String keyPrefix = this.keyPrefix;
                // For prefix "home", type "album" and id "42" this gives "home:album:42". The key
                // identifies the row's scroll state in the cache and keys the remembered fallback.
                String key = keyPrefix + ":" + sourceType + ":" + sourceId;
                ListScrollState pageState = this.pageState;
                // The first row reuses the supplied page state when one exists. Other rows try the
                // cache and then a state remembered by key.
                if (index == 0 && pageState != null) {
                    composer.startGroup(278697059);
                    composer.endGroup(false);
                } else if (this.pageCache != null) {
                    composer.startGroup(278699177);
                    pageState = this.pageCache.get(key);
                    // A cache miss returns null here, which sends the row to the remembered
                    // fallback.
                    if (pageState == null) {
                        composer.startGroup(49785157);
                        boolean keyChanged = composer.changed(key);
                        Object remembered = composer.rememberedValue();
                        // rememberListState supplies a new list state when the key changed or
                        // nothing was stored; otherwise the stored value is reused.
                        pageState = (ListScrollState) (keyChanged || remembered == empty
                            ? ComposeUtils.rememberListState(composer) : remembered);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startGroup(49785157);
                    boolean keyChanged = composer.changed(key);
                    Object remembered = composer.rememberedValue();
                    pageState = (ListScrollState) (keyChanged || remembered == empty
                        ? ComposeUtils.rememberListState(composer) : remembered);
                    composer.endGroup(false);
                }
                // The chosen state, including the supplied one for index 0, is written back under
                // the key, so later lookups for the same key get it.
                if (this.pageCache != null) {
                    this.pageCache.put(key, pageState);
                }
                // The sheet-visibility flag starts false and is recreated as false whenever the
                // row's source changes, so a new source never opens with the sheet showing.
                boolean sourceChanged = composer.changed(source);
                Object menuState = composer.rememberedValue();
                if (sourceChanged || menuState == empty) {
                    menuState = MediaIds.stateOf(Boolean.FALSE);
                    composer.updateRememberedValue(menuState);
                }
                MutableState3 menuVisible = (MutableState3) menuState;
                ArtworkRef artworkRef = row.artwork;
                String title = row.title;
                String subtitle = row.subtitle;
                // Binds the chosen scroll state onto the base modifier, and the click handler is
                // appended to it below.
                UiModifier modifier = ModifierUtils.bindState(base, pageState);
                boolean slotsChanged = composer.changed(this.placeholder) | composer.changed(this.state);
                // nonzero when the index bits of "dirty" do not mark the index as unchanged
                int indexBits = dirty & 0x70 ^ 0x30;
                // The index counts as changed when dirty marks it 32, or when indexBits exceeds 32
                // and the composer reports a change. For example, dirty & 0x70 = 0x10 gives
                // indexBits 32, no recheck and an unchanged index. The same test recurs in every
                // handler condition below.
                boolean clickChanged = slotsChanged
                    | (indexBits > 32 && composer.changedInt(index) || (dirty & 0x30) == 32)
                    | composer.changedBoolean(this.selected);
                Object clickHandler = composer.rememberedValue();
                // The click handler is rebuilt only when placeholder, state, index or selection
                // changed, or nothing was stored yet; otherwise the stored instance is kept.
                if (clickChanged || clickHandler == empty) {
                    clickHandler = new ClickHandler(index, this.state, this.placeholder, this.selected);
                    composer.updateRememberedValue(clickHandler);
                }
                UiModifier itemModifier = ModifierChain.append(modifier, (Consumer2) clickHandler);
                // Only the first row or a selected row receives the placeholder; every other row
                // gets null.
                ContentSlot activePlaceholder = this.placeholder != null && (index == 0 || this.selected)
                    ? this.placeholder : null;
                // Asks the controller for a cached list for this source type and id, and the
                // result is passed to itemRow as is.
                List cachedList = this.resolver.findCachedList(source.type, sourceId);
                // The detail content depends on logger, index, cache, prefix, key, resolver and
                // row, so a change to any of them replaces it.
                boolean detailChanged = composer.changedInstance(logger)
                    | (indexBits > 32 && composer.changedInt(index) || (dirty & 0x30) == 32)
                    | composer.changedInstance(this.pageCache) | composer.changed(keyPrefix)
                    | composer.changed(key) | composer.changedInstance(this.resolver)
                    | composer.changedInstance(row);
                Object detail = composer.rememberedValue();
                if (detailChanged || detail == empty) {
                    detail = new DetailContent2((Logger3) this.content, index, this.pageCache, this.keyPrefix, key,
                        this.resolver, row);
                    composer.updateRememberedValue(detail);
                }
                ContentSlot detailContent = (ContentSlot) detail;
                // The header depends on cache, key, logger, index and prefix; unlike the detail,
                // it ignores resolver and row.
                boolean headerChanged = composer.changedInstance(this.pageCache) | composer.changed(key)
                    | composer.changedInstance(logger)
                    | (indexBits > 32 && composer.changedInt(index) || (dirty & 0x30) == 32)
                    | composer.changed(keyPrefix);
                Object header = composer.rememberedValue();
                if (headerChanged || header == empty) {
                    header = new HeaderContent(index, this.pageCache, (Logger3) this.content, key, this.keyPrefix);
                    composer.updateRememberedValue(header);
                }
                ContentSlot headerContent = (ContentSlot) header;
                boolean footerChanged = composer.changedInstance(logger)
                    | (indexBits > 32 && composer.changedInt(index) || (dirty & 0x30) == 32)
                    | composer.changedInstance(this.pageCache) | composer.changed(keyPrefix)
                    | composer.changed(key);
                Object footer = composer.rememberedValue();
                if (footerChanged || footer == empty) {
                    footer = new FooterContent((Logger3) this.content, index, this.pageCache, this.keyPrefix, key, 1);
                    composer.updateRememberedValue(footer);
                }
                Consumer2 footerContent = (Consumer2) footer;
                boolean showChanged = composer.changed(menuVisible);
                Object show = composer.rememberedValue();
                if (showChanged || show == empty) {
                    // The menu trigger depends only on menuVisible, so it is kept across row
                    // changes that reuse the same flag.
                    show = new ActionContent(3, menuVisible);
                    composer.updateRememberedValue(show);
                }
                ContentSlot showMenu = (ContentSlot) show;
                CallDispatcher.itemRow(artworkRef, title, subtitle, this.resolver, detailContent, false, this.alpha,
                    itemModifier, headerContent, activePlaceholder, footerContent, showMenu, cachedList, false,
                    composer, 0, 0, 8224);
                // The sheet branch follows the flag's current value. While the flag is true, the
                // item sheet is shown with a hide handler bound to the same flag.
                if ((Boolean) menuVisible.getValue()) {
                    composer.startGroup(51785587);
                    boolean hideChanged = composer.changed(menuVisible);
                    Object hide = composer.rememberedValue();
                    if (hideChanged || hide == empty) {
                        hide = new ActionContent(4, menuVisible);
                        composer.updateRememberedValue(hide);
                    }
                    CallDispatcher.itemSheet(row, this.resolver, (ContentSlot) hide, composer, 0);
                    composer.endGroup(false);
                } else {
                    // The false branch opens its own empty group, so each outcome leaves a
                    // distinct group at this point.
                    composer.startGroup(51902829);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                // A skipped row never calls items.get, so the index is not read from the list in
                // that path.
                composer.skipToGroupEnd();
            }
            return UnitResult.INSTANCE;
        }
        // The album branch handles change flags the same way, but resolves pageState, placeholder
        // and subtitle differently.
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AlbumRow albumRow = (AlbumRow) this.items.get(index);
            composer.startGroup(2117094477);
            DataSource source = albumRow.source;
            String sourceType = source.type;
            String sourceId = source.id;
            String keyPrefix = this.keyPrefix;
            // Builds the same prefix:type:id key as the media branch, via Strings.concat.
            String key = Strings.concat(keyPrefix, ":", sourceType, ":", sourceId);
            ListScrollState pageState = this.pageState;
            // For the first row, the supplied state is stored in the cache before anything else,
            // even when it is null; other rows only read from the cache.
            if (this.pageCache != null && index == 0) {
                this.pageCache.put(key, pageState);
            }
            // Index 0 always uses this.pageState. Other rows try the cache and fall back to a
            // state remembered by key.
            if (index == 0) {
                composer.startGroup(2117250251);
                composer.endGroup(false);
            } else {
                composer.startGroup(2117322574);
                if (this.pageCache != null) {
                    pageState = this.pageCache.get(key);
                } else {
                    pageState = null;
                }
                // A miss, or a missing cache, remembers a state by key. A hit opens an empty group
                // of its own, distinct from the fallback's group.
                if (pageState == null) {
                    composer.startGroup(2117358131);
                    boolean keyChanged = composer.changed(key);
                    Object remembered = composer.rememberedValue();
                    pageState = (ListScrollState) (keyChanged || remembered == empty
                        ? ComposeUtils.rememberListState(composer) : remembered);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-70246604);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            UiModifier modifier = ModifierUtils.bindState(base, pageState);
            boolean slotsChanged = composer.changed(this.state) | composer.changed(this.placeholder)
                | composer.changed(null);
            // nonzero when the index bits of "dirty" do not mark the index as unchanged
            int indexBits = dirty & 0x70 ^ 0x30;
            boolean indexChanged;
            // This is the same index test as in the media branch, spelled out. It is false only
            // when no recheck reports a change (indexBits ≤ 32 or changedInt false) and dirty does
            // not mark the index 32.
            if ((indexBits <= 32 || !composer.changedInt(index)) && (dirty & 0x30) != 32) {
                indexChanged = false;
            } else {
                indexChanged = true;
            }
            boolean clickChanged = slotsChanged | indexChanged | composer.changedBoolean(this.selected);
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new RowClickHandler(index, this.state, this.placeholder, this.selected);
                composer.updateRememberedValue(clickHandler);
            }
            UiModifier itemModifier = ModifierChain.append(modifier, (Consumer2) clickHandler);
            ArtworkRef artworkRef = albumRow.artwork;
            String title = albumRow.title;
            Number albumCount = albumRow.albumCount;
            String subtitle;
            // Without an album count the subtitle is null. Otherwise the count is formatted in two
            // language variants and StringResources.localized chooses one; for count 3 the first
            // variant is "3 albums".
            if (albumCount == null) {
                composer.startGroup(2117922547);
                composer.endGroup(false);
                subtitle = null;
            } else {
                composer.startGroup(2117922548);
                int count = albumCount.intValue();
                subtitle = StringResources.localized(count + " albums", count + " \u5f20\u4e13\u8f91", composer);
                composer.endGroup(false);
            }
            // Unlike the media branch, the placeholder is passed only when state is null, and then
            // only to the first or a selected row.
            ContentSlot activePlaceholder = this.state == null && this.placeholder != null
                && (index == 0 || this.selected) ? this.placeholder : null;
            DataSource rowSource = albumRow.source;
            List cachedList = this.resolver.findCachedList(rowSource.type, rowSource.id);
            // Album content is rebuilt when cache, key, prefix, index, resolver or row changes.
            boolean albumChanged = composer.changedInstance(this.pageCache) | composer.changed(key)
                | composer.changed(keyPrefix) | composer.changedInstance(null)
                | (indexBits > 32 && composer.changedInt(index) || (dirty & 0x30) == 32)
                | composer.changedInstance(this.resolver) | composer.changedInstance(albumRow);
            Object album = composer.rememberedValue();
            if (albumChanged || album == empty) {
                album = new AlbumContent(this.pageCache, key, keyPrefix, index, this.resolver, albumRow);
                composer.updateRememberedValue(album);
            }
            ContentSlot albumContent = (ContentSlot) album;
            // Artist content also depends on pageState, so a different scroll state for this row
            // yields a new instance, which receives content as a MutableState3.
            boolean artistChanged = composer.changed(pageState) | composer.changedInstance(this.pageCache)
                | composer.changed(key) | composer.changedInstance(null)
                | (indexBits > 32 && composer.changedInt(index) || (dirty & 0x30) == 32)
                | composer.changed(keyPrefix);
            Object artist = composer.rememberedValue();
            if (artistChanged || artist == empty) {
                artist = new ArtistContent(pageState, this.pageCache, key, index, keyPrefix,
                    (MutableState3) this.content);
                composer.updateRememberedValue(artist);
            }
            ContentSlot artistContent = (ContentSlot) artist;
            // The load action depends only on index, cache, prefix and key.
            boolean loadChanged = composer.changedInstance(null)
                | (indexBits > 32 && composer.changedInt(index) || (dirty & 0x30) == 32)
                | composer.changedInstance(this.pageCache) | composer.changed(keyPrefix) | composer.changed(key);
            Object load = composer.rememberedValue();
            if (loadChanged || load == empty) {
                load = new LoadAction(index, this.pageCache, keyPrefix, key);
                composer.updateRememberedValue(load);
            }
            Consumer2 loadAction = (Consumer2) load;
            // Unlike the media branch, no menu handler is passed (null) and no item sheet follows;
            // this call passes true where the media row passes false.
            CallDispatcher.itemRow(artworkRef, title, subtitle, this.resolver, albumContent, true, this.alpha,
                itemModifier, artistContent, activePlaceholder, loadAction, null, cachedList, false, composer,
                196608, 0, 10240);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

}
