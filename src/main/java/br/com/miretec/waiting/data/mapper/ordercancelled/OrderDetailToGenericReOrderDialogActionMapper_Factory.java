/*
 * Supplies OrderDetailToGenericReOrderDialogActionMapper instances for Dagger, wiring in a
 * StringResolver that is looked up through a Provider each time a mapper is requested.
 */
package br.com.miretec.waiting.data.mapper.ordercancelled;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderDetailToGenericReOrderDialogActionMapper_Factory implements Factory<OrderDetailToGenericReOrderDialogActionMapper> {
    private final Provider<StringResolver> stringResourceProvider;

    public OrderDetailToGenericReOrderDialogActionMapper_Factory(Provider<StringResolver> stringResourceProvider) {
        this.stringResourceProvider = stringResourceProvider;
    }

    /**
     * No caching: the provider is asked again and a new mapper is constructed on every call.
     */
    @Override public OrderDetailToGenericReOrderDialogActionMapper get() {
        return newInstance(stringResourceProvider.get());
    }

    /**
     * Produces a fresh factory per call around the given provider, with no shared instance.
     */
    public static OrderDetailToGenericReOrderDialogActionMapper_Factory create(
            Provider<StringResolver> stringResourceProvider) {
        return new OrderDetailToGenericReOrderDialogActionMapper_Factory(stringResourceProvider);
    }

    public static OrderDetailToGenericReOrderDialogActionMapper newInstance(
            StringResolver stringResource) {
        return new OrderDetailToGenericReOrderDialogActionMapper(stringResource);
    }
}
