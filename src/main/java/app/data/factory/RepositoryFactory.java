/*
 * Builds a new MerchantListCardMapper on each get() call from four providers. One of them supplies
 * a MerchantV2CardMapper, the type DataSourceFactory builds. The constructor only stores the
 * providers; get() resolves them in constructor order and hands the values to newInstance.
 */
package app.data.factory;

import app.checkout.factory3.CardDataParser;

import app.factory.sync.ErrorLogger;

import app.nortalin.mapping.CardHeaderMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<MerchantListCardMapper> {
    /**
     * The field names do not match their types: apiProvider gives the CardDataParser,
     * sourceProvider the MerchantV2CardMapper, localProvider the ErrorLogger and dbProvider the
     * CardHeaderMapper.
     */
    private final Provider<CardDataParser> apiProvider;

    private final Provider<MerchantV2CardMapper> sourceProvider;

    private final Provider<ErrorLogger> localProvider;

    private final Provider<CardHeaderMapper> dbProvider;

    public RepositoryFactory(Provider<CardDataParser> provider, Provider<MerchantV2CardMapper> provider2, Provider<ErrorLogger> provider3, Provider<CardHeaderMapper> provider4) {
        this.apiProvider = provider;
        this.sourceProvider = provider2;
        this.localProvider = provider3;
        this.dbProvider = provider4;
    }

    public static RepositoryFactory create(Provider<CardDataParser> provider, Provider<MerchantV2CardMapper> provider2, Provider<ErrorLogger> provider3, Provider<CardHeaderMapper> provider4) {
        return new RepositoryFactory(provider, provider2, provider3, provider4);
    }

    public static MerchantListCardMapper newInstance(CardDataParser cardDataParser, MerchantV2CardMapper merchantV2CardMapper, ErrorLogger errorLogger, CardHeaderMapper cardHeaderMapper) {
        return new MerchantListCardMapper(cardDataParser, merchantV2CardMapper, errorLogger, cardHeaderMapper);
    }

    /**
     * Each call asks every provider again, so a provider that creates new objects yields fresh
     * dependencies for each mapper.
     */
    @Override
    public MerchantListCardMapper get() {
        return newInstance(this.apiProvider.get(), this.sourceProvider.get(), this.localProvider.get(), this.dbProvider.get());
    }
}
