/*
 * One callback class serves two unrelated jobs, picked by the variant number given at
 * construction. It casts eight untyped captured values and a flag back to their real types inside
 * invoke. Variant 0 reacts to a focus toggle for a text entry by starting or ending an editing
 * session and launching gesture work. Any other variant fills a lazy list with the sections of a
 * music screen. Both paths return Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlowContinuation implements UnaryCallback {
   public final int variant;
   public final Object arg0;
   public final boolean flag;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;
   public final Object arg5;
   public final Object arg6;
   public final Object arg7;

   public FlowContinuation(Object arg0, boolean flag, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, int variant) {
      this.variant = variant;
      this.arg0 = arg0;
      this.flag = flag;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg5 = arg5;
      this.arg6 = arg6;
      this.arg7 = arg7;
   }

   @Override
   public final Object invoke(Object arg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Object arg7 = this.arg7;
      Object arg6 = this.arg6;
      Object arg5 = this.arg5;
      Object arg4 = this.arg4;
      Object arg3 = this.arg3;
      Object arg2 = this.arg2;
      Object arg1 = this.arg1;
      boolean flag = this.flag;
      Object arg0 = this.arg0;
      // The casts only hold when the constructor arguments were passed in the order this branch
      // expects. A mismatch fails here with a ClassCastException.
      switch(variant) {
      case 0: {
         Selection field = (Selection)arg0;
         PendingSlot slot = (PendingSlot)arg1;
         TextEntry entry = (TextEntry)arg2;
         TextSource source = (TextSource)arg3;
         IndexCodec codec = (IndexCodec)arg4;
         TextLayoutState layoutState = (TextLayoutState)arg5;
         CoroutineScope scope = (CoroutineScope)arg6;
         TaskRunner runner = (TaskRunner)arg7;
         ToggleState toggle = (ToggleState)arg;
         // Nothing happens unless the toggle disagrees with the stored focus, so a repeated toggle
         // with the same value is ignored.
         if (field.isFocused() != toggle.isActive()) {
            boolean active = toggle.isActive();
            field.focused.setValue(Boolean.valueOf(active));
            // A session starts only when focus was just gained and the flag is set. Losing focus,
            // or gaining it with the flag clear, calls endSession instead.
            if (field.isFocused() && flag) {
               AnimatableBase.startSession(slot, field, entry, source, codec);
            } else {
               AnimatableBase.endSession(field);
            }

            if (toggle.isActive()) {
               GestureCache cache = field.gestureCache();
               if (cache != null) {
                  // Gesture work is launched only on activation, and only when the field has a
                  // gesture cache.
                  FlowUtils.launch(scope, null, new CoroutineJob(runner, entry, field, cache, codec, null, 2), 3);
               }
            }

            if (!toggle.isActive()) {
               // Layout state is reset only on deactivation.
               layoutState.reset(null);
            }
         }

         return unit;
      }
      default: {
         ArrayList sections = (ArrayList)arg0;
         List extras = (List)arg1;
         AlbumRow row = (AlbumRow)arg2;
         PlayerController player = (PlayerController)arg3;
         MutableState firstState = (MutableState)arg4;
         MutableState secondState = (MutableState)arg5;
         MutableState thirdState = (MutableState)arg6;
         Logger3 logger = (Logger3)arg7;
         LazyListScope listScope = (LazyListScope)arg;
         listScope.getClass();
         MusicContentLambda content = new MusicContentLambda(row, player, sections, firstState, secondState, thirdState, logger);
         // Items are appended in a fixed order. The main content always comes first, then the
         // settings sections if any, the footer when the flag is set, and the extras if any. For
         // example, empty sections and extras with the flag set give two items.
         StringJoiner2.item(listScope, null, new ActionSlot(-405157587, true, content), 3);
         if (!sections.isEmpty()) {
            SettingsSectionContent sectionContent = new SettingsSectionContent(sections, player, thirdState, firstState, logger, 0);
            StringJoiner2.item(listScope, null, new ActionSlot(1551003784, true, sectionContent), 3);
         }

         if (flag) {
            StringJoiner2.item(listScope, null, Casts.footerItem, 3);
         }

         if (!extras.isEmpty()) {
            SectionLambda extrasContent = new SectionLambda(extras, player, logger);
            StringJoiner2.item(listScope, null, new ActionSlot(-147328768, true, extrasContent), 3);
         }

         return unit;
      }
      }
   }
}
