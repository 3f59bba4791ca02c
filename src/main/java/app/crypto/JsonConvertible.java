package app.crypto;

/**
 * Adds a variant that takes an escaper to the plain toJson of JsonAware.
 */
public interface JsonConvertible extends JsonAware {

  /**
   * Returns this instance as JSON String with provided {@link JsonEscaper} setting
   *
   * @param e {@link JsonEscaper} instance
   * @return JSON String
   */
  String toJson(JsonEscaper e);

}
