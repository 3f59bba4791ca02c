package bytes.wrappers;

import arrays.ByteArrays;

import params.KeyParameterBase;

/**
 * Holds a copy of a short array and hands out copies of it.
 */
public class ShortArrayValue extends KeyParameterBase {
    final short[] data;

    public ShortArrayValue(short[] data) {
        super(true);
        // Copies the input so later changes by the caller do not reach this value.
        this.data = ByteArrays.cloneShortArray(data);
    }

    public short[] getData() {
        // Hands out a copy so callers cannot change the stored array.
        return ByteArrays.cloneShortArray(data);
    }
}
