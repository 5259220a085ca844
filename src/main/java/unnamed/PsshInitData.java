/*
 * Pairs a UUID with a byte array and records, once per process, whether the device's manufacturer
 * and model strings match the listed values.
 */
package unnamed;

import android.os.Build;

import java.util.UUID;

public final class PsshInitData {
    public static final boolean isAmazonFireTv;
    public final UUID uuid;
    public final byte[] data;

    static {
        boolean z;
        // The flag is true only when the manufacturer matches and the model equals one of the two
        // listed strings.
        if ("Amazon".equals(Build.MANUFACTURER)) {
            String str = Build.MODEL;
            if ("AFTM".equals(str) || "AFTB".equals(str)) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        isAmazonFireTv = z;
    }

    public PsshInitData(UUID uuid, byte[] bArr) {
        this.uuid = uuid;
        // The array is stored as given, without a copy.
        this.data = bArr;
    }
}
