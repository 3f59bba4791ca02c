/*
 * Builds a DonationRouteDefinition from a DonationRouteHandler and a DonationRouteParser. get()
 * resolves the handler provider first and the parser provider second, and newInstance passes both
 * to the constructor in that order. In this package, SourceProviderFactory produces the handler
 * type and SingletonProviderFactory the parser type, so those two factories fit these providers.
 * Each call gives a new definition.
 */
package app.providers4;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PairProviderFactory implements Factory<DonationRouteDefinition> {
    private final Provider<DonationRouteHandler> firstProvider;
    private final Provider<DonationRouteParser> secondProvider;

    public PairProviderFactory(Provider<DonationRouteHandler> firstProvider,
            Provider<DonationRouteParser> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public DonationRouteDefinition get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }

    public static PairProviderFactory create(Provider<DonationRouteHandler> firstProvider,
            Provider<DonationRouteParser> secondProvider) {
        return new PairProviderFactory(firstProvider, secondProvider);
    }

    public static DonationRouteDefinition newInstance(DonationRouteHandler handler,
            DonationRouteParser parser) {
        return new DonationRouteDefinition(handler, parser);
    }
}
