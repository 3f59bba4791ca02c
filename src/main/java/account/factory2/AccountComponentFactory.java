/*
 * Dagger factory that turns a Navigator2 provider into LanlaDexNavigator instances. Generated
 * component code can keep the factory via create, or call provideInstance directly when it already
 * holds a navigator.
 */
package account.factory2;

import navigation.Navigator2;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new LanlaDexNavigator per get(), wrapping the navigator from the provider.
 */
public final class AccountComponentFactory implements Factory<LanlaDexNavigator> {
    private final Provider<Navigator2> accountProvider;

    public AccountComponentFactory(Provider<Navigator2> accountProvider) {
        this.accountProvider = accountProvider;
    }

    public static AccountComponentFactory create(Provider<Navigator2> accountProvider) {
        return new AccountComponentFactory(accountProvider);
    }

    public static LanlaDexNavigator provideInstance(Navigator2 navigator) {
        return new LanlaDexNavigator(navigator);
    }

    @Override
    public LanlaDexNavigator get() {
        // The provider is asked on every call, so whether successive navigators share one
        // Navigator2 depends on that provider's scope.
        return provideInstance(accountProvider.get());
    }
}
