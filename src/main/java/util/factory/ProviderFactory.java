/*
 * Dagger factory for Service: get asks the dependency provider for a Dependency on each call and
 * wraps it in a new Service, while newInstance builds one directly from a Dependency the caller
 * already has.
 */
package util.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates {@link Service} instances from a provided {@link Dependency}.
 */
public final class ProviderFactory implements Factory<Service> {
    private final Provider<Dependency> dependencyProvider;

    public ProviderFactory(Provider<Dependency> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static ProviderFactory create(Provider<Dependency> dependencyProvider) {
        return new ProviderFactory(dependencyProvider);
    }

    public static Service newInstance(Dependency dependency) {
        return new Service(dependency);
    }

    @Override
    public Service get() {
        return newInstance(dependencyProvider.get());
    }
}
