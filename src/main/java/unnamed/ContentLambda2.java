/*
 * Packs ten two-argument bodies into one class: each instance stores a case number and up to three
 * captured objects, and invoke switches on that number to cast the objects back to their real
 * types. Most cases take a Composer and boxed changed flags and either build UI directly (a
 * top-start box, a quality-picker column, a composition-local wrapper) or forward to a composable
 * with fixed changed flags. Case 7 instead takes a float scroll amount. The constructors choose
 * the case, so a constructor's case number and field order must match the casts in invoke.
 */
package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import android.view.View;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Called with two arguments; in the composable cases the first is the Composer and the second the
 * boxed changed flags.
 */
public final class ContentLambda2 implements SuspendFunction2 {
   /**
    * Selects the branch in invoke; any value other than 0 through 9 runs the default branch, which
    * expects a WrappedComposition, a Set and an ActionSlot.
    */
   public final int caseIndex;
   /**
    * The three captured values; their runtime types depend on caseIndex, and a mismatch only shows
    * up as a ClassCastException inside invoke.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Fixes case 4; the changed argument is not stored because case 4 always passes
    * updateChangedFlags(1). The MediaTransition goes into second, matching the cast in case 4.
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
      // Sentinel that rememberedValue returns when nothing has been stored in the slot yet; every
      // remember step below compares against it.
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (caseIndex) {
         case 0: {
            Modifier modifier = (Modifier) first;
            MutableState state = (MutableState) second;
            ActionSlot content = (ActionSlot) third;
            Composer composer = (Composer) receiver;
            int flags = (Integer) value;
            // Builds content only when the composer says work is needed, otherwise skipToGroupEnd
            // keeps the earlier output; (flags & 3) != 2 is false only when the low two bits equal
            // 2, e.g. flags 2 or 6, and flags & 1 is passed as the second argument.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               // Remembered with no change check, so the callback and the state it captures are
               // fixed at the first composition of this slot.
               Object callback = composer.rememberedValue();
               if (callback == empty) {
                  // The box's layout coordinates go to state each time it is placed.
                  callback = (Function1) coordinates -> { state.setValue(coordinates); return Unit.INSTANCE; };
                  composer.updateRememberedValue(callback);
               }

               Modifier boxModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) callback);
               MeasurePolicy spec = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
               // Key hash, composition locals and the materialized modifier are gathered before
               // the node starts and written into it by the set calls below.
               int keyHash = composer.getCompoundKeyHash();
               int hash = keyHash;
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
               ComposeUiNode.Companion.getClass();
               composer.startReusableNode();
               // A new layout node is created on first composition; on recomposition the existing
               // node is reused.
               if (composer.getInserting()) {
                  composer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }

               // All four setters must run between starting and ending the node so it carries its
               // measure policy, locals, key hash and modifier.
               ComposerHelper.set((Function2) ComposeUiNode.Companion.getSetMeasurePolicy(), composer, spec);
               ComposerHelper.set((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
               Integer boxedHash = hash;
               ComposerHelper.set((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
               ComposerHelper.set((Function2) ComposeUiNode.Companion.getSetModifier(), composer, materialized);
               // Content runs inside the node with changed flags 0, so its children attach to this
               // box.
               content.invoke(composer, 0);
               // Closes the node opened by startReusableNode; the skip branch opens none.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Cases 1 to 5, 8 and 9 only unpack their captured values and call another composable
         // with fixed flags (updateChangedFlags of 1 or 385); they never read the value argument.
         case 1: {
            String spec = (String) first;
            Modifier style = (Modifier) second;
            ActionSlot content = (ActionSlot) third;
            Composer composer = (Composer) receiver;
            MusicPlayerUiKt.section(spec, style, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 2: {
            Modifier modifier = (Modifier) first;
            Long style = (Long) second;
            ActionSlot content = (ActionSlot) third;
            Composer composer = (Composer) receiver;
            MusicPlayerUiKt.panel(modifier, style, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
            return unit;
         }
         case 3: {
            String playlistName = (String) first;
            AppLogger showCreate = (AppLogger) second;
            Action onLoginClick = (Action) third;
            Composer composer = (Composer) receiver;
            MusicPlayerUiKt.playlistPrompt(playlistName, showCreate, onLoginClick, composer, RecomposeScopeImplKt.updateChangedFlags(385));
            return unit;
         }
         case 4: {
            MediaTransition rowData = (MediaTransition) second;
            Modifier modifier = (Modifier) first;
            Action toggleFavorite = (Action) third;
            Composer composer = (Composer) receiver;
            MusicPlayerUiKt.drawSongHeader(rowData, modifier, toggleFavorite, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 5: {
            String firstText = (String) second;
            String secondText = (String) third;
            Modifier modifier = (Modifier) first;
            Composer composer = (Composer) receiver;
            MusicPlayerUiKt.drawAvatar(RecomposeScopeImplKt.updateChangedFlags(385), composer, modifier, firstText, secondText);
            return unit;
         }
         case 6: {
            StreamQuality selected = (StreamQuality) first;
            FocusRequester requester = (FocusRequester) second;
            AppLogger onSelect = (AppLogger) third;
            Composer composer = (Composer) receiver;
            int flags = (Integer) value;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               Modifier.Companion companion = Modifier.Companion;
               // The card is capped at width 560, clipped with radius 28, filled with the
               // background colour, then padded 28 on both axes.
               Modifier clipped = MusicPlayerUiKt.clipRounded(MusicPlayerUiKt.maxWidth(companion, 560.0F), 28.0F);
               // The options form one focus group.
               Modifier columnModifier = FocusableKt.focusGroup(MainScreenCompose.padding(MainScreenCompose.background(MusicPlayerUiKt.argb(4279506717L), clipped), 28.0F, 28.0F));
               // Children are spaced 10 apart and aligned to the start.
               MeasurePolicy policy = ColumnKt.columnMeasurePolicy(MusicPlayerUiKt.spacedBy(10.0F), Alignment.Companion.getStart(), composer, 6);
               int keyHash = composer.getCompoundKeyHash();
               int hash = keyHash;
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
               ComposeUiNode.Companion.getClass();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }

               ComposerHelper.set((Function2) ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
               ComposerHelper.set((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
               Integer boxedHash = hash;
               ComposerHelper.set((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
               ComposerHelper.set((Function2) ComposeUiNode.Companion.getSetModifier(), composer, materialized);
               // Each text passes an English and a Chinese string to Messages.localized together
               // with the composer.
               ThemeComposables.Text(Messages.localized("Playback Quality", "播放音质", composer), null, MusicPlayerUiKt.primaryTextColor, FileUtils.packInt(28), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
               ThemeComposables.Text(Messages.localized("Change quality for the song that is playing now. The same choice becomes the default for the next song.", "更改当前歌曲音质，并作为下一首歌曲的默认音质。", composer), null, MusicPlayerUiKt.subtitleColor, FileUtils.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
               // A spacer of height 4 separates the description from the options.
               SpacerKt.Spacer(MainScreenCompose.height(companion, 4.0F), composer, 0);
               // The option loop sits in its own replace group, so its remembered slots stay apart
               // from the groups around it.
               composer.startReplaceGroup(535125613);
               // Options follow StreamQuality.values() declaration order, so index 0 is the first
               // declared quality.
               Iterator iterator = Arrays.asList(StreamQuality.values()).iterator();
               int index = 0;

               while (iterator.hasNext()) {
                  Object element = iterator.next();
                  int nextIndex = index + 1;
                  // A negative index can only come from counter overflow, and that case ends the
                  // loop through throwIndexOverflow.
                  if (index < 0) {
                     CollectionsFactory.throwIndexOverflow();
                     throw null;
                  }

                  StreamQuality quality = (StreamQuality) element;
                  String label = MusicPlayerUiKt.getQualityLabel(quality, composer);
                  // Enum identity comparison: exactly one option is marked when selected is one of
                  // the constants, and none when it is null.
                  boolean isSelected = quality == selected;
                  // only the first option receives the focus requester
                  Modifier itemModifier = index == 0 ? FocusRequesterModifierKt.focusRequester(companion, requester) : companion;
                  // A new click action is remembered when onSelect or this option's ordinal
                  // differs from what the slot recorded; the | keeps both changed calls running.
                  boolean callbackChanged = composer.changed(onSelect);
                  boolean changed = composer.changed(quality.ordinal()) | callbackChanged;
                  Object onClick = composer.rememberedValue();
                  if (changed || onClick == empty) {
                     onClick = (Action) () -> { onSelect.invoke(quality); return Unit.INSTANCE; };
                     composer.updateRememberedValue(onClick);
                  }

                  // drawTag receives the label, focus modifier, selection flag and click action;
                  // the remaining arguments are passed as false or null.
                  MusicPlayerUiKt.drawTag(label, itemModifier, isSelected, false, false, false, null, null, null, null, null, (Action) onClick, composer, 0, 0, 4088);
                  index = nextIndex;
               }

               // Groups close in reverse order of opening: first the replace group, then the
               // column node.
               composer.endReplaceGroup();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            FloatValue scrolled = (FloatValue) first;
            ScrollingLogic logic = (ScrollingLogic) second;
            NestedScrollScope session = (NestedScrollScope) third;
            // Here the first argument is the scroll amount as a Float, not a Composer, and value
            // is ignored.
            float target = (Float) receiver;
            // ScrollingLogic's private performScroll, through its nested scroll scope's public scrollBy.
            ContentLambda2Bridges.scrollStep(scrolled, logic, session, target);
            return unit;
         }
         case 8: {
            UrlSource event = (UrlSource) first;
            Action onChange = (Action) second;
            Action onClick = (Action) third;
            Composer composer = (Composer) receiver;
            TabContentKt.ApiInterfacePanel(event, onChange, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 9: {
            UrlSourceStore repairMessage = (UrlSourceStore) first;
            AppLogger onClearCache = (AppLogger) second;
            Action onLoginClick = (Action) third;
            Composer composer = (Composer) receiver;
            MusicPlayerUiKt.urlSourcePanel(repairMessage, onClearCache, onLoginClick, composer, RecomposeScopeImplKt.updateChangedFlags(385));
            return unit;
         }
         default: {
            // compose-ui WrappedComposition.setContent's content: the owner's bounds-update loops, then
            // the inspection tables (second) and the Android composition locals around the content.
            WrappedComposition browser = (WrappedComposition) first;
            Set viewportContent = (Set) second;
            ActionSlot pageController = (ActionSlot) third;
            Composer composer = (Composer) receiver;
            int flags = (Integer) value;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               // The owner view keys both launched effects, so they restart when the owner view
               // changes.
               View hostView = browser.owner;
               // Each effect body is rebuilt when the WrappedComposition instance changes; the two
               // bodies differ only in the mode 0 or 1 given to boundsUpdates.
               boolean browserChanged = composer.changedInstance(browser);
               Object firstEffect = composer.rememberedValue();
               if (browserChanged || firstEffect == empty) {
                  firstEffect = ContentLambda2Bridges.boundsUpdates(hostView, 0);
                  composer.updateRememberedValue(firstEffect);
               }

               EffectsKt.LaunchedEffect(hostView, (Function2) firstEffect, composer, 0);
               boolean browserChangedAgain = composer.changedInstance(browser);
               Object secondEffect = composer.rememberedValue();
               if (browserChangedAgain || secondEffect == empty) {
                  secondEffect = ContentLambda2Bridges.boundsUpdates(hostView, 1);
                  composer.updateRememberedValue(secondEffect);
               }

               EffectsKt.LaunchedEffect(hostView, (Function2) secondEffect, composer, 0);
               // The locals and content are provided after both effects are registered, with
               // changed flags 0.
               ContentLambda2Bridges.provideLocals(hostView, viewportContent, (Function2) pageController, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * General constructor for any case; changed is accepted but not stored.
    */
   public ContentLambda2(Object first, Object second, Function2 third, int changed, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Same as above, but accepts any third value.
    */
   public ContentLambda2(Object first, Object second, Object third, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes case 5; the Modifier comes last here but is stored in first, matching the cast in case
    * 5.
    */
   public ContentLambda2(String second, String third, Modifier first, int changed) {
      this.caseIndex = 5;
      this.second = second;
      this.third = third;
      this.first = first;
   }
}
