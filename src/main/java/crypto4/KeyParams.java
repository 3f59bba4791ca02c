/*
 * Holds a prime, generator, exponent and bit length, fixed in final fields by the constructor and
 * read back through getters. The constructor takes generator before exponent, which differs from
 * the field order, so positional callers must follow the parameter order.
 */
package crypto4;

import java.math.BigInteger;

public class KeyParams {
    private final BigInteger prime;
    private final BigInteger exponent;
    private final BigInteger generator;
    private final int bitLength;

    public KeyParams(BigInteger prime, BigInteger generator, BigInteger exponent, int bitLength) {
        this.prime = prime;
        this.exponent = exponent;
        this.generator = generator;
        this.bitLength = bitLength;
    }

    public BigInteger getExponent() {
        return this.exponent;
    }

    public int getBitLength() {
        return this.bitLength;
    }

    public BigInteger getPrime() {
        return this.prime;
    }

    public BigInteger getGenerator() {
        return this.generator;
    }
}
