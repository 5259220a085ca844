/*
 * Holds the state of a suspended owner.execute call: saved inputs, four flow slots, a collector,
 * an image model, the last result and a label. invokeSuspend stores the resumed result, sets the
 * sign bit of label while keeping its other bits, and re-enters execute with null arguments and
 * itself.
 */
package unnamed;

public final class ContinuationState3 extends ContextNode {

  public final CoroutineFunction owner;
  public Object input;
  public FlowSlot firstFlow;
  public FlowSlot secondFlow;
  public Dispatcher collector;
  public FlowSlot thirdFlow;
  public Object result;
  public ImageModel model;
  public FlowSlot fourthFlow;
  public int label;

  public ContinuationState3(CoroutineFunction owner, ContextNode completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.execute(null, null, null, null, this);
  }
}
