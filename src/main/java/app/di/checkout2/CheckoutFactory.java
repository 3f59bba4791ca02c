/*
 * Dagger factory that assembles a CatalogItemCarouselCardMapper from four collaborators: a card
 * data parser, a catalog item card mapper, an error logger and a card header mapper. Each one sits
 * behind a provider and is resolved only when get runs. get then hands them, in a fixed order, to
 * newInstance, which calls the mapper constructor. newInstance can also be called directly with
 * ready instances, which bypasses the providers.
 */
package app.di.checkout2;

import app.checkout.factory3.CardDataParser;

import app.nortalin.mapping.CardHeaderMapper;

import app.pricing.mapper2.CatalogItemCardMapper;

import app.factory.sync.ErrorLogger;

import dagger.internal.Factory;

public final class CheckoutFactory implements Factory<CatalogItemCarouselCardMapper> {
    /**
     * Supplies the CardDataParser that is passed first to the mapper constructor; the other three
     * providers follow in declaration order.
     */
    private final javax.inject.Provider<CardDataParser> repositoryProvider;
    private final javax.inject.Provider<CatalogItemCardMapper> configProvider;
    private final javax.inject.Provider<ErrorLogger> paymentProvider;
    private final javax.inject.Provider<CardHeaderMapper> analyticsProvider;

    public CheckoutFactory(javax.inject.Provider<CardDataParser> repositoryProvider, javax.inject.Provider<CatalogItemCardMapper> configProvider, javax.inject.Provider<ErrorLogger> paymentProvider, javax.inject.Provider<CardHeaderMapper> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.paymentProvider = paymentProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static CheckoutFactory create(javax.inject.Provider<CardDataParser> repositoryProvider, javax.inject.Provider<CatalogItemCardMapper> configProvider, javax.inject.Provider<ErrorLogger> paymentProvider, javax.inject.Provider<CardHeaderMapper> analyticsProvider) {
        return new CheckoutFactory(repositoryProvider, configProvider, paymentProvider, analyticsProvider);
    }

    public static CatalogItemCarouselCardMapper newInstance(CardDataParser repository, CatalogItemCardMapper config, ErrorLogger payment, CardHeaderMapper analytics) {
        return new CatalogItemCarouselCardMapper(repository, config, payment, analytics);
    }

    @Override
    public CatalogItemCarouselCardMapper get() {
        // Resolves the four providers left to right on every call and returns a new mapper each
        // time.
        return newInstance(this.repositoryProvider.get(), this.configProvider.get(), this.paymentProvider.get(), this.analyticsProvider.get());
    }
}
