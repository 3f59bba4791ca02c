package app.di.checkout2;

import app.checkout.factory3.CardDataParser;

import app.nortalin.mapping.CardHeaderMapper;

import app.pricing.mapper2.CatalogItemCardMapper;

import app.factory.sync.ErrorLogger;

import z53.e_2;

/**
 * Factory for CatalogItemCarouselCardMapper. Field names do not match their types:
 * repositoryProvider supplies the parser, configProvider the item mapper, paymentProvider the
 * logger and analyticsProvider the header mapper.
 */
public final class CheckoutFactory implements e_2<CatalogItemCarouselCardMapper> {
    private final y63.a_2<CardDataParser> repositoryProvider;
    private final y63.a_2<CatalogItemCardMapper> configProvider;
    private final y63.a_2<ErrorLogger> paymentProvider;
    private final y63.a_2<CardHeaderMapper> analyticsProvider;

    public CheckoutFactory(y63.a_2<CardDataParser> repositoryProvider, y63.a_2<CatalogItemCardMapper> configProvider, y63.a_2<ErrorLogger> paymentProvider, y63.a_2<CardHeaderMapper> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.paymentProvider = paymentProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static CheckoutFactory create(y63.a_2<CardDataParser> repositoryProvider, y63.a_2<CatalogItemCardMapper> configProvider, y63.a_2<ErrorLogger> paymentProvider, y63.a_2<CardHeaderMapper> analyticsProvider) {
        return new CheckoutFactory(repositoryProvider, configProvider, paymentProvider, analyticsProvider);
    }

    /**
     * Argument order parser, item mapper, logger, header mapper must match the mapper's
     * constructor. No two of these types are the same, so a mismatch fails to compile.
     */
    public static CatalogItemCarouselCardMapper newInstance(CardDataParser repository, CatalogItemCardMapper config, ErrorLogger payment, CardHeaderMapper analytics) {
        return new CatalogItemCarouselCardMapper(repository, config, payment, analytics);
    }

    @Override
    public CatalogItemCarouselCardMapper get() {
        // All four providers are asked on every call, so the scoping of each dependency decides
        // whether instances are shared between mappers.
        return newInstance(this.repositoryProvider.get(), this.configProvider.get(), this.paymentProvider.get(), this.analyticsProvider.get());
    }
}
