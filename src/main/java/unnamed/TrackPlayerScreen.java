/*
 * Draws the full-screen player body inside a Box: a scaled column holding a cover, a title block
 * and a lyrics area, then optional centered playback controls and an optional error card with
 * retry, next and back buttons. The constructor only stores the track, colors, state holders and
 * callbacks. renderPlayer reads them on each composition and passes most of them on to
 * MusicPlayerUiKt helpers. Layout nodes are emitted by hand through the composer, so every
 * startNode and startGroup must be matched by an endGroup in the reverse order. Click and pointer
 * handlers are cached in composer slots between recompositions.
 */
package unnamed;

import java.util.ArrayList;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fields are final and set once. The MutableState holders are read during render, and the state
 * objects themselves, not their current values, are what the remembered handlers capture.
 */
public final class TrackPlayerScreen implements ComposableContent {
    public final MediaTransition track;
    /**
     * This plain flag goes to drawCoverBackground and drawVinylCover. It is separate from
     * isExpanded, which decides whether the playback controls are drawn.
     */
    public final boolean expanded;
    public final PaletteColors colors;
    public final QualityOption progress;
    public final boolean isPlaying;
    public final CollectionCallback onPlay;
    public final CollectionCallback onNext;
    public final CollectionCallback onPrevious;
    public final CollectionCallback onSeek;
    public final CollectionCallback onVolume;
    public final CollectionCallback onLike;
    public final CollectionCallback onShare;
    public final CollectionCallback onMore;
    public final CollectionCallback onDownload;
    public final CollectionCallback onOpen;
    public final CollectionCallback onShuffle;
    public final CollectionCallback onRepeat;
    public final CollectionCallback onFavorite;
    public final CollectionCallback onAddToPlaylist;
    public final CollectionCallback onOpenLyrics;
    public final Action onAlbumClick;
    public final Action onArtistClick;
    public final Action onQueueClick;
    public final Action onMenuClick;
    public final Action onShareClick;
    public final Action onDownloadClick;
    public final Action onLyricsClick;
    public final Action onTitleClick;
    public final MutableState favoriteState;
    public final MutableState shuffleState;
    /**
     * Its value is cast to AmbientArtwork on each render and drawn as the cover background.
     */
    public final MutableState repeatState;
    public final DiagnosticsLog diagnostics;
    public final LyricsResult player;
    public final boolean isEnabled;
    public final String subtitle;
    public final MutableState isExpanded;
    /**
     * This object is passed into the PointerHandler together with isExpanded, onPlay and onNext,
     * and a change in it rebuilds that handler.
     */
    public final CoroutineScope listState;
    /**
     * This object is also handed to PointerHandler, but it is not a key, so replacing it alone
     * keeps the old handler.
     */
    public final AnimatedFloat coroutineScope;
    public final CollectionCallback onRetry;
    public final Action onMenu;
    public final CollectionCallback onPlayNext;
    public final CollectionCallback onPlayPrevious;
    public final Action onNavigateBack;

