/*
 * Dagger provider for CardStackConfig, built from two string-keyed maps of CardViewHolderFactory:
 * a primary set and a fallback set. get() reads both maps from their providers on each call and
 * passes them, primary first, to CardStackConfigs.createCardStackConfig.
 */
package app.cardstack;

import app.action.CardViewHolderFactory;
import app.catalog.context.CardStackConfig;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapMergeProvider implements Factory<CardStackConfig> {
    private final javax.inject.Provider<Map<String, CardViewHolderFactory>> viewProvidersProvider;
    private final javax.inject.Provider<Map<String, CardViewHolderFactory>> fallbackViewProvidersProvider;

    public MapMergeProvider(javax.inject.Provider<Map<String, CardViewHolderFactory>> viewProvidersProvider, javax.inject.Provider<Map<String, CardViewHolderFactory>> fallbackViewProvidersProvider) {
        this.viewProvidersProvider = viewProvidersProvider;
        this.fallbackViewProvidersProvider = fallbackViewProvidersProvider;
    }

    @Override
    public CardStackConfig get() {
        return createCardStackConfig$navigation_release(viewProvidersProvider.get(), fallbackViewProvidersProvider.get());
    }

    public static CardStackConfig createCardStackConfig$navigation_release(Map<String, CardViewHolderFactory> viewProviders, Map<String, CardViewHolderFactory> fallbackViewProviders) {
        // checkNotNullFromProvides throws a NullPointerException if the builder returns null, so a
        // null config fails at injection time instead of reaching a consumer.
        return Preconditions.checkNotNullFromProvides(CardStackConfigs.createCardStackConfig(viewProviders, fallbackViewProviders));
    }
}
