package unnamed;

import android.os.Bundle;

/** Writes its state into a bundle (IndexedAction case 9). */
public interface BundleWriter {
    void writeTo(Bundle bundle);
}
