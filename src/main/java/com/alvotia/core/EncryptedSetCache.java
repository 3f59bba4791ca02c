/*
 * Keeps the installed-package set from a SystemInfoSource in preferences, along with a mode flag
 * and the time of the last write. The set is encrypted with StringCipher when possible and
 * Base64-encoded otherwise. evaluate stores the current set and returns it Base64-encoded, and
 * readStoredSet reverses whichever encoding the mode flag records. isDue and update let callers
 * decide when a refresh is worth doing, and the set from the source is fetched once and then
 * reused.
 */
package com.alvotia.core;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.util.HashSet;
import java.util.Set;

public class EncryptedSetCache implements StateGate {
    private static final String MODE_KEY = "ac4rgty56p6d6ytreyhnbab9l4esd";
    /**
     * Mode values are written next to the set so that readStoredSet knows how to decode it.
     */
    private static final int MODE_ENCRYPTED = 1;
    private static final int MODE_PLAIN = 2;
    private static final String PREFS_FILE = "rdekg1aun5ayM7a5tgafDmr4evsaU";
    private static final String SET_KEY = "1sae$mdaaNde&gda2kgc6a4Pddnell9lka7thsgnsI";
    private static final String TAG = AlvotiaLogger.tagFor(StateGate.class);
    private static final String TIMESTAMP_KEY = "p3mra5t6sgehmjictkdoaiuorl3pyu8tdsharld";
    private Set<String> cachedSet;
    private final SystemInfoSource source;

    public EncryptedSetCache(Context context, SystemInfoSource systemInfoSource) {
        AppContextHolder.init(context);
        this.source = systemInfoSource;
    }

    @Override
    public synchronized StringSetEvent evaluate(boolean forceRefresh) {
        Set<String> set = loadSet(forceRefresh);
        // A null set from the source leaves the stored data and timestamp untouched and yields
        // null.
        if (set != null) {
            storeSet(set);
            setLastUpdated(System.currentTimeMillis());
            HashSet encoded = new HashSet();
            Base64Strings.encodeAll(set, encoded);
            return new StringSetEvent(encoded);
        }
        return null;
    }

    @Override
    public boolean update(boolean forceRefresh) {
        // Compares the stored set with the current set through CoreUtils.intersect and returns the
        // negation of its result.
        return !CoreUtils.intersect(readStoredSet(), loadSet(forceRefresh));
    }

    public Set<String> readStoredSet() {
        PreferenceStore.PrefsEntry prefs = prefs();
        Set storedSet = prefs.getSetOr(SET_KEY, (Set) null);
        if (storedSet == null) {
            return null;
        }
        HashSet decoded = new HashSet();
        // A missing mode reads as 1, the encrypted form; any value other than 1 or 2 returns an
        // empty set.
        int mode = prefs.getIntOr(MODE_KEY, 1);
        if (mode != 1) {
            if (mode == 2) {
                Base64Strings.decodeAll(storedSet, decoded);
            }
        } else {
            try {
                StringCipher.decryptAll(storedSet, decoded);
            } catch (GeneralSecurityException e) {
            }
        }
        return decoded;
    }

    public long getLastUpdated() {
        return prefs().getLongOr(TIMESTAMP_KEY, 0L);
    }

    public void setLastUpdated(long timestamp) {
        prefs().putLong(TIMESTAMP_KEY, timestamp).save();
    }

    private Set<String> loadSet(boolean forceRefresh) {
        if (this.cachedSet == null) {
            // After the first non-null result, the cached set is returned on every later call,
            // whatever forceRefresh says.
            this.cachedSet = this.source.getInstalledPackages(forceRefresh);
        }
        return this.cachedSet;
    }

    @Override
    public boolean isDue(long interval) {
        // With no timestamp stored, getLastUpdated gives 0, so any interval up to the current
        // epoch milliseconds counts as due.
        return System.currentTimeMillis() - getLastUpdated() >= interval;
    }

    public void storeSet(Set<String> installedPackages) {
        HashSet encrypted = new HashSet();
        int mode;
        try {
            // If encryption throws, the set is Base64-encoded instead and mode 2 is stored with
            // it.
            StringCipher.encryptAll(installedPackages, encrypted);
            mode = 1;
        } catch (Exception encryptionError) {
            Base64Strings.encodeAll(installedPackages, encrypted);
            mode = 2;
        }
        prefs().putStringSet(SET_KEY, encrypted).putInt(MODE_KEY, mode).save();
    }

    public void clear() {
        prefs().clear();
    }

    private PreferenceStore.PrefsEntry prefs() {
        // Every access reopens the entry from PreferenceStore through the application context held
        // by AppContextHolder.
        return PreferenceStore.getInstance(AppContextHolder.getAppContext()).getEntry(PREFS_FILE);
    }
}
