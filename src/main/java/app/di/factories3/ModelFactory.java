/*
 * Dagger factory that wires FetchLocation's two dependencies. get resolves the location provider
 * first and the permission checker second, then hands both to newInstance. create is equivalent to
 * the public constructor, and newInstance can be called directly when both dependencies are
 * already at hand.
 */
package app.di.factories3;

import location.LocationProvider;

import permission.check.PermissionChecker;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a FetchLocation from a location provider and a permission checker; each get() creates a
 * new instance.
 */
public final class ModelFactory implements Factory<FetchLocation> {
    private final Provider<LocationProvider> firstProvider;

    private final Provider<PermissionChecker> secondProvider;

    public ModelFactory(Provider<LocationProvider> firstProvider,
            Provider<PermissionChecker> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public FetchLocation get() {
        // The argument order matches the FetchLocation constructor; because the two types differ,
        // swapping the providers would not compile.
        return newInstance(firstProvider.get(), secondProvider.get());
    }

    public static ModelFactory create(Provider<LocationProvider> firstProvider,
            Provider<PermissionChecker> secondProvider) {
        return new ModelFactory(firstProvider, secondProvider);
    }

    public static FetchLocation newInstance(LocationProvider locationProvider,
            PermissionChecker permissionChecker) {
        return new FetchLocation(locationProvider, permissionChecker);
    }
}
