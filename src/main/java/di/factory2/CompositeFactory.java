package di.factory2;

import app.checkout.factory3.CardDataParser;
import app.nortalin.mapping.CardHeaderMapper;
import app.factory.sync.ErrorLogger;
import providers.Provider2;
import injection.Factory;

/**
 * Field names do not match their types, so go by the types. The order in get must match the mapper
 * constructor: card mapper, logger, header mapper, parser.
 */
public final class CompositeFactory implements Factory<InfoPosterCarouselCardMapper> {
    private final Provider2<InfoPosterCardMapper> repositoryProvider;

    private final Provider2<ErrorLogger> configProvider;

    private final Provider2<CardHeaderMapper> storageProvider;

    private final Provider2<CardDataParser> trackerProvider;

    public CompositeFactory(Provider2<InfoPosterCardMapper> repositoryProvider,
            Provider2<ErrorLogger> configProvider,
            Provider2<CardHeaderMapper> storageProvider,
            Provider2<CardDataParser> trackerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.trackerProvider = trackerProvider;
    }

    public static CompositeFactory create(Provider2<InfoPosterCardMapper> repositoryProvider,
            Provider2<ErrorLogger> configProvider,
            Provider2<CardHeaderMapper> storageProvider,
            Provider2<CardDataParser> trackerProvider) {
        return new CompositeFactory(repositoryProvider, configProvider, storageProvider, trackerProvider);
    }

    /**
     * Parameter names are reused from the factory fields; they hold the logger, the header mapper
     * and the parser.
     */
    public static InfoPosterCarouselCardMapper newInstance(InfoPosterCardMapper infoPosterCardMapper, ErrorLogger configProvider,
            CardHeaderMapper storageProvider, CardDataParser trackerProvider) {
        return new InfoPosterCarouselCardMapper(infoPosterCardMapper, configProvider, storageProvider, trackerProvider);
    }

    @Override
    public InfoPosterCarouselCardMapper get() {
        // All four providers are queried on every call, so scoping is decided by the providers
        // themselves.
        return newInstance(repositoryProvider.get(), configProvider.get(), storageProvider.get(), trackerProvider.get());
    }
}
