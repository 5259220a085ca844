/*
 * Exposes one Sequence whose iterator depends on mode: mode 0 maps a root iterator through a
 * function, mode 1 walks a file tree, mode 2 wraps this object in a SequenceIterator, and any
 * other mode drains a root iterator into a list, sorts it with a comparator and iterates that
 * list.
 */
package unnamed;

import kotlin.sequences.Sequence;
import unnamed.FileTreeWalkShapes.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class FileTreeIterable implements Sequence {
    public final int mode;
    public final Object root;
    public final Object offsets;
    /** offsets under FileTreeIterator's name for it: the walk's order (mode 1). */
    public final Object order;

    /**
     * Single-file form: always a mode-1 walk in BOTTOM_UP order, with offsets and order pointing
     * at the same object.
     */
    public FileTreeIterable(File file) {
        this.mode = 1;
        this.root = file;
        this.offsets = TraversalOrder.BOTTOM_UP;
        this.order = this.offsets;
    }

    @Override
    public final Iterator iterator() {
        int mode = this.mode;
        Object obj = this.offsets;
        Object receiver = this.root;
        switch (mode) {
            case 0:
                return new MappingIterator(new RootIterator((FileTreeRoot) receiver), (Consumer2) obj);
            case 1:
                return new FileTreeIterator(this);
            case 2:
                return new SequenceIterator(this);
            default:
                // This branch is eager: every element is collected before sorting, so the whole
                // sequence is held in memory at once.
                ArrayList arrayList = new ArrayList();
                RootIterator it = new RootIterator((FileTreeRoot) receiver);
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
                CollectionUtils.sortWith(arrayList, (ItemComparator) obj);
                return arrayList.iterator();
        }
    }

    public FileTreeIterable(int i, Object obj, Object obj2) {
        this.mode = i;
        this.root = obj;
        this.offsets = obj2;
        this.order = obj2;
    }
}
