/*
 * Builds SendUserAttributesEvent objects from a UserAttributesRepository2, a NewCustomerCallback
 * and a UserDataConfig. get() resolves the three providers on each call and passes them, in that
 * order, to newInstance, which invokes the constructor. Nothing is cached between calls.
 */
package app.wallet.di;

import app.analytics.customer.NewCustomerCallback;

import app.handler.UserDataConfig;

import app.userdata3.UserAttributesRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ControllerFactory implements Factory<SendUserAttributesEvent> {

    private final Provider<UserAttributesRepository2> ownerProvider;
    private final Provider<NewCustomerCallback> repositoryProvider;
    private final Provider<UserDataConfig> mapperProvider;

    public ControllerFactory(Provider<UserAttributesRepository2> ownerProvider, Provider<NewCustomerCallback> repositoryProvider, Provider<UserDataConfig> mapperProvider) {
        this.ownerProvider = ownerProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ControllerFactory create(Provider<UserAttributesRepository2> ownerProvider, Provider<NewCustomerCallback> repositoryProvider, Provider<UserDataConfig> mapperProvider) {
        return new ControllerFactory(ownerProvider, repositoryProvider, mapperProvider);
    }

    /**
     * Parameter order is the contract with the SendUserAttributesEvent constructor: the attributes
     * repository, then the NewCustomerCallback, then the UserDataConfig, whatever the provider
     * field names say.
     */
    public static SendUserAttributesEvent newInstance(UserAttributesRepository2 customerRepository, NewCustomerCallback customerInfoRepository, UserDataConfig dataMapper) {
        return new SendUserAttributesEvent(customerRepository, customerInfoRepository, dataMapper);
    }

    @Override
    public SendUserAttributesEvent get() {
        return newInstance(ownerProvider.get(), repositoryProvider.get(), mapperProvider.get());
    }
}
