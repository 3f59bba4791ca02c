package app.crypto;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Objects;

/**
 * Key use identifier.
 *
 * <p>Indicates the intended use of a key, such as signing or encryption.
 */
public final class KeyUse implements Serializable {

  /**
   * Signature (to verify signature). Identifier: {@code sig}.
   */
  public static final KeyUse SIG = new KeyUse("sig");

  /**
   * Encryption. Identifier: {@code enc}.
   */
  public static final KeyUse ENC = new KeyUse("enc");

  /**
   * The key use identifier.
   */
  public final String value;

  /**
   * Creates a new key use identifier.
   *
   * @param value The key use value (identifier). Must not be {@code null}.
   */
  private KeyUse(final String value) {

    if (value == null)
      throw new IllegalArgumentException("The key use identifier must not be null");

    this.value = value;
  }

  /**
   * Parses a key use identifier from the specified string.
   *
   * @param s The string to parse, {@code null} if not specified.
   * @throws ParseException If the string couldn't be parsed to a key use
   *                        identifier.
   */
  public static KeyUse parse(final String s)
    throws ParseException {

    // Null OK
    if (s == null) return null;

    // Known values return the shared constants. The blank check comes afterwards, so only unknown
    // input reaches it.
    if (s.equals(SIG.toString())) {

      return SIG;

    } else if (s.equals(ENC.toString())) {

      return ENC;

    } else if (s.trim().isEmpty()) {

      // Empty or whitespace-only input fails with error offset 0.
      throw new ParseException("JWK use value must not be empty or blank", 0);

    } else {
      // Other values are kept exactly as given, untrimmed and case-sensitive, e.g. " sig" is not
      // SIG.
      return new KeyUse(s);
    }
  }

  /**
   * Equality and hash both use the value alone, so they stay consistent.
   */
  @Override
  public boolean equals(final Object object) {

    if (this == object) return true;

    else if (!(object instanceof KeyUse)) return false;

    KeyUse that = (KeyUse) object;
    return Objects.equals(this.value, that.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(value);
  }

  /**
   * @return String representation of this object
   */
  @Override
  public String toString() {
    return value;
  }

}
