/*
 * Manages PIN and lock state, kept in SharedPreferences and a LockStorage and exposed through
 * LiveData flags. A lockout is stored as a remaining duration together with the elapsedRealtime
 * and boot count at the time it was saved, so getRemainingLockout counts down against the
 * monotonic clock and rebases the stored values on each call. setPin validates the PIN and wraps a
 * fresh random key. clearPinData and resetAll remove preference keys and keystore aliases.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.compose.runtime.MutableState;

import java.security.KeyStore;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

public final class PinLockManager {
    public Context context;
    public MutableState<Boolean> pinEnabled;
    public SharedPreferences prefs;
    public LockStorage vault;
    public MutableState unlockedState;
    public MutableState lockoutState;
    public MutableState biometricState;
    /** How long the app may stay in the background before it locks again. */
    public MutableState<LockConfig> lockConfig;
    /** FLAG_SECURE on the app's window (pref hide_screenshots). */
    public MutableState<Boolean> hideScreenshots;
    /** No screenshot of the app in recent apps (pref hide_recents). */
    public MutableState<Boolean> hideRecents;

    /**
     * Any exception while reading the global boot_count setting is turned into -1 instead of being
     * thrown.
     */
    public final int readBootCount() {
        Object result;
        try {
            result = Settings.Global.getInt(context.getContentResolver(), "boot_count");
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            result = -1;
        }
        return ((Number) result).intValue();
    }

    public final void clearPinData() {
        // commit() writes synchronously, so the keys are gone before pinEnabled turns false;
        // keystore failures that follow are caught and ignored.
        this.prefs.edit().remove("pin_length").remove("pin_hash").remove("pin_salt").remove("biometric").remove("pin_failed").remove("pin_lockout_until").remove("pin_lockout_remaining").remove("pin_lockout_base_elapsed").remove("pin_lockout_boot").commit();
        this.pinEnabled.setValue(Boolean.FALSE);
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry("seerrctrl_biometric_unlock");
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Clears the vault's key and two keystore aliases, wipes every vault preference, turns both
     * vault flags off, and finally clears the PIN data held here.
     */
    public final void resetAll() {
        LockStorage storage = this.vault;
        storage.clearKey();
        LockStorage.deleteKey("seerrctrl_lock_biometric");
        LockStorage.deleteKey("seerrctrl_lock_pepper");
        storage.prefs.edit().clear().commit();
        MutableState<Boolean> enabled = storage.enabled;
        Boolean disabled = Boolean.FALSE;
        enabled.setValue(disabled);
        storage.biometricEnabled.setValue(disabled);
        clearPinData();
    }

    public final boolean isPinActive() {
        // A stored biometric key overrides the PIN, so isLocked is true when either a biometric
        // key exists or the PIN is enabled without one.
        return ((Boolean) this.pinEnabled.getValue()).booleanValue() && !this.vault.hasBiometricKey();
    }

    public final boolean isLocked() {
        // The vault's PIN (enabled) locks too; setPin leaves pinEnabled false.
        return this.vault.enabled.getValue() || this.vault.hasBiometricKey() || isPinActive();
    }

    public final long getRemainingLockout() {
        SharedPreferences prefs = this.prefs;
        // Converts a stored wall-clock deadline into a remaining duration
        if (prefs.contains("pin_lockout_until")) {
            // The deadline is clamped to 0 to 900000 ms. A deadline 60000 ms ahead becomes
            // saveLockout(60000); a deadline already passed is only removed.
            long untilRemaining = RangesKt.coerceIn(prefs.getLong("pin_lockout_until", 0L) - System.currentTimeMillis(), 0L, 900000L);
            prefs.edit().remove("pin_lockout_until").apply();
            if (untilRemaining > 0L) {
                saveLockout(untilRemaining);
            }
        }
        long remaining = prefs.getLong("pin_lockout_remaining", 0L);
        if (remaining <= 0L) {
            return 0L;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // If no base was stored, it defaults to the current time, so no time is subtracted.
        long baseElapsed = prefs.getLong("pin_lockout_base_elapsed", elapsedRealtime);
        // Elapsed time only counts within the same boot
        if (prefs.getInt("pin_lockout_boot", -1) == readBootCount() && elapsedRealtime >= baseElapsed) {
            // Example: remaining 30000, base 100000 and now 112000 in the same boot leave 18000.
            remaining -= elapsedRealtime - baseElapsed;
            if (remaining < 0L) {
                remaining = 0L;
            }
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (remaining <= 0L) {
            editor.remove("pin_lockout_remaining").remove("pin_lockout_base_elapsed").remove("pin_lockout_boot");
        } else {
            // The current time becomes the new base, so the next call subtracts only the time
            // elapsed since this one. A value that reached 0 removes all three keys instead.
            editor.putLong("pin_lockout_remaining", remaining).putLong("pin_lockout_base_elapsed", elapsedRealtime).putInt("pin_lockout_boot", readBootCount());
        }
        editor.apply();
        return remaining;
    }

    public final void saveLockout(long delayMs) {
        // The lockout is saved with commit(), so it is on disk before this returns, and it drops
        // any wall-clock deadline still stored.
        this.prefs.edit().putLong("pin_lockout_remaining", delayMs).putLong("pin_lockout_base_elapsed", SystemClock.elapsedRealtime()).putInt("pin_lockout_boot", readBootCount()).remove("pin_lockout_until").commit();
    }

    public final void setPin(String pin) {
        LockStorage storage = this.vault;
        int length = pin.length();
        // The PIN must be 6 to 12 characters, and Character.isDigit must accept each one; this
        // includes Unicode digits beyond 0 to 9.
        if (6 <= length && length < 13) {
            for (int i = 0; i < pin.length(); i++) {
                if (!Character.isDigit(pin.charAt(i))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            storage.clearKey();
            LockStorage.deleteKey("seerrctrl_lock_biometric");
            // A new random 32-byte key is wrapped with the PIN after any earlier key and biometric
            // alias have been deleted.
            byte[] key = new byte[32];
            storage.random.nextBytes(key);
            storage.wrapKey(pin, key);
            // These removals target the vault's own prefs, whose lockout keys have no pin_ prefix,
            // unlike the ones in this manager's prefs.
            storage.prefs.edit().remove("bio_wrapped_key").remove("pin_failed").remove("lockout_remaining")
                    .remove("lockout_base_elapsed").remove("lockout_boot").commit();
            storage.biometricEnabled.setValue(Boolean.FALSE);
            storage.enabled.setValue(Boolean.TRUE);
            storage.key = key;
            storage.persistKey();
            // clearPinData runs last, so afterwards the vault's enabled flag is true while
            // pinEnabled here is false.
            clearPinData();
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /** A PIN from before the vault (pin_hash in these prefs) is still set. */
    public final boolean isLegacyPin() {
        return ((Boolean) this.pinEnabled.getValue()).booleanValue();
    }

    /**
     * Counts a wrong PIN (pin_failed); from the fifth on, each locks out for 30 s, doubling with
     * each further one up to 15 minutes.
     */
    public final void recordFailure() {
        int failed = this.prefs.getInt("pin_failed", 0) + 1;
        this.prefs.edit().putInt("pin_failed", failed).commit();
        if (failed >= 5) {
            saveLockout(Math.min(30000L << Math.min(failed - 5, 5), 900000L));
        }
    }

    /** A right PIN: the count of wrong ones starts again. */
    public final void clearFailures() {
        this.prefs.edit().remove("pin_failed").commit();
        this.vault.prefs.edit().putLong("pin_checked_at", System.currentTimeMillis()).commit();
    }
}
