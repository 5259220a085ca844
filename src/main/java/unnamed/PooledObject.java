package unnamed;

import unnamed.OkioShapes.DatabaseFiles;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PooledObject extends ud3 {
    public static final DatabaseFiles poolBucket;
    public static final Condition poolNotEmpty;
    public static PooledObject poolHead;
    public static final ReentrantLock poolLock;
    public static final long IDLE_TIMEOUT_MS = 60000;
    public static final long IDLE_TIMEOUT_NS = 60000000000L;
    public long lastUsedNanos;
    public int poolIndex = -1;
    public int enterCount = 0;

    static {
        DatabaseFiles databaseFiles = new DatabaseFiles('\u0000', 4);
        databaseFiles.items = new PooledObject[8];
        poolBucket = databaseFiles;
        ReentrantLock reentrantLock = new ReentrantLock();
        poolLock = reentrantLock;
        Condition conditionNewCondition = reentrantLock.newCondition();
        conditionNewCondition.getClass();
        poolNotEmpty = conditionNewCondition;
    }

    public final void enter() {
        if (this.c == 0 && !this.a) {
            return;
        }
        ReentrantLock reentrantLock = poolLock;
        reentrantLock.lock();
        try {
            if (this.enterCount != 0) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            this.enterCount = 1;
            JsonUtils.schedule(this);
        } finally {
            reentrantLock.unlock();
        }
    }

    // Returns true only when the state was 2 at exit.
    public final boolean exit() {
        ReentrantLock reentrantLock = poolLock;
        reentrantLock.lock();
        try {
            int i = this.enterCount;
            this.enterCount = 0;
            if (i == 1) {
                poolBucket.remove(this);
                reentrantLock.unlock();
                return false;
            }
            reentrantLock.unlock();
            return i == 2;
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    public void onReleased() {
    }
}
