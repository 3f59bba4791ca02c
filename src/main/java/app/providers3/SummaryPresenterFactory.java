/*
 * Holds five providers and combines one value from each into an ExecutePurchase: a
 * CheckoutUpdateMediator, an EventsRouterRegistry, a DeliveryNotesPlugin, a PaymentPersister and a
 * ClearThreeDsUseCase, in that order. The constructor, create(), newInstance() and get() all take
 * or pass them in this same order.
 */
package app.providers3;

import app.events2.EventsRouterRegistry;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.checkout.mediator.CheckoutUpdateMediator;
import payment.selector2.PaymentPersister;
import delivery.plugin.DeliveryNotesPlugin;
import app.services.di.ClearThreeDsUseCase;

/**
 * Builds a new ExecutePurchase on every get(), pulling each dependency fresh from its provider.
 */
public final class SummaryPresenterFactory implements Factory<ExecutePurchase> {
    private final Provider<CheckoutUpdateMediator> configProvider;
    /**
     * Field names don't match types: mapperProvider holds the DeliveryNotesPlugin,
     * translatorProvider the ClearThreeDsUseCase, analyticsProvider the EventsRouterRegistry and
     * clientProvider the PaymentPersister.
     */
    private final Provider<DeliveryNotesPlugin> mapperProvider;
    private final Provider<ClearThreeDsUseCase> translatorProvider;
    private final Provider<EventsRouterRegistry> analyticsProvider;
    private final Provider<PaymentPersister> clientProvider;
    
    /**
     * The argument order differs from the field declaration order; keep it in step with
     * newInstance when adding a dependency, because get() relies on it.
     */
    public SummaryPresenterFactory(final Provider<CheckoutUpdateMediator> configProvider, final Provider<EventsRouterRegistry> analyticsProvider, final Provider<DeliveryNotesPlugin> mapperProvider, final Provider<PaymentPersister> clientProvider, final Provider<ClearThreeDsUseCase> translatorProvider) {
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.mapperProvider = mapperProvider;
        this.clientProvider = clientProvider;
        this.translatorProvider = translatorProvider;
    }
    
    public static SummaryPresenterFactory create(final Provider<CheckoutUpdateMediator> configProvider, final Provider<EventsRouterRegistry> analyticsProvider, final Provider<DeliveryNotesPlugin> mapperProvider, final Provider<PaymentPersister> clientProvider, final Provider<ClearThreeDsUseCase> translatorProvider) {
        return new SummaryPresenterFactory(configProvider, analyticsProvider, mapperProvider, clientProvider, translatorProvider);
    }
    
    public static ExecutePurchase newInstance(final CheckoutUpdateMediator checkoutUpdateMediator, final EventsRouterRegistry eventsRouterRegistry, final DeliveryNotesPlugin deliveryNotesPlugin, final PaymentPersister paymentPersister, final ClearThreeDsUseCase clearThreeDsUseCase) {
        return new ExecutePurchase(checkoutUpdateMediator, eventsRouterRegistry, deliveryNotesPlugin, paymentPersister, clearThreeDsUseCase);
    }
    
    @Override
    public ExecutePurchase get() {
        // Calls each provider once per get(), mediator first; an exception from any provider
        // propagates, and no instance is built.
        return newInstance(this.configProvider.get(), this.analyticsProvider.get(), this.mapperProvider.get(), this.clientProvider.get(), this.translatorProvider.get());
    }
}
