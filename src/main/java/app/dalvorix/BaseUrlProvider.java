package app.dalvorix;

import dagger.internal.Factory;

/**
 * Provider of the page's view reference id: a new random id from IdGenerator on every get(), so a
 * component scopes it to get one id per page.
 */
public final class BaseUrlProvider implements Factory<String> {
  @Override
  public String get() {
    return newInstance();
  }

  public static BaseUrlProvider provideBaseUrl() {
    return InstanceHolder.INSTANCE;
  }

  public static String newInstance() {
    return IdGenerator.Companion.generate();
  }

  private static final class InstanceHolder {
    private static final BaseUrlProvider INSTANCE = new BaseUrlProvider();
  }
}
