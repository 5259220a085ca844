package unnamed;

import java.util.Iterator;

/**
 * Runs one of eleven bodies chosen by caseIndex over three captured values. Fields are untyped and
 * each case casts them to its own types, so a caseIndex paired with values of other types fails
 * with ClassCastException.
 */
public final class ContentLambda2 implements SuspendFunction2 {
   public final int caseIndex;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Fixes case 4, which reads second as the MediaTransition and first as the Modifier. The
    * changed argument is not stored.
    */
   public ContentLambda2(MediaTransition second, Modifier first, Action third, int changed) {
      this.caseIndex = 4;
      this.second = second;
      this.first = first;
      this.third = third;
   }

   @Override
   public final Object invoke(Object receiver, Object value) {
      int caseIndex = this.caseIndex;
      Marker empty = Composables.EMPTY;
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      // Indexes 0 to 9 have their own case; any other value, including 10, runs the default body.
      switch (caseIndex) {
         case 0: {
            Modifier modifier = (Modifier) first;
            MutableState state = (MutableState) second;
            ActionSlot content = (ActionSlot) third;
            Composer composer = (Composer) receiver;
            int flags = (Integer) value;
            // When the low two bits of flags equal 2 the second argument is false. Otherwise the
            // body runs, and when it does not, skipToGroupEnd keeps the group balanced.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Built only while the slot still holds the EMPTY marker, so later passes reuse the
               // first callback.
               Object callback = composer.rememberedValue();
               if (callback == empty) {
                  callback = new StateCallback(0, state);
                  composer.updateRememberedValue(callback);
               }

               Modifier boxModifier = DataUtils.withCallback(modifier, (AppLogger) callback);
               MeasurePolicy spec = Icons.measurePolicy(Dispatcher.topStart, true);
               long keyHash = composer.compoundKeyHash;
               // Folds the 64-bit key hash into an int by XOR of its high and low halves, e.g.
               // 0x0000000100000002 gives 1 ^ 2 = 3.
               int hash = (int) (keyHash ^ keyHash >>> 32);
               CompositionLocalValues locals = composer.currentLocals();
               Modifier materialized = TypeUtils.materializeModifier(composer, boxModifier);
               IconsHolder.instance.getClass();
               // The node is opened before the setters below and closed by end(true). It is
               // created on first insertion and reused otherwise.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode();
               } else {
                  composer.useNode();
               }

               ComposerHelper.set(Dispatcher.setMeasurePolicy, composer, spec);
               ComposerHelper.set(Dispatcher.setLocals, composer, locals);
               Integer boxedHash = hash;
               ComposerHelper.set(Dispatcher.setKeyHash, composer, boxedHash);
               // Runs after the key hash is set and before the modifier, keeping the setter order
               // fixed.
               ComposerHelper.updateKeyHash(composer);
               ComposerHelper.set(Dispatcher.setModifier, composer, materialized);
               content.invoke(composer, 0);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            SectionSpec spec = (SectionSpec) first;
            SectionStyle style = (SectionStyle) second;
            ActionSlot content = (ActionSlot) third;
            Composer composer = (Composer) receiver;
            SectionComposables.section(spec, style, content, composer, BitUtils.updateChangedFlags(1));
            return unit;
         }
         case 2: {
            Modifier modifier = (Modifier) first;
            SurfaceStyle style = (SurfaceStyle) second;
            ActionSlot content = (ActionSlot) third;
            Composer composer = (Composer) receiver;
            Token.panel(modifier, style, content, composer, BitUtils.updateChangedFlags(385));
            return unit;
         }
         case 3: {
            String playlistName = (String) first;
            AppLogger showCreate = (AppLogger) second;
            Action onLoginClick = (Action) third;
            Composer composer = (Composer) receiver;
            SongDetailTrackSheetsKt.playlistPrompt(playlistName, showCreate, onLoginClick, composer, BitUtils.updateChangedFlags(385));
            return unit;
         }
         case 4: {
            MediaTransition rowData = (MediaTransition) second;
            Modifier modifier = (Modifier) first;
            Action toggleFavorite = (Action) third;
            Composer composer = (Composer) receiver;
            MusicPlayerUiKt.drawSongHeader(rowData, modifier, toggleFavorite, composer, BitUtils.updateChangedFlags(1));
            return unit;
         }
         case 5: {
            String firstText = (String) second;
            String secondText = (String) third;
            Modifier modifier = (Modifier) first;
            Composer composer = (Composer) receiver;
            MusicPlayerUiKt.drawAvatar(BitUtils.updateChangedFlags(385), composer, modifier, firstText, secondText);
            return unit;
         }
         case 6: {
            SoundQuality selected = (SoundQuality) first;
            CollectionCallback requester = (CollectionCallback) second;
            AppLogger onSelect = (AppLogger) third;
            Composer composer = (Composer) receiver;
            int flags = (Integer) value;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               Color2 companion = Color2.INSTANCE;
               // Each call wraps the previous one, so the order is a 560 width cap, a 28 rounded
               // clip, the background, then 28 padding.
               Modifier clipped = DataUtils.clip(JsonUtils.widthIn(companion, 560.0F), Shapes.rounded(28.0F));
               Modifier columnModifier = SourceUtil.decorate(CloseUtils.padding(Token.background(BaseCacheKey.color(4279506717L), clipped), 28.0F));
               ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(10.0F, new Logger5(1)), Dispatcher.start, composer, 6);
               long keyHash = composer.compoundKeyHash;
               int hash = (int) (keyHash ^ keyHash >>> 32);
               CompositionLocalValues locals = composer.currentLocals();
               Modifier materialized = TypeUtils.materializeModifier(composer, columnModifier);
               IconsHolder.instance.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode();
               } else {
                  composer.useNode();
               }

