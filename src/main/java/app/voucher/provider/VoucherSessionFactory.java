/*
 * A Dagger factory that wraps a single Navigator2 provider and builds a new
 * FeedNotificationNavigator from it on every get. It goes through the static newInstance, which
 * callers that already hold a Navigator2 can also use directly.
 */
package app.voucher.provider;

import navigation.Navigator2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VoucherSessionFactory implements Factory<FeedNotificationNavigator> {
    private final Provider<Navigator2> provider;

    public VoucherSessionFactory(Provider<Navigator2> provider) {
        this.provider = provider;
    }

    public static VoucherSessionFactory create(Provider<Navigator2> provider) {
        return new VoucherSessionFactory(provider);
    }

    public static FeedNotificationNavigator newInstance(Navigator2 navigator) {
        return new FeedNotificationNavigator(navigator);
    }

    @Override
    public FeedNotificationNavigator get() {
        return newInstance(this.provider.get());
    }
}
