/*
 * Computes an HMAC over bytes, using Digest as the hash. The constructor starts an inner Digest
 * with the normalized key xored with bytes of 54. update streams message bytes into that Digest.
 * digest hashes the key xored with bytes of 92, followed by the inner result. Calls must come in
 * that order: the key first, then any number of updates, then digest.
 */
package com.alvotia.core;

public class Hmac
{
    private final static int BLOCK_SIZE = 64;
    private final static byte[] IPAD;
    private final static byte[] OPAD;
    private final Digest innerDigest;
    private final byte[] key;

    public Hmac(byte[] bArr) {
        this.key = bArr;
        this.innerDigest = new Digest();
        this.innerDigest.update(ByteArrays.xor(IPAD, normalizeKey(bArr)));
    }

    /**
     * Keys longer than 64 bytes are hashed first. Shorter keys are padded on the right with zero
     * bytes up to 64, and a key of exactly 64 bytes is used as is. For example, a 20-byte key
     * gains 44 zero bytes.
     */
    private byte[] normalizeKey(byte[] array) {
        if (array.length > 64) {
            final Digest digest = new Digest();
            digest.update(array);
            array = digest.digest();
        }
        byte[] array2;
        if (array.length < 64) {
            final byte[] array3 = new byte[64 - array.length];
            for (int i = 0; i < array3.length; ++i) {
                array3[i] = 0;
            }
            array2 = ByteArrays.concat(array, array3);
        }
        else {
            array2 = new byte[64];
        }
        if (array.length == 64) {
            array2 = array;
        }
        return array2;
    }

    static {
        IPAD = new byte[64];
        OPAD = new byte[64];
        for (int i = 0; i < Hmac.IPAD.length; ++i) {
            Hmac.IPAD[i] = 54;
            Hmac.OPAD[i] = 92;
        }
    }

    public void update(final byte[] input) {
        this.innerDigest.update(input);
    }

    /**
     * A fresh outer Digest is used for each call, and the key is normalized again from the stored
     * bytes.
     */
    public byte[] digest() {
        final Digest digest = new Digest();
        digest.update(ByteArrays.concat(ByteArrays.xor(Hmac.OPAD, normalizeKey(this.key)), this.innerDigest.digest()));
        return digest.digest();
    }
}
