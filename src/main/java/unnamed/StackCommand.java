/*
 * Four shared commands, chosen by opKind, that apply operations to a slot editor and a node
 * applier using objects and an int read from the operation args. anchorOf returns the anchor from
 * object slot 1 for kind 0 and slot 0 for kind 1, and defers to the base class otherwise. Kinds 2
 * and 3 write a value into a slot. They move a RememberHolder value from abandoning to
 * remembering, then forget or release whatever it replaces.
 */
package unnamed;

public final class StackCommand extends ItemPlacement {
    public static final StackCommand COPY_FIELD = new StackCommand(1, 2, 0);
    public static final StackCommand COPY_LOCAL = new StackCommand(1, 1, 1);
    public static final StackCommand COPY_INDEXED = new StackCommand(1, 2, 2);
    public static final StackCommand COPY_ALL = new StackCommand(1, 1, 3);
    public final int opKind;

    public StackCommand(int s1, int s2, int opKind) {
        super(s1, s2);
        this.opKind = opKind;
    }

    @Override
    public Event2 anchorOf(OperationArgs stack) {
        switch (this.opKind) {
            case 0:
                return (Event2) stack.getObject(1);
            case 1:
                return (Event2) stack.getObject(0);
            default:
                return super.anchorOf(stack);
        }
    }

    @Override
    public final void draw(OperationArgs stack, NodeApplier applier, SlotEditor rememberManager, RememberTracker rememberManager1, ApplyContext stack1) {
        int addr;
        Object value;
        Object oldValue;
        switch (this.opKind) {
            // Creates the value from the factory in object slot 0 and stores it as the node of the
            // anchor's group. It then inserts the value bottom-up at the int index and sets it as
            // the applier's root.
            case 0: {
                value = ((ValueFactory) stack.getObject(0)).create();
                Event2 undo = (Event2) stack.getObject(1);
                addr = stack.getInt(0);
                rememberManager.updateNode(rememberManager.anchorIndex(undo), value);
                applier.insertBottomUp(addr, value);
                applier.setRoot(value);
                break;
            }
            // Calls sideEffect on the applier, reads back the node stored at the anchor's group,
            // and inserts it top-down at the int index.
            case 1: {
                Event2 slot = (Event2) stack.getObject(0);
                addr = stack.getInt(0);
                applier.sideEffect();
                value = rememberManager.nodeAt(rememberManager.anchorIndex(slot));
                applier.insertTopDown(addr, value);
                break;
            }
            // The slot is addressed by the anchor's group and the int argument. A replaced
            // RememberHolder is forgotten, a replaced ScopeUpdate is released, and any other old
            // value is dropped.
            case 2: {
                value = stack.getObject(0);
                Event2 slot = (Event2) stack.getObject(1);
                addr = stack.getInt(0);
                if (value instanceof RememberHolder) {
                    RememberHolder ec = (RememberHolder) value;
                    rememberManager1.abandoning.remove(ec);
                    rememberManager1.remembering.add(ec);
                }
                oldValue = rememberManager.set(rememberManager.anchorIndex(slot), addr, value);
                if (oldValue instanceof RememberHolder) {
                    rememberManager1.forgetting((RememberHolder) oldValue);
                } else if (oldValue instanceof ScopeUpdate) {
                    ScopeUpdate lg = (ScopeUpdate) oldValue;
                    lg.release();
                }
                break;
            }
            // Works like kind 2, but writes into the editor's current group instead of a group
            // resolved from an anchor, so it reads only one object argument.
            default: {
                value = stack.getObject(0);
                addr = stack.getInt(0);
                if (value instanceof RememberHolder) {
                    RememberHolder ec = (RememberHolder) value;
                    rememberManager1.abandoning.remove(ec);
                    rememberManager1.remembering.add(ec);
                }

                oldValue = rememberManager.set(rememberManager.currentGroup, addr, value);
                if (oldValue instanceof RememberHolder) {
                    rememberManager1.forgetting((RememberHolder) oldValue);
                } else if (oldValue instanceof ScopeUpdate) {
                    ScopeUpdate lg = (ScopeUpdate) oldValue;
                    lg.release();
                }
                break;
            }
        }
    }
}
