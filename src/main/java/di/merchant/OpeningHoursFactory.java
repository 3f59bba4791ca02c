/*
 * Dagger factory that creates a GetReputation from a ReputationRepository and a Clock2; get reads
 * both Providers on each call and builds a fresh object through newInstance.
 */
package di.merchant;

import app.ui.Clock2;

import javax.inject.Provider;

public final class OpeningHoursFactory implements dagger.internal.Factory<GetReputation> {
    private final Provider<ReputationRepository> reputationRepository;
    private final Provider<Clock2> dateProvider;

    public OpeningHoursFactory(Provider<ReputationRepository> provider, Provider<Clock2> provider2) {
        this.reputationRepository = provider;
        this.dateProvider = provider2;
    }

    public static OpeningHoursFactory create(Provider<ReputationRepository> provider, Provider<Clock2> provider2) {
        return new OpeningHoursFactory(provider, provider2);
    }

    public static GetReputation newInstance(ReputationRepository reputationRepository, Clock2 clock2) {
        return new GetReputation(reputationRepository, clock2);
    }

    @Override
    public GetReputation get() {
        return newInstance(this.reputationRepository.get(), this.dateProvider.get());
    }
}
