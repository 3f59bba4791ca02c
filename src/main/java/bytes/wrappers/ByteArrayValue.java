package bytes.wrappers;

import org.bouncycastle.util.Arrays;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * Wrapper class for holding a byte array.
 * This class is designed to store and retrieve byte arrays in a safe manner.
 */
public class ByteArrayValue extends AsymmetricKeyParameter {
    final byte[] sensitive;

    /**
     * Constructs a new ByteArrayValue with the provided byte array.
     * A copy of the byte array is stored for later retrieval.
     *
     * @param buffer the byte array to be wrapped
     */
    public ByteArrayValue(byte[] buffer) {
        // Passes false to the base, while the short-array wrapper passes true.
        super(false);
        // Stores a copy so the caller's array can be changed or cleared without affecting this
        // value.
        this.sensitive = Arrays.clone(buffer);
    }

    /**
     * Retrieves a copy of the byte array stored in this wrapper.
     *
     * @return the byte array
     */
    public byte[] getData() {
        // Returns a new copy each call, so changes to the result never touch the stored bytes.
        return Arrays.clone(sensitive);
    }
}
