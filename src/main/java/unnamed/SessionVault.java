/*
 * Stores connection settings in SharedPreferences and keeps the session string encrypted with an
 * AES-GCM key held in the Android keystore under keyAlias. When encryptionEnabled returns true,
 * the session is first wrapped by LockStorage and tagged with the vault1: prefix, giving two
 * layers that getSession peels in reverse order. decrypt caches its last result and getSecretKey
 * caches the key, both in volatile fields so readers outside the locks see finished values.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SessionVault {
    /**
     * Holds base_url, plex_client_id and the encrypted session under those key names.
     */
    public SharedPreferences prefs;
    public LockStorage lockStorage;
    public Function0<Boolean> encryptionEnabled;
    public String keyAlias;
    public volatile SecretKey secretKey;
    /**
     * Last ciphertext and its plaintext; cleared by every setSession call.
     */
    public volatile Pair<String, String> cache;

    /** The app's own preferences; the session is wrapped by the lock vault while that is on. */
    public SessionVault(Context context) {
        this.prefs = context.getSharedPreferences("seerrctrl", Context.MODE_PRIVATE);
        this.encryptionEnabled = () -> this.lockStorage != null && this.lockStorage.enabled.getValue();
        this.keyAlias = "seerrctrl_session";
    }

    /**
     * Expects Base64 without line wrapping of a 12-byte IV followed by GCM ciphertext with a
     * 128-bit tag, and returns "" for null, empty or undecryptable input.
     */
    public final String decrypt(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        Pair<String, String> cached = this.cache;
        // Lock-free fast path for repeated reads of the same stored value.
        if (cached != null && u41.w(cached.getFirst(), str)) {
            return cached.getSecond();
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have filled the cache while
            // this one waited.
            Pair<String, String> cached2 = this.cache;
            if (cached2 != null && u41.w(cached2.getFirst(), str)) {
                return cached2.getSecond();
            }
            String str2 = "";
            try {
                byte[] decode = Base64.decode(str, 2);
                Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is Cipher.DECRYPT_MODE, and the IV is taken from the first 12 bytes.
                instance.init(2, getSecretKey(), new GCMParameterSpec(128, decode, 0, 12));
                // A 40-byte decoded input gives 12 IV bytes and 28 ciphertext bytes, whose last 16
                // are the tag, leaving 12 bytes of plaintext.
                byte[] doFinal = instance.doFinal(decode, 12, decode.length - 12);
                str2 = new String(doFinal, StandardCharsets.UTF_8);
                this.cache = new Pair<>(str, str2);
            } catch (Exception unused) {
                str2 = "";
            }
            return str2;
        }
    }

    public final SecretKey generateKey(boolean strongBox) throws InvalidAlgorithmParameterException,
            NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purposes 3 combines encrypt and decrypt, and strongBox chooses whether the key must live
        // in StrongBox hardware.
        KeyGenParameterSpec build = new KeyGenParameterSpec.Builder(this.keyAlias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setIsStrongBoxBacked(strongBox).build();
        keyGenerator.init(build);
        SecretKey key = keyGenerator.generateKey();
        return key;
    }

    public final String getBaseUrl() {
        String string = this.prefs.getString("base_url", "");
        if (string == null) {
            return "";
        }
        return string;
    }

    /**
     * Needs only the keystore layer, so it can report a vault session even when LockStorage has no
     * key loaded.
     */
    public final boolean hasVaultSession() {
        String session = decrypt(this.prefs.getString("session", null));
        return StringsKt.startsWith(session, "vault1:", false);
    }

    public final String getPlexClientId() {
        SharedPreferences prefs = this.prefs;
        String string = prefs.getString("plex_client_id", null);
        if (string == null) {
            string = UUID.randomUUID().toString();
            // The random id is written once and every later call returns the stored value.
            prefs.edit().putString("plex_client_id", string).apply();
        }
        return string;
    }

    public final String getSession() {
        String session = decrypt(this.prefs.getString("session", null));
        // A vault1: session needs the LockStorage key for the inner layer, and a missing
        // LockStorage, a missing key or a failed inner decrypt all give "".
        if (StringsKt.startsWith(session, "vault1:", false)) {
            LockStorage lockStorage = this.lockStorage;
            if (lockStorage != null) {
                byte[] key = lockStorage.key;
                Object t = null;
                if (key != null) {
                    try {
                        byte[] decoded = Base64.decode(StringsKt.removePrefix(session, "vault1:"), 2);
                        t = new String(LockStorage.decrypt(key, decoded), StandardCharsets.UTF_8);
                    } catch (Throwable th) {
                        // A thrown failure is turned into a value by createFailure, and a failure is
                        // then treated as no session.
                        t = ResultKt.createFailure(th);
                    }
                    if (t instanceof Result.Failure) {
                        t = null;
                    }
                }
                if (t != null) {
                    return (String) t;
                }
            }
            return "";
        }
        return session;
    }

    public final boolean isConfigured() {
        // A base URL is required, and a vault session counts as present even if the inner layer
        // cannot be read now.
        return !StringsKt.isBlank(getBaseUrl()) && (hasVaultSession() || !StringsKt.isBlank(getSession()));
    }

    public final synchronized SecretKey getSecretKey() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException {
        SecretKey secretKey = this.secretKey;
        if (secretKey != null) {
            return secretKey;
        }
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey(this.keyAlias, null);
        SecretKey storedKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (storedKey == null) {
            Object t;
            try {
                t = generateKey(true);
            } catch (Throwable th) {
                t = ResultKt.createFailure(th);
            }
            // Without StrongBox support, fall back to a regular keystore key
            if (t instanceof Result.Failure) {
                // If this second attempt throws, the exception reaches the caller; decrypt and
                // setSession both catch it.
                t = generateKey(false);
            }
            storedKey = (SecretKey) t;
        }
        this.secretKey = storedKey;
        return storedKey;
    }

    /**
     * Rewrites the current session under the present encryptionEnabled setting; when the inner
     * layer cannot be read, getSession gives "" and nothing is rewritten.
     */
    public final void resaveSession() {
        String session = getSession();
        if (session.length() > 0) {
            setSession(session);
        }
    }

    /** resaveSession under the name SwitchTask's kind 7 calls it by. */
    public final void refresh() {
        resaveSession();
    }

    public final void setSession(String str) {
        this.cache = null;
        // An empty value removes the stored session instead of encrypting it.
        if (str.length() == 0) {
            this.prefs.edit().remove("session").apply();
            return;
        }
        if (this.encryptionEnabled.invoke()) {
            LockStorage lockStorage = this.lockStorage;
            if (lockStorage == null) {
                // With encryption on but no LockStorage or key, the method returns and the stored
                // session stays unchanged.
                return;
            }
            byte[] key = lockStorage.key;
            if (key == null) {
                return;
            }
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            str = "vault1:" + Base64.encodeToString(lockStorage.encrypt(key, bytes), 2);
        }
        SharedPreferences.Editor editor = this.prefs.edit();
        String encrypted = null;
        if (str.length() != 0) {
            try {
                Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 1 is Cipher.ENCRYPT_MODE; no IV is supplied, so it is read back below and
                // stored in front of the ciphertext, matching the 12-byte layout decrypt expects.
                instance.init(1, getSecretKey());
                byte[] iv = instance.getIV();
                byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
                byte[] doFinal = instance.doFinal(bytes);
                encrypted = Base64.encodeToString(ArraysKt.plus(iv, doFinal), 2);
            } catch (Exception unused) {
                // a null value removes the stored session
            }
        }
        editor.putString("session", encrypted).apply();
    }
}
