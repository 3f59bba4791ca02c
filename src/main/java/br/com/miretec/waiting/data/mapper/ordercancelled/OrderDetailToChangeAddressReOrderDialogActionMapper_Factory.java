/*
 * Supplies OrderDetailToChangeAddressReOrderDialogActionMapper instances for Dagger, each built
 * with a StringResolver obtained from a Provider at request time. create() wraps a provider in a
 * factory, get() resolves it and calls newInstance, and newInstance alone can build the mapper
 * from an already resolved resolver.
 */
package br.com.miretec.waiting.data.mapper.ordercancelled;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderDetailToChangeAddressReOrderDialogActionMapper_Factory implements Factory<OrderDetailToChangeAddressReOrderDialogActionMapper> {
    private final Provider<StringResolver> stringResourceProvider;

    public OrderDetailToChangeAddressReOrderDialogActionMapper_Factory(Provider<StringResolver> stringResourceProvider) {
        this.stringResourceProvider = stringResourceProvider;
    }

    /**
     * Resolves the provider on every call, so the mapper gets whatever instance the provider's
     * binding yields.
     */
    @Override public OrderDetailToChangeAddressReOrderDialogActionMapper get() {
        return newInstance(stringResourceProvider.get());
    }

    public static OrderDetailToChangeAddressReOrderDialogActionMapper_Factory create(
            Provider<StringResolver> stringResourceProvider) {
        return new OrderDetailToChangeAddressReOrderDialogActionMapper_Factory(stringResourceProvider);
    }

    public static OrderDetailToChangeAddressReOrderDialogActionMapper newInstance(
            StringResolver stringResource) {
        return new OrderDetailToChangeAddressReOrderDialogActionMapper(stringResource);
    }
}
