package app.userprofile.di;

import app.analytics5.AnalyticsSender;

import userprofile.usecase.CanUserAddPhoneCredentialUseCase;
import userprofile.usecase.CanUserRevalidatePhoneCredentialUseCase;
import userprofile.usecase.SetSeenPhoneValidationBadgeUseCase;
import userprofile.usecase.ShowPhoneValidationBadgeUseCase;

import injection.Factory;

/**
 * Builds a new UserDataViewModel on each get(). Field names do not match their types, so match by
 * type and position, never by name.
 */
public final class UserProfileScreenFactory implements Factory<UserDataViewModel> {

    /**
     * Supplies the initial view state passed first to the view model.
     */
    private final providers.Provider2<UserDataViewState> factories;

    private final providers.Provider2<AnalyticsSender> repositories;

    private final providers.Provider2<CanUserAddPhoneCredentialUseCase> mappers;

    private final providers.Provider2<CanUserRevalidatePhoneCredentialUseCase> useCases;

    private final providers.Provider2<ShowPhoneValidationBadgeUseCase> gateways;

    private final providers.Provider2<SetSeenPhoneValidationBadgeUseCase> analytics;

    /**
     * Keeps the providers only; nothing is resolved until get() is called.
     */
    public UserProfileScreenFactory(
            providers.Provider2<UserDataViewState> factories,
            providers.Provider2<AnalyticsSender> repositories, 
            providers.Provider2<CanUserAddPhoneCredentialUseCase> mappers, 
            providers.Provider2<CanUserRevalidatePhoneCredentialUseCase> useCases, 
            providers.Provider2<ShowPhoneValidationBadgeUseCase> gateways, 
            providers.Provider2<SetSeenPhoneValidationBadgeUseCase> analytics) {
        this.factories = factories;
        this.repositories = repositories;
        this.mappers = mappers;
        this.useCases = useCases;
        this.gateways = gateways;
        this.analytics = analytics;
    }

    public static UserProfileScreenFactory create(
            providers.Provider2<UserDataViewState> factories,
            providers.Provider2<AnalyticsSender> repositories, 
            providers.Provider2<CanUserAddPhoneCredentialUseCase> mappers, 
            providers.Provider2<CanUserRevalidatePhoneCredentialUseCase> useCases, 
            providers.Provider2<ShowPhoneValidationBadgeUseCase> gateways, 
            providers.Provider2<SetSeenPhoneValidationBadgeUseCase> analytics) {
        return new UserProfileScreenFactory(factories, repositories, mappers, useCases, gateways, analytics);
    }

    /**
     * Argument order must match the UserDataViewModel constructor exactly, since several use-case
     * types sit side by side and a swap changes the wiring.
     */
    public static UserDataViewModel provide(UserDataViewState userProfileInitialState, AnalyticsSender analyticsSender, CanUserAddPhoneCredentialUseCase canUserAddPhoneCredentialUseCase, CanUserRevalidatePhoneCredentialUseCase canUserRevalidatePhoneCredentialUseCase, ShowPhoneValidationBadgeUseCase showPhoneValidationBadgeUseCase, SetSeenPhoneValidationBadgeUseCase setSeenPhoneValidationBadgeUseCase) {
        return new UserDataViewModel(userProfileInitialState, analyticsSender, canUserAddPhoneCredentialUseCase, canUserRevalidatePhoneCredentialUseCase, showPhoneValidationBadgeUseCase, setSeenPhoneValidationBadgeUseCase);
    }

    /**
     * Calls every provider once per invocation, in declaration order, so each view model gets
     * whatever those providers hand out at that moment.
     */
    @Override
    public UserDataViewModel get() {
        return provide(factories.get(), repositories.get(), mappers.get(), useCases.get(), gateways.get(), analytics.get());
    }
}
