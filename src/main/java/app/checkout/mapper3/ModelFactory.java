/*
 * Supplies CheckoutSummaryMapper instances through the Dagger Factory interface. get() and the
 * static create() build a new mapper on every call. getInstance() returns one shared factory,
 * created lazily through the nested Holder class.
 */
package app.checkout.mapper3;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<CheckoutSummaryMapper> {

    public static ModelFactory getInstance() {
        return Holder.instance();
    }

    public static CheckoutSummaryMapper create() {
        return new CheckoutSummaryMapper();
    }

    @Override
    public CheckoutSummaryMapper get() {
        return create();
    }

    private static final class Holder {
        private static final ModelFactory INSTANCE = new ModelFactory();

        static ModelFactory instance() {
            return INSTANCE;
        }
    }
}
