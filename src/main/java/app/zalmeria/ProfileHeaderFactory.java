/*
 * Produces a DateAwareDeliveryMethodFormatter from a StringResolver, a
 * DeliveryMethodContentFormatter, a Clock2 and a MoneyFormatter. The providers are stored at
 * construction and read only in get, which forwards the four values to newInstance. newInstance
 * can also be called directly with values already in hand.
 */
package app.zalmeria;

import app.pricing.MoneyFormatter;

import app.ui.Clock2;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileHeaderFactory implements Factory<DateAwareDeliveryMethodFormatter> {
    private final Provider<StringResolver> configProvider;

    private final Provider<DeliveryMethodContentFormatter> sessionProvider;

    /**
     * dataProvider supplies the Clock2 that the formatter receives as its third argument.
     */
    private final Provider<Clock2> dataProvider;

    private final Provider<MoneyFormatter> loggerProvider;

    public ProfileHeaderFactory(Provider<StringResolver> provider2, Provider<DeliveryMethodContentFormatter> provider22, Provider<Clock2> provider23, Provider<MoneyFormatter> provider24) {
        this.configProvider = provider2;
        this.sessionProvider = provider22;
        this.dataProvider = provider23;
        this.loggerProvider = provider24;
    }

    public static ProfileHeaderFactory create(Provider<StringResolver> provider2, Provider<DeliveryMethodContentFormatter> provider22, Provider<Clock2> provider23, Provider<MoneyFormatter> provider24) {
        return new ProfileHeaderFactory(provider2, provider22, provider23, provider24);
    }

    public static DateAwareDeliveryMethodFormatter newInstance(StringResolver config, DeliveryMethodContentFormatter session, Clock2 data, MoneyFormatter logger) {
        return new DateAwareDeliveryMethodFormatter(config, session, data, logger);
    }

    @Override
    public DateAwareDeliveryMethodFormatter get() {
        // Each call builds a new formatter, asking the four providers in this order: resolver,
        // content formatter, clock, money formatter.
        return newInstance(this.configProvider.get(), this.sessionProvider.get(), this.dataProvider.get(), this.loggerProvider.get());
    }
}
