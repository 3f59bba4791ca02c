package app.providers;

import app.handler.UserDataFlags;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Produces UserRewardsCache objects for Dagger, each built from a UserDataFlags value.
 * Construction only stores the provider; every get call resolves it again and returns a newly
 * constructed cache via newInstance.
 */
public final class UserRewardsCacheFactory implements Factory<UserRewardsCache> {
    private final Provider<UserDataFlags> provider;

    public UserRewardsCacheFactory(Provider<UserDataFlags> provider) {
        this.provider = provider;
    }

    public static UserRewardsCacheFactory create(Provider<UserDataFlags> provider) {
        return new UserRewardsCacheFactory(provider);
    }

    public static UserRewardsCache newInstance(UserDataFlags userDataFlags) {
        return new UserRewardsCache(userDataFlags);
    }

    @Override
    public UserRewardsCache get() {
        return newInstance(provider.get());
    }
}
