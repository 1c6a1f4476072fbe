package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * The account's refresh token, kept AES/GCM-encrypted in the app's preferences under a key of
 * the Android key store. The save path (encrypt and put refresh_token / refresh_token_iv) is
 * ActionDispatcher2 kind 1; this class reads and clears it.
 */
public final class TokenStore {
    private static final String KEY_ALIAS = "whitezia_refresh_token";
    public final SharedPreferences prefs;

    public TokenStore(Context context) {
        this.prefs = context.getSharedPreferences("account_tokens", Context.MODE_PRIVATE);
    }

    /** The AES key of the token, created in the Android key store on first use. */
    public static synchronized SecretKey secretKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        if (keyStore.getKey(KEY_ALIAS, null) instanceof SecretKey) {
            return (SecretKey) keyStore.getKey(KEY_ALIAS, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, 3)
                .setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
        return generator.generateKey();
    }

    /** The stored token, or null when none is stored or it can no longer be decrypted. */
    public synchronized String load() {
        String data = prefs.getString("refresh_token", null);
        String iv = prefs.getString("refresh_token_iv", null);
        if (data == null || iv == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey(), new GCMParameterSpec(128, Base64.decode(iv, 2)));
            return new String(cipher.doFinal(Base64.decode(data, 2)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public String getToken() {
        return load();
    }

    public String token() {
        return load();
    }

    public synchronized void clear() {
        prefs.edit().remove("refresh_token").remove("refresh_token_iv").apply();
    }
}
