package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The shape of the captures behind ProxyFunction case 11 (a Compose restart lambda with no caller
 * here): the composable it re-runs, given the changed flags and the composer.
 */
public interface ContentHolder {
    void render(int changed, Composer composer);
}
