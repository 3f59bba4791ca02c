package app.cardstack;

import app.action.CardViewHolderFactory;
import app.catalog.context.CardStackConfig;

import java.util.Map;

import z53.e_2;
import dagger.internal.Preconditions;

public final class MapMergeProvider implements e_2<CardStackConfig> {
    private final y63.a_2<Map<String, CardViewHolderFactory>> viewProvidersProvider;
    private final y63.a_2<Map<String, CardViewHolderFactory>> fallbackViewProvidersProvider;

    public MapMergeProvider(y63.a_2<Map<String, CardViewHolderFactory>> viewProvidersProvider, y63.a_2<Map<String, CardViewHolderFactory>> fallbackViewProvidersProvider) {
        this.viewProvidersProvider = viewProvidersProvider;
        this.fallbackViewProvidersProvider = fallbackViewProvidersProvider;
    }

    @Override
    public CardStackConfig get() {
        return createCardStackConfig$navigation_release(viewProvidersProvider.get(), fallbackViewProvidersProvider.get());
    }

    /**
     * Both maps go to the module unchanged, with viewProviders first and fallbackViewProviders
     * second.
     */
    public static CardStackConfig createCardStackConfig$navigation_release(Map<String, CardViewHolderFactory> viewProviders, Map<String, CardViewHolderFactory> fallbackViewProviders) {
        return Preconditions.checkNotNullFromProvides(CardStackConfigs.createCardStackConfig(viewProviders, fallbackViewProviders));
    }
}