               ComposerHelper.set(Dispatcher.setMeasurePolicy, composer, policy);
               ComposerHelper.set(Dispatcher.setLocals, composer, locals);
               Integer boxedHash = hash;
               ComposerHelper.set(Dispatcher.setKeyHash, composer, boxedHash);
               ComposerHelper.updateKeyHash(composer);
               ComposerHelper.set(Dispatcher.setModifier, composer, materialized);
               ThemeComposables.Text(Messages.localized("Playback Quality", "播放音质", composer), null, MusicPlayerUiKt.primaryTextColor, FileUtils.packInt(28), FontWeights.emphasis, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
               ThemeComposables.Text(Messages.localized("Change quality for the song that is playing now. The same choice becomes the default for the next song.", "更改当前歌曲音质，并作为下一首歌曲的默认音质。", composer), null, MusicPlayerUiKt.subtitleColor, FileUtils.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
               BitUtils.spacer(composer, JsonUtils.height(companion, 4.0F));
               // Opened inside the column node, so end(false) must close it before end(true)
               // closes the node.
               composer.startReplaceGroup(535125613);
               Iterator iterator = SoundQuality.entries.iterator();
               int index = 0;

               while (iterator.hasNext()) {
                  Object element = iterator.next();
                  int nextIndex = index + 1;
                  // Only reached once the count passes Integer.MAX_VALUE. The throw that follows
                  // means the branch never falls through.
                  if (index < 0) {
                     CollectionsFactory.throwIndexOverflow();
                     throw null;
                  }

                  SoundQuality quality = (SoundQuality) element;
                  String label = MusicPlayerUiKt.getQualityLabel(quality, composer);
                  // Entries are enum constants, so identity comparison matches equality.
                  boolean isSelected = quality == selected;
                  // only the first option receives the focus requester
                  Modifier itemModifier = index == 0 ? LambdaUtil.withRequester(companion, requester) : companion;
                  boolean callbackChanged = composer.changed(onSelect);
                  // `|` rather than `||` so both changed() calls run on every pass. The handler is
                  // rebuilt when onSelect or the option's ordinal differs.
                  boolean changed = composer.changed(quality.ordinal()) | callbackChanged;
                  Object onClick = composer.rememberedValue();
                  if (changed || onClick == empty) {
                     onClick = new SelectionLambda(27, onSelect, quality);
                     composer.updateRememberedValue(onClick);
                  }

                  MusicPlayerUiKt.drawTag(label, itemModifier, isSelected, false, false, false, null, null, null, null, null, (Action) onClick, composer, 0, 0, 4088);
                  index = nextIndex;
               }

               composer.end(false);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            FloatValue scrolled = (FloatValue) first;
            ScrollLogic logic = (ScrollLogic) second;
            ScrollSession session = (ScrollSession) third;
            // Here the receiver is the Float scroll target, not a Composer.
            float target = (Float) receiver;
            long offset = logic.toOffset(logic.reverseIfNeeded(target - scrolled.value));
            ScrollLogic sessionLogic = session.logic;
            float consumed = logic.reverseIfNeeded(logic.toFloat(sessionLogic.performScroll(sessionLogic.scrollScope, offset, 1)));
            // Adds back only what the session consumed. Example: target 100 and scrolled 40
            // request 60; if 25 is consumed, scrolled becomes 65 and the next call asks for 35.
            scrolled.value += consumed;
            return unit;
         }
         case 8: {
            ApiInterfaceState event = (ApiInterfaceState) first;
            Action onChange = (Action) second;
            Action onClick = (Action) third;
            Composer composer = (Composer) receiver;
            TabContentKt.ApiInterfacePanel(event, onChange, onClick, composer, BitUtils.updateChangedFlags(1));
            return unit;
         }
         case 9: {
            UrlSourceStore repairMessage = (UrlSourceStore) first;
            AppLogger onClearCache = (AppLogger) second;
            Action onLoginClick = (Action) third;
            Composer composer = (Composer) receiver;
            TabContentKt.UrlSourcePanel(repairMessage, onClearCache, onLoginClick, composer, BitUtils.updateChangedFlags(385));
            return unit;
         }
         default: {
            BrowserController browser = (BrowserController) first;
            ViewportContent viewportContent = (ViewportContent) second;
            ActionSlot pageController = (ActionSlot) third;
            Composer composer = (Composer) receiver;
            int flags = (Integer) value;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               HostView hostView = browser.hostView;
               // Each effect is rebuilt when the browser instance changes. Flag 0 and flag 1
               // select the two effects, and both are launched keyed on hostView.
               boolean browserChanged = composer.changedInstance(browser);
               Object firstEffect = composer.rememberedValue();
               if (browserChanged || firstEffect == empty) {
                  firstEffect = new BrowserEffect(browser, null, 0);
                  composer.updateRememberedValue(firstEffect);
               }

               JsonUtils.launchedEffect((SuspendFunction2) firstEffect, composer, hostView);
               // Checked again because the second effect reads its own remembered slot.
               boolean browserChangedAgain = composer.changedInstance(browser);
               Object secondEffect = composer.rememberedValue();
               if (browserChangedAgain || secondEffect == empty) {
                  secondEffect = new BrowserEffect(browser, null, 1);
                  composer.updateRememberedValue(secondEffect);
               }

               JsonUtils.launchedEffect((SuspendFunction2) secondEffect, composer, hostView);
               viewportContent.content(hostView, pageController, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * Takes caseIndex explicitly; changed is not stored.
    */
   public ContentLambda2(Object first, Object second, FunctionType third, int changed, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public ContentLambda2(Object first, Object second, Object third, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes case 5, with both strings stored in second and third.
    */
   public ContentLambda2(String second, String third, Modifier first, int changed) {
      this.caseIndex = 5;
      this.second = second;
      this.third = third;
      this.first = first;
   }
}
