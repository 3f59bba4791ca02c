/*
 * Supplies CheckoutTotalsMapper instances through the Dagger Factory interface. get() and the
 * static create() build a new mapper on every call. getInstance() returns one shared factory,
 * created lazily through the nested Holder class.
 */
package app.checkout.mapper3;

import dagger.internal.Factory;

public final class ResultFactory implements Factory<CheckoutTotalsMapper> {

    public static ResultFactory getInstance() {
        return Holder.instance();
    }

    public static CheckoutTotalsMapper create() {
        return new CheckoutTotalsMapper();
    }

    @Override
    public CheckoutTotalsMapper get() {
        return create();
    }

    private static final class Holder {
        private static final ResultFactory INSTANCE = new ResultFactory();

        static ResultFactory instance() {
            return INSTANCE;
        }
    }
}
