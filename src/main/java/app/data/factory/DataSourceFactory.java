/*
 * Builds a new MerchantV2CardMapper on each get() call from three providers: clientProvider for
 * the ActionMapper, storeProvider for the ErrorLogger and mapperProvider for the
 * DeliveryWindowMapper. The constructor only stores the providers, and get() resolves them in that
 * order.
 */
package app.data.factory;

import app.mapping.ActionMapper;

import app.factory.sync.ErrorLogger;

import app.delivery2.DeliveryWindowMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DataSourceFactory implements Factory<MerchantV2CardMapper> {
    private final Provider<ActionMapper> clientProvider;

    private final Provider<ErrorLogger> storeProvider;

    private final Provider<DeliveryWindowMapper> mapperProvider;

    public DataSourceFactory(Provider<ActionMapper> provider, Provider<ErrorLogger> provider2, Provider<DeliveryWindowMapper> provider3) {
        this.clientProvider = provider;
        this.storeProvider = provider2;
        this.mapperProvider = provider3;
    }

    public static DataSourceFactory create(Provider<ActionMapper> provider, Provider<ErrorLogger> provider2, Provider<DeliveryWindowMapper> provider3) {
        return new DataSourceFactory(provider, provider2, provider3);
    }

    /**
     * Constructs the mapper directly from dependencies already in hand, skipping the providers;
     * the argument order follows the MerchantV2CardMapper constructor.
     */
    public static MerchantV2CardMapper newInstance(ActionMapper actionMapper, ErrorLogger errorLogger, DeliveryWindowMapper deliveryWindowMapper) {
        return new MerchantV2CardMapper(actionMapper, errorLogger, deliveryWindowMapper);
    }

    @Override
    public MerchantV2CardMapper get() {
        return newInstance(this.clientProvider.get(), this.storeProvider.get(), this.mapperProvider.get());
    }
}
