/*
 * Supplies OrderDetailToChangeItemReOrderDialogActionMapper instances for Dagger; the factory
 * keeps a Provider of StringResolver and resolves it each time a mapper is requested.
 */
package br.com.miretec.waiting.data.mapper.ordercancelled;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderDetailToChangeItemReOrderDialogActionMapper_Factory implements Factory<OrderDetailToChangeItemReOrderDialogActionMapper> {
    /**
     * Kept as a Provider so resolution is deferred to get() instead of happening at factory
     * construction.
     */
    private final Provider<StringResolver> stringResourceProvider;

    public OrderDetailToChangeItemReOrderDialogActionMapper_Factory(Provider<StringResolver> stringResourceProvider) {
        this.stringResourceProvider = stringResourceProvider;
    }

    @Override public OrderDetailToChangeItemReOrderDialogActionMapper get() {
        return newInstance(stringResourceProvider.get());
    }

    /**
     * Returns a new factory on each call; nothing here is shared between factories.
     */
    public static OrderDetailToChangeItemReOrderDialogActionMapper_Factory create(
            Provider<StringResolver> stringResourceProvider) {
        return new OrderDetailToChangeItemReOrderDialogActionMapper_Factory(stringResourceProvider);
    }

    public static OrderDetailToChangeItemReOrderDialogActionMapper newInstance(
            StringResolver stringResource) {
        return new OrderDetailToChangeItemReOrderDialogActionMapper(stringResource);
    }
}
