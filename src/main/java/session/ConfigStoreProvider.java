package session;

import app.session10.ErrorMessageMapper;

import z53.e_2;

/**
 * Supplies the error message mapper of the favorites load tracker; each get() makes a new one.
 */
public final class ConfigStoreProvider implements e_2<ErrorMessageMapper> {
  private static final ConfigStoreProvider INSTANCE = new ConfigStoreProvider();

  public static ConfigStoreProvider create() {
    return INSTANCE;
  }

  public static ErrorMessageMapper newInstance() {
    return new ErrorMessageMapper();
  }

  @Override
  public ErrorMessageMapper get() {
    return newInstance();
  }
}
