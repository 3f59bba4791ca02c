/*
 * Finite field of prime order, given by a single BigInteger. Its degree is 1, and equality and
 * hashing depend on that value alone.
 */
package na3;

import java.math.BigInteger;

class PrimeField
    implements FiniteField
{
    protected final BigInteger value;

    PrimeField(BigInteger value)
    {
        // The value is stored as given; GaloisFields.getPrimeField rejects values below 2 before
        // it reaches this constructor.
        this.value = value;
    }

    public int getDegree()
    {
        return 1;
    }

    public BigInteger getCharacteristic()
    {
        return value;
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof PrimeField))
        {
            return false;
        }
        PrimeField other = (PrimeField)obj;
        return value.equals(other.value);
    }

    public int hashCode()
    {
        return value.hashCode();
    }
}
