package app.presenter.factory2;

import app.dynamiccontent.DynamicContentConfig;

import y63.a_2;

import z53.e_2;

/**
 * Each get() creates a new MerchantProfileDetailsMapperImpl from the current DynamicContentConfig
 * provider value.
 */
public final class HelperPresenterFactory implements e_2<MerchantProfileDetailsMapperImpl> {
    private final a_2<DynamicContentConfig> sessionProvider;

    public HelperPresenterFactory(a_2<DynamicContentConfig> session) {
        this.sessionProvider = session;
    }

    public static HelperPresenterFactory create(a_2<DynamicContentConfig> session) {
        return new HelperPresenterFactory(session);
    }

    public static MerchantProfileDetailsMapperImpl newInstance(DynamicContentConfig session) {
        return new MerchantProfileDetailsMapperImpl(session);
    }

    @Override
    public MerchantProfileDetailsMapperImpl get() {
        return newInstance(sessionProvider.get());
    }
}
