/*
 * Models a finite field built over a base field by a defining polynomial. It derives its degree
 * and characteristic from those two parts and compares fields by both.
 */
package na3;

import java.math.BigInteger;

class ExtensionField
    implements ExtendedField
{
    protected final FiniteField baseField;
    protected final DegreeProvider polynomial;

    ExtensionField(FiniteField baseField, DegreeProvider polynomial)
    {
        this.baseField = baseField;
        this.polynomial = polynomial;
    }

    public int getDegree()
    {
        // Degrees multiply: GF(2) has degree 1, and the exponents {0, 1, 3, 4, 8} give a
        // polynomial of degree 8, so the result is 1 * 8 = 8.
        return baseField.getDegree() * polynomial.getDegree();
    }

    public BigInteger getCharacteristic()
    {
        return baseField.getCharacteristic();
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof ExtensionField))
        {
            return false;
        }
        ExtensionField other = (ExtensionField)obj;
        return baseField.equals(other.baseField) && polynomial.equals(other.polynomial);
    }

    public int hashCode()
    {
        // Rotating the polynomial hash by 16 bits keeps equal part hashes from simply cancelling
        // under XOR.
        return baseField.hashCode() ^ org.bouncycastle.util.Integers.rotateLeft((polynomial.hashCode()), 16);
    }
}
