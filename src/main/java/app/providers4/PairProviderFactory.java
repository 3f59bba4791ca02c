package app.providers4;

import inject.Provider2;

import factory.Factory;

/**
 * Pairs a handler with a parser to form one route definition.
 */
public final class PairProviderFactory implements Factory<DonationRouteDefinition> {
    private final Provider2<DonationRouteHandler> firstProvider;
    private final Provider2<DonationRouteParser> secondProvider;

    public PairProviderFactory(Provider2<DonationRouteHandler> firstProvider,
            Provider2<DonationRouteParser> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public DonationRouteDefinition get() {
        // Both providers are called on every get. The definition holds whatever instances they
        // return, fresh or shared.
        return newInstance(firstProvider.get(), secondProvider.get());
    }

    public static PairProviderFactory create(Provider2<DonationRouteHandler> firstProvider,
            Provider2<DonationRouteParser> secondProvider) {
        return new PairProviderFactory(firstProvider, secondProvider);
    }

    /**
     * The argument order must match the DonationRouteDefinition constructor: handler first, then
     * parser.
     */
    public static DonationRouteDefinition newInstance(DonationRouteHandler handler,
            DonationRouteParser parser) {
        return new DonationRouteDefinition(handler, parser);
    }
}
