package unnamed;

import androidx.room.Room;

import com.brirovik.music.tv.BrirovikApplication;
import com.brirovik.music.tv.ServerDatabase;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builds the Application's shared services for its lazy holders, by index. Each runs once, on
 * the holder's first getValue.
 */
public final class InitFactory implements Function0 {
    public final BrirovikApplication app;
    public final int index;

    public InitFactory(BrirovikApplication app, int index) {
        this.app = app;
        this.index = index;
    }

    @Override
    public Object invoke() {
        BrirovikApplication app = this.app;
        switch (this.index) {
            case 1:
                // The Room database with the servers table.
                return Room.databaseBuilder(app, ServerDatabase.class, "servers.db").build();
            case 2:
                // LX source importer; its log lines go to the diagnostics log under tag LX.
                return new LxSourceImporter(app, line -> {
                    DiagnosticsLog.log(app.getLogger(), "LX", (String) line, null, 12);
                    return Unit.INSTANCE;
                });
            case 3:
                return new NetworkClient(app.getLogger());
            case 4:
                return new PreferenceStore2(app);
            case 5:
                try {
                    return new DiagnosticsLog(app);
                } catch (IOException e) {
                    // Reading back an existing log file failed.
                    throw new UncheckedIOException(e);
                }
            case 6:
                return new PlaylistRepository(app);
            case 7:
                return new ResourceProvider(app);
            case 8:
                // The LX catalog search engine; the Settings screen's source health check reads it.
                return new MusicSearchProvider();
            case 9:
                return new LibraryCache(app);
            case 10:
                return new LyricsCache(app);
            default:
                throw new IllegalStateException("InitFactory " + this.index);
        }
    }
}
