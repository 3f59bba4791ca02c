/*
 * Dagger factory for SocialProfileViewModel, combining a SocialProfileViewState with a
 * GetUserProfileUseCase, an AccountSnapshotLoader, a FollowUserUseCase and a
 * RemoveFollowUserUseCase. get() resolves all five providers per call. The view state comes from
 * its own provider, which StateFactory can supply as a new SocialProfileViewState each time.
 */
package app.injection.pipeline;

import account.actions.AccountSnapshotLoader;
import app.menu.providers.FollowUserUseCase;
import app.menu.providers.GetUserProfileUseCase;
import app.menu.providers.RemoveFollowUserUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PipelineFactory implements Factory<SocialProfileViewModel> {
    private final Provider<SocialProfileViewState> stateProvider;
    private final Provider<GetUserProfileUseCase> secondary;
    private final Provider<AccountSnapshotLoader> cache;
    private final Provider<FollowUserUseCase> executor;
    private final Provider<RemoveFollowUserUseCase> settings;

    public PipelineFactory(Provider<SocialProfileViewState> stateProvider, Provider<GetUserProfileUseCase> secondary, Provider<AccountSnapshotLoader> cache, Provider<FollowUserUseCase> executor, Provider<RemoveFollowUserUseCase> settings) {
        this.stateProvider = stateProvider;
        this.secondary = secondary;
        this.cache = cache;
        this.executor = executor;
        this.settings = settings;
    }

    public static PipelineFactory create(Provider<SocialProfileViewState> stateProvider, Provider<GetUserProfileUseCase> secondary, Provider<AccountSnapshotLoader> cache, Provider<FollowUserUseCase> executor, Provider<RemoveFollowUserUseCase> settings) {
        return new PipelineFactory(stateProvider, secondary, cache, executor, settings);
    }

    /**
     * The argument order is view state, profile use case, snapshot loader, follow use case,
     * remove-follow use case, matching the SocialProfileViewModel constructor. The parameter names
     * are the field names as they stand.
     */
    public static SocialProfileViewModel newInstance(SocialProfileViewState stateProvider, GetUserProfileUseCase secondary, AccountSnapshotLoader cache, FollowUserUseCase executor, RemoveFollowUserUseCase settings) {
        return new SocialProfileViewModel(stateProvider, secondary, cache, executor, settings);
    }

    @Override
    public SocialProfileViewModel get() {
        // A view state is requested together with the other dependencies on each call, so the view
        // model shares it with an earlier get() only if the state provider returns the same
        // instance.
        return newInstance(stateProvider.get(), secondary.get(), cache.get(), executor.get(), settings.get());
    }
}
