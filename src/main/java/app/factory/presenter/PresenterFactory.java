package app.factory.presenter;

import app.checkout.factory3.CardDataParser;
import app.nortalin.mapping.CardHeaderMapper;
import app.factory.sync.ErrorLogger;
import app.pricing.mapper2.CatalogItemCardMapper;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new CatalogItemListCardMapper on every get(); no instance is cached, so each caller
 * receives its own mapper.
 */
public final class PresenterFactory implements e_2<CatalogItemListCardMapper> {
    private final a_2<CatalogItemCardMapper> modelProvider;

    private final a_2<CardDataParser> routerProvider;

    private final a_2<ErrorLogger> trackerProvider;

    private final a_2<CardHeaderMapper> executorProvider;

    public PresenterFactory(a_2<CatalogItemCardMapper> modelProvider, a_2<CardDataParser> routerProvider, a_2<ErrorLogger> trackerProvider, a_2<CardHeaderMapper> executorProvider) {
        this.modelProvider = modelProvider;
        this.routerProvider = routerProvider;
        this.trackerProvider = trackerProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Static entry point that wraps the four providers without resolving them; nothing is fetched
     * until get() runs.
     */
    public static PresenterFactory create(a_2<CatalogItemCardMapper> modelProvider, a_2<CardDataParser> routerProvider, a_2<ErrorLogger> trackerProvider, a_2<CardHeaderMapper> executorProvider) {
        return new PresenterFactory(modelProvider, routerProvider, trackerProvider, executorProvider);
    }

    public static CatalogItemListCardMapper newInstance(CatalogItemCardMapper model, CardDataParser router, ErrorLogger tracker, CardHeaderMapper executor) {
        return new CatalogItemListCardMapper(model, router, tracker, executor);
    }

    @Override
    public CatalogItemListCardMapper get() {
        // Providers are resolved in constructor-argument order each call, so their own scoping
        // decides whether dependencies are shared.
        return newInstance(modelProvider.get(), routerProvider.get(), trackerProvider.get(), executorProvider.get());
    }
}
