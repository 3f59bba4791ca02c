package app.factory4;

import app.menu5.PurchaseTracer;
import y63.a_2;
import z53.e_2;

/**
 * Factory that builds a new CheckoutPurchaseTracerImpl on every get(), reading the tracer from the
 * provider at that moment.
 */
public final class PresenterFactory implements e_2<CheckoutPurchaseTracerImpl> {
    private final a_2<PurchaseTracer> provider;

    public PresenterFactory(a_2<PurchaseTracer> provider) {
        this.provider = provider;
    }

    public static PresenterFactory create(a_2<PurchaseTracer> provider) {
        return new PresenterFactory(provider);
    }

    public static CheckoutPurchaseTracerImpl newPresenter(PurchaseTracer tracer) {
        return new CheckoutPurchaseTracerImpl(tracer);
    }

    @Override
    public CheckoutPurchaseTracerImpl get() {
        // The provider is queried on each call, so each instance gets whatever tracer the provider
        // yields then.
        return newPresenter(provider.get());
    }
}
