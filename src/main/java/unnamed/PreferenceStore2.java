package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Where the server form's sealed passwords live (the servers table keeps only a credentialRef);
 * the server view model (ServerSession) gets it as its second argument. Each password is sealed
 * with AES/GCM under the AndroidKeyStore key "brirovik_server_credentials_v1" and kept as
 * Base64(12-byte iv + ciphertext) under its credentialRef.
 */
public final class PreferenceStore2 {
    public final SharedPreferences preferences;

    public PreferenceStore2(Context context) {
        this.preferences = context.getSharedPreferences("server_credentials", Context.MODE_PRIVATE);
    }

    /** The credential key, created on first use: the first commit's lazy key, ActionTask3 case 2. */
    public SecretKey secretKey() {
        return (SecretKey) new ActionTask3(0, this, PreferenceStore2.class, "secretKey", "secretKey()Ljavax/crypto/SecretKey;", 0, 2).invoke();
    }

    /** Seals the password and stores it under ref, replacing any earlier one. */
    public void savePassword(String ref, String password) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey());
        byte[] iv = cipher.getIV();
        byte[] sealed = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
        byte[] stored = Arrays.copyOf(iv, iv.length + sealed.length);
        System.arraycopy(sealed, 0, stored, iv.length, sealed.length);
        preferences.edit().putString(ref, Base64.encodeToString(stored, Base64.NO_WRAP)).apply();
    }

    /** The password stored under ref, or null when there is none; a damaged entry throws. */
    public String readPassword(String ref) throws Exception {
        String stored = preferences.getString(ref, null);
        if (stored == null) {
            return null;
        }
        byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey(), new GCMParameterSpec(128, bytes, 0, 12));
        return new String(cipher.doFinal(bytes, 12, bytes.length - 12), StandardCharsets.UTF_8);
    }

    /** Forgets the password stored under ref. */
    public void deletePassword(String ref) {
        preferences.edit().remove(ref).apply();
    }
}
