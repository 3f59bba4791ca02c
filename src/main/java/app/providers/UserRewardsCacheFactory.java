package app.providers;

import app.handler.UserDataFlags;

import provision.Provider2;

import injection.Factory;

/**
 * Each get() returns a new UserRewardsCache. Instances share state only through the UserDataFlags
 * the provider returns.
 */
public final class UserRewardsCacheFactory implements Factory<UserRewardsCache> {
    private final Provider2<UserDataFlags> provider;

    public UserRewardsCacheFactory(Provider2<UserDataFlags> provider) {
        this.provider = provider;
    }

    public static UserRewardsCacheFactory create(Provider2<UserDataFlags> provider) {
        return new UserRewardsCacheFactory(provider);
    }

    /**
     * This builds from the given flags without going through the provider.
     */
    public static UserRewardsCache newInstance(UserDataFlags userDataFlags) {
        return new UserRewardsCache(userDataFlags);
    }

    @Override
    public UserRewardsCache get() {
        return newInstance(provider.get());
    }
}
