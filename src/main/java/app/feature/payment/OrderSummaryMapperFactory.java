/*
 * Dagger factory for OrderSummaryMapper, which needs a StringResolver, DonationLabels and a
 * FlavorConfig. create and the constructor only store the three providers; get() resolves each one
 * when called and passes the results to createModel, which invokes the mapper constructor in the
 * same order.
 */
package app.feature.payment;

import app.ui.StringResolver;

import app.feature.er1.OrderSummaryMapper;
import ui.di.DonationLabels;

import config.flavor.FlavorConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderSummaryMapperFactory implements Factory<OrderSummaryMapper> {
    private final Provider<StringResolver> stringResolverProvider;
    /**
     * Holds DonationLabels even though the field name says uiResources; it feeds the second
     * constructor argument.
     */
    private final Provider<DonationLabels> uiResourcesProvider;
    private final Provider<FlavorConfig> flavorConfigProvider;

    public OrderSummaryMapperFactory(Provider<StringResolver> stringResolverProvider,
                                     Provider<DonationLabels> uiResourcesProvider,
                                     Provider<FlavorConfig> flavorConfigProvider) {

        this.stringResolverProvider = stringResolverProvider;
        this.uiResourcesProvider = uiResourcesProvider;
        this.flavorConfigProvider = flavorConfigProvider;
    }

    public static OrderSummaryMapperFactory create(Provider<StringResolver> stringResolverProvider,
                                                   Provider<DonationLabels> uiResourcesProvider,
                                                   Provider<FlavorConfig> flavorConfigProvider) {

        return new OrderSummaryMapperFactory(stringResolverProvider, uiResourcesProvider, flavorConfigProvider);
    }

    public static OrderSummaryMapper createModel(StringResolver resolver, DonationLabels resources, FlavorConfig flavorConfig) {

        return new OrderSummaryMapper(resolver, resources, flavorConfig);
    }

    @Override
    public OrderSummaryMapper get() {

        // Resolution happens per call, so each get() yields a separate mapper built from the
        // current bindings.
        return createModel(this.stringResolverProvider.get(), this.uiResourcesProvider.get(), this.flavorConfigProvider.get());
    }
}
