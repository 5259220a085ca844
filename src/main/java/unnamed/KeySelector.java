package unnamed;

import java.util.function.Function;

/** The name KeySelector of the key function PlatformCompat.comparingKey compares by (java.util.function.Function). */
public interface KeySelector extends Function {
}
