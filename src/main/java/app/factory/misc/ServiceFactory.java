/*
 * Each get() asks the four providers in field order and passes the values through newInstance to
 * the PelsaLixResponseMapper constructor. settingsProvider yields the ActionMapper, clockProvider
 * the CardHeaderMapper, tokenProvider the ErrorLogger and storeProvider the CardDataParser. create
 * and newInstance let callers build the factory or the mapper directly.
 */
package app.factory.misc;

import app.nortalin.mapping.CardHeaderMapper;
import app.checkout.factory3.CardDataParser;
import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds PelsaLixResponseMapper with a new instance per get(), combining action mapping,
 * header mapping, error logging and card parsing.
 */
public final class ServiceFactory implements Factory<PelsaLixResponseMapper> {
    private final Provider<ActionMapper> settingsProvider;

    private final Provider<CardHeaderMapper> clockProvider;

    private final Provider<ErrorLogger> tokenProvider;

    private final Provider<CardDataParser> storeProvider;

    /**
     * The constructor, create and newInstance all share this parameter order.
     */
    public ServiceFactory(Provider<ActionMapper> settingsProvider, Provider<CardHeaderMapper> clockProvider, Provider<ErrorLogger> tokenProvider, Provider<CardDataParser> storeProvider) {
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.tokenProvider = tokenProvider;
        this.storeProvider = storeProvider;
    }

    public static ServiceFactory create(Provider<ActionMapper> settingsProvider, Provider<CardHeaderMapper> clockProvider, Provider<ErrorLogger> tokenProvider, Provider<CardDataParser> storeProvider) {
        return new ServiceFactory(settingsProvider, clockProvider, tokenProvider, storeProvider);
    }

    public static PelsaLixResponseMapper newInstance(ActionMapper settings, CardHeaderMapper clock, ErrorLogger token, CardDataParser store) {
        return new PelsaLixResponseMapper(settings, clock, token, store);
    }

    @Override
    public PelsaLixResponseMapper get() {
        // If any provider throws, the providers after it are not called and no mapper is built.
        return newInstance(settingsProvider.get(), clockProvider.get(), tokenProvider.get(), storeProvider.get());
    }
}
