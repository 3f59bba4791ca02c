package dependency;

import external.ExternalDependency;

import factory.Factory;

import provider.Provider2;

/**
 * Creates a new Wrapper per get() around an ExternalDependency that is resolved when get() is
 * called.
 */
public final class WrapperFactory implements Factory<Wrapper> {
  private final Provider2<ExternalDependency> dependencyProvider;

  public WrapperFactory(Provider2<ExternalDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static WrapperFactory create(Provider2<ExternalDependency> dependencyProvider) {
    return new WrapperFactory(dependencyProvider);
  }

  /**
   * Lets callers that already hold the external dependency construct the Wrapper directly.
   */
  public static Wrapper newInstance(ExternalDependency dependency) {
    return new Wrapper(dependency);
  }

  @Override
  public Wrapper get() {
    return newInstance(dependencyProvider.get());
  }
}
