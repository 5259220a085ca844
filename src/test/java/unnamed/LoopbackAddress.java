package unnamed;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow: the phone servers find 127.0.0.1 as the TV's LAN address, so tests bind and call
 * loopback only (with @Config(instrumentedPackages = "unnamed.CoroutineUtils")).
 */
@Implements(CoroutineUtils.class)
public class LoopbackAddress {
    @Implementation
    public static String findLocalAddress() {
        return "127.0.0.1";
    }
}
