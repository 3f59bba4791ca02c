/*
 * Hands out a new ApplicationService on every get(); with nothing to inject, create() always
 * returns one shared factory instance.
 */
package app.application.di;

import dagger.internal.Factory;

public final class ApplicationFactory implements Factory<ApplicationService> {
  @Override
  public ApplicationService get() {
    return newInstance();
  }

  public static ApplicationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationService newInstance() {
    return new ApplicationService();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the shared factory is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final ApplicationFactory INSTANCE = new ApplicationFactory();
  }
}