    public TrackPlayerScreen(MediaTransition track, boolean expanded, PaletteColors colors, QualityOption progress, boolean isPlaying, CollectionCallback onPlay, CollectionCallback onNext, CollectionCallback onPrevious, CollectionCallback onSeek, CollectionCallback onVolume, CollectionCallback onLike, CollectionCallback onShare, CollectionCallback onMore, CollectionCallback onDownload, CollectionCallback onOpen, CollectionCallback onShuffle, CollectionCallback onRepeat, CollectionCallback onFavorite, CollectionCallback onAddToPlaylist, CollectionCallback onOpenLyrics, Action onAlbumClick, Action onArtistClick, Action onQueueClick, Action onMenuClick, Action onShareClick, Action onDownloadClick, Action onLyricsClick, Action onTitleClick, MutableState favoriteState, MutableState shuffleState, MutableState repeatState, DiagnosticsLog diagnostics, LyricsResult player, boolean isEnabled, String subtitle, MutableState isExpanded, CoroutineScope listState, AnimatedFloat coroutineScope, CollectionCallback onRetry, Action onMenu, CollectionCallback onPlayNext, CollectionCallback onPlayPrevious, Action onNavigateBack) {
        this.track = track;
        this.expanded = expanded;
        this.colors = colors;
        this.progress = progress;
        this.isPlaying = isPlaying;
        this.onPlay = onPlay;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSeek = onSeek;
        this.onVolume = onVolume;
        this.onLike = onLike;
        this.onShare = onShare;
        this.onMore = onMore;
        this.onDownload = onDownload;
        this.onOpen = onOpen;
        this.onShuffle = onShuffle;
        this.onRepeat = onRepeat;
        this.onFavorite = onFavorite;
        this.onAddToPlaylist = onAddToPlaylist;
        this.onOpenLyrics = onOpenLyrics;
        this.onAlbumClick = onAlbumClick;
        this.onArtistClick = onArtistClick;
        this.onQueueClick = onQueueClick;
        this.onMenuClick = onMenuClick;
        this.onShareClick = onShareClick;
        this.onDownloadClick = onDownloadClick;
        this.onLyricsClick = onLyricsClick;
        this.onTitleClick = onTitleClick;
        this.favoriteState = favoriteState;
        this.shuffleState = shuffleState;
        this.repeatState = repeatState;
        this.diagnostics = diagnostics;
        this.player = player;
        this.isEnabled = isEnabled;
        this.subtitle = subtitle;
        this.isExpanded = isExpanded;
        this.listState = listState;
        this.coroutineScope = coroutineScope;
        this.onRetry = onRetry;
        this.onMenu = onMenu;
        this.onPlayNext = onPlayNext;
        this.onPlayPrevious = onPlayPrevious;
        this.onNavigateBack = onNavigateBack;
    }

