package na3;

import org.bouncycastle.util.Arrays;

/**
 * Equality and hash depend on the exponent array; the constructor goes through Arrays.clone before
 * storing it.
 */
class ExponentPolynomial implements DegreeProvider
{
    protected final int[] exponents;

    ExponentPolynomial(int[] exponents)
    {
        this.exponents = Arrays.clone(exponents);
    }

    /**
     * The highest exponent is the degree, which holds because the array is strictly increasing.
     */
    public int getDegree()
    {
        return exponents[exponents.length - 1];
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof ExponentPolynomial))
        {
            return false;
        }
        ExponentPolynomial other = (ExponentPolynomial)obj;
        return Arrays.areEqual(exponents, other.exponents);
    }

    public int hashCode()
    {
        return Arrays.hashCode(exponents);
    }
}
