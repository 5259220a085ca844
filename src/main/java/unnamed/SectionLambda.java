/*
 * Bundles four composable three-argument bodies, chosen by caseIndex: a full-width Play Later tag,
 * an empty-filter message with a Clear Filter tag, a You Might Also Like song section, and a Scan
 * with phone tag wired to focus callbacks. Each invoke receives a scope, the Composer and boxed
 * changed flags, and the scope is never read. Click and focus actions are remembered on the
 * composer and rebuilt only when a captured value they are keyed on changes, or never when they
 * are keyed on nothing.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Fits content slots that pass a scope, a Composer and changed flags.
 */
public final class SectionLambda implements Function3 {
   /**
    * Branch selector: 0, 1 and 2 pick their cases, and any other value runs the default branch.
    */
   public final int caseIndex;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Fixes case 2; the list goes into second and the view model into first, matching the casts in
    * case 2.
    */
   public SectionLambda(List songResults, PlayerViewModel playerViewModel, DiagnosticsLog logger) {
      this.caseIndex = 2;
      this.second = songResults;
      this.first = playerViewModel;
      this.third = logger;
   }

   @Override
   public final Object invoke(Object scope, Object composerValue, Object changedValue) {
      int caseIndex = this.caseIndex;
      Object empty = Composer.Companion.getEmpty();
      Modifier companion = Modifier.Companion;
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      // Always false, so the conditional expressions in case 2 and the default branch reduce to
      // the plain flag test used in cases 0 and 1.
      boolean fallback = false;
      switch (caseIndex) {
         case 0: {
            PlayerViewModel viewModel = (PlayerViewModel) first;
            ArrayList playlistId = (ArrayList) second;
            Function0 onDone = (Function0) third;
            Composer composer = (Composer) composerValue;
            int flags = (Integer) changedValue;
            // Mask 0x11 reads bits 0 and 4: flags 16 gives false, while flags 0 or 17 give true;
            // bit 0 is also passed separately.
            if (composer.shouldExecute((flags & 0x11) != 16, 1 & flags)) {
               String label = Messages.localized("Play Later", "稍后播放", composer);
               Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0F);
               // The action depends on all three captured values, and the non-short-circuit |
               // makes every changed call run, which keeps the composer's slot reads in step.
               boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(playlistId) | composer.changed(onDone);
               Object onClick = composer.rememberedValue();
               if (changed || onClick == empty) {
                  // PlayLaterAction receives the view model, the list and onDone, with mode 0.
                  onClick = new PlayLaterAction(viewModel, playlistId, onDone, 0);
                  composer.updateRememberedValue(onClick);
               }

               MusicPlayerUiKt.drawTag(label, modifier, false, false, false, false, null, null, null, null, null, (Action) onClick, composer, 48, 0, 4092);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            CloseHandler currentState = (CloseHandler) first;
            String filter = (String) second;
            MutableState isLoading = (MutableState) third;
            Composer composer = (Composer) composerValue;
            int flags = (Integer) changedValue;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Modifier padded = PaddingModifiers.paddingVertical(companion, 50.0F);
               // The column is centred vertically and aligned to the start, inside 50 of vertical
               // padding.
               MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composer, 0);
               int keyHash = composer.getCompoundKeyHash();
               int hash = keyHash;
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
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
               ThemeComposables.Text(Messages.localized("Nothing matches this filter", "没有符合筛选条件的内容", composer), null, MusicPlayerUiKt.primaryTextColor, FileUtils.packInt(25), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
               SpacerKt.Spacer(MainScreenCompose.height(companion, 8.0F), composer, 0);
               ThemeComposables.Text(Messages.localized("Clear the filter to restore the full collection.", "清除筛选即可恢复完整内容。", composer), null, MusicPlayerUiKt.subtitleColor, FileUtils.packInt(16), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
               SpacerKt.Spacer(MainScreenCompose.height(companion, 16.0F), composer, 0);
               String clearLabel = Messages.localized("Clear Filter", "清除筛选", composer);
               // Rebuilt when the handler instance, the filter text or the loading state object
               // changes.
               boolean changed = composer.changedInstance(currentState) | composer.changed(filter) | composer.changed(isLoading);
               Object onClick = composer.rememberedValue();
               if (changed || onClick == empty) {
                  onClick = new ClearFilterAction(currentState, filter, isLoading, 0);
                  composer.updateRememberedValue(onClick);
               }

               MusicPlayerUiKt.drawTag(clearLabel, null, true, false, false, true, null, null, null, null, null, (Action) onClick, composer, 196992, 0, 4058);
               // Ends the column node opened by startReusableNode, so everything above is laid out
               // by the column policy.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            List playlist = (List) second;
            PlayerViewModel playerViewModel = (PlayerViewModel) first;
            DiagnosticsLog logger = (DiagnosticsLog) third;
            Composer composer = (Composer) composerValue;
            int flags = (Integer) changedValue;
            if (composer.shouldExecute((flags & 0x11) != 16 ? true : fallback, flags & 1)) {
               // Forwards the title, list, view model and logger; the other arguments stay null,
               // false or 0.
               MusicPlayerUiKt.songSection(Messages.localized("You Might Also Like", "你可能也喜欢", composer), playlist, playerViewModel, null, null, false, null, 0.0F, null, null, false, logger, composer, 0, 2040);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            List requesters = (List) first;
            FocusRequester requester = (FocusRequester) second;
            MutableState playlistName = (MutableState) third;
            Composer composer = (Composer) composerValue;
            int flags = (Integer) changedValue;
            if (composer.shouldExecute((flags & 0x11) != 16 ? true : fallback, flags & 1)) {
               SpacerKt.Spacer(MainScreenCompose.height(companion, 4.0F), composer, 0);
               String label = Messages.localized("Scan with phone", "手机扫码填写", composer);
               // Takes the fifth requester (index 4), so requesters must hold at least five
               // entries.
               Modifier modifier = FocusRequesterModifierKt.focusRequester(companion, (FocusRequester) requesters.get(4));
               // The two ValueAction objects (modes 4 and 5) are remembered only when their slots
               // are empty, so they keep the requester captured at first composition.
               Object focusValue = composer.rememberedValue();
               if (focusValue == empty) {
                  focusValue = new ValueAction(requester, 4);
                  composer.updateRememberedValue(focusValue);
               }

               Action focusAction = (Action) focusValue;
               boolean listChanged = composer.changedInstance(requesters);
               Object listValue = composer.rememberedValue();
               // Only the list action is keyed on the requesters instance; a new list rebuilds it
               // with mode 7.
               if (listChanged || listValue == empty) {
                  listValue = new ListAction(7, requesters);
                  composer.updateRememberedValue(listValue);
               }

               Action listAction = (Action) listValue;
               Object releaseValue = composer.rememberedValue();
               if (releaseValue == empty) {
                  releaseValue = new ValueAction(requester, 5);
                  composer.updateRememberedValue(releaseValue);
               }

               Action releaseAction = (Action) releaseValue;
               // The click action captures the playlistName state object once, with mode 16.
               Object onClick = composer.rememberedValue();
               if (onClick == empty) {
                  onClick = new StateAction(16, playlistName);
                  composer.updateRememberedValue(onClick);
               }

               // The focus, list and release actions fill drawTag's eighth to tenth parameters,
               // and the click action fills the twelfth.
               MusicPlayerUiKt.drawTag(label, modifier, true, false, false, false, null, focusAction, listAction, releaseAction, null, (Action) onClick, composer, 817889664, 384, 3192);
               SpacerKt.Spacer(MainScreenCompose.height(companion, 14.0F), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * General constructor for any case; the field order must match the casts in the chosen branch.
    */
   public SectionLambda(Object first, Object second, Object third, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
