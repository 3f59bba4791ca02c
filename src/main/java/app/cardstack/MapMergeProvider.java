package app.cardstack;

import app.action.CardViewHolderFactory;
import app.catalog.context.CardStackConfig;

import java.util.Map;

import z53.e_2;
import z53.j_2;

public final class MapMergeProvider implements e_2<CardStackConfig> {

    /**
     * Both maps go to the module unchanged, with viewProviders first and fallbackViewProviders
     * second.
     */
    public static CardStackConfig createCardStackConfig$navigation_release(Map<String, CardViewHolderFactory> viewProviders, Map<String, CardViewHolderFactory> fallbackViewProviders) {
        return j_2.f(CardStackConfigsModule.createCardStackConfig$navigation_release(viewProviders, fallbackViewProviders));
    }
}
