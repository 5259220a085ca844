/*
 * Keeps a chain of text entries starting at head, linked through each node's m field with the
 * entry held in n, and keeps a running total of text length added. updateEntry ignores an entry
 * equal to the head's, overwrites the head's entry in place when only the text matches, and
 * otherwise pushes a new head built from the old head and the entry. Once the running total passes
 * 100000 it cuts the last node off the chain.
 */
package unnamed;

public final class EditHistory {

    public AnimationInput head;
    public AnimationInput tail;
    public int totalLength;
    public Long lastTime;
    public boolean pending;

    public final void updateEntry(TextEntry entry) {
        TextValue text = entry.a;
        this.pending = false;

        AnimationInput headNode = head;
        TextEntry prevEntry = headNode != null ? (TextEntry) headNode.n : null;

        if (!entry.equals(prevEntry)) {
            AnimationInput headInput = head;

            // Both sides may be null when the chain is empty; whether the texts match is decided
            // by CharSequenceUtils.k.
            boolean sameText = CharSequenceUtils.k(text.n,
                    headInput != null ? ((TextEntry) headInput.n).a.n : null);

            AnimationInput current = head;

            if (sameText) {
                if (current != null) {
                    current.n = (Object) entry;
                    return;
                }
            } else {
                AnimationInput newInput = new AnimationInput(current, entry);
                this.head = newInput;
                this.tail = (AnimationInput) null;
                int newLength = this.totalLength + text.n.length();
                this.totalLength = newLength;

                // Drop the oldest entries once the stored text passes the limit
                if (newLength > 100000) {
                    AnimationInput linkedInput2 = this.head;

                    // A chain of one node is never trimmed, so the newest entry always stays.
                    boolean hasTailAvailable = (linkedInput2 != null ?
                            (AnimationInput) linkedInput2.m :
                            null) != null;

                    if (hasTailAvailable) {
                        AnimationInput node = linkedInput2;

                        // Walks until node is the second-to-last node: for A, B, C it moves from A
                        // to B, sees that C has no next, and sets B.m to null, so each call
                        // removes at most one node.
                        while (true) {
                            AnimationInput next;
                            AnimationInput nextNext;
                            if (node != null && (next = (AnimationInput) node.m) != null) {
                                nextNext = (AnimationInput) next.m;
                            } else {
                                nextNext = null;
                            }
                            if (nextNext == null) break;
                            node = (AnimationInput) node.m;
                        }

                        if (node != null) {
                            node.m = null;
                        }
                    }
                }
            }
        }
    }
}
