/*
 * Builds a DonationRouteHandler around a DonationNavigation. The factory holds only the provider;
 * get() resolves it on each call and newInstance wraps the result. As a result, every call gives a
 * new handler, built on whatever the provider returns at that time.
 */
package app.providers4;

import app.factories.network.DonationNavigation;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SourceProviderFactory implements Factory<DonationRouteHandler> {
    private final Provider<DonationNavigation> sourceProvider;

    public SourceProviderFactory(Provider<DonationNavigation> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public DonationRouteHandler get() {
        return newInstance(sourceProvider.get());
    }

    public static SourceProviderFactory create(Provider<DonationNavigation> sourceProvider) {
        return new SourceProviderFactory(sourceProvider);
    }

    public static DonationRouteHandler newInstance(DonationNavigation navigator) {
        return new DonationRouteHandler(navigator);
    }
}
