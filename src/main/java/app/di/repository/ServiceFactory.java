/*
 * Creates ReputationColorMapper objects that need no dependencies. getInstance() returns one
 * factory stored in a holder class the JVM initializes on first access. get() and createInstance()
 * build a new mapper each time.
 */
package app.di.repository;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<ReputationColorMapper> {
  public static ServiceFactory getInstance() {
    return ServiceHolder.getInstance();
  }

  public static ReputationColorMapper createInstance() {
    return new ReputationColorMapper();
  }

  @Override
  public ReputationColorMapper get() {
    return createInstance();
  }

  private static final class ServiceHolder {
    private static final ServiceFactory instance = new ServiceFactory();

    static ServiceFactory getInstance() {
      return instance;
    }
  }
}
