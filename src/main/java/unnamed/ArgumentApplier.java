/*
 * Applies one edit to a VolumeCallbackTarget, with the edit chosen by kind. Positions are resolved
 * through ValueResolver from index, and sometimes from index + 1. applyTo handles item lists: it
 * inserts them, or applies them as a span. applyAlignment sets either a count or a range from one
 * resolved value.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import java.util.List;

public final class ArgumentApplier implements TextApplier, AlignmentApplier {

   /**
    * Selects the branch in both methods. In applyTo, kind 0 falls through to the default insert.
    * In applyAlignment, any kind other than 0 sets the range.
    */
   public final int kind;
   public final ValueResolver resolver;
   /**
    * Argument slot handed to the resolver; the span-range branch also reads index + 1.
    */
   public final int index;

   public ArgumentApplier(ValueResolver valueResolver, int i, int i2) {
      this.kind = i2;
      this.resolver = valueResolver;
      this.index = i;
   }

   @Override
   public void applyTo(VolumeCallbackTarget volumeCallbackTarget, RenderContext renderContext, List list) {
      int kind = this.kind;
      int i = this.index;
      ValueResolver valueResolver = this.resolver;
      switch (kind) {
         case 1:
            volumeCallbackTarget.insertItems(valueResolver.resolve(renderContext, volumeCallbackTarget, i), list);
            return;
         case 2:
            // With exactly one item, the span covers a single position. For example, a resolved 3
            // gives the range 3 to 4, filled with ContentTypes.toText of that MediaItem after
            // beginEdit. With any other size, including empty, setSpanRange is used with two
            // resolved bounds.
            if (list.size() == 1) {
               int iApply = valueResolver.resolve(renderContext, volumeCallbackTarget, i);
               MediaItem mediaItem = (MediaItem) list.get(0);
               volumeCallbackTarget.beginEdit();
               volumeCallbackTarget.text.applySpan(iApply, iApply + 1, ContentTypes.toText(mediaItem));
            } else {
               volumeCallbackTarget.setSpanRange(valueResolver.resolve(renderContext, volumeCallbackTarget, i), valueResolver.resolve(renderContext, volumeCallbackTarget, i + 1), list);
            }
            return;
         default:
            volumeCallbackTarget.insertItems(valueResolver.resolve(renderContext, volumeCallbackTarget, i), list);
            return;
      }
   }

   @Override
   public void applyAlignment(VolumeCallbackTarget volumeCallbackTarget, RenderContext renderContext) {
      int spanRange = this.kind;
      int i = this.index;
      ValueResolver valueResolver = this.resolver;
      switch (spanRange) {
         case 0:
            volumeCallbackTarget.setCount(valueResolver.resolve(renderContext, volumeCallbackTarget, i));
            break;
         default:
            volumeCallbackTarget.setRange(valueResolver.resolve(renderContext, volumeCallbackTarget, i));
            break;
      }
   }
}
