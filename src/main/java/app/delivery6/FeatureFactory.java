/*
 * Supplies DeliveryMethodResolverImpl objects through the Dagger Factory interface. Five providers
 * are held from construction. Each get call pulls one value from each provider, in constructor
 * order, and hands them to newInstance, which passes them in the same order to the resolver
 * constructor. Nothing is cached, so every get call yields a fresh resolver built from whatever
 * the providers return at that moment.
 */
package app.delivery6;

import app.zalmeria.DeliveryMethodSummaryFormatter;
import app.zalmeria.DeliveryMethodTextFormatter;
import app.zalmeria.TimeSlotTextFormatter;
import delivery.state.DeliveryStateMapper;
import delivery2.DeliveryOptionSelector;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeatureFactory implements Factory<DeliveryMethodResolverImpl> {
    /**
     * The field names do not match what they supply. This one yields the DeliveryOptionSelector,
     * and the four below yield the summary formatter, the time slot formatter, the text formatter
     * and the state mapper, matching the constructor's parameter order.
     */
    private final Provider<DeliveryOptionSelector> contextProvider;
    private final Provider<DeliveryMethodSummaryFormatter> repositoryProvider;
    private final Provider<TimeSlotTextFormatter> useCaseProvider;
    private final Provider<DeliveryMethodTextFormatter> mapperProvider;
    private final Provider<DeliveryStateMapper> analyticsProvider;

    public FeatureFactory(Provider<DeliveryOptionSelector> provider, Provider<DeliveryMethodSummaryFormatter> provider2, Provider<TimeSlotTextFormatter> provider3, Provider<DeliveryMethodTextFormatter> provider4, Provider<DeliveryStateMapper> provider5) {
        this.contextProvider = provider;
        this.repositoryProvider = provider2;
        this.useCaseProvider = provider3;
        this.mapperProvider = provider4;
        this.analyticsProvider = provider5;
    }

    @Override
    public DeliveryMethodResolverImpl get() {
        return newInstance(this.contextProvider.get(), this.repositoryProvider.get(), this.useCaseProvider.get(), this.mapperProvider.get(), this.analyticsProvider.get());
    }

    public static FeatureFactory create(Provider<DeliveryOptionSelector> provider, Provider<DeliveryMethodSummaryFormatter> provider2, Provider<TimeSlotTextFormatter> provider3, Provider<DeliveryMethodTextFormatter> provider4, Provider<DeliveryStateMapper> provider5) {
        return new FeatureFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static DeliveryMethodResolverImpl newInstance(DeliveryOptionSelector deliveryOptionSelector, DeliveryMethodSummaryFormatter deliveryMethodSummaryFormatter, TimeSlotTextFormatter timeSlotTextFormatter, DeliveryMethodTextFormatter deliveryMethodTextFormatter, DeliveryStateMapper deliveryStateMapper) {
        return new DeliveryMethodResolverImpl(deliveryOptionSelector, deliveryMethodSummaryFormatter, timeSlotTextFormatter, deliveryMethodTextFormatter, deliveryStateMapper);
    }
}
