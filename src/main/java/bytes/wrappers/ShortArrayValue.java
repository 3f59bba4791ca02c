package bytes.wrappers;

import org.bouncycastle.util.Arrays;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * Holds a copy of a short array and hands out copies of it.
 */
public class ShortArrayValue extends AsymmetricKeyParameter {
    final short[] data;

    public ShortArrayValue(short[] data) {
        super(true);
        // Copies the input so later changes by the caller do not reach this value.
        this.data = Arrays.clone(data);
    }

    public short[] getData() {
        // Hands out a copy so callers cannot change the stored array.
        return Arrays.clone(data);
    }
}
