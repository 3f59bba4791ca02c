/*
 * Encrypts and decrypts strings and byte arrays with AesCipher under keys from KeyFactory2, and
 * Base64-wraps the results. There are two layouts. encryptString writes a random IV and then the
 * ciphertext, which decryptEncodedString and decryptBytesToString read back. encryptStringWithKeys
 * writes KeyFactory2's marker and then the ciphertext of a salt block plus the data, which
 * decryptString reads back through decryptValue. Every SecureBytes passed into a method here is
 * wiped once used, and the string methods fetch a fresh key from KeyFactory2 on each call. The
 * collection, list and map helpers apply these per element.
 */
package com.alvotia.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StringCipher {
    /**
     * Every IV split, salt length and random length reads this value, so both sides of a round
     * trip need the same value.
     */
    public static int blockSize = 16;

    public static byte[] encryptBytes(byte[] data, SecureBytes key, SecureBytes iv) throws GeneralSecurityException {
        byte[] encrypted = new AesCipher(key.getBytes(), iv.getBytes(), blockSize).encrypt(data);
        // Output layout is the IV bytes followed by the ciphertext; decryptBytesToString splits at
        // blockSize to undo it.
        byte[] result = concat(iv.getBytes(), encrypted);
        key.wipe();
        iv.wipe();
        return result;
    }

    public static String decryptBytesToString(byte[] encryptedBytes, SecureBytes securePrimaryKey) {
        byte[] iv = Arrays.copyOfRange(encryptedBytes, 0, blockSize);
        // Input shorter than blockSize makes this copy throw, because its start is past its end.
        byte[] payload = Arrays.copyOfRange(encryptedBytes, blockSize, encryptedBytes.length);
        byte[] decrypted = new AesCipher(securePrimaryKey.getBytes(), iv, blockSize).decrypt(payload);
        securePrimaryKey.wipe();
        // trim drops leading and trailing whitespace and control characters, so a plaintext that
        // starts or ends with spaces does not round-trip exactly.
        return new String(decrypted).trim();
    }

    public static String encryptStringWithKeys(String value) throws GeneralSecurityException {
        SecureBytes primaryKey = KeyFactory2.primaryKey();
        // hmacKey is passed in the IV position of encryptWithKeys.
        SecureBytes hmacKey = new SecureBytes(generateRandomBytes(blockSize));
        SecureBytes salt = new SecureBytes(generateSalt(blockSize));
        // The Base64 flag 2 here matches decryptString's decode, while decryptEncodedString
        // decodes with 3.
        return new String(Base64Codec.encode(encryptWithKeys(value.getBytes(), primaryKey, hmacKey, salt, true), 2)).trim();
    }

    public static String encryptString(String value) throws GeneralSecurityException {
        return new String(Base64Codec.encode(encryptBytesWithKey(value.getBytes(), KeyFactory2.primaryKey()), 2)).trim();
    }

    public static byte[] encryptWithKeys(byte[] data, SecureBytes key, SecureBytes iv, SecureBytes salt, boolean addMarker) throws GeneralSecurityException {
        // The salt block is placed before the data, so the ciphertext covers the salt and then the
        // data.
        byte[] encrypted = new AesCipher(key.getBytes(), iv.getBytes(), blockSize).encrypt(concat(salt.getBytes(), data));
        // With addMarker set, KeyFactory2's marker bytes are placed unencrypted in front, and
        // decryptValue uses that prefix to choose its branch.
        if (addMarker) {
            SecureBytes marker = KeyFactory2.markerKey();
            encrypted = concat(marker.getBytes(), encrypted);
            marker.wipe();
        }
        key.wipe();
        iv.wipe();
        salt.wipe();
        return encrypted;
    }

    public static String decryptEncodedString(String encodedString) {
        return decryptBytesToString(Base64Codec.decode(encodedString, 3), KeyFactory2.primaryKey());
    }

    public static byte[] encryptBytesWithKey(byte[] data, SecureBytes key) throws GeneralSecurityException {
        return encryptBytes(data, key, new SecureBytes(generateRandomBytes(blockSize)));
    }

    public static <T extends Collection<String>> void encryptAll(T source, T target) throws GeneralSecurityException {
        // The target is cleared first; if an element throws, the elements already added stay in
        // the target.
        target.clear();
        for (String next : source) {
            // Each element gets its own random IV and salt, so equal plaintexts produce different
            // ciphertexts.
            target.add(encryptStringWithKeys(next));
        }
    }

    public static List<String> encryptList(List<String> list) throws GeneralSecurityException {
        if (list == null) {
            return null;
        }
        ArrayList encrypted = new ArrayList();
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            // A null element throws NullPointerException from getBytes inside encryptString.
            encrypted.add(encryptString(iterator.next()));
        }
        return encrypted;
    }

    public static String decryptStringWithKey(String encoded, SecureBytes key) {
        return decryptBytesToString(Base64Codec.decode(encoded, 3), key);
    }

    public static Map<String, String> encryptMap(Map<String, String> map) throws GeneralSecurityException {
        if (map == null) {
            return null;
        }
        HashMap encrypted = new HashMap();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Keys and values both go through encryptString, so each gets its own random IV.
            encrypted.put(encryptString(entry.getKey()), encryptString(entry.getValue()));
        }
        return encrypted;
    }

    public static String decryptString(String encoded) throws GeneralSecurityException {
        return decryptValue(Base64Codec.decode(encoded, 2), KeyFactory2.primaryKey());
    }

    /**
     * Produces length bytes by hashing a random UUID string with Digest and truncating. With
     * blockSize 16 the digest must be at least 16 bytes long; otherwise the
     * GeneralSecurityException reports the maximum.
     */
    public static byte[] generateSalt(int length) throws GeneralSecurityException {
        Digest digest = new Digest();
        if (digest.getDigestLength() >= length) {
            digest.update(UUID.randomUUID().toString().getBytes());
            return Arrays.copyOfRange(digest.digest(), 0, length);
        }
        throw new GeneralSecurityException("Invalid block size. Max: " + digest.getDigestLength());
    }

    public static String decryptValue(byte[] value, SecureBytes key) throws GeneralSecurityException {
        // Null or empty input is rejected before any key is used.
        if (value == null || value.length == 0) {
            throw new GeneralSecurityException("Encrypted value is null or empty");
        }
        SecureBytes marker = KeyFactory2.markerKey();
        byte[] markerBytes = marker.getBytes();
        boolean hasMarker = false;
        // Input shorter than the marker cannot carry it and takes the unmarked branch.
        if (value.length >= markerBytes.length) {
            byte[] prefix = Arrays.copyOfRange(value, 0, markerBytes.length);
            hasMarker = Arrays.equals(prefix, markerBytes);
            // The copied prefix is zeroed after the comparison.
            Arrays.fill(prefix, (byte) 0);
            marker.wipe();
        }
        if (hasMarker) {
            // marked values carry a leading salt block that is dropped after decryption
            AesCipher aesCipher = new AesCipher(key.getBytes(), generateRandomBytes(blockSize), blockSize);
            byte[] decrypted = aesCipher.decrypt(Arrays.copyOfRange(value, marker.getBytes().length, value.length));
            value = Arrays.copyOfRange(decrypted, blockSize, decrypted.length);
        } else {
            // Unmarked input is decrypted as a whole, with KeyFactory2's fallback key in the IV
            // position.
            SecureBytes fallbackKey = KeyFactory2.fallbackKey();
            value = new AesCipher(key.getBytes(), fallbackKey.getBytes(), blockSize).decrypt(value);
            fallbackKey.wipe();
        }
        key.wipe();
        return new String(value).trim();
    }

    public static <T extends Collection<String>> void decryptAll(T source, T target) throws GeneralSecurityException {
        target.clear();
        for (String next : source) {
            // Each element is read with decryptString, the marked-layout reader that matches
            // encryptAll's use of encryptStringWithKeys.
            target.add(decryptString(next));
        }
    }

    /**
     * Pairs with encryptList, reading the IV-prefixed layout through decryptEncodedString; a null
     * list returns null.
     */
    public static List<String> decryptList(List<String> list) {
        if (list == null) {
            return null;
        }
        ArrayList decrypted = new ArrayList();
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            decrypted.add(decryptEncodedString(iterator.next()));
        }
        return decrypted;
    }

    public static Map<String, String> decryptMap(Map<String, String> map) {
        if (map == null) {
            return null;
        }
        HashMap decrypted = new HashMap();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Pairs with encryptMap. If two keys decrypt to the same plaintext, they collapse into
            // one entry and the later put overwrites the earlier.
            decrypted.put(decryptEncodedString(entry.getKey()), decryptEncodedString(entry.getValue()));
        }
        return decrypted;
    }

    public static boolean decryptedEquals(String first, String second) {
        // Identical strings, including two nulls, count as equal without decrypting. Decryption is
        // needed for the other cases because encryptString gives different output for the same
        // text on each call.
        if (first == null ? second == null : first.equals(second)) {
            return true;
        }
        if (second == null || first == null) {
            return false;
        }
        try {
            return decryptEncodedString(first).equals(decryptEncodedString(second));
        } catch (Throwable th) {
            return false;
        }
    }

    private static byte[] concat(byte[] first, byte[] second) throws GeneralSecurityException {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            stream.write(first);
            stream.write(second);
            return stream.toByteArray();
        } catch (IOException e) {
            throw new GeneralSecurityException(e);
        }
    }

    public static byte[] generateRandomBytes(int length) throws GeneralSecurityException {
        // Gives the same hash-of-UUID bytes as generateSalt, with the same length limit.
        return generateSalt(length);
    }

    private StringCipher() {
    }
}
