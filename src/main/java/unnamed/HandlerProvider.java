package unnamed;

import androidx.room.coroutines.RawConnectionAccessor;
import androidx.sqlite.SQLiteConnection;

/** The name HandlerProvider of DelegatingHandler: Room's RawConnectionAccessor, whose rawConnection it names descriptor. */
public interface HandlerProvider extends RawConnectionAccessor {
    HandlerSource getDescriptor();

    @Override
    default SQLiteConnection getRawConnection() {
        return getDescriptor();
    }
}
