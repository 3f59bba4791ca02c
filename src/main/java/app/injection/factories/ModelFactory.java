/*
 * Dagger factory that builds an OrderSummaryUiMapper around a PaymentSummaryFormatter taken from
 * its provider.
 */
package app.injection.factories;

import app.checkout.messages.PaymentSummaryFormatter;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ModelFactory implements Factory<OrderSummaryUiMapper> {
    private final Provider<PaymentSummaryFormatter> provider;

    public ModelFactory(Provider<PaymentSummaryFormatter> formatterProvider) {
        super();
        this.provider = formatterProvider;
    }

    public static ModelFactory create(Provider<PaymentSummaryFormatter> formatterProvider) {
        return new ModelFactory(formatterProvider);
    }

    public static OrderSummaryUiMapper newInstance(PaymentSummaryFormatter formatter) {
        return new OrderSummaryUiMapper(formatter);
    }

    @Override
    public OrderSummaryUiMapper get() {
        return ModelFactory.newInstance(this.provider.get());
    }
}
