package app.checkout.mapper3;

import br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackConfigurationUseCase;
import factory.Factory;
import provider.Provider2;

/**
 * Produces a new CashbackMapper per get(), backed by the gamified cashback configuration use case
 * from the provider.
 */
public final class GamifiedCashbackFactory implements Factory<CashbackMapper> {

    private final Provider2<GetGamifiedCashbackConfigurationUseCase> gamifiedProvider;

    public GamifiedCashbackFactory(Provider2<GetGamifiedCashbackConfigurationUseCase> gamifiedProvider) {
        this.gamifiedProvider = gamifiedProvider;
    }

    public static GamifiedCashbackFactory create(Provider2<GetGamifiedCashbackConfigurationUseCase> gamifiedProvider) {
        return new GamifiedCashbackFactory(gamifiedProvider);
    }

    public static CashbackMapper newInstance(GetGamifiedCashbackConfigurationUseCase gamified) {
        return new CashbackMapper(gamified);
    }

    @Override
    public CashbackMapper get() {
        // The use case is fetched from the provider on each call, not cached by this factory.
        return newInstance(gamifiedProvider.get());
    }
}
