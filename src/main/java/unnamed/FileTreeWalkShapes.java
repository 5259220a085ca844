package unnamed;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FileWalkDirection;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

/**
 * The names FileTreeIterable and FileTreeIterator (Kotlin's FileTreeWalk and merged sequences)
 * use, imported there on demand: the real stdlib where it is reachable, else shapes of its private
 * classes (their bodies are the stdlib's own and are not in the first commit).
 */
public final class FileTreeWalkShapes {
    private FileTreeWalkShapes() {
    }

    /** Kotlin's FileWalkDirection (an enum), held: the walk's order. */
    public static final class TraversalOrder {
        public static final TraversalOrder TOP_DOWN = new TraversalOrder(FileWalkDirection.TOP_DOWN);
        public static final TraversalOrder BOTTOM_UP = new TraversalOrder(FileWalkDirection.BOTTOM_UP);
        public final FileWalkDirection real;

        private TraversalOrder(FileWalkDirection real) {
            this.real = real;
        }

        public int ordinal() {
            return real.ordinal();
        }
    }

    /** The sequence a merged sequence case walks (a Kotlin Sequence). */
    public interface FileTreeRoot extends Sequence {
    }

    /** The iterator of that sequence. */
    public static final class RootIterator implements Iterator {
        public final Iterator real;

        public RootIterator(FileTreeRoot root) {
            this.real = root.iterator();
        }

        @Override
        public boolean hasNext() {
            return real.hasNext();
        }

        @Override
        public Object next() {
            return real.next();
        }
    }

    /** The iterator of Kotlin's internal TransformingSequence over the source's items. */
    public static final class MappingIterator implements Iterator {
        public final Iterator real;

        public MappingIterator(Iterator source, Consumer2 transformer) {
            this.real = new TransformingSequence(SequencesKt.asSequence(source), transformer).iterator();
        }

        @Override
        public boolean hasNext() {
            return real.hasNext();
        }

        @Override
        public Object next() {
            return real.next();
        }
    }

    /** The comparator the sorted sequence case sorts with. */
    public interface ItemComparator extends java.util.Comparator {
    }

    /** The shape of the iterator of the merged sequence case 2, which the first commit does not have. */
    public static final class SequenceIterator implements Iterator {
        public final FileTreeIterable sequence;

        public SequenceIterator(FileTreeIterable sequence) {
            this.sequence = sequence;
        }

        @Override
        public boolean hasNext() {
            throw new UnsupportedOperationException("the shape of an unidentified sequence's iterator");
        }

        @Override
        public Object next() {
            throw new UnsupportedOperationException("the shape of an unidentified sequence's iterator");
        }
    }

    /** The shape of Kotlin's AbstractIterator as FileTreeIterator extends it: its private state and next value. */
    public abstract static class BaseIterator implements Iterator {
        public int state;
        public Object nextValue;

        public abstract void computeNext();

        @Override
        public boolean hasNext() {
            throw new UnsupportedOperationException("the shape of Kotlin's AbstractIterator");
        }

        @Override
        public Object next() {
            throw new UnsupportedOperationException("the shape of Kotlin's AbstractIterator");
        }
    }

    /** The shape of FileTreeWalk's private WalkState: the file it walks and its next file. */
    public abstract static class TraversalEntry {
        public final File file;

        protected TraversalEntry(File file) {
            this.file = file;
        }

        public File nextFile() {
            throw new UnsupportedOperationException("the shape of Kotlin's FileTreeWalk states");
        }
    }

    /** The shape of FileTreeWalk's private DirectoryState. */
    public abstract static class FileEntry extends TraversalEntry {
        protected FileEntry(File file) {
            super(file);
        }
    }

    /** The shape of FileTreeWalk's private SingleFileState. */
    public static final class SingleFileEntry extends TraversalEntry {
        public SingleFileEntry(File file) {
            super(file);
        }
    }

    /** The shape of FileTreeWalk's private TopDownDirectoryState. */
    public static final class TopDownEntry extends FileEntry {
        public TopDownEntry(File file) {
            super(file);
        }
    }

    /** The shape of FileTreeWalk's private BottomUpDirectoryState. */
    public static final class BottomUpEntry extends FileEntry {
        public BottomUpEntry(File file) {
            super(file);
        }
    }
}
