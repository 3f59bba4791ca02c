package app.injection.factories;

import app.checkout.messages.PaymentSummaryFormatter;
import y63.a_2;
import z53.e_2;

/**
 * Builds an OrderSummaryUiMapper, resolving the formatter from the provider on each get(). Every
 * call therefore yields a new mapper.
 */
public final class ModelFactory implements e_2<OrderSummaryUiMapper> {
    private final a_2<PaymentSummaryFormatter> provider;

    public ModelFactory(a_2<PaymentSummaryFormatter> formatterProvider) {
        super();
        this.provider = formatterProvider;
    }

    public static ModelFactory create(a_2<PaymentSummaryFormatter> formatterProvider) {
        return new ModelFactory(formatterProvider);
    }

    /**
     * This is a plain constructor call and can be used without a provider.
     */
    public static OrderSummaryUiMapper newInstance(PaymentSummaryFormatter formatter) {
        return new OrderSummaryUiMapper(formatter);
    }

    @Override
    public OrderSummaryUiMapper get() {
        return ModelFactory.newInstance(this.provider.get());
    }
}
