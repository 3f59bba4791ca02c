package address.detail2;

import app.address.repository.AddressRepository;

import app.tracking.di.GetCurrentMerchantUseCase;

import address3.SessionRepository2;

import y63.a_2;

import z53.e_2;

/**
 * Builds AddressDetailBusiness from an address repository, the session repository and the merchant
 * lookup use case; a fresh instance every call.
 */
public final class ProfileFactory implements e_2<AddressDetailBusiness> {
    private final a_2<AddressRepository> profileProvider;

    private final a_2<SessionRepository2> tokenProvider;

    private final a_2<GetCurrentMerchantUseCase> preferencesProvider;

    public ProfileFactory(a_2<AddressRepository> profileProvider, a_2<SessionRepository2> tokenProvider, a_2<GetCurrentMerchantUseCase> preferencesProvider) {
        this.profileProvider = profileProvider;
        this.tokenProvider = tokenProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static ProfileFactory create(a_2<AddressRepository> profileProvider, a_2<SessionRepository2> tokenProvider, a_2<GetCurrentMerchantUseCase> preferencesProvider) {
        return new ProfileFactory(profileProvider, tokenProvider, preferencesProvider);
    }

    public static AddressDetailBusiness newInstance(AddressRepository profile, SessionRepository2 token, GetCurrentMerchantUseCase preferences) {
        return new AddressDetailBusiness(profile, token, preferences);
    }

    @Override
    public AddressDetailBusiness get() {
        // Each provider is queried per call, so a fresh business object always receives the
        // providers' current instances.
        return newInstance(profileProvider.get(), tokenProvider.get(), preferencesProvider.get());
    }
}
