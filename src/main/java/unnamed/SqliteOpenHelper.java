package unnamed;

import androidx.room.RoomOpenDelegate;

/**
 * Bridge to androidx.room.RoomOpenDelegate, the schema hooks Room calls when it opens the file.
 */
public abstract class SqliteOpenHelper extends RoomOpenDelegate {
    public SqliteOpenHelper(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
