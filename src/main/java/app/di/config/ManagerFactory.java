/*
 * Hands out new FavoriteErrorLogger objects, which need no inputs. getInstance() returns one
 * factory held in a nested class that the JVM initializes on first access.
 */
package app.di.config;

import dagger.internal.Factory;

public final class ManagerFactory implements Factory<FavoriteErrorLogger> {
  public static ManagerFactory getInstance() {
    return ManagerHolder.getInstance();
  }

  public static FavoriteErrorLogger createInstance() {
    return new FavoriteErrorLogger();
  }

  @Override
  public FavoriteErrorLogger get() {
    return createInstance();
  }

  private static final class ManagerHolder {
    private static final ManagerFactory instance = new ManagerFactory();

    static ManagerFactory getInstance() {
      return instance;
    }
  }
}
