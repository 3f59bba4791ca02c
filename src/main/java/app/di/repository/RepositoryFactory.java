/*
 * Creates IndicatorTypeColorMapper objects that need no dependencies. getInstance() returns one
 * factory kept in a holder class the JVM loads on first access. get() and createInstance()
 * construct a new mapper on every call.
 */
package app.di.repository;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<IndicatorTypeColorMapper> {
  public static RepositoryFactory getInstance() {
    return RepositoryHolder.getInstance();
  }

  public static IndicatorTypeColorMapper createInstance() {
    return new IndicatorTypeColorMapper();
  }

  @Override
  public IndicatorTypeColorMapper get() {
    return createInstance();
  }

  private static final class RepositoryHolder {
    private static final RepositoryFactory instance = new RepositoryFactory();

    static RepositoryFactory getInstance() {
      return instance;
    }
  }
}
