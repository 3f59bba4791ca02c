package app.feature.payment;

import app.ui.StringResolver;

import app.feature.er1.OrderSummaryMapper;
import ui.di.DonationLabels;

import config.flavor.FlavorConfig;

import y63.a_2;

import z53.e_2;

/**
 * Builds the order summary mapper from strings, payment ui resources and flavor config.
 */
public final class OrderSummaryMapperFactory implements e_2<OrderSummaryMapper> {
    private final a_2<StringResolver> stringResolverProvider;
    private final a_2<DonationLabels> uiResourcesProvider;
    private final a_2<FlavorConfig> flavorConfigProvider;

    public OrderSummaryMapperFactory(a_2<StringResolver> stringResolverProvider,
                                     a_2<DonationLabels> uiResourcesProvider,
                                     a_2<FlavorConfig> flavorConfigProvider) {

        this.stringResolverProvider = stringResolverProvider;
        this.uiResourcesProvider = uiResourcesProvider;
        this.flavorConfigProvider = flavorConfigProvider;
    }

    public static OrderSummaryMapperFactory create(a_2<StringResolver> stringResolverProvider,
                                                   a_2<DonationLabels> uiResourcesProvider,
                                                   a_2<FlavorConfig> flavorConfigProvider) {

        return new OrderSummaryMapperFactory(stringResolverProvider, uiResourcesProvider, flavorConfigProvider);
    }

    /**
     * Parameter order is resolver, resources, flavor config, matching the mapper constructor.
     */
    public static OrderSummaryMapper createModel(StringResolver resolver, DonationLabels resources, FlavorConfig flavorConfig) {

        return new OrderSummaryMapper(resolver, resources, flavorConfig);
    }

    @Override
    public OrderSummaryMapper get() {

        // All dependencies are resolved per call, so each mapper sees the flavor config currently
        // bound.
        return createModel(this.stringResolverProvider.get(), this.uiResourcesProvider.get(), this.flavorConfigProvider.get());
    }
}
