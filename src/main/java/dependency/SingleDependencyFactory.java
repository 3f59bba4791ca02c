/*
 * Creates a new SingleDependency on each get() by asking the stored Dependency provider for an
 * instance and passing it to the constructor.
 */
package dependency;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleDependencyFactory implements Factory<SingleDependency> {
  private final Provider<Dependency> dependencyProvider;

  public SingleDependencyFactory(Provider<Dependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static SingleDependencyFactory create(Provider<Dependency> dependencyProvider) {
    return new SingleDependencyFactory(dependencyProvider);
  }

  public static SingleDependency newInstance(Dependency dependency) {
    return new SingleDependency(dependency);
  }

  @Override
  public SingleDependency get() {
    // Nothing is cached, so two get() calls yield two distinct SingleDependency objects.
    return newInstance(dependencyProvider.get());
  }
}
