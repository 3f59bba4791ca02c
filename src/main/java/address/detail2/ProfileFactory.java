/*
 * Builds AddressDetailBusiness objects for Dagger-style injection. The three providers are stored
 * at construction. Each get() asks every provider for a value and passes the values through
 * newInstance to the constructor, so every call yields a new AddressDetailBusiness. create and
 * newInstance are static routes for building the factory or the object without going through
 * get().
 */
package address.detail2;

import app.address.repository.AddressRepository;

import app.tracking.di.GetCurrentMerchantUseCase;

import address3.SessionRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileFactory implements Factory<AddressDetailBusiness> {
    private final Provider<AddressRepository> profileProvider;

    private final Provider<SessionRepository2> tokenProvider;

    private final Provider<GetCurrentMerchantUseCase> preferencesProvider;

    public ProfileFactory(Provider<AddressRepository> profileProvider, Provider<SessionRepository2> tokenProvider, Provider<GetCurrentMerchantUseCase> preferencesProvider) {
        this.profileProvider = profileProvider;
        this.tokenProvider = tokenProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static ProfileFactory create(Provider<AddressRepository> profileProvider, Provider<SessionRepository2> tokenProvider, Provider<GetCurrentMerchantUseCase> preferencesProvider) {
        return new ProfileFactory(profileProvider, tokenProvider, preferencesProvider);
    }

    public static AddressDetailBusiness newInstance(AddressRepository profile, SessionRepository2 token, GetCurrentMerchantUseCase preferences) {
        return new AddressDetailBusiness(profile, token, preferences);
    }

    @Override
    public AddressDetailBusiness get() {
        // profileProvider supplies the AddressRepository, tokenProvider the SessionRepository2 and
        // preferencesProvider the GetCurrentMerchantUseCase. They are passed in that order to
        // match the constructor.
        return newInstance(profileProvider.get(), tokenProvider.get(), preferencesProvider.get());
    }
}
