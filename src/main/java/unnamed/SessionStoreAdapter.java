package unnamed;

import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.datasource.DefaultDataSource;

/** The real DataSourceBitmapLoader, built from a DatabaseFiles builder's context and size limit. */
public final class SessionStoreAdapter extends CacheLayer {
    public SessionStoreAdapter(DatabaseFiles builder) {
        super(new DataSourceBitmapLoader(DataSourceBitmapLoader.DEFAULT_EXECUTOR_SERVICE.get(),
                new DefaultDataSource.Factory(builder.context), null, builder.sizeLimit));
    }
}
