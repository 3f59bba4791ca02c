package na3;

import pb3.a_2;

/**
 * Equality and hash depend on the exponent array; the constructor goes through a_2.i before
 * storing it.
 */
class ExponentPolynomial implements DegreeProvider
{
    protected final int[] exponents;

    ExponentPolynomial(int[] exponents)
    {
        this.exponents = a_2.i(exponents);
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
        return a_2.f(exponents, other.exponents);
    }

    public int hashCode()
    {
        return a_2.B(exponents);
    }
}
