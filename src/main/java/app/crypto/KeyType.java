package app.crypto;

import java.io.Serializable;

/**
 * Cryptographic key types (algorithm families).
 *
 * <p>Specifies the cryptographic key type.
 */
public final class KeyType implements JsonAware, Serializable {

  /**
   * Elliptic Curve (EC) cryptographic key.
   */
  public static final KeyType EC = new KeyType("EC");

  /**
   * The key type value.
   */
  public final String value;

  /**
   * RSA cryptographic key.
   */
  public static final KeyType RSA = new KeyType("RSA");

  /**
   * Octet sequence key.
   */
  public static final KeyType OCT = new KeyType("oct");

  /**
   * Octet string key pairs.
   */
  public static final KeyType OKP = new KeyType("OKP");

  /**
   * Creates a new key type.
   *
   * @param value The key type value (identifier). Must not be {@code null}.
   */
  private KeyType(final String value) {

      if (value == null) {
      throw new IllegalArgumentException("The key type value must not be null");
    }
    this.value = value;
  }

  /**
   * Parses a key type from the specified string.
   *
   * @param s The string to check. Must not be {@code null}.
   * @return The key type.
   */
  public static KeyType parse(final String s) {

    if (s == null)
      throw new IllegalArgumentException("The key type to parse must not be null");

    // Known values return the shared constants. The match is case-sensitive, so "OCT" is not OCT.
    if (s.equals(EC.toString())) {

      return EC;

    } else if (s.equals(RSA.toString())) {

      return RSA;

    } else if (s.equals(OCT.toString())) {

      return OCT;

    } else if (s.equals(OKP.toString())) {

      return OKP;

    } else {

      // Unknown algorithm family / key type
      return new KeyType(s);
    }
  }

  /**
   * Equality is by value, so two unknown types parsed from the same string are equal though they
   * are distinct objects.
   */
  @Override
  public boolean equals(final Object object) {

    return object != null
      && object instanceof app.crypto.KeyType
      && this.toString().equals(object.toString());
  }

  /**
   * Hashes the same value that equals compares, keeping the two consistent.
   */
  @Override
  public int hashCode() {
    return value.hashCode();
  }

  /**
   * @return JSON String representation of this object
   */
  @Override
  public String toJson() {
    // Wraps the escaped value in double quotes so it stands as a JSON string.
    return '"' + JsonObject2.escape(value) + '"';
  }

  /**
   * @return String representation of this object
   */
  @Override
  public String toString() {
    return value;
  }

}
