/*
 * Describes a source that can run a URI query with column and argument arrays and can be closed.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface CursorSource {
        Cursor query(Uri uri, String[] columns, String[] args);
        void close() throws Exception;
    }
