package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** The shape of Room's RoomConnectionManager (private supportDatabase), for SwitchLambda case 11. */
public final class PlaybackState2 {
    /** The opened database, set by the open callback. */
    public SupportSQLiteDatabase database;
}
