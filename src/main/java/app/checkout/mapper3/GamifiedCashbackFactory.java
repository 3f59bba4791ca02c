/*
 * Builds CashbackMapper instances for Dagger, each wrapping a
 * GetGamifiedCashbackConfigurationUseCase. create() wraps a provider of that use case. get() pulls
 * a use case from the provider and passes it to newInstance(); callers that already hold a use
 * case can call newInstance() directly.
 */
package app.checkout.mapper3;

import br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackConfigurationUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GamifiedCashbackFactory implements Factory<CashbackMapper> {

    private final Provider<GetGamifiedCashbackConfigurationUseCase> gamifiedProvider;

    public GamifiedCashbackFactory(Provider<GetGamifiedCashbackConfigurationUseCase> gamifiedProvider) {
        this.gamifiedProvider = gamifiedProvider;
    }

    public static GamifiedCashbackFactory create(Provider<GetGamifiedCashbackConfigurationUseCase> gamifiedProvider) {
        return new GamifiedCashbackFactory(gamifiedProvider);
    }

    public static CashbackMapper newInstance(GetGamifiedCashbackConfigurationUseCase gamified) {
        return new CashbackMapper(gamified);
    }

    @Override
    public CashbackMapper get() {
        // The provider is asked on every call, so whether mappers share one use case depends on
        // how that provider is bound.
        return newInstance(gamifiedProvider.get());
    }
}
