package app.help;

import payment.config.PaymentConfig;

/**
 * Builds a new HelpUrlBuilder from a config source and an article-URL source. Each get() call
 * constructs a fresh builder.
 */
public final class OrderStatusFactory implements z53.e_2<HelpUrlBuilder> {
    private final y63.a_2<PaymentConfig> configurationRepository;

    private final y63.a_2<GetTwoFaArticleUrl> getTwoFaArticleUrl;

    public OrderStatusFactory(y63.a_2<PaymentConfig> configurationRepository,
            y63.a_2<GetTwoFaArticleUrl> getTwoFaArticleUrl) {
        this.configurationRepository = configurationRepository;
        this.getTwoFaArticleUrl = getTwoFaArticleUrl;
    }

    public static OrderStatusFactory newInstance(
            y63.a_2<PaymentConfig> configurationRepository,
            y63.a_2<GetTwoFaArticleUrl> getTwoFaArticleUrl) {
        return new OrderStatusFactory(configurationRepository, getTwoFaArticleUrl);
    }

    public static HelpUrlBuilder provideInstance(PaymentConfig configurationRepository,
            GetTwoFaArticleUrl getTwoFaArticleUrl) {
        return new HelpUrlBuilder(configurationRepository, getTwoFaArticleUrl);
    }

    @Override
    public HelpUrlBuilder get() {
        // Both sources are resolved per call, configuration first. If either throws, no builder is
        // returned.
        return provideInstance(configurationRepository.get(), getTwoFaArticleUrl.get());
    }
}
