/*
 * Walks a file tree depth-first with a stack of per-directory entries, yielding each File through
 * BaseIterator's nextValue and state.
 */
package unnamed;

import unnamed.FileTreeWalkShapes.*;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeIterator extends BaseIterator {
    public final FileTreeIterable config;
    public final ArrayDeque stack = new ArrayDeque();

    /**
     * A directory root gets an ordered entry, a plain file gets a single-file entry, and a missing
     * root ends iteration at once.
     */
    public FileTreeIterator(FileTreeIterable fileTreeWalk) {
        this.config = fileTreeWalk;
        File file = (File) fileTreeWalk.root;
        if (file.isDirectory()) {
            stack.push(createEntry(file));
        } else if (file.isFile()) {
            stack.push(new SingleFileEntry(file));
        } else {
            // 2: no more elements
            state = 2;
        }
    }

    @Override
    public final void computeNext() {
        File nextFile;
        while (true) {
            // Exhausted entries are popped. A subdirectory is pushed and walked before its
            // siblings. The entry's own directory, any non-directory, or anything found once the
            // depth reaches Integer.MAX_VALUE is yielded instead. An empty stack ends iteration.
            TraversalEntry traversalEntry = (TraversalEntry) stack.peek();
            File nextFile2 = null;
            if (traversalEntry == null) {
                nextFile = null;
                break;
            }
            nextFile2 = traversalEntry.nextFile();
            if (nextFile2 == null) {
                stack.pop();
            } else if (nextFile2.equals(traversalEntry.file) || !nextFile2.isDirectory() || stack.size() >= Integer.MAX_VALUE) {
                nextFile = nextFile2;
                break;
            } else {
                stack.push(createEntry(nextFile2));
            }
        }
        if (nextFile != null) {
            nextValue = nextFile;
            // 1: next element ready
            state = 1;
            return;
        }
        state = 2;
    }

    /**
     * Order ordinal 0 yields top-down entries and ordinal 1 bottom-up ones.
     */
    public final FileEntry createEntry(File file) {
        int ordinal = ((TraversalOrder) config.order).ordinal();
        if (ordinal == 0) {
            return new TopDownEntry(file);
        }
        if (ordinal == 1) {
            return new BottomUpEntry(file);
        }
        Logger5.logUnexpected();
        return null;
    }
}
