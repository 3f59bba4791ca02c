package di.merchant;

import app.ui.Clock2;

import y63.a_2;

/**
 * Builds GetReputation from a repository and a Clock2, despite the class name.
 */
public final class OpeningHoursFactory implements z53.e_2<GetReputation> {
    private final a_2<ReputationRepository> reputationRepository;
    private final a_2<Clock2> dateProvider;

    public OpeningHoursFactory(a_2<ReputationRepository> provider, a_2<Clock2> provider2) {
        this.reputationRepository = provider;
        this.dateProvider = provider2;
    }

    public static OpeningHoursFactory create(a_2<ReputationRepository> provider, a_2<Clock2> provider2) {
        return new OpeningHoursFactory(provider, provider2);
    }

    public static GetReputation newInstance(ReputationRepository reputationRepository, Clock2 clock2) {
        return new GetReputation(reputationRepository, clock2);
    }

    @Override
    public GetReputation get() {
        // Each get() resolves the repository and the clock and returns a new GetReputation.
        return newInstance(this.reputationRepository.get(), this.dateProvider.get());
    }
}
