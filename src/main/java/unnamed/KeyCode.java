package unnamed;

import android.view.KeyEvent;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.KeyMapping;
import androidx.compose.foundation.text.KeyMapping_androidKt;

import java.lang.reflect.Method;

/**
 * Compose foundation's platform default key mapping (key event to text-editing command). Its map
 * function has a mangled JVM name, so it is called by that name.
 */
public final class KeyCode {
    public static final KeyCode defaultMapping = new KeyCode(KeyMapping_androidKt.getPlatformDefaultKeyMapping());

    public final KeyMapping mapping;

    public KeyCode(KeyMapping mapping) {
        this.mapping = mapping;
    }

    /** The command the key event stands for, or null. */
    public KeyCommand commandFor(KeyEvent event) {
        try {
            Method map = KeyMapping.class.getMethod("map-ZmokQxo", KeyEvent.class);
            return (KeyCommand) map.invoke(this.mapping, event);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
