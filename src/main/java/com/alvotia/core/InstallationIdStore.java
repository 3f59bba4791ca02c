/*
 * Holds a process-wide installation identifier derived once from a seed. setSeed keeps the first
 * non-null seed it receives. The id is computed by encrypting the package key joined with the
 * seed, using a key from KeyFactory2 and an IV derived from the package key, and then
 * Base64-encoding the result. getId computes the id lazily and keeps returning null until a seed
 * exists; reset clears both values so that a new seed can be taken.
 */
package com.alvotia.core;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public class InstallationIdStore {
    private static final String TAG = AlvotiaLogger.tagFor(InstallationIdStore.class);
    @RuntimeMarker
    private final static AtomicReference<InstallationIdStore> instance = new AtomicReference<>();
    private final AtomicReference<String> seed = new AtomicReference<>();
    public final AtomicReference<String> installationId = new AtomicReference<>();

    private InstallationIdStore() {
    }

    public static InstallationIdStore getInstance() {
        InstallationIdStore installationIdStore = instance.get();
        if (installationIdStore == null) {
            // If two threads get here at the same time, compareAndSet keeps only one new instance
            // and both callers return that one.
            instance.compareAndSet(null, new InstallationIdStore());
            installationIdStore = instance.get();
        }
        return installationIdStore;
    }

    public static void reset() {
        InstallationIdStore store = getInstance();
        store.seed.set(null);
        store.installationId.set(null);
    }

    public void clearId() {
        installationId.set(null);
    }

    public void setSeed(String seed) {

        if (this.seed.get() != null) {
            return;
        }

        this.seed.compareAndSet(null, seed);
        // Computes the id right away only if none is set yet; a value that was already cached is
        // kept.
        installationId.compareAndSet(null, computeId());
    }

    public String getId() {
        String id = installationId.get();

        if (id == null) {
            installationId.compareAndSet(null, computeId());
            id = installationId.get();
        }

        return id;
    }

    private byte[] deriveKey(String basis) {
        Digest digest = new Digest();
        digest.update(basis.getBytes());
        // Only the first 16 bytes of the digest are kept, which gives a 16-byte IV.
        return Arrays.copyOfRange(digest.digest(), 0, 16);
    }

    private String computeId() {
        try {
            String innerSeed = seed.get();

            if (innerSeed == null) {
                return null;
            }

            String packageKey = IdUtils.getPackageKey(AppContextHolder.getAppContext());
            SecureBytes key = KeyFactory2.createKey();
            SecureBytes iv = new SecureBytes(deriveKey(packageKey));
            byte[] encrypted = StringCipher.encryptBytes((packageKey + ":" + innerSeed).getBytes(), key, iv);
            byte[] encoded = Base64Codec.encode(encrypted, 11);
            return new String(encoded).trim();
        } catch (GeneralSecurityException e) {
            SdkLog.logWarning("Failed to obtain installation id.");
            return null;
        }
    }
}
