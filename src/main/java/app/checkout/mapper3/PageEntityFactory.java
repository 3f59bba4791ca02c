/*
 * Builds CheckoutMapper instances for Dagger, each taking a DeliveryMethodMapper. get() takes a
 * fresh value from the stored provider on each call and hands it to newInstance().
 * RequestFactory's get() makes a new DeliveryMethodMapper on each call, so it can back that
 * provider.
 */
package app.checkout.mapper3;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PageEntityFactory implements Factory<CheckoutMapper> {

    private final Provider<DeliveryMethodMapper> requestProvider;

    public PageEntityFactory(Provider<DeliveryMethodMapper> requestProvider) {
        this.requestProvider = requestProvider;
    }

    public static PageEntityFactory create(Provider<DeliveryMethodMapper> requestProvider) {
        return new PageEntityFactory(requestProvider);
    }

    public static CheckoutMapper newInstance(DeliveryMethodMapper request) {
        return new CheckoutMapper(request);
    }

    @Override
    public CheckoutMapper get() {
        return newInstance(requestProvider.get());
    }
}
