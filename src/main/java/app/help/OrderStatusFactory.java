/*
 * Supplies HelpUrlBuilder instances from the payment config and a GetTwoFaArticleUrl: get()
 * resolves both stored providers, config first, and provideInstance passes them to the builder
 * constructor, so each call returns a new builder.
 */
package app.help;

import payment.config.PaymentConfig;

public final class OrderStatusFactory implements dagger.internal.Factory<HelpUrlBuilder> {
    private final javax.inject.Provider<PaymentConfig> configurationRepository;

    /**
     * Second constructor argument, fetched after the config on each get().
     */
    private final javax.inject.Provider<GetTwoFaArticleUrl> getTwoFaArticleUrl;

    public OrderStatusFactory(javax.inject.Provider<PaymentConfig> configurationRepository,
            javax.inject.Provider<GetTwoFaArticleUrl> getTwoFaArticleUrl) {
        this.configurationRepository = configurationRepository;
        this.getTwoFaArticleUrl = getTwoFaArticleUrl;
    }

    public static OrderStatusFactory newInstance(
            javax.inject.Provider<PaymentConfig> configurationRepository,
            javax.inject.Provider<GetTwoFaArticleUrl> getTwoFaArticleUrl) {
        return new OrderStatusFactory(configurationRepository, getTwoFaArticleUrl);
    }

    /**
     * Usable directly when both values are already at hand.
     */
    public static HelpUrlBuilder provideInstance(PaymentConfig configurationRepository,
            GetTwoFaArticleUrl getTwoFaArticleUrl) {
        return new HelpUrlBuilder(configurationRepository, getTwoFaArticleUrl);
    }

    @Override
    public HelpUrlBuilder get() {
        return provideInstance(configurationRepository.get(), getTwoFaArticleUrl.get());
    }
}
