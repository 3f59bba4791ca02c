package session;

import app.session10.ErrorMessageMapper;

import dagger.internal.Factory;

/**
 * Supplies the error message mapper of the favorites load tracker; each get() makes a new one.
 */
public final class ConfigStoreProvider implements Factory<ErrorMessageMapper> {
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
