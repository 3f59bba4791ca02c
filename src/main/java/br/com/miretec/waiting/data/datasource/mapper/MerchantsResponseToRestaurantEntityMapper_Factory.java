/*
 * Builds MerchantsResponseToRestaurantEntityMapper instances for Dagger, pulling its
 * PriorityMapper dependency from a Provider at the moment each instance is requested.
 */
package br.com.miretec.waiting.data.datasource.mapper;

import app.mapper.PriorityMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MerchantsResponseToRestaurantEntityMapper_Factory implements Factory<MerchantsResponseToRestaurantEntityMapper> {
    /**
     * Held as a Provider rather than resolved up front, so the PriorityMapper is fetched only when
     * get() runs.
     */
    private final Provider<PriorityMapper> averagePriceStringToIntMapperProvider;

    public MerchantsResponseToRestaurantEntityMapper_Factory(Provider<PriorityMapper> averagePriceStringToIntMapperProvider) {
        this.averagePriceStringToIntMapperProvider = averagePriceStringToIntMapperProvider;
    }

    /**
     * Asks the provider afresh on every call and hands the result to newInstance, so each call
     * yields a new mapper.
     */
    @Override public MerchantsResponseToRestaurantEntityMapper get() {
        return newInstance(averagePriceStringToIntMapperProvider.get());
    }

    public static MerchantsResponseToRestaurantEntityMapper_Factory create(
            Provider<PriorityMapper> averagePriceStringToIntMapperProvider) {
        return new MerchantsResponseToRestaurantEntityMapper_Factory(averagePriceStringToIntMapperProvider);
    }

    public static MerchantsResponseToRestaurantEntityMapper newInstance(PriorityMapper averagePriceStringToIntMapper) {
        return new MerchantsResponseToRestaurantEntityMapper(averagePriceStringToIntMapper);
    }
}
