/*
 * Produces a DeliveryMethodTextFormatterImpl from a DeliveryMethodContentFormatter, a
 * StringResolver and a MoneyFormatter. get resolves the three providers, and newInstance calls the
 * constructor with the values.
 */
package app.zalmeria;

import app.pricing.MoneyFormatter;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountFeatureFactory implements Factory<DeliveryMethodTextFormatterImpl> {
    private final Provider<DeliveryMethodContentFormatter> sessionProvider;

    private final Provider<StringResolver> configProvider;

    /**
     * loggerProvider supplies the MoneyFormatter and configProvider supplies the StringResolver;
     * the wrapped types, not the field names, decide what reaches the formatter.
     */
    private final Provider<MoneyFormatter> loggerProvider;

    public AccountFeatureFactory(Provider<DeliveryMethodContentFormatter> provider2, Provider<StringResolver> provider22, Provider<MoneyFormatter> provider23) {
        this.sessionProvider = provider2;
        this.configProvider = provider22;
        this.loggerProvider = provider23;
    }

    public static AccountFeatureFactory create(Provider<DeliveryMethodContentFormatter> provider2, Provider<StringResolver> provider22, Provider<MoneyFormatter> provider23) {
        return new AccountFeatureFactory(provider2, provider22, provider23);
    }

    public static DeliveryMethodTextFormatterImpl newInstance(DeliveryMethodContentFormatter session, StringResolver config, MoneyFormatter logger) {
        return new DeliveryMethodTextFormatterImpl(session, config, logger);
    }

    @Override
    public DeliveryMethodTextFormatterImpl get() {
        // The content formatter comes first here, while ConsentFactory passes the StringResolver
        // first. Each factory follows its own target constructor, so the two argument orders are
        // not interchangeable.
        return newInstance(this.sessionProvider.get(), this.configProvider.get(), this.loggerProvider.get());
    }
}
