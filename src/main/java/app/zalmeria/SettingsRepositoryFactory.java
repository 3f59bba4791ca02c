/*
 * Produces a DeliveryMethodContentFormatterImpl from a single StringResolver, which is read from
 * the stored provider each time get is called.
 */
package app.zalmeria;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsRepositoryFactory implements Factory<DeliveryMethodContentFormatterImpl> {
    private final Provider<StringResolver> sourceProvider;

    public SettingsRepositoryFactory(Provider<StringResolver> stringResolverProvider) {
        this.sourceProvider = stringResolverProvider;
    }

    public static SettingsRepositoryFactory create(Provider<StringResolver> provider2) {
        return new SettingsRepositoryFactory(provider2);
    }

    public static DeliveryMethodContentFormatterImpl newInstance(StringResolver stringResolver) {
        return new DeliveryMethodContentFormatterImpl(stringResolver);
    }

    @Override
    public DeliveryMethodContentFormatterImpl get() {
        // A new formatter is returned on every call; newInstance builds one directly when a
        // resolver is already at hand.
        return newInstance(this.sourceProvider.get());
    }
}
