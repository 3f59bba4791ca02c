/*
 * Rebuilds bytes from single bits fed most significant bit first; separately, extractByte picks
 * one 8-bit field of a colour value using the index and lookup tables. decodeChar keeps the
 * partial byte in pendingBits, with bitCount as the next bit position. pushState advances
 * byteCount once per bit, not per byte. reset clears only the partial byte and leaves buffer and
 * byteCount as they are.
 */
package unnamed;

public class BitPackedDecoder {
    private int pendingBits;
    private int bitCount;
    private int buffer;
    private int byteCount;

    private BitPackedDecoder(int pendingBits, int bitCount, int buffer, int byteCount) {
        this.pendingBits = pendingBits;
        this.bitCount = bitCount;
        this.buffer = buffer;
        this.byteCount = byteCount;
    }

    // The arguments are ignored; the decoder always starts from its initial state.
    public BitPackedDecoder(int pendingBits, int bitCount, int buffer, int byteCount, int mode) {
        this(0, 7, 0, 0);
    }

    public static int extractByte(int color, int index) {
        int argb = color | 0xff000000;
        AuthenticationFlow authenticationFlow = FilterRepository.authenticationFlow;
        int channel = FilterRepository.defaultChannel;
        // Multiples of 3 are tested first, so index 6 uses the third-channel setting, index 4 the
        // even one and index 5 the default.
        if (index % 3 == 0) {
            channel = FilterRepository.thirdChannel;
        } else if (index % 2 == 0) {
            channel = FilterRepository.evenChannel;
        }
        // A mapping of 1 returns bits 16 to 23, a mapping of 2 returns bits 8 to 15, and any other
        // value returns bits 0 to 7.
        int mapping = ChannelSwitchMap.values[channel - 1];
        if (mapping == 1) {
            return (argb >> 16) & 0xff;
        }
        if (mapping != 2) {
            return argb & 0xFF;
        }
        return (argb >> 8) & 0xff;
    }

    private void pushState(int buffer, int pendingBits) {
        this.buffer = buffer;
        this.pendingBits = pendingBits;
        rotateBitCount();
        this.byteCount++;
    }

    private void rotateBitCount() {
        this.bitCount = this.bitCount == 0 ? 7 : this.bitCount - 1;
    }

    public int getBuffer() {
        return this.buffer;
    }

    // Bits arrive most significant first; the first four completed bytes are packed
    // into the buffer, later ones are returned as characters.
    public String decodeChar(int bit) {
        int value = this.pendingBits | ((bit & 1) << this.bitCount);
        if (this.bitCount > 0) {
            pushState(this.buffer, value);
            return "";
        }
        String result = "";
        if (this.byteCount < 32) {
            // byteCount counts bits, so it is 7, 15, 23 and 31 at the first four completed bytes,
            // which gives shifts of 0, 8, 16 and 24 after the modulo.
            this.buffer |= value << ((this.byteCount % 7) * 8);
        } else {
            result = String.valueOf((char) value);
        }
        // Clears the partial byte for the next one; rotateBitCount wraps bitCount from 0 back to
        // 7.
        pushState(this.buffer, 0);
        return result;
    }

    public void reset() {
        this.pendingBits = 0;
        this.bitCount = 7;
    }

    public int getByteCount() {
        return this.byteCount;
    }
}
