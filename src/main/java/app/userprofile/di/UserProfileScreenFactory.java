/*
 * Dagger factory that builds a UserDataViewModel from six dependencies: an initial
 * UserDataViewState, an AnalyticsSender, and four use cases for phone credentials and validation
 * badges. Each dependency has its own provider field. get() resolves all six in constructor order
 * and forwards them to the static provide(), which calls the view model constructor. The field
 * names have no link to their types, so match each field to its argument by the Provider type
 * parameter.
 */
package app.userprofile.di;

import app.analytics5.AnalyticsSender;

import userprofile.usecase.CanUserAddPhoneCredentialUseCase;
import userprofile.usecase.CanUserRevalidatePhoneCredentialUseCase;
import userprofile.usecase.SetSeenPhoneValidationBadgeUseCase;
import userprofile.usecase.ShowPhoneValidationBadgeUseCase;

import dagger.internal.Factory;

public final class UserProfileScreenFactory implements Factory<UserDataViewModel> {

    /**
     * Supplies the UserDataViewState that becomes the view model's initial state, its first
     * constructor argument.
     */
    private final javax.inject.Provider<UserDataViewState> factories;

    /**
     * Supplies the AnalyticsSender passed second.
     */
    private final javax.inject.Provider<AnalyticsSender> repositories;

    private final javax.inject.Provider<CanUserAddPhoneCredentialUseCase> mappers;

    private final javax.inject.Provider<CanUserRevalidatePhoneCredentialUseCase> useCases;

    private final javax.inject.Provider<ShowPhoneValidationBadgeUseCase> gateways;

    private final javax.inject.Provider<SetSeenPhoneValidationBadgeUseCase> analytics;

    public UserProfileScreenFactory(
            javax.inject.Provider<UserDataViewState> factories,
            javax.inject.Provider<AnalyticsSender> repositories, 
            javax.inject.Provider<CanUserAddPhoneCredentialUseCase> mappers, 
            javax.inject.Provider<CanUserRevalidatePhoneCredentialUseCase> useCases, 
            javax.inject.Provider<ShowPhoneValidationBadgeUseCase> gateways, 
            javax.inject.Provider<SetSeenPhoneValidationBadgeUseCase> analytics) {
        this.factories = factories;
        this.repositories = repositories;
        this.mappers = mappers;
        this.useCases = useCases;
        this.gateways = gateways;
        this.analytics = analytics;
    }

    public static UserProfileScreenFactory create(
            javax.inject.Provider<UserDataViewState> factories,
            javax.inject.Provider<AnalyticsSender> repositories, 
            javax.inject.Provider<CanUserAddPhoneCredentialUseCase> mappers, 
            javax.inject.Provider<CanUserRevalidatePhoneCredentialUseCase> useCases, 
            javax.inject.Provider<ShowPhoneValidationBadgeUseCase> gateways, 
            javax.inject.Provider<SetSeenPhoneValidationBadgeUseCase> analytics) {
        return new UserProfileScreenFactory(factories, repositories, mappers, useCases, gateways, analytics);
    }

    /**
     * The parameter order must stay aligned with get() and the UserDataViewModel constructor. All
     * six types differ, so a swapped argument fails to compile and cannot silently reach the wrong
     * slot.
     */
    public static UserDataViewModel provide(UserDataViewState userProfileInitialState, AnalyticsSender analyticsSender, CanUserAddPhoneCredentialUseCase canUserAddPhoneCredentialUseCase, CanUserRevalidatePhoneCredentialUseCase canUserRevalidatePhoneCredentialUseCase, ShowPhoneValidationBadgeUseCase showPhoneValidationBadgeUseCase, SetSeenPhoneValidationBadgeUseCase setSeenPhoneValidationBadgeUseCase) {
        return new UserDataViewModel(userProfileInitialState, analyticsSender, canUserAddPhoneCredentialUseCase, canUserRevalidatePhoneCredentialUseCase, showPhoneValidationBadgeUseCase, setSeenPhoneValidationBadgeUseCase);
    }

    @Override
    public UserDataViewModel get() {
        // The six get() calls run left to right, one lookup each per view model. Whether view
        // models share these dependencies depends on how each provider is bound.
        return provide(factories.get(), repositories.get(), mappers.get(), useCases.get(), gateways.get(), analytics.get());
    }
}
