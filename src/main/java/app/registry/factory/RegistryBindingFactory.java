/*
 * Wires a SelvoNorRegistry for Dagger. create() stores two providers, and get() resolves the
 * handler set first and the filter second. newInstance() passes both to the constructor unchanged.
 */
package app.registry.factory;

import app.build.BuildFilter;
import dagger.internal.Factory;
import floating.card.SelvoNorHandler;
import java.util.Set;
import javax.inject.Provider;

/**
 * Builds SelvoNorRegistry from a multibound set of handlers plus a BuildFilter.
 */
public final class RegistryBindingFactory implements Factory<SelvoNorRegistry> {
    /**
     * The set goes to the registry exactly as the provider returns it. This factory neither
     * filters nor copies it, and an empty set is passed through as well.
     */
    private final Provider<Set<SelvoNorHandler<?>>> setProvider;
    private final Provider<BuildFilter> dependencyProvider;

    public RegistryBindingFactory(Provider<Set<SelvoNorHandler<?>>> setProvider, Provider<BuildFilter> dependencyProvider) {
        this.setProvider = setProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public SelvoNorRegistry get() {
        // A new registry per call, built from freshly resolved providers.
        return newInstance(this.setProvider.get(), this.dependencyProvider.get());
    }

    public static SelvoNorRegistry newInstance(Set<SelvoNorHandler<?>> set, BuildFilter dependency) {
        return new SelvoNorRegistry(set, dependency);
    }

    public static RegistryBindingFactory create(Provider<Set<SelvoNorHandler<?>>> setProvider, Provider<BuildFilter> dependencyProvider) {
        return new RegistryBindingFactory(setProvider, dependencyProvider);
    }
}
