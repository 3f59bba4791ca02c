package na3;

import java.math.BigInteger;

/**
 * Utility methods for creating instances of {@link FiniteField} and {@link ExtendedField}.
 *
 * @see FiniteField
 * @see ExtendedField
 */
public abstract class GaloisFields
{
    static final FiniteField FIELD_GF2 = new PrimeField(BigInteger.valueOf(2));
    static final FiniteField FIELD_GF3 = new PrimeField(BigInteger.valueOf(3));

    /**
     * Creates an {@link ExtendedField} over {@link #FIELD_GF2} defined by the irreducible polynomial whose
     * exponents are given as a strictly increasing array starting with {@code 0}. For instance,
     * the polynomial P(x) = x^8 + x^4 + x^3 + x + 1 is given as {@code {0, 1, 3, 4, 8}}.
     *
     * @param polynomialExponents  a strictly increasing array of exponents, starting with {@code 0}.
     * @return an {@link ExtendedField} over {@link #FIELD_GF2}.
     */
    public static ExtendedField createPolynomialField(int[] polynomialExponents)
    {
        // An empty array throws ArrayIndexOutOfBoundsException here before any check runs.
        if (polynomialExponents[0] != 0)
        {
            throw new IllegalArgumentException("Irreducible polynomials in GF(2) must have constant term");
        }

        // Equal neighbours are rejected too, so {0, 1, 1, 3} fails; the last entry is then the
        // largest and gives the degree.
        for (int i = 1; i < polynomialExponents.length; ++i)
        {
            if (polynomialExponents[i] <= polynomialExponents[i - 1])
            {
                throw new IllegalArgumentException("Polynomial exponents must be monotonically increasing");
            }
        }

        // The degree of the result is the last exponent, e.g. 8 for {0, 1, 3, 4, 8};
        // irreducibility itself is not checked.
        return new ExtensionField(FIELD_GF2, new ExponentPolynomial(polynomialExponents));
    }

    /**
     * Returns a {@link FiniteField} of the given characteristic, reusing the shared instances for 2 and 3.
     *
     * @param characteristic  the order of the field, must be at least 2.
     * @return a {@link FiniteField} of order {@code characteristic}.
     */
    public static FiniteField getPrimeField(BigInteger characteristic)
    {
        // Zero and negative values, and 1 (bit length 1), are rejected.
        int bitLength = characteristic.bitLength();
        if (characteristic.signum() <= 0 || bitLength < 2)
        {
            throw new IllegalArgumentException("'characteristic' must be >= 2");
        }

        // Only 2 and 3 have a bit length of 2, so they reuse the shared instances; primality of
        // larger values is not checked.
        if (bitLength < 3)
        {
            int c = characteristic.intValue();
            if (c == 2)
            {
                return FIELD_GF2;
            }
            if (c == 3)
            {
                return FIELD_GF3;
            }
        }

        return new PrimeField(characteristic);
    }
}
