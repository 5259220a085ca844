package unnamed;

import com.brirovik.music.tv.ServerDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Factory lambdas picked by index; target is the object the chosen case casts to.
 */
public final class TaskDispatcher implements Function0 {
    public final int index;
    public final Object target;

    public TaskDispatcher(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 13:
                // The server DAO of the database.
                return new AppConfig((ServerDatabase_Impl) this.target);
            default:
                throw new IllegalStateException("TaskDispatcher case " + this.index + " is not written");
        }
    }
}
