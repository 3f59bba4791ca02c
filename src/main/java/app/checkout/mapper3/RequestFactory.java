/*
 * Supplies DeliveryMethodMapper instances through the Dagger Factory interface. get() and the
 * static create() build a new mapper on every call. getInstance() returns one shared factory,
 * created lazily through the nested Holder class.
 */
package app.checkout.mapper3;

import dagger.internal.Factory;

public final class RequestFactory implements Factory<DeliveryMethodMapper> {

    public static RequestFactory getInstance() {
        return Holder.instance();
    }

    public static DeliveryMethodMapper create() {
        return new DeliveryMethodMapper();
    }

    @Override
    public DeliveryMethodMapper get() {
        return create();
    }

    private static final class Holder {
        private static final RequestFactory INSTANCE = new RequestFactory();

        static RequestFactory instance() {
            return INSTANCE;
        }
    }
}
