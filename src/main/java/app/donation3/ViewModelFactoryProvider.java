/*
 * Builds a new DonationPlugin from a StringResolver on each get.
 */
package app.donation3;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.ui.StringResolver;

public final class ViewModelFactoryProvider implements Factory<DonationPlugin> {
    private final Provider<StringResolver> provider;

    public ViewModelFactoryProvider(Provider<StringResolver> provider) {
        this.provider = provider;
    }

    public static ViewModelFactoryProvider create(Provider<StringResolver> provider) {
        return new ViewModelFactoryProvider(provider);
    }

    /**
     * Calls the DonationPlugin constructor directly, with no provider involved.
     */
    public static DonationPlugin wrap(StringResolver stringResolver) {
        return new DonationPlugin(stringResolver);
    }

    @Override
    public DonationPlugin get() {
        return wrap(this.provider.get());
    }
}
