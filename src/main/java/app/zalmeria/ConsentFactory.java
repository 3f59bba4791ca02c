/*
 * Produces a TimeSlotTextFormatterImpl from a StringResolver, a DeliveryMethodContentFormatter and
 * a MoneyFormatter. get reads each provider and passes the values to newInstance.
 */
package app.zalmeria;

import app.pricing.MoneyFormatter;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConsentFactory implements Factory<TimeSlotTextFormatterImpl> {
    private final Provider<StringResolver> configProvider;

    private final Provider<DeliveryMethodContentFormatter> sessionProvider;

    private final Provider<MoneyFormatter> loggerProvider;

    public ConsentFactory(Provider<StringResolver> provider2, Provider<DeliveryMethodContentFormatter> provider22, Provider<MoneyFormatter> provider23) {
        this.configProvider = provider2;
        this.sessionProvider = provider22;
        this.loggerProvider = provider23;
    }

    public static ConsentFactory create(Provider<StringResolver> provider2, Provider<DeliveryMethodContentFormatter> provider22, Provider<MoneyFormatter> provider23) {
        return new ConsentFactory(provider2, provider22, provider23);
    }

    /**
     * The StringResolver comes first here, unlike in AccountFeatureFactory, because this order has
     * to match the TimeSlotTextFormatterImpl constructor.
     */
    public static TimeSlotTextFormatterImpl newInstance(StringResolver config, DeliveryMethodContentFormatter session, MoneyFormatter logger) {
        return new TimeSlotTextFormatterImpl(config, session, logger);
    }

    @Override
    public TimeSlotTextFormatterImpl get() {
        // Each call constructs a new formatter, querying the providers in field order.
        return newInstance(this.configProvider.get(), this.sessionProvider.get(), this.loggerProvider.get());
    }
}
