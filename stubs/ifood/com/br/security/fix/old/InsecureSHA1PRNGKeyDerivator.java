// Stand-in for Google's InsecureSHA1PRNGKeyDerivator (BrokenKeyDerivation sample, not a served library): the key the removed "Crypto" SHA1PRNG derived from a seed.
package ifood.com.br.security.fix.old;

/**
 * Reproduces the bytes that SecureRandom.getInstance("SHA1PRNG", "Crypto") returned after a single
 * setSeed(seed), so that data encrypted with such a key can still be read. The old provider hashed
 * the seed with SHA-1 frame by frame and produced each 20-byte output by hashing the open frame with
 * a 64-bit counter and the end flag appended. Its quirks are kept on purpose: the counter lands one
 * word later than SHA-1 padding would put it when the open frame holds bytes, the length field
 * counts the seed plus 64 bits, and hash states chain from one output block to the next.
 */
public final class InsecureSHA1PRNGKeyDerivator {

    private static final int FRAME_WORDS = 16;
    private static final int MAX_BYTES = 48;
    private static final int[] END_FLAGS = {0x80000000, 0x800000, 0x8000, 0x80};
    private static final int[] RIGHT1 = {0, 40, 48, 56};
    private static final int[] RIGHT2 = {0, 8, 16, 24};
    private static final int[] LEFT = {0, 24, 16, 8};
    private static final int[] MASK = {0xFFFFFFFF, 0x00FFFFFF, 0x0000FFFF, 0x000000FF};

    private InsecureSHA1PRNGKeyDerivator() {
    }

    /**
     * Derives keySizeInBytes bytes from the seed, as the old provider's nextBytes did.
     */
    public static byte[] deriveInsecureKey(byte[] seed, int keySizeInBytes) {
        if (seed == null) {
            throw new NullPointerException("seed == null");
        }
        int[] w = new int[80];
        int[] h = {0x67452301, 0xEFCDAB89, 0x98BADCFE, 0x10325476, 0xC3D2E1F0};

        // Seed bytes go into big-endian words; every full frame is hashed, the last one stays open.
        int wordIndex = 0;
        int i = 0;
        while (seed.length - i >= 4) {
            w[wordIndex++] = ((seed[i] & 0xFF) << 24) | ((seed[i + 1] & 0xFF) << 16)
                | ((seed[i + 2] & 0xFF) << 8) | (seed[i + 3] & 0xFF);
            i += 4;
            if (wordIndex == FRAME_WORDS) {
                compress(h, w);
                wordIndex = 0;
            }
        }
        if (i < seed.length) {
            int word = 0;
            for (int shift = 24; i < seed.length; i++, shift -= 8) {
                word |= (seed[i] & 0xFF) << shift;
            }
            w[wordIndex] = word;
        }

        int openBytes = seed.length & 63;
        int lastWord = openBytes == 0 ? 0 : (openBytes + 7) >> 2;
        for (int k = lastWord + 3; k < FRAME_WORDS + 2; k++) {
            w[k] = 0;
        }
        int[] extraFrame = new int[FRAME_WORDS];
        long bits = ((long) seed.length << 3) + 64;
        if (openBytes < MAX_BYTES) {
            w[14] = (int) (bits >>> 32);
            w[15] = (int) bits;
        } else {
            extraFrame[14] = (int) (bits >>> 32);
            extraFrame[15] = (int) bits;
        }

        byte[] key = new byte[keySizeInBytes];
        int filled = 0;
        int n = openBytes & 0x03;
        int[] savedFrame = new int[FRAME_WORDS];
        for (long counter = 0; filled < keySizeInBytes; counter++) {
            if (n == 0) {
                w[lastWord] = (int) (counter >>> 32);
                w[lastWord + 1] = (int) counter;
                w[lastWord + 2] = END_FLAGS[0];
            } else {
                w[lastWord] |= (int) ((counter >>> RIGHT1[n]) & MASK[n]);
                w[lastWord + 1] = (int) (counter >>> RIGHT2[n]);
                w[lastWord + 2] = (int) ((counter << LEFT[n]) | END_FLAGS[n]);
            }
            if (openBytes > MAX_BYTES) {
                extraFrame[0] = w[FRAME_WORDS];
                extraFrame[1] = w[FRAME_WORDS + 1];
            }
            compress(h, w);
            if (openBytes > MAX_BYTES) {
                System.arraycopy(w, 0, savedFrame, 0, FRAME_WORDS);
                System.arraycopy(extraFrame, 0, w, 0, FRAME_WORDS);
                compress(h, w);
                System.arraycopy(savedFrame, 0, w, 0, FRAME_WORDS);
            }
            for (int k = 0; k < 20 && filled < keySizeInBytes; k++) {
                key[filled++] = (byte) (h[k >> 2] >>> ((3 - (k & 3)) << 3));
            }
        }
        return key;
    }

    /**
     * One SHA-1 compression of the frame in w[0..15] into h; w[16..79] receive the message schedule.
     */
    private static void compress(int[] h, int[] w) {
        for (int t = FRAME_WORDS; t < 80; t++) {
            w[t] = Integer.rotateLeft(w[t - 3] ^ w[t - 8] ^ w[t - 14] ^ w[t - 16], 1);
        }
        int a = h[0];
        int b = h[1];
        int c = h[2];
        int d = h[3];
        int e = h[4];
        for (int t = 0; t < 80; t++) {
            int f;
            int k;
            if (t < 20) {
                f = (b & c) | (~b & d);
                k = 0x5A827999;
            } else if (t < 40) {
                f = b ^ c ^ d;
                k = 0x6ED9EBA1;
            } else if (t < 60) {
                f = (b & c) | (b & d) | (c & d);
                k = 0x8F1BBCDC;
            } else {
                f = b ^ c ^ d;
                k = 0xCA62C1D6;
            }
            int temp = Integer.rotateLeft(a, 5) + f + e + w[t] + k;
            e = d;
            d = c;
            c = Integer.rotateLeft(b, 30);
            b = a;
            a = temp;
        }
        h[0] += a;
        h[1] += b;
        h[2] += c;
        h[3] += d;
        h[4] += e;
    }
}
