/*
 * Dagger factory that builds a MerchantProfileDetailsMapperImpl from a DynamicContentConfig,
 * reading the config provider only when get() is called.
 */
package app.presenter.factory2;

import app.dynamiccontent.DynamicContentConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HelperPresenterFactory implements Factory<MerchantProfileDetailsMapperImpl> {
    private final Provider<DynamicContentConfig> sessionProvider;

    public HelperPresenterFactory(Provider<DynamicContentConfig> session) {
        this.sessionProvider = session;
    }

    public static HelperPresenterFactory create(Provider<DynamicContentConfig> session) {
        return new HelperPresenterFactory(session);
    }

    public static MerchantProfileDetailsMapperImpl newInstance(DynamicContentConfig session) {
        return new MerchantProfileDetailsMapperImpl(session);
    }

    @Override
    public MerchantProfileDetailsMapperImpl get() {
        // Resolves the config, then hands it to a new mapper instance.
        return newInstance(sessionProvider.get());
    }
}
