/*
 * Signals a JSON parse failure. mergeEventConfigs catches it to skip one bad entry.
 */
package com.alvotia.core;

public class JsonParseException extends AlvotiaException {
  private static final long serialVersionUID = -8016750570813760376L;

  public JsonParseException(String s, Exception error) {
    super(s, error);
  }

  public JsonParseException(String s) {
    super(s);
  }
}
