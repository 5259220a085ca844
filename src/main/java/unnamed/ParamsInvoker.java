/*
 * Stores a title, subtitle, description, content slot, dimension spec and flags, and on invoke
 * renders them through CallDispatcher.render.
 */
package unnamed;

public final class ParamsInvoker implements CoroutineFunction2 {

  public final String title;
  public final String subtitle;
  public final String description;
  public final ContentSlot callback;
  public final DimensionSpec job;
  public final int flags;

  public ParamsInvoker(
      String title,
      String subtitle,
      String description,
      ContentSlot callback,
      DimensionSpec job,
      int flags) {
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.callback = callback;
    this.job = job;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    jq0 ComposableLambdaImpl = (jq0) composer;
    ((Integer) changed).intValue();
    // The second argument is only unboxed; render receives the flags with bit 0 set, passed
    // through BitUtils.adjustFlags.
    CallDispatcher.render(title, subtitle, description, callback, job, ComposableLambdaImpl,
        BitUtils.adjustFlags(flags | 1));
    return zh3.a;
  }
}
