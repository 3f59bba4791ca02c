package app.providers4;

import app.factories.network.DonationNavigation;

import inject.Provider2;

import factory.Factory;

/**
 * Builds a new DonationRouteHandler on each get, around a navigator taken from the provider.
 */
public final class SourceProviderFactory implements Factory<DonationRouteHandler> {
    private final Provider2<DonationNavigation> sourceProvider;

    public SourceProviderFactory(Provider2<DonationNavigation> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public DonationRouteHandler get() {
        return newInstance(sourceProvider.get());
    }

    public static SourceProviderFactory create(Provider2<DonationNavigation> sourceProvider) {
        return new SourceProviderFactory(sourceProvider);
    }

    public static DonationRouteHandler newInstance(DonationNavigation navigator) {
        return new DonationRouteHandler(navigator);
    }
}
