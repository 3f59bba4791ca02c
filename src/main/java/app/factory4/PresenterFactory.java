/*
 * Dagger factory that builds a new CheckoutPurchaseTracerImpl on each get() by pulling a
 * PurchaseTracer from the injected provider and passing it to newPresenter, which callers can also
 * use directly with a tracer they already hold.
 */
package app.factory4;

import app.menu5.PurchaseTracer;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PresenterFactory implements Factory<CheckoutPurchaseTracerImpl> {
    private final Provider<PurchaseTracer> provider;

    public PresenterFactory(Provider<PurchaseTracer> provider) {
        this.provider = provider;
    }

    public static PresenterFactory create(Provider<PurchaseTracer> provider) {
        return new PresenterFactory(provider);
    }

    public static CheckoutPurchaseTracerImpl newPresenter(PurchaseTracer tracer) {
        return new CheckoutPurchaseTracerImpl(tracer);
    }

    @Override
    public CheckoutPurchaseTracerImpl get() {
        return newPresenter(provider.get());
    }
}
