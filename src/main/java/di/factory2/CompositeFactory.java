/*
 * Builds InfoPosterCarouselCardMapper instances for Dagger from four injected providers. create()
 * and the constructor only store the providers, and nothing is resolved until get() runs. get()
 * delegates to the static newInstance, so callers holding plain objects build the mapper the same
 * way.
 */
package di.factory2;

import app.checkout.factory3.CardDataParser;
import app.nortalin.mapping.CardHeaderMapper;
import app.factory.sync.ErrorLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CompositeFactory implements Factory<InfoPosterCarouselCardMapper> {
    private final Provider<InfoPosterCardMapper> repositoryProvider;

    private final Provider<ErrorLogger> configProvider;

    private final Provider<CardHeaderMapper> storageProvider;

    private final Provider<CardDataParser> trackerProvider;

    public CompositeFactory(Provider<InfoPosterCardMapper> repositoryProvider,
            Provider<ErrorLogger> configProvider,
            Provider<CardHeaderMapper> storageProvider,
            Provider<CardDataParser> trackerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.trackerProvider = trackerProvider;
    }

    public static CompositeFactory create(Provider<InfoPosterCardMapper> repositoryProvider,
            Provider<ErrorLogger> configProvider,
            Provider<CardHeaderMapper> storageProvider,
            Provider<CardDataParser> trackerProvider) {
        return new CompositeFactory(repositoryProvider, configProvider, storageProvider, trackerProvider);
    }

    /**
     * Argument order must match the InfoPosterCarouselCardMapper constructor: card mapper, error
     * logger, header mapper, data parser.
     */
    public static InfoPosterCarouselCardMapper newInstance(InfoPosterCardMapper infoPosterCardMapper, ErrorLogger configProvider,
            CardHeaderMapper storageProvider, CardDataParser trackerProvider) {
        return new InfoPosterCarouselCardMapper(infoPosterCardMapper, configProvider, storageProvider, trackerProvider);
    }

    @Override
    public InfoPosterCarouselCardMapper get() {
        // Each call asks every provider for a value, in field order, and constructs a new mapper
        // from them.
        return newInstance(repositoryProvider.get(), configProvider.get(), storageProvider.get(), trackerProvider.get());
    }
}