    /**
     * Invoked with the BoxScope, the Composer and the changed-flags Integer, and always returns
     * Unit.INSTANCE. Each branch emits its groups and nodes in a fixed order, which the composer
     * relies on to match slots across recompositions.
     */
    @Override // unnamed.ComposableContent
    public final Object renderPlayer(Object obj, Object obj2, Object obj3) {
        Updater modifierUpdater = Dispatcher.SET_MODIFIER;
        Updater compositeKeyUpdater = Dispatcher.SET_COMPOSITE_KEY;
        Updater densityUpdater = Dispatcher.SET_DENSITY;
        Updater measurePolicyUpdater = Dispatcher.SET_MEASURE_POLICY;
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Integer) obj3).intValue();
        Marker marker = KeyMapper.marker;
        long constraints = boxScope.size;
        Density density = boxScope.density;
        // When the mask-6 bits of changedFlags are clear, the caller gave no change information
        // for boxScope, so it is checked here: 4 marks changed and 2 marks unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(boxScope) ? 4 : 2;
        }
        // The second argument is false only when (changedFlags & 19) equals 18. When shouldExecute
        // returns false, the group is skipped and the previous output is reused.
        if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Scale the layout against an 800x450 reference size
        float scale = MathUtils.clamp(Math.min((ConstraintUtils.hasBoundedWidth(constraints) ? density.toPx(ConstraintUtils.widthOf(constraints)) : Float.POSITIVE_INFINITY) / 800.0f, (ConstraintUtils.hasBoundedHeight(constraints) ? density.toPx(ConstraintUtils.heightOf(constraints)) : Float.POSITIVE_INFINITY) / 450.0f), 0.78f, 1.35f);
        // Example for the scale above: a 1200×600 px box gives min(1.5, 1.333) = 1.333. An
        // unbounded side becomes infinity and drops out of the min, and with both sides unbounded
        // the clamp returns 1.35. Most sizes below multiply by this scale; the 24 corner radius
        // and the 1 border width do not.
        float horizontalPadding = 52.0f * scale;
        float columnSpacing = 56.0f * scale;
        // A value of any other type throws ClassCastException at this cast.
        AmbientArtwork ambientArtwork = (AmbientArtwork) this.repeatState.getValue();
        MediaTransition mediaTransition = this.track;
        boolean trackFlag = mediaTransition.e;
        String errorMessage = mediaTransition.g;
        String secondaryTitle = mediaTransition.c;
        boolean expanded = this.expanded;
        float coverSize = 286.0f * scale;
        // Called before the column node opens, so whatever it emits is placed in this Box ahead of
        // the column.
        MusicPlayerUiKt.drawCoverBackground(ambientArtwork, trackFlag, expanded, composer, 0);
        Color2 color2 = Color2.companion;

        // The column fills the box, with 52·scale horizontal padding, 46·scale on top and
        // 112·scale at the bottom; at scale 1 the vertical padding totals 158.
        DimensionSpec dimensionSpecPadding = CloseUtils.padding(JsonUtils.fillMaxSize(color2, 1.0f), horizontalPadding, 46.0f * scale, horizontalPadding, 112.0f * scale);

        // Children of the column are spaced by columnSpacing, which is 56·scale.
        ColumnPolicy columnPolicy = ColumnPolicies.rememberColumn(new SpacedBy(columnSpacing, new Logger5(1)), Dispatcher.COLUMN_KEY, composer, 48);
        long compositeKey = composer.compositeKey;
        // Fold the 64-bit composite key into an int hash
        int compositeKeyHash = (int) (compositeKey ^ (compositeKey >>> 32));
        Brush localMap = composer.currentCompositionLocalMap();
        DimensionSpec materialized = TypeUtils.materialize(composer, dimensionSpecPadding);
        // This emission pattern is repeated below. startNode comes first, then createNode when the
        // composer is inserting or useNode to reuse the existing node. After that, the four
        // updaters set the measure policy, the locals, the composite key hash and the modifier on
        // that node. Matching endGroup(true) calls close these nodes later.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        ComposerHelper.set(measurePolicyUpdater, composer, columnPolicy);
        ComposerHelper.set(densityUpdater, composer, localMap);
        Html.setCompositeKey(compositeKeyHash, composer, compositeKeyUpdater, composer);
        ComposerHelper.set(modifierUpdater, composer, materialized);

        PaletteColors colors = this.colors;
        long background = colors.background;
        // The cover is the first column child; it is 286·scale in size and receives
        // colors.background.
        MusicPlayerUiKt.drawVinylCover(mediaTransition, this.diagnostics, coverSize, background, expanded, composer, 0);

        // Weight 1 with fill true gives the info box all remaining column height, so the lyrics
        // inside it can grow to fill it.
        DimensionSpec infoModifier = JsonUtils.fillMaxSize(new LayoutWeight(1.0f, true), 1.0f);

        BoxPolicy boxPolicy = BoxLayout.rememberBox(marker, Dispatcher.BOX_KEY, composer, 54);
        long compositeKey2 = composer.compositeKey;
        int compositeKeyHash2 = (int) (compositeKey2 ^ (compositeKey2 >>> 32));
        Brush localMap2 = composer.currentCompositionLocalMap();
        DimensionSpec materialized2 = TypeUtils.materialize(composer, infoModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        ComposerHelper.set(measurePolicyUpdater, composer, boxPolicy);
        ComposerHelper.set(densityUpdater, composer, localMap2);
        Html.setCompositeKey(compositeKeyHash2, composer, compositeKeyUpdater, composer);
        ComposerHelper.set(modifierUpdater, composer, materialized2);
        String title = mediaTransition.b;
        String titleText = title == null ? "" : title;
        long primaryTextColor = MusicPlayerUiKt.primaryTextColor;
        // Text sizes and line heights go through packLongFloat with the same fixed first argument.
        // The title uses 24·scale with a 29·scale line height, and a null title is drawn as an
        // empty string.
        long titleSize = BaseCacheKey.packLongFloat(4294967296L, scale * 24.0f);
        long titleLineHeight = BaseCacheKey.packLongFloat(4294967296L, scale * 29.0f);
        FontStyle fontStyle = FontStyle.NORMAL;
        ThemeComposables.Text(titleText, JsonUtils.fillMaxWidth(color2, 1.0f), primaryTextColor, titleSize, fontStyle, 0L, new TextStyleOptions(3), titleLineHeight, 2, false, 1, 0, null, null, composer, 197040, 3120, 119248);
        // The secondary line and its 5·scale spacer appear only when c is non-null and not blank.
        // Each branch opens a group with its own key, so both outcomes leave a group in the slot
        // table.
        if (secondaryTitle != null && !StringUtils.isBlank(secondaryTitle)) {
            composer.startGroup(732696996);
            Spacer.render(composer, JsonUtils.height(color2, 5.0f * scale));
            long secondaryColor = ColorFactory.colorOf(4292336353L);
            long secondarySize = BaseCacheKey.packLongFloat(4294967296L, 17.0f * scale);
            ThemeComposables.Text(secondaryTitle, JsonUtils.fillMaxWidth(color2, 1.0f), secondaryColor, secondarySize, null, 0L, new TextStyleOptions(3), 0L, 2, false, 1, 0, null, null, composer, 432, 3120, 120304);
            composer.endGroup(false);
        } else {
            composer.startGroup(733180379);
            composer.endGroup(false);
        }
        boolean noError = false;
        // The strings p, q and r are joined with " · " after blank ones are dropped; for example
        // "A", " ", "B" gives "A · B". If all three are blank, the joined line is blank and no
        // detail text or spacer is drawn.
        ArrayList details = CollectionsFactory.asList(new String[]{mediaTransition.p, mediaTransition.q, mediaTransition.r});
        ArrayList nonBlankDetails = new ArrayList();
        int size = details.size();
        int index = 0;
        while (index < size) {
            Object detail = details.get(index);
            index++;
            if (!StringUtils.isBlank((String) detail)) {
                nonBlankDetails.add(detail);
            }
        }
        String detailLine = ListUtils.joinToString$default(nonBlankDetails, " · ", null, null, null, 62);
        if (!StringUtils.isBlank(detailLine)) {
            composer.startGroup(733479374);
            Spacer.render(composer, JsonUtils.height(color2, 9.0f * scale));
            // The detail text uses the palette background color at 0.9 alpha and 12.5·scale size.
            long detailColor = Formatters.withAlpha(colors.background, 0.9f);
            ThemeComposables.Text(detailLine, null, detailColor, BaseCacheKey.packLongFloat(4294967296L, 12.5f * scale), null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120818);
            composer.endGroup(false);
        } else {
            composer.startGroup(733860891);
            composer.endGroup(false);
        }
        // While s is true, a localized note about searching for a source is shown under the
        // details, after a 5·scale spacer.
        if (mediaTransition.s) {
            composer.startGroup(733915327);
            Spacer.render(composer, JsonUtils.height(color2, 5.0f * scale));
            ThemeComposables.Text(Messages.localized("Finding a better source…", "正在后台寻找可用音源…", composer), null, MusicPlayerUiKt.subtitleColor, BaseCacheKey.packLongFloat(4294967296L, 11.5f * scale), null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 384, 3072, 122866);
            composer.endGroup(false);
        } else {
            composer.startGroup(734249755);
            composer.endGroup(false);
        }
        Spacer.render(composer, JsonUtils.height(color2, 12.0f * scale));
        // The value of h is forwarded to drawLyrics along with player, isEnabled and subtitle.
        long trackTime = mediaTransition.h;

        // The lyrics area fills the width and takes weight 1 inside the info box; clicking it
        // calls onOpenLyrics.
        DimensionSpec lyricsModifier = JsonUtils.fillMaxWidth(color2, 1.0f).weight(new LayoutWeight(1.0f, true));
        CollectionCallback onOpenLyrics = this.onOpenLyrics;
        DimensionSpec lyricsClickModifier = LambdaUtil.onClick(lyricsModifier, onOpenLyrics);
        MutableState isExpanded = this.isExpanded;
        boolean expandedChanged = composer.changed(isExpanded);
        Object invokeTask = composer.rememberedValue();
        CollectionCallback onPlay = this.onPlay;
        Object empty = Composables.EMPTY;
        // The InvokeTask is built on the first run and rebuilt only when the isExpanded object
        // changes. A new onPlay callback alone does not replace it, so it keeps the onPlay
        // captured when it was built.
        if (expandedChanged || invokeTask == empty) {
            invokeTask = new InvokeTask(22, onPlay, isExpanded);
            composer.updateRememberedValue(invokeTask);
        }
        DimensionSpec attachedModifier = DataUtils.attach(lyricsClickModifier, (Formatters2) invokeTask);
        // The non-short-circuit | makes both changed calls run on every composition, which keeps
        // the composer's recorded comparison values in step. The handler is keyed on isExpanded
        // and listState, while onPlay, coroutineScope and onNext are captured when it is built.
        boolean pointerChanged = composer.changed(isExpanded) | composer.changedValue(this.listState);
        Object pointerHandler = composer.rememberedValue();
        CollectionCallback onNext = this.onNext;
        if (pointerChanged || pointerHandler == empty) {
            pointerHandler = new PointerHandler(onPlay, this.listState, isExpanded, this.coroutineScope, onNext);
            composer.updateRememberedValue(pointerHandler);
        }
        DimensionSpec pointerModifier = CallDispatcher.onPointerInput(attachedModifier, (Formatters2) pointerHandler);
        // withFocusable(…, true) is applied last and wraps the click, attach and pointer
        // modifiers.
        MusicPlayerUiKt.drawLyrics(this.player, this.isEnabled, this.subtitle, trackTime, SourceUtil.withFocusable(pointerModifier, true), composer, 0);

        // These two endGroup(true) calls close the info box node first and then the column node.
        composer.endGroup(true);
        composer.endGroup(true);
        Action onMenuClick = this.onMenuClick;
        // Playback controls are drawn only while isExpanded holds true, aligned to the box center
        // as a sibling of the column.
        if (((Boolean) isExpanded.getValue()).booleanValue()) {
            composer.startGroup(321189991);
            DimensionSpec controlsModifier = boxScope.align(Dispatcher.ALIGNMENT_CENTER);
            long controlsBackground = colors.background;
            MutableState favoriteState = this.favoriteState;
            // favoriteState and shuffleState each key a remembered ActionHandler, built with 0 and
            // 1 respectively. Each handler is rebuilt only when its own state object changes.
            boolean favoriteChanged = composer.changed(favoriteState);
            Object favoriteHandler = composer.rememberedValue();
            if (favoriteChanged || favoriteHandler == empty) {
                favoriteHandler = new ActionHandler(0, favoriteState);
                composer.updateRememberedValue(favoriteHandler);
            }
            Action favoriteAction = (Action) favoriteHandler;
            MutableState shuffleState = this.shuffleState;
            boolean shuffleChanged = composer.changed(shuffleState);
            Object shuffleHandler = composer.rememberedValue();
            if (shuffleChanged || shuffleHandler == empty) {
                shuffleHandler = new ActionHandler(1, shuffleState);
                composer.updateRememberedValue(shuffleHandler);
            }
            Action shuffleAction = (Action) shuffleHandler;
            MusicPlayerUiKt.drawPlaybackButtons(mediaTransition, controlsModifier, scale, controlsBackground, this.progress, this.isPlaying, onPlay, onNext, this.onPrevious, this.onSeek, this.onVolume, this.onLike, this.onShare, this.onMore, this.onDownload, this.onOpen, this.onShuffle, this.onRepeat, this.onFavorite, this.onAddToPlaylist, onOpenLyrics, this.onAlbumClick, this.onArtistClick, this.onQueueClick, onMenuClick, this.onShareClick, this.onDownloadClick, this.onLyricsClick, this.onTitleClick, favoriteAction, shuffleAction, composer, 918555648);
            composer.endGroup(false);
        } else {
            composer.startGroup(322618037);
            composer.endGroup(false);
        }
        // noError ends true when g is null or blank. Otherwise the error card below is shown, with
        // g as its message.
        if (errorMessage == null) {
            noError = true;
        } else if (StringUtils.isBlank(errorMessage)) {
            noError = true;
        }
        if (!noError) {
            composer.startGroup(322740425);

            // The card is aligned by CONTENT_ALIGNMENT and offset by columnSpacing padding. It is
            // 430·scale wide, clipped to 24-radius rounded corners, then filled with activeColor
            // at 0.98 alpha and given a 1-wide border.
            DimensionSpec cardModifier = DataUtils.clipWith(JsonUtils.width(CloseUtils.paddingAt(boxScope.align(Dispatcher.CONTENT_ALIGNMENT), 0.0f, columnSpacing, 0.0f, 11), 430.0f * scale), ShapeFactory.rounded(24.0f));
            DimensionSpec borderedModifier = State.border(Token.applyBrush(Formatters.withAlpha(MusicPlayerUiKt.activeColor, 0.98f), cardModifier), 1.0f, ColorFactory.colorArgb(922746879), ShapeFactory.rounded(24.0f));
            // cardPadding pads all sides of the card and is reused as the card title's text size;
            // both are 22·scale.
            float cardPadding = 22.0f * scale;
            DimensionSpec paddedModifier = CloseUtils.paddingAll(borderedModifier, cardPadding);
            BoxPolicy errorBoxPolicy = BoxLayout.rememberBox(marker, Dispatcher.ERROR_BOX_KEY, composer, 0);
            long compositeKey3 = composer.compositeKey;
            int compositeKeyHash3 = (int) (compositeKey3 ^ (compositeKey3 >>> 32));
            Brush localMap3 = composer.currentCompositionLocalMap();
            DimensionSpec materialized3 = TypeUtils.materialize(composer, paddedModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerHelper.set(measurePolicyUpdater, composer, errorBoxPolicy);
            ComposerHelper.set(densityUpdater, composer, localMap3);
            Html.setCompositeKey(compositeKeyHash3, composer, compositeKeyUpdater, composer);
            ComposerHelper.set(modifierUpdater, composer, materialized3);

            ThemeComposables.Text(Messages.localized("Playback unavailable", "暂时无法播放", composer), null, MusicPlayerUiKt.primaryTextColor, BaseCacheKey.packLongFloat(4294967296L, cardPadding), fontStyle, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131026);
            Spacer.render(composer, JsonUtils.height(color2, 8.0f * scale));
            ThemeComposables.Text(errorMessage, null, MusicPlayerUiKt.subtitleColor, BaseCacheKey.packLongFloat(4294967296L, 14.0f * scale), null, 0L, null, BaseCacheKey.packLongFloat(4294967296L, 20.0f * scale), 0, false, 0, 0, null, null, composer, 384, 0, 130034);
            Spacer.render(composer, JsonUtils.height(color2, 18.0f * scale));
            // The buttons go into a node built from rememberColumn with 10·scale spacing and an
            // unmodified base modifier.
            ColumnPolicy buttonRowPolicy = ColumnPolicies.rememberColumn(new SpacedBy(10.0f * scale, new Logger5(1)), Dispatcher.ROW_KEY, composer, 0);
            long compositeKey4 = composer.compositeKey;
            int compositeKeyHash4 = (int) (compositeKey4 ^ (compositeKey4 >>> 32));
            Brush localMap4 = composer.currentCompositionLocalMap();
            DimensionSpec materialized4 = TypeUtils.materialize(composer, color2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerHelper.set(measurePolicyUpdater, composer, buttonRowPolicy);
            ComposerHelper.set(densityUpdater, composer, localMap4);
            Html.setCompositeKey(compositeKeyHash4, composer, compositeKeyUpdater, composer);
            ComposerHelper.set(modifierUpdater, composer, materialized4);
            String retryLabel = Messages.localized("Retry", "重试", composer);
            CollectionCallback onRetry = this.onRetry;

            // On the retry button, the modifier click calls onRetry. The remembered
            // NavigationAction is built from the track, onPlayNext, onPlayPrevious and the last
            // argument 1, and it is rebuilt whenever changedValue reports a different track.
            DimensionSpec retryModifier = LambdaUtil.onClick(color2, onRetry);

            boolean retryTrackChanged = composer.changedValue(mediaTransition);
            Object retryAction = composer.rememberedValue();
            CollectionCallback onPlayNext = this.onPlayNext;
            CollectionCallback onPlayPrevious = this.onPlayPrevious;
            if (retryTrackChanged || retryAction == empty) {
                retryAction = new NavigationAction(mediaTransition, onPlayNext, onPlayPrevious, 1);
                composer.updateRememberedValue(retryAction);
            }
            MusicPlayerUiKt.ActionButton(retryLabel, retryModifier, true, false, false, true, null, (Action) retryAction, null, null, null, this.onMenu, composer, 196992, 0, 3928);
            // The next button exists only when j holds more than one element; with zero or one
            // element, only retry and back appear.
            if (mediaTransition.j.size() > 1) {
                composer.startGroup(-2093951817);
                String nextLabel = Messages.localized("Next", "下一首", composer);

                DimensionSpec nextModifier = LambdaUtil.onClick(color2, onPlayNext);
                // Both handlers for this button are created on the first composition only and
                // never rebuilt, so they keep the onRetry and onPlayPrevious values seen at that
                // time.
                Object nextPressHandler = composer.rememberedValue();
                if (nextPressHandler == empty) {
                    nextPressHandler = new ClickAction(onRetry, 26);
                    composer.updateRememberedValue(nextPressHandler);
                }
                Action nextPressAction = (Action) nextPressHandler;
                Object nextHandler = composer.rememberedValue();
                if (nextHandler == empty) {
                    nextHandler = new ClickAction(onPlayPrevious, 27);
                    composer.updateRememberedValue(nextHandler);
                }
                Action nextAction = (Action) nextHandler;
                MusicPlayerUiKt.ActionButton(nextLabel, nextModifier, false, false, false, true, nextPressAction, nextAction, null, null, null, onMenuClick, composer, 14352384, 0, 3868);
                composer.endGroup(false);
            } else {
                composer.startGroup(-2093543671);
                composer.endGroup(false);
            }

            String backLabel = Messages.localized("Back", "返回", composer);

            // On the back button, the modifier click calls onPlayPrevious. Its NavigationAction
            // uses onPlayNext, onRetry and the last argument 0, is rebuilt on a track change, and
            // onNavigateBack is passed as the final callback.
            DimensionSpec backModifier = LambdaUtil.onClick(color2, onPlayPrevious);
            boolean backTrackChanged = composer.changedValue(mediaTransition);
            Object backAction = composer.rememberedValue();
            if (backTrackChanged || backAction == empty) {
                backAction = new NavigationAction(mediaTransition, onPlayNext, onRetry, 0);
                composer.updateRememberedValue(backAction);
            }
            MusicPlayerUiKt.ActionButton(backLabel, backModifier, false, false, false, true, (Action) backAction, null, null, null, null, this.onNavigateBack, composer, 196608, 0, 3996);
            // Closing order is the button node, then the error-card node, then the error group
            // that was opened with its own key.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startGroup(325181365);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
