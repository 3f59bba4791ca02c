package app.factory.misc;

import app.nortalin.mapping.CardHeaderMapper;
import app.checkout.factory3.CardDataParser;
import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;

import y63.a_2;

import z53.e_2;

/**
 * Builds PelsaLixResponseMapper with a new instance per get(), combining action mapping,
 * header mapping, error logging and card parsing.
 */
public final class ServiceFactory implements e_2<PelsaLixResponseMapper> {
    private final a_2<ActionMapper> settingsProvider;

    private final a_2<CardHeaderMapper> clockProvider;

    private final a_2<ErrorLogger> tokenProvider;

    private final a_2<CardDataParser> storeProvider;

    public ServiceFactory(a_2<ActionMapper> settingsProvider, a_2<CardHeaderMapper> clockProvider, a_2<ErrorLogger> tokenProvider, a_2<CardDataParser> storeProvider) {
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.tokenProvider = tokenProvider;
        this.storeProvider = storeProvider;
    }

    public static ServiceFactory create(a_2<ActionMapper> settingsProvider, a_2<CardHeaderMapper> clockProvider, a_2<ErrorLogger> tokenProvider, a_2<CardDataParser> storeProvider) {
        return new ServiceFactory(settingsProvider, clockProvider, tokenProvider, storeProvider);
    }

    public static PelsaLixResponseMapper newInstance(ActionMapper settings, CardHeaderMapper clock, ErrorLogger token, CardDataParser store) {
        return new PelsaLixResponseMapper(settings, clock, token, store);
    }

    @Override
    public PelsaLixResponseMapper get() {
        // Order is settings, clock, token, store, matching newInstance and the mapper constructor.
        return newInstance(settingsProvider.get(), clockProvider.get(), tokenProvider.get(), storeProvider.get());
    }
}
