package na3;

import java.math.BigInteger;

/**
 * A field is described only by its characteristic and its extension degree.
 */
public interface FiniteField
{
    /** Returns the characteristic of the field. */
    BigInteger getCharacteristic();

    /** Returns the degree of the extension of this field over its characteristic. */
    int getDegree();
}
