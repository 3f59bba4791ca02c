/*
 * Builds CatalogItemListCardMapper objects for Dagger-style injection. modelProvider yields the
 * CatalogItemCardMapper, routerProvider the CardDataParser, trackerProvider the ErrorLogger and
 * executorProvider the CardHeaderMapper. Each get() asks all four providers in that order and
 * passes the values through newInstance to the constructor, so every call builds a new mapper.
 * create and newInstance are static paths that need no provider graph.
 */
package app.factory.presenter;

import app.checkout.factory3.CardDataParser;
import app.nortalin.mapping.CardHeaderMapper;
import app.factory.sync.ErrorLogger;
import app.pricing.mapper2.CatalogItemCardMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<CatalogItemListCardMapper> {
    private final Provider<CatalogItemCardMapper> modelProvider;

    private final Provider<CardDataParser> routerProvider;

    private final Provider<ErrorLogger> trackerProvider;

    private final Provider<CardHeaderMapper> executorProvider;

    public PresenterFactory(Provider<CatalogItemCardMapper> modelProvider, Provider<CardDataParser> routerProvider, Provider<ErrorLogger> trackerProvider, Provider<CardHeaderMapper> executorProvider) {
        this.modelProvider = modelProvider;
        this.routerProvider = routerProvider;
        this.trackerProvider = trackerProvider;
        this.executorProvider = executorProvider;
    }

    public static PresenterFactory create(Provider<CatalogItemCardMapper> modelProvider, Provider<CardDataParser> routerProvider, Provider<ErrorLogger> trackerProvider, Provider<CardHeaderMapper> executorProvider) {
        return new PresenterFactory(modelProvider, routerProvider, trackerProvider, executorProvider);
    }

    public static CatalogItemListCardMapper newInstance(CatalogItemCardMapper model, CardDataParser router, ErrorLogger tracker, CardHeaderMapper executor) {
        return new CatalogItemListCardMapper(model, router, tracker, executor);
    }

    @Override
    public CatalogItemListCardMapper get() {
        // A throwing provider stops the call before the later providers run and before the mapper
        // is built.
        return newInstance(modelProvider.get(), routerProvider.get(), trackerProvider.get(), executorProvider.get());
    }
}
