/*
 * Adapts one of two stored render calls into a two-argument function. The constructor used picks
 * kind 0 or 1. invoke casts its first argument to a Composer and ignores the second, forwards the
 * captured values to Closeables.renderContent or LayoutComposables.renderKeyed, and returns Unit.
 */
package unnamed;

public final class BoundInvoker implements Function2 {
   public final int kind;
   public final Object subject;
   public final int intArg;
   public final Object argument;
   public final ActionSlot content;
   public final int flags;

   public BoundInvoker(ContentSlot subject, RecomposeScope argument, ActionSlot content, int intArg, int flags) {
        this.kind = 0;
        this.subject = subject;
        this.argument = argument;
        this.content = content;
        this.intArg = intArg;
        this.flags = flags;
    }

   public BoundInvoker(Object subject, int intArg, ComposableLambda argument, ActionSlot content, int flags) {
        this.kind = 1;
        this.subject = subject;
        this.intArg = intArg;
        this.argument = argument;
        this.content = content;
        this.flags = flags;
    }

   @Override
    public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object argument = this.argument;
      switch (kind) {
         case 0: {
            ContentSlot slot = (ContentSlot) this.subject;
            RecomposeScope scope = (RecomposeScope) argument;
            Composer composer = (Composer) first;
            // Both branches set bit 0 of the stored mask before Ints.updateChangedFlags. Kind 0
            // derives the mask from intArg and passes flags through unchanged; kind 1 does the
            // reverse, so the two constructors keep their mask in different fields.
            int changed = Ints.updateChangedFlags(this.intArg | 1);
            Closeables.renderContent(slot, scope, this.content, composer, changed, this.flags);
            return unit;
         }
         default: {
            ComposableLambda lambda = (ComposableLambda) argument;
            Composer composer = (Composer) first;
            int changed = Ints.updateChangedFlags(this.flags | 1);
            LayoutComposables.renderKeyed(this.subject, this.intArg, lambda, this.content, composer, changed);
            return unit;
         }
      }
   }
}
