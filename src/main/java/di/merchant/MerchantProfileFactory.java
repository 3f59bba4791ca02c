/*
 * Dagger factory for GetProfileReputation, built from a GetReputationUseCase, a MerchantLookup and
 * a SuspendFlag. Each get call asks every Provider for a value and constructs a new instance
 * through newInstance.
 */
package di.merchant;

import location.data.MerchantLookup;
import app.flags2.SuspendFlag;

import javax.inject.Provider;

public final class MerchantProfileFactory implements dagger.internal.Factory<GetProfileReputation> {
    private final Provider<MerchantLookup> merchantProfileInfoUseCase;
    private final Provider<SuspendFlag> reputationConfigService;
    private final Provider<GetReputationUseCase> reputationUseCase;

    /**
     * The first provider supplies the use case, the second the lookup and the third the flag,
     * matching the argument order newInstance passes on.
     */
    public MerchantProfileFactory(Provider<GetReputationUseCase> provider, Provider<MerchantLookup> provider2, Provider<SuspendFlag> provider3) {
        this.reputationUseCase = provider;
        this.merchantProfileInfoUseCase = provider2;
        this.reputationConfigService = provider3;
    }

    public static MerchantProfileFactory create(Provider<GetReputationUseCase> provider, Provider<MerchantLookup> provider2, Provider<SuspendFlag> provider3) {
        return new MerchantProfileFactory(provider, provider2, provider3);
    }

    public static GetProfileReputation newInstance(GetReputationUseCase getReputationUseCase, MerchantLookup merchantLookup, SuspendFlag suspendFlag) {
        return new GetProfileReputation(getReputationUseCase, merchantLookup, suspendFlag);
    }

    @Override
    public GetProfileReputation get() {
        return newInstance(this.reputationUseCase.get(), this.merchantProfileInfoUseCase.get(), this.reputationConfigService.get());
    }
}
