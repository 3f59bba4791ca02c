/*
 * Produces a new Wrapper around an ExternalDependency each time get() runs; the dependency comes
 * from the provider given to create() or the constructor.
 */
package dependency;

import external.ExternalDependency;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WrapperFactory implements Factory<Wrapper> {
  private final Provider<ExternalDependency> dependencyProvider;

  public WrapperFactory(Provider<ExternalDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static WrapperFactory create(Provider<ExternalDependency> dependencyProvider) {
    return new WrapperFactory(dependencyProvider);
  }

  /**
   * get() goes through this method, making it the only place here where a Wrapper is constructed.
   */
  public static Wrapper newInstance(ExternalDependency dependency) {
    return new Wrapper(dependency);
  }

  @Override
  public Wrapper get() {
    return newInstance(dependencyProvider.get());
  }
}
